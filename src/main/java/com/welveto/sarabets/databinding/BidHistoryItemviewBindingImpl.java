/*
 * Finds the views of one bid-history row, including the session and close-pana containers, and
 * hands them to the typed parent binding. The constructor maps the tree into a twelve-slot array,
 * passes the slots on, tags the root and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag, guarded by the instance lock. No
 * values are ever bound, so a rebind only clears that flag.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/** Binds one bid_history_itemview row; no variables or expressions. */
public class BidHistoryItemviewBindingImpl extends BidHistoryItemviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the ids' document order in bid_history_itemview.xml; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bidGameName, 1);
        sViewsWithIds.put(R.id.bidPana, 2);
        sViewsWithIds.put(R.id.sessionLayout, 3);
        sViewsWithIds.put(R.id.bidSession, 4);
        sViewsWithIds.put(R.id.bidDate, 5);
        sViewsWithIds.put(R.id.bidPoints, 6);
        sViewsWithIds.put(R.id.bidOpenPanaTitle, 7);
        sViewsWithIds.put(R.id.bidOpenPana, 8);
        sViewsWithIds.put(R.id.closePanaLayout, 9);
        sViewsWithIds.put(R.id.bidClosePanaTitle, 10);
        sViewsWithIds.put(R.id.bidClosePana, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BidHistoryItemviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root at 0 and the eleven ids above at 1 to 11; mapBindings leaves
        // a slot null when its id is absent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BidHistoryItemviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameters rather than slot order, for example
        // slot 11 (bidClosePana) first and slot 3 (sessionLayout) last. The two containers are the
        // only LinearLayout casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag has already served mapBindings and is cleared here; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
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
                // Returns true from construction, where invalidateAll leaves the flag at 1, until
                // executeBindings resets it to 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and reset under the same lock as invalidateAll, so an invalidation
            // cannot slip in between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
