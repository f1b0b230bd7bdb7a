/*
 * Binds SetTiXianPasswordActivity's title, back row, two password inputs and confirm button, and
 * nulls them on release. Every lookup throws, naming the field, when its id is missing from the
 * layout or the view is not of the stated type.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Assigns SetTiXianPasswordActivity's view fields and clears them on unbind.
 */
public class SetTiXianPasswordActivity_ViewBinding implements Unbinder {
  private SetTiXianPasswordActivity target;

  public SetTiXianPasswordActivity_ViewBinding(SetTiXianPasswordActivity target) {
    // Without a root given, the search starts at the activity window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SetTiXianPasswordActivity_ViewBinding(SetTiXianPasswordActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    SetTiXianPasswordActivity target = this.target;
    // target doubles as the live flag: it is cleared before the fields, so calling unbind twice
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.tvSure = null;
  }
}
