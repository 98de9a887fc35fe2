package com.welveto.sarabets.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The part the hand-written bindings of the market and play screens share: their layouts have no variables and no
 * expressions, so there is nothing to rebind; views are taken by id in each subclass.
 */
public abstract class PlainBinding extends ViewDataBinding {
  /**
   * Every bit is set, so the binding counts as pending before bindRoot calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  protected PlainBinding(Object bindingComponent, View root) {
    // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
  }

  /** Call once the fields are set: clears the root's "layout/..._0" tag and marks the root as bound. */
  protected final void bindRoot(View root) {
    // Runs only after the subclass has assigned its final view fields.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
