/*
 * Concrete OTP-screen binding. mapBindings fills a 5-slot array from the id table, and the private
 * constructor casts slots 4, 3, 2, 1 into the superclass fields in that order. The only state is
 * the mDirtyFlags field declared at the end of the class, accessed under a lock on this.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it, because the layout
 * has no variables or expressions.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

/** Binds activity_screen_otp; no variables or expressions. */
public class ActivityScreenOtpBindingImpl extends ActivityScreenOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the ids' document order in activity_screen_otp.xml; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // tvOtpMobile comes first in the layout, so it takes slot 1 and is the last constructor
        // argument.
        sViewsWithIds.put(R.id.tvOtpMobile, 1);
        sViewsWithIds.put(R.id.etOtp, 2);
        sViewsWithIds.put(R.id.btnVerify, 3);
        sViewsWithIds.put(R.id.btnResend, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScreenOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0 plus the four ids; no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScreenOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is reversed against the superclass parameters: btnResend is slot 4 but the
        // first argument, and tvOtpMobile is slot 1 but the last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflated root's tag so that setRootTag can attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared last, but its initializer has already run, setting it to -1.
        // invalidateAll replaces that with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that executeBindings also takes, so a set and a clear
                // never interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from invalidateAll until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step; that is the whole rebind for this layout.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
