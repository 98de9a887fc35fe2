/*
 * Concrete how-to-play binding. mapBindings fills a 5-slot array from the id table, and the
 * private constructor casts those slots into the superclass fields. The only state is mDirtyFlags,
 * read and written under a lock on this. invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it, because there are no variables or expressions to apply.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/**
 * Concrete binding for activity_screen_how_to_play. It declares no variables, so executeBindings only resets the
 * dirty flags.
 */
public class ActivityScreenHowToPlayBindingImpl extends ActivityScreenHowToPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 follow the ids' document order in the layout; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers decide where mapBindings stores each view, and the private constructor
        // reads them back by the same numbers.
        sViewsWithIds.put(R.id.HowToPlayBack, 1);
        sViewsWithIds.put(R.id.tvHowToPlay, 2);
        sViewsWithIds.put(R.id.llYoutubeLink, 3);
        sViewsWithIds.put(R.id.tvYoutueLink, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityScreenHowToPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0 plus the four ids; no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScreenHowToPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass's parameter order: llYoutubeLink is slot 3 but the
        // second argument, and tvHowToPlay is slot 2 but the third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflated root's tag before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for "rebind everything", because there are no
                // variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero after invalidateAll until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and stores nothing, since there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing happen together under the lock, so a concurrent invalidateAll is
        // either cleared here or left for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
