/*
 * Connects the withdraw-fund views to the fields declared by
 * ActivityScreenWalletWithdrawFundBinding and runs a rebind cycle that updates nothing. A static
 * table gives 23 view IDs fixed slots from 1 to 23. mapBindings fills a 24-slot array from the
 * inflated tree, and the private constructor casts each slot to the parent's parameter types. The
 * only mutable state is mDirtyFlags, read and written under synchronized(this): invalidateAll sets
 * it and requests a rebind, hasPendingBindings checks it, and executeBindings clears it, since
 * nothing is bound to update.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

public class ActivityScreenWalletWithdrawFundBindingImpl extends ActivityScreenWalletWithdrawFundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.etwfAmount maps to 12, so bindings[12] is cast to TextInputEditText
        // and becomes the parent's second argument, etwfAmount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.walletTitle, 3);
        sViewsWithIds.put(R.id.txtDepositLive, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.txtMobile, 6);
        sViewsWithIds.put(R.id.tvWalletBalance, 7);
        sViewsWithIds.put(R.id.llwithdrawlItems, 8);
        sViewsWithIds.put(R.id.tvWithdrawOpenTime, 9);
        sViewsWithIds.put(R.id.tvWithdrawCloseTime, 10);
        sViewsWithIds.put(R.id.signupMobileNoETLayout, 11);
        sViewsWithIds.put(R.id.etwfAmount, 12);
        sViewsWithIds.put(R.id.spinUpiNo, 13);
        sViewsWithIds.put(R.id.withdrawFundSubmitBtn, 14);
        sViewsWithIds.put(R.id.whatsapp, 15);
        sViewsWithIds.put(R.id.tvWhatsapp, 16);
        sViewsWithIds.put(R.id.telegram, 17);
        sViewsWithIds.put(R.id.tvTelegram, 18);
        sViewsWithIds.put(R.id.tvtrn, 19);
        sViewsWithIds.put(R.id.swipe, 20);
        sViewsWithIds.put(R.id.rvWithdrawFund, 21);
        sViewsWithIds.put(R.id.noDataFound, 22);
        sViewsWithIds.put(R.id.loader, 23);
    }

    public ActivityScreenWalletWithdrawFundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is slot 0 for the root plus the 23 mapped IDs. An ID added to the table with a slot
        // of 24 or more needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityScreenWalletWithdrawFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot numbers. bindings[2]
        // (back) comes first and bindings[0] (withdrawParent) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.Spinner) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's layout tag before setRootTag ties this binding to root.
        this.withdrawParent.setTag(null);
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
        // The constructor passes 0 local fields, so there is never a field change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock but not used afterwards, because
            // there are no bound expressions.
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
