/*
 * Concrete binding for the game box card: it resolves the card's identified views into the typed
 * fields of GameBoxCardItemviewBinding and runs a rebind cycle that updates no views. mapBindings
 * walks the inflated tree with nine slots, placing the root at slot 0 and each view listed in
 * sViewsWithIds at its slot; the private constructor then casts those slots into the superclass
 * constructor. mDirtyFlags records pending work: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under a lock on the binding.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveto.sarabets.R;

public class GameBoxCardItemviewBindingImpl extends GameBoxCardItemviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 go to ids and slot 0 to the root, which gives the count of 9 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gameName, 1);
        sViewsWithIds.put(R.id.openStatus, 2);
        sViewsWithIds.put(R.id.closeStatus, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.ivGameChart, 5);
        sViewsWithIds.put(R.id.ivPlayBtn, 6);
        sViewsWithIds.put(R.id.openTime, 7);
        sViewsWithIds.put(R.id.closeTime, 8);
    }

    public GameBoxCardItemviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GameBoxCardItemviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // closeStatus comes first and reads slot 3, the slot of R.id.closeStatus, while gameCard
        // reads slot 0 because the card is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // gameCard is the root here, so this clears the root's tag before setRootTag stores this
        // binding on it.
        this.gameCard.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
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
        // Read under the same lock that invalidateAll and executeBindings use, so the answer
        // reflects a completed write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no outside change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole effect; no view is updated from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
