/*
 * Looks up the five views a CreateBuHuoDanGuiGeAdapter row holds (two text views, two edit fields
 * and one linear layout) and stores them in its ViewHolder. unbind clears them. Each lookup fails
 * with the quoted field name if the row layout lacks that id or holds a view of another type.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class CreateBuHuoDanGuiGeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateBuHuoDanGuiGeAdapter.ViewHolder target;

  public CreateBuHuoDanGuiGeAdapter$ViewHolder_ViewBinding(CreateBuHuoDanGuiGeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGuiGe = Utils.findRequiredViewAsType(source, R.id.tv_gui_ge, "field 'tvGuiGe'", TextView.class);
    target.llJiaoHuoFangShi = Utils.findRequiredViewAsType(source, R.id.ll_jiao_huo_fang_shi, "field 'llJiaoHuoFangShi'", LinearLayout.class);
    target.etShuLiang = Utils.findRequiredViewAsType(source, R.id.et_shu_liang, "field 'etShuLiang'", EditText.class);
    target.tvUnitname = Utils.findRequiredViewAsType(source, R.id.tv_unitname, "field 'tvUnitname'", TextView.class);
    target.etDanJia = Utils.findRequiredViewAsType(source, R.id.et_dan_jia, "field 'etDanJia'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateBuHuoDanGuiGeAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuiGe = null;
    target.llJiaoHuoFangShi = null;
    target.etShuLiang = null;
    target.tvUnitname = null;
    target.etDanJia = null;
  }
}
