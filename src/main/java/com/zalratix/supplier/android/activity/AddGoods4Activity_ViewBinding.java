/*
 * Wires each view field of an AddGoods4Activity to its widget in the layout, and clears those
 * fields again on unbind. Construction looks up every id under a root view and casts it to the
 * field's declared type, so the layout must already be in place. unbind then drops the references
 * and may run only once per binding.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class AddGoods4Activity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as already cleared.
   */
  private AddGoods4Activity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view has been set, or the lookups below find nothing and fail.
   */
  public AddGoods4Activity_ViewBinding(AddGoods4Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent from source or
   * the view there is not of the requested type, so a layout missing any one of these ids stops
   * the whole binding; the quoted string is used only in that message.
   */
  public AddGoods4Activity_ViewBinding(AddGoods4Activity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etFenLei = Utils.findRequiredViewAsType(source, R.id.et_fen_lei, "field 'etFenLei'", TextView.class);
    target.llFenLei = Utils.findRequiredViewAsType(source, R.id.ll_fen_lei, "field 'llFenLei'", LinearLayout.class);
    target.etChanPinMingCheng = Utils.findRequiredViewAsType(source, R.id.et_chan_pin_ming_cheng, "field 'etChanPinMingCheng'", EditText.class);
    target.tvPinPai = Utils.findRequiredViewAsType(source, R.id.tv_pin_pai, "field 'tvPinPai'", TextView.class);
    target.llPinPai = Utils.findRequiredViewAsType(source, R.id.ll_pin_pai, "field 'llPinPai'", LinearLayout.class);
    target.tvJiLiangDanWei = Utils.findRequiredViewAsType(source, R.id.tv_ji_liang_dan_wei, "field 'tvJiLiangDanWei'", TextView.class);
    target.llJiLiangDanWei = Utils.findRequiredViewAsType(source, R.id.ll_ji_liang_dan_wei, "field 'llJiLiangDanWei'", LinearLayout.class);
    target.etGuiGeXingHao = Utils.findRequiredViewAsType(source, R.id.et_gui_ge_xing_hao, "field 'etGuiGeXingHao'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.ivZhengTi = Utils.findRequiredViewAsType(source, R.id.iv_zheng_ti, "field 'ivZhengTi'", ImageView.class);
    target.ivMingPai = Utils.findRequiredViewAsType(source, R.id.iv_ming_pai, "field 'ivMingPai'", ImageView.class);
    target.ivCeMian = Utils.findRequiredViewAsType(source, R.id.iv_ce_mian, "field 'ivCeMian'", ImageView.class);
    target.ivShangXia = Utils.findRequiredViewAsType(source, R.id.iv_shang_xia, "field 'ivShangXia'", ImageView.class);
    target.ivZuoYou = Utils.findRequiredViewAsType(source, R.id.iv_zuo_you, "field 'ivZuoYou'", ImageView.class);
    target.etMiaoShu = Utils.findRequiredViewAsType(source, R.id.et_miao_shu, "field 'etMiaoShu'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvZiShu = Utils.findRequiredViewAsType(source, R.id.tv_zi_shu, "field 'tvZiShu'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local and nulling the field first means a second unbind call fails
    // fast instead of touching the activity again.
    AddGoods4Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared the activity no longer holds the bound views, and any of its code
    // that touches them afterwards sees null.
    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.etFenLei = null;
    target.llFenLei = null;
    target.etChanPinMingCheng = null;
    target.tvPinPai = null;
    target.llPinPai = null;
    target.tvJiLiangDanWei = null;
    target.llJiLiangDanWei = null;
    target.etGuiGeXingHao = null;
    target.etPrice = null;
    target.ivZhengTi = null;
    target.ivMingPai = null;
    target.ivCeMian = null;
    target.ivShangXia = null;
    target.ivZuoYou = null;
    target.etMiaoShu = null;
    target.tvSave = null;
    target.tvCommit = null;
    target.tvZiShu = null;
  }
}
