/*
 * The constructor looks up four views inside source and writes them straight into the fragment's
 * fields, so those fields cannot be private. unbind clears the same fields and drops the target.
 */
package com.zalratix.supplier.android.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Binds the spec value, spec code, stock and price views of GuiGeFragment. All four are required.
 */
public class GuiGeFragment_ViewBinding implements Unbinder {
  private GuiGeFragment target;

  public GuiGeFragment_ViewBinding(GuiGeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another type; the quoted field name appears in that message.
    target.tvGuiGeZhi = Utils.findRequiredViewAsType(source, R.id.tv_gui_ge_zhi, "field 'tvGuiGeZhi'", TextView.class);
    target.tvBianMa = Utils.findRequiredViewAsType(source, R.id.tv_bian_ma, "field 'tvBianMa'", TextView.class);
    target.etKucun = Utils.findRequiredViewAsType(source, R.id.et_kucun, "field 'etKucun'", EditText.class);
    target.etJiaGe = Utils.findRequiredViewAsType(source, R.id.et_jia_ge, "field 'etJiaGe'", EditText.class);
  }

  @Override
  public void unbind() {
    GuiGeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuiGeZhi = null;
    target.tvBianMa = null;
    target.etKucun = null;
    target.etJiaGe = null;
  }
}
