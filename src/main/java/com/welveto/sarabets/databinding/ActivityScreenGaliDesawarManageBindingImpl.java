/*
 * Finds the gali desawar manage views in an inflated tree and keeps a single dirty bit that guards
 * no work. mapBindings fills a 14-slot array. The private constructor casts slots 1 to 13 into the
 * parent's fields, holds slot 0 as its own root, and then invalidates so that a first rebind is
 * queued. The lock on this object orders every change to the flag.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/**
 * Concrete binding for activity_screen_gali_desawar_manage. It declares no variables, so executeBindings only resets the
 * dirty flags.
 */
public class ActivityScreenGaliDesawarManageBindingImpl extends ActivityScreenGaliDesawarManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Thirteen ids map to slots; an id dropped from the layout leaves its slot, and so its field,
     * null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 follow the ids' document order in the layout; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.starlineBackBtn, 1);
        sViewsWithIds.put(R.id.chartIcon, 2);
        sViewsWithIds.put(R.id.ivBidHistory, 3);
        sViewsWithIds.put(R.id.winHistoryBtn, 4);
        sViewsWithIds.put(R.id.tvSinggleDigitVal1, 5);
        sViewsWithIds.put(R.id.tvSinggleDigitVal2, 6);
        sViewsWithIds.put(R.id.tvSingglePanaVal1, 7);
        sViewsWithIds.put(R.id.tvSingglePanaVal2, 8);
        sViewsWithIds.put(R.id.tvDoublePanaVal1, 9);
        sViewsWithIds.put(R.id.tvDoublePanaVal2, 10);
        sViewsWithIds.put(R.id.swipe, 11);
        sViewsWithIds.put(R.id.rvDesawarGame, 12);
        sViewsWithIds.put(R.id.noDataFound, 13);
    }
    /**
     * Root view from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at creation, and the constructor's invalidateAll then reduces the value to
     * 1. Both values count as pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityScreenGaliDesawarManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen ids. The count must grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityScreenGaliDesawarManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's XML tag or construction throws ClassCastException; for
        // example, slot 11 must be a SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that inflation left on the root, now that mapping has read it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Last step, so the queued rebind sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending from construction until executeBindings first runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There is no variable to store; any id yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observed fields, so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag under the lock that invalidateAll also takes, so a racing
        // invalidation is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
