/*
 * Wires the register layout's views into the binding. mapBindings fills a nine-slot array from the
 * id table. The private constructor then casts each slot into the superclass's field order. A
 * single dirty flag records whether a rebind is pending, and because the layout has no variables
 * or expressions, a rebind only clears that flag.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/** Binds activity_screen_register; no variables or expressions. */
public class ActivityScreenRegisterBindingImpl extends ActivityScreenRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the ids' document order in activity_screen_register.xml; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signupNameET, 1);
        sViewsWithIds.put(R.id.signupMobileNoET, 2);
        sViewsWithIds.put(R.id.signupEmailET, 3);
        sViewsWithIds.put(R.id.signupPasswordET, 4);
        sViewsWithIds.put(R.id.signupMpinET, 5);
        sViewsWithIds.put(R.id.etReferralCode, 6);
        sViewsWithIds.put(R.id.signupBtn, 7);
        sViewsWithIds.put(R.id.llLogin, 8);
    }

    public ActivityScreenRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the eight ids from the table plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityScreenRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slot 6 (etReferralCode) comes first,
        // and slot 0, the root ScrollView, becomes signUpParent.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            );
        this.signUpParent.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Field initializers ran right after super returned, so this call replaces the all-ones
        // starting value with 0x1 and schedules the first rebind.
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
            // Any set bit counts as a pending rebind; only executeBindings, by zeroing the flags,
            // makes this return false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
