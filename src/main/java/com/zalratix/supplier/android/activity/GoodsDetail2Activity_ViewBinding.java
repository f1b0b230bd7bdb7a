/*
 * Binds twenty view fields of GoodsDetail2Activity by id from a root view: text fields, edit
 * fields, a RecyclerView and five ImageViews. unbind clears the same twenty fields. The
 * constructor assigns fields in order, so a failed lookup leaves the fields before it set and
 * those after it unset.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class GoodsDetail2Activity_ViewBinding implements Unbinder {
  private GoodsDetail2Activity target;

  public GoodsDetail2Activity_ViewBinding(GoodsDetail2Activity target) {
    // Uses the decor view as the root, so setContentView must have run first; the two-argument
    // constructor lets any other root be searched.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetail2Activity_ViewBinding(GoodsDetail2Activity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws, and the message
    // names the field given in the quoted string.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // et_fen_lei is looked up as a TextView, so the check passes whether the layout holds a
    // TextView or an EditText, since EditText extends TextView.
    target.etFenLei = Utils.findRequiredViewAsType(source, R.id.et_fen_lei, "field 'etFenLei'", TextView.class);
    target.etChanPinMingCheng = Utils.findRequiredViewAsType(source, R.id.et_chan_pin_ming_cheng, "field 'etChanPinMingCheng'", EditText.class);
    target.tvPinPai = Utils.findRequiredViewAsType(source, R.id.tv_pin_pai, "field 'tvPinPai'", TextView.class);
    target.llPinPai = Utils.findRequiredViewAsType(source, R.id.ll_pin_pai, "field 'llPinPai'", LinearLayout.class);
    target.tvJiLiangDanWei = Utils.findRequiredViewAsType(source, R.id.tv_ji_liang_dan_wei, "field 'tvJiLiangDanWei'", TextView.class);
    target.llJiLiangDanWei = Utils.findRequiredViewAsType(source, R.id.ll_ji_liang_dan_wei, "field 'llJiLiangDanWei'", LinearLayout.class);
    target.etGuiGeXingHao = Utils.findRequiredViewAsType(source, R.id.et_gui_ge_xing_hao, "field 'etGuiGeXingHao'", EditText.class);
    // The type check here is against androidx.recyclerview.widget.RecyclerView, so a RecyclerView
    // class from another package fails it.
    target.rvGuiGe = Utils.findRequiredViewAsType(source, R.id.rv_gui_ge, "field 'rvGuiGe'", RecyclerView.class);
    target.llGuiGe = Utils.findRequiredViewAsType(source, R.id.ll_gui_ge, "field 'llGuiGe'", LinearLayout.class);
    target.ivZhengTi = Utils.findRequiredViewAsType(source, R.id.iv_zheng_ti, "field 'ivZhengTi'", ImageView.class);
    target.ivMingPai = Utils.findRequiredViewAsType(source, R.id.iv_ming_pai, "field 'ivMingPai'", ImageView.class);
    target.ivCeMian = Utils.findRequiredViewAsType(source, R.id.iv_ce_mian, "field 'ivCeMian'", ImageView.class);
    target.ivShangXia = Utils.findRequiredViewAsType(source, R.id.iv_shang_xia, "field 'ivShangXia'", ImageView.class);
    target.ivZuoYou = Utils.findRequiredViewAsType(source, R.id.iv_zuo_you, "field 'ivZuoYou'", ImageView.class);
    target.etMiaoShu = Utils.findRequiredViewAsType(source, R.id.et_miao_shu, "field 'etMiaoShu'", EditText.class);
    target.tvZiShu = Utils.findRequiredViewAsType(source, R.id.tv_zi_shu, "field 'tvZiShu'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetail2Activity target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so a repeat call throws
    // instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty fields set in the constructor; a field added there needs a matching line
    // in this list.
    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.etFenLei = null;
    target.etChanPinMingCheng = null;
    target.tvPinPai = null;
    target.llPinPai = null;
    target.tvJiLiangDanWei = null;
    target.llJiLiangDanWei = null;
    target.etGuiGeXingHao = null;
    target.rvGuiGe = null;
    target.llGuiGe = null;
    target.ivZhengTi = null;
    target.ivMingPai = null;
    target.ivCeMian = null;
    target.ivShangXia = null;
    target.ivZuoYou = null;
    target.etMiaoShu = null;
    target.tvZiShu = null;
    target.tvSave = null;
  }
}
