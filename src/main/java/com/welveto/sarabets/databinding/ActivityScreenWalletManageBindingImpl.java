/*
 * Wires the wallet-manage screen's views to the binding's fields and keeps a rebind cycle that
 * updates nothing. A static table maps sixteen view IDs to fixed array slots. The public
 * constructor has mapBindings fill a 17-slot array from the inflated tree, and the private
 * constructor casts each slot and passes it to the parent in the parent's parameter order.
 * mDirtyFlags, guarded by synchronized(this), is the only mutable state: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view, because no
 * variables are bound.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

public class ActivityScreenWalletManageBindingImpl extends ActivityScreenWalletManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the IDs are numbered from 1. For example,
        // R.id.etAccount maps to 12, so bindings[12] becomes the EditText passed fourth to the
        // parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.walletTop, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.walletBackBtn, 3);
        sViewsWithIds.put(R.id.walletTitle, 4);
        sViewsWithIds.put(R.id.cvUpi, 5);
        sViewsWithIds.put(R.id.sliderLayout, 6);
        sViewsWithIds.put(R.id.llGooglePay, 7);
        sViewsWithIds.put(R.id.llPhonePe, 8);
        sViewsWithIds.put(R.id.llPaytm, 9);
        sViewsWithIds.put(R.id.cvBank, 10);
        sViewsWithIds.put(R.id.etHolder, 11);
        sViewsWithIds.put(R.id.etAccount, 12);
        sViewsWithIds.put(R.id.etIfsc, 13);
        sViewsWithIds.put(R.id.etBankName, 14);
        sViewsWithIds.put(R.id.etBranch, 15);
        sViewsWithIds.put(R.id.btnSaveBank, 16);
    }

    public ActivityScreenWalletManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen mapped IDs. Adding an ID to the table needs a new
        // slot number there and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityScreenWalletManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // bindings[0] is the root ConstraintLayout. Its layout tag is cleared first, and
        // setRootTag then ties this binding to root.
        this.walletParent.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId, yet stores nothing.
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
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
