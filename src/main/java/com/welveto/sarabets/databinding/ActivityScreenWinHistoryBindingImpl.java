/*
 * Binds the win-history screen. mapBindings walks the inflated tree and places the root in slot 0
 * and fifteen id-tagged views in slots 1 to 15, following the table below. The private constructor
 * then casts those fifteen slots into the superclass fields. The dirty flag starts with all bits
 * set, becomes 0x1 after the constructor's invalidateAll and reaches zero after executeBindings.
 * There are no variables, observable fields or expressions, so rebinding never touches a view.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/** Binds activity_screen_win_history; no variables or expressions. */
public class ActivityScreenWinHistoryBindingImpl extends ActivityScreenWinHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the ids' document order in activity_screen_win_history.xml; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.winHistoryBackBtn, 2);
        sViewsWithIds.put(R.id.topWin, 3);
        sViewsWithIds.put(R.id.llFromDatePicker, 4);
        sViewsWithIds.put(R.id.whFromDatePicker, 5);
        sViewsWithIds.put(R.id.llToDatePicker, 6);
        sViewsWithIds.put(R.id.whToDatePicker, 7);
        sViewsWithIds.put(R.id.btnWinHistorySubmit, 8);
        sViewsWithIds.put(R.id.rvWinHistory, 9);
        sViewsWithIds.put(R.id.noDataFound, 10);
        sViewsWithIds.put(R.id.loader, 11);
        sViewsWithIds.put(R.id.bottomWinHistoryLayout, 12);
        sViewsWithIds.put(R.id.bottomDateControls, 13);
        sViewsWithIds.put(R.id.btnPrev, 14);
        sViewsWithIds.put(R.id.btnNext, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScreenWinHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are sixteen slots: fifteen ids plus the root, so the count must be greater than
        // the highest slot number, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityScreenWinHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, so the slot numbers jump around:
        // bottomDateControls is slot 13, btnNext 15, btnPrev 14, llTop 1 and winHistoryBackBtn 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        // The root LinearLayout has no entry in the id table and is not passed up, so only this
        // private field refers to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Any nonzero value, including the constructor's 0x1, means a rebind is still pending.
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
        // Returns false because no observable field was registered; the local field count passed
        // up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole rebind, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
