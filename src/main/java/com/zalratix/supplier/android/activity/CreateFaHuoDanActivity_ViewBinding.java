/*
 * Copies each view in CreateFaHuoDanActivity's layout into the matching field on the activity, and
 * clears those fields later through ButterKnife's Unbinder. A constructor resolves every id under
 * a root view and assigns it with its expected class. unbind detaches the activity and sets each
 * of the same fields back to null. The assignment list and the clearing list name the same fields,
 * so a field added to one belongs in the other as well.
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

public class CreateFaHuoDanActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which marks this binding
   * as spent.
   */
  private CreateFaHuoDanActivity target;

  public CreateFaHuoDanActivity_ViewBinding(CreateFaHuoDanActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateFaHuoDanActivity_ViewBinding(CreateFaHuoDanActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class, or ButterKnife throws
    // an error naming the field from the quoted description. A layout id that is missing, or a
    // view of a different type, therefore fails here at bind time rather than later as a null
    // field.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvFuKuanFangShi = Utils.findRequiredViewAsType(source, R.id.tv_fu_kuan_fang_shi, "field 'tvFuKuanFangShi'", TextView.class);
    target.llFuKuanFangShi = Utils.findRequiredViewAsType(source, R.id.ll_fu_kuan_fang_shi, "field 'llFuKuanFangShi'", LinearLayout.class);
    target.tvJiaoHuoFangShi = Utils.findRequiredViewAsType(source, R.id.tv_jiao_huo_fang_shi, "field 'tvJiaoHuoFangShi'", TextView.class);
    target.llJiaoHuoFangShi = Utils.findRequiredViewAsType(source, R.id.ll_jiao_huo_fang_shi, "field 'llJiaoHuoFangShi'", LinearLayout.class);
    target.etLianXiRen = Utils.findRequiredViewAsType(source, R.id.et_lian_xi_ren, "field 'etLianXiRen'", EditText.class);
    target.etLianXiPhone = Utils.findRequiredViewAsType(source, R.id.et_lian_xi_phone, "field 'etLianXiPhone'", EditText.class);
    target.etLianXiEmail = Utils.findRequiredViewAsType(source, R.id.et_lian_xi_email, "field 'etLianXiEmail'", EditText.class);
    target.ivZiXing = Utils.findRequiredViewAsType(source, R.id.iv_zi_xing, "field 'ivZiXing'", ImageView.class);
    target.llZiXing = Utils.findRequiredViewAsType(source, R.id.ll_zi_xing, "field 'llZiXing'", LinearLayout.class);
    target.ivWuLiu = Utils.findRequiredViewAsType(source, R.id.iv_wu_liu, "field 'ivWuLiu'", ImageView.class);
    target.llWuLiu = Utils.findRequiredViewAsType(source, R.id.ll_wu_liu, "field 'llWuLiu'", LinearLayout.class);
    target.llSelectWuLiu = Utils.findRequiredViewAsType(source, R.id.ll_select_wu_liu, "field 'llSelectWuLiu'", LinearLayout.class);
    target.etWuLiuDanHao = Utils.findRequiredViewAsType(source, R.id.et_wu_liu_dan_hao, "field 'etWuLiuDanHao'", EditText.class);
    target.etSiJi = Utils.findRequiredViewAsType(source, R.id.et_si_ji, "field 'etSiJi'", EditText.class);
    target.etSiJiPhone = Utils.findRequiredViewAsType(source, R.id.et_si_ji_phone, "field 'etSiJiPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.llSelectOrder = Utils.findRequiredViewAsType(source, R.id.ll_select_order, "field 'llSelectOrder'", LinearLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.llWuLiuDanHao = Utils.findRequiredViewAsType(source, R.id.ll_wu_liu_dan_hao, "field 'llWuLiuDanHao'", LinearLayout.class);
    target.llSiJi = Utils.findRequiredViewAsType(source, R.id.ll_si_ji, "field 'llSiJi'", LinearLayout.class);
    target.llSiJiPhone = Utils.findRequiredViewAsType(source, R.id.ll_si_ji_phone, "field 'llSiJiPhone'", LinearLayout.class);
    target.etWuLiuGongSi = Utils.findRequiredViewAsType(source, R.id.et_wu_liu_gong_si, "field 'etWuLiuGongSi'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field first makes unbind one-shot: a second call
    // finds null and throws.
    CreateFaHuoDanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the activity's references to its views once the binding
    // ends, so nothing uses them after unbind.
    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.tvFuKuanFangShi = null;
    target.llFuKuanFangShi = null;
    target.tvJiaoHuoFangShi = null;
    target.llJiaoHuoFangShi = null;
    target.etLianXiRen = null;
    target.etLianXiPhone = null;
    target.etLianXiEmail = null;
    target.ivZiXing = null;
    target.llZiXing = null;
    target.ivWuLiu = null;
    target.llWuLiu = null;
    target.llSelectWuLiu = null;
    target.etWuLiuDanHao = null;
    target.etSiJi = null;
    target.etSiJiPhone = null;
    target.etAddress = null;
    target.llSelectOrder = null;
    target.rvGoods = null;
    target.llWuLiuDanHao = null;
    target.llSiJi = null;
    target.llSiJiPhone = null;
    target.etWuLiuGongSi = null;
  }
}
