/*
 * Concrete rates-screen binding. The public constructor lets mapBindings walk the root and fill a
 * 16-slot array using the id-to-slot table. The private constructor then casts those slots into
 * the superclass fields. With no variables or observed fields, the only mutable state is
 * mDirtyFlags, and every access to it synchronizes on this: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/**
 * Concrete binding for activity_screen_game_rates. It declares no variables, so executeBindings only resets the
 * dirty flags.
 */
public class ActivityScreenGameRatesBindingImpl extends ActivityScreenGameRatesBinding {

    /**
     * Stays null because the layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which array slot receives the view with each id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow the ids' document order in the layout; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gameRatesBack, 1);
        sViewsWithIds.put(R.id.tvSinggleDigitVal1, 2);
        sViewsWithIds.put(R.id.tvSinggleDigitVal2, 3);
        sViewsWithIds.put(R.id.tvJodiDigitVal1, 4);
        sViewsWithIds.put(R.id.tvJodiDigitVal2, 5);
        sViewsWithIds.put(R.id.tvSingglePanaVal1, 6);
        sViewsWithIds.put(R.id.tvSingglePanaVal2, 7);
        sViewsWithIds.put(R.id.tvDoublePanaVal1, 8);
        sViewsWithIds.put(R.id.tvDoublePanaVal2, 9);
        sViewsWithIds.put(R.id.tvTriplePanaVal1, 10);
        sViewsWithIds.put(R.id.tvTriplePanaVal2, 11);
        sViewsWithIds.put(R.id.tvHalfSangamVal1, 12);
        sViewsWithIds.put(R.id.tvHalfSangamVal2, 13);
        sViewsWithIds.put(R.id.tvFullSangamVal1, 14);
        sViewsWithIds.put(R.id.tvFullSangamVal2, 15);
    }
    /**
     * The root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * 16 slots: the root at 0 plus the 15 ids in sViewsWithIds.
     */
    public ActivityScreenGameRatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityScreenGameRatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass's alphabetical parameters; for example,
        // tvDoublePanaVal1 is slot 8 and tvSinggleDigitVal1 is slot 2. A wrong index among the
        // TextViews would still cast and would show a rate in the wrong place. The 0 means no
        // local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag because there are no variables. It is written under the same lock
        // that executeBindings uses to read and clear it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x1 after invalidateAll, means a rebind is pending; it returns
            // to 0 once executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, since the binding has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock. With no expressions, clearing them is the whole
     * rebind, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
