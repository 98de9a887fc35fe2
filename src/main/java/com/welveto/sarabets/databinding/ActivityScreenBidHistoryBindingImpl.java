/*
 * Locates the views of the bid history layout and keeps a one-bit dirty state, although there is
 * nothing to compute. The public constructor has mapBindings walk the inflated tree into an
 * 11-slot array. The private constructor hands slots 1 to 10 to the parent fields, keeps slot 0 as
 * the root, and then marks everything dirty so that the first rebind runs. executeBindings only
 * clears the flag under the object's lock.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/** Binds activity_screen_bid_history; no variables or expressions. */
public class ActivityScreenBidHistoryBindingImpl extends ActivityScreenBidHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. An id missing here leaves
     * its slot null, and so the cast field is null too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the ids' document order in activity_screen_bid_history.xml; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bhBackBtn, 1);
        sViewsWithIds.put(R.id.llFromDatePicker, 2);
        sViewsWithIds.put(R.id.bhFromDatePicker, 3);
        sViewsWithIds.put(R.id.llToDatePicker, 4);
        sViewsWithIds.put(R.id.bhToDatePicker, 5);
        sViewsWithIds.put(R.id.btnBidHistorySubmit, 6);
        sViewsWithIds.put(R.id.rvBidHistory, 7);
        sViewsWithIds.put(R.id.noDataFound, 8);
        sViewsWithIds.put(R.id.btnPrev, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
    }
    /**
     * Root view from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScreenBidHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids above. It must grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityScreenBidHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each cast must match the view's XML tag; for example,
        // slot 10 (btnNext) is cast to Button and passed fifth, to follow the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that inflation left on the root, now that mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Runs last so that the flag and the rebind request see a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable has its own flag. requestRebind then
                // schedules executeBindings for a later frame.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flag, and again after each
     * invalidateAll.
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
     * No variable is stored, and the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a change callback never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flag under the same lock as invalidateAll, so a concurrent
        // invalidation is either seen here or left pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
