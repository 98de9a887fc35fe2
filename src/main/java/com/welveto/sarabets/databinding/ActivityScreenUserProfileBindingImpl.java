/*
 * Builds the concrete profile binding by finding the layout's views once and handing them to the
 * abstract parent. It also keeps a dirty-flag word for the rebind cycle. Construction runs
 * mapBindings over the root with a 29-slot array: slot 0 is the root and slots 1 to 28 come from
 * the static id table. Each slot is then cast into its parameter of the parent constructor. The
 * class holds no variables or expressions, so setVariable, onFieldChange and executeBindings
 * update no views. invalidateAll and executeBindings only set and clear the flag.
 */
package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welveto.sarabets.R;

public class ActivityScreenUserProfileBindingImpl extends ActivityScreenUserProfileBinding {

    /**
     * No included layouts are declared, so mapBindings resolves only the ids listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots must be unique and below 29,
        // the array size used in the constructor; R.id.loader takes slot 28, the last one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.profileBackBtn, 2);
        sViewsWithIds.put(R.id.profileTop, 3);
        sViewsWithIds.put(R.id.llProfileLogout, 4);
        sViewsWithIds.put(R.id.tvUserMobile, 5);
        sViewsWithIds.put(R.id.profileItems, 6);
        sViewsWithIds.put(R.id.llProfileView, 7);
        sViewsWithIds.put(R.id.tvWhatsapp, 8);
        sViewsWithIds.put(R.id.llChangePassView, 9);
        sViewsWithIds.put(R.id.llContactUsView, 10);
        sViewsWithIds.put(R.id.tvPhone, 11);
        sViewsWithIds.put(R.id.notification_image, 12);
        sViewsWithIds.put(R.id.switchNotification, 13);
        sViewsWithIds.put(R.id.language, 14);
        sViewsWithIds.put(R.id.profileViews, 15);
        sViewsWithIds.put(R.id.editProfileBtn, 16);
        sViewsWithIds.put(R.id.signupNameETLayout, 17);
        sViewsWithIds.put(R.id.etUserName, 18);
        sViewsWithIds.put(R.id.signupEmailETLayout, 19);
        sViewsWithIds.put(R.id.etUserEmail, 20);
        sViewsWithIds.put(R.id.profileSubmitBtn, 21);
        sViewsWithIds.put(R.id.changePassView, 22);
        sViewsWithIds.put(R.id.contactUsView, 23);
        sViewsWithIds.put(R.id.tvContactWhatsApp, 24);
        sViewsWithIds.put(R.id.tvContactPhone, 25);
        sViewsWithIds.put(R.id.tvContactTelegram, 26);
        sViewsWithIds.put(R.id.tvContactEmail, 27);
        sViewsWithIds.put(R.id.loader, 28);
    }

    public ActivityScreenUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 29 is one root slot plus the 28 entries of the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast must match the view class declared in the layout, or
     * construction throws ClassCastException. For example, slot 0 becomes profileParent and slot
     * 28 becomes loader.
     */
    private ActivityScreenUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on the root view once mapping is done.
        this.profileParent.setTag(null);
        // Records this binding on the root view so the view can later be matched back to this
        // binding.
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 rather than all ones. Any non-zero value reads as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock as invalidateAll and executeBindings, so it sees
        // their last write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, since the class keeps no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and every change reports
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flag under the lock. With no expressions to apply, the copy goes
        // unused and the call only ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
