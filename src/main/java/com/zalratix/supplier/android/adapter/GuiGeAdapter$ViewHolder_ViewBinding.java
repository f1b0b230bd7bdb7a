/*
 * Connects a GuiGeAdapter.ViewHolder to the views of the fragment_gui_ge layout and detaches them
 * again. The constructor fills the five holder fields by id and type. unbind nulls them and
 * rejects a second call.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class GuiGeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuiGeAdapter.ViewHolder target;

  public GuiGeAdapter$ViewHolder_ViewBinding(GuiGeAdapter.ViewHolder target, View source) {
    this.target = target;

    // If an id is missing or the view has another type, ButterKnife throws and names the field in
    // the message.
    target.tvGuiGeZhi = Utils.findRequiredViewAsType(source, R.id.tv_gui_ge_zhi, "field 'tvGuiGeZhi'", TextView.class);
    target.tvBianMa = Utils.findRequiredViewAsType(source, R.id.tv_bian_ma, "field 'tvBianMa'", TextView.class);
    target.tvXing = Utils.findRequiredViewAsType(source, R.id.tv_xing, "field 'tvXing'", TextView.class);
    target.etJiaGe = Utils.findRequiredViewAsType(source, R.id.et_jia_ge, "field 'etJiaGe'", EditText.class);
    target.etKucun = Utils.findRequiredViewAsType(source, R.id.et_kucun, "field 'etKucun'", EditText.class);
  }

  @Override
  public void unbind() {
    GuiGeAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so any further unbind on this object fails at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuiGeZhi = null;
    target.tvBianMa = null;
    target.tvXing = null;
    target.etJiaGe = null;
    target.etKucun = null;
  }
}
