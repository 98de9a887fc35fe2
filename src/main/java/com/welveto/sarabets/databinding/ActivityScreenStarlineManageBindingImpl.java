/*
 * Concrete binding for the starline manage layout. The public constructor has mapBindings walk the
 * view tree once, placing each view whose id is listed in sViewsWithIds into an array slot, then
 * casts the slots to the parent's typed fields. The parent declares no field for the root, so the
 * root is kept in mboundView0. No variables or observables are bound, so the dirty-flag methods
 * only track that a rebind was requested.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

public class ActivityScreenStarlineManageBindingImpl extends ActivityScreenStarlineManageBinding {

    /**
     * Null because the layout includes no other layouts that would need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 24, since mapBindings puts the root in slot 0.
        // For example, R.id.swipe goes to slot 22 and R.id.rvStarlineGame to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.starlineBackBtn, 2);
        sViewsWithIds.put(R.id.walletTitle, 3);
        sViewsWithIds.put(R.id.chartIcon, 4);
        sViewsWithIds.put(R.id.llChart, 5);
        sViewsWithIds.put(R.id.bidHistoryBtn, 6);
        sViewsWithIds.put(R.id.ivBidHistory, 7);
        sViewsWithIds.put(R.id.switchNotification, 8);
        sViewsWithIds.put(R.id.starlineTop, 9);
        sViewsWithIds.put(R.id.singleinner, 10);
        sViewsWithIds.put(R.id.tvSinggleDigitVal1, 11);
        sViewsWithIds.put(R.id.tvSinggleDigitVal2, 12);
        sViewsWithIds.put(R.id.singlepanainner, 13);
        sViewsWithIds.put(R.id.tvSingglePanaVal1, 14);
        sViewsWithIds.put(R.id.tvSingglePanaVal2, 15);
        sViewsWithIds.put(R.id.doublepanainner, 16);
        sViewsWithIds.put(R.id.tvDoublePanaVal1, 17);
        sViewsWithIds.put(R.id.tvDoublePanaVal2, 18);
        sViewsWithIds.put(R.id.trippleinner, 19);
        sViewsWithIds.put(R.id.tvTriplePanaVal1, 20);
        sViewsWithIds.put(R.id.tvTriplePanaVal2, 21);
        sViewsWithIds.put(R.id.swipe, 22);
        sViewsWithIds.put(R.id.rvStarlineGame, 23);
        sViewsWithIds.put(R.id.noDataFound, 24);
    }
    /**
     * Root of the tree, taken from slot 0; it is held here because the parent declares no field
     * for the root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityScreenStarlineManageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots: the root plus the 24 ids in the table. Adding an id needs both a
        // table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityScreenStarlineManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's existing tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bindings dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; the flag set above stays visible
        // to hasPendingBindings until then.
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
        boolean variableSet = true;
        // Reports every variableId as set and keeps no value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent is built with a local field count
        // of 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only swaps the flags to zero under the lock; nothing else is evaluated, and
        // hasPendingBindings then returns false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
