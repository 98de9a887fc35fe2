/*
 * Finds the views of a game card and passes them, with the card itself as root, to the typed
 * parent binding. The constructor maps eight slots, clears the root's layout tag through the
 * parent's gameCard field, records the binding on the root and invalidates. The three dirty-flag
 * methods then share mDirtyFlags under the instance lock, and no value is ever written to a view.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/**
 * Concrete binding for gali_desawar_game_card. It declares no variables, so executeBindings only resets the
 * dirty flags.
 */
public class GaliDesawarGameCardBindingImpl extends GaliDesawarGameCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the ids' document order in the layout; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slGameName, 1);
        sViewsWithIds.put(R.id.openStatus, 2);
        sViewsWithIds.put(R.id.txtTimer, 3);
        sViewsWithIds.put(R.id.slStatus, 4);
        sViewsWithIds.put(R.id.ivGameChart, 5);
        sViewsWithIds.put(R.id.llPlayBtn, 6);
        sViewsWithIds.put(R.id.ivPlayBtn, 7);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 1, and
     * executeBindings lowers it to 0.
     */
    private long mDirtyFlags = -1L;

    public GaliDesawarGameCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0 and the seven ids above at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GaliDesawarGameCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the card root, is passed as a field too, so the root needs no separate member
        // here. The rest follow the parent's parameter order, such as slot 5 (ivGameChart) before
        // slot 7 (ivPlayBtn).
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.gameCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored and any id yields true, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
