/*
 * Builds the concrete add-funds binding. It maps the layout's views into a 20-slot array, with the
 * root at slot 0 and slots 1 to 19 taken from the static id table. Slots 1 to 19 go to the parent
 * constructor, and slot 0 is kept here as a ScrollView. The class holds no variables or
 * expressions, so its rebind cycle only moves a dirty flag from 1 to 0 without touching any view.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

public class ActivityScreenWalletAddFundBindingImpl extends ActivityScreenWalletAddFundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a unique slot from 1 to 19. For example, R.id.wallet_view takes slot 4,
        // which fills the parent's walletView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addFundParent, 1);
        sViewsWithIds.put(R.id.addBackBtn, 2);
        sViewsWithIds.put(R.id.walletTitle, 3);
        sViewsWithIds.put(R.id.wallet_view, 4);
        sViewsWithIds.put(R.id.coin, 5);
        sViewsWithIds.put(R.id.playMainGameWalletBalance, 6);
        sViewsWithIds.put(R.id.currentBalance, 7);
        sViewsWithIds.put(R.id.etafAmount, 8);
        sViewsWithIds.put(R.id.btn200, 9);
        sViewsWithIds.put(R.id.btn500, 10);
        sViewsWithIds.put(R.id.btn1000, 11);
        sViewsWithIds.put(R.id.btn2000, 12);
        sViewsWithIds.put(R.id.layoutBhim, 13);
        sViewsWithIds.put(R.id.layoutPhonePe, 14);
        sViewsWithIds.put(R.id.layoutPaytm, 15);
        sViewsWithIds.put(R.id.layoutGpay, 16);
        sViewsWithIds.put(R.id.tvMinDeposit, 17);
        sViewsWithIds.put(R.id.btnHelp, 18);
        sViewsWithIds.put(R.id.payBtn, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityScreenWalletAddFundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is one root slot plus the 19 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityScreenWalletAddFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. Slot 9 (btn200) is the fourth
        // argument, and slot 11 (btn1000) the third. Each cast must match the layout's view class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 is the root itself, so it must be a ScrollView in the layout or this cast throws.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the view can later be matched back to it.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 1 is enough here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, since the class keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flag under the lock. With no expressions, the copied value goes
        // unused.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
