/*
 * Fills SetKuCunActivity's six view fields from a layout and nulls them again on release. Each
 * lookup goes through Utils.findRequiredViewAsType, which throws with the quoted field name if the
 * id is absent or the view has another type. The layout must therefore hold all six ids. The held
 * target marks the binding as live; unbind empties it first, so a second unbind fails.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Binds the title bar, the item's name and code, the spec rows' container and the save button.
 */
public class SetKuCunActivity_ViewBinding implements Unbinder {
  private SetKuCunActivity target;

  public SetKuCunActivity_ViewBinding(SetKuCunActivity target) {
    // The window's decor view is the root above the content layout, so every id set by
    // setContentView lies under it.
    this(target, target.getWindow().getDecorView());
  }

  public SetKuCunActivity_ViewBinding(SetKuCunActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.llGuiGe = Utils.findRequiredViewAsType(source, R.id.ll_gui_ge, "field 'llGuiGe'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    SetKuCunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvGoodsName = null;
    target.tvCode = null;
    target.llGuiGe = null;
    target.tvSave = null;
  }
}
