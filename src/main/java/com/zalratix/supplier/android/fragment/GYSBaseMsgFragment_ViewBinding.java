/*
 * Connects a GYSBaseMsgFragment to the views of its layout and later releases them. The
 * constructor looks up every listed id under the given root view and stores each result in the
 * fragment field of the same name, so those fields are usable only after it returns. unbind
 * reverses this by setting each of those fields back to null and dropping the link to the
 * fragment, and it may run only once per binding.
 */
package com.zalratix.supplier.android.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Holds the link between one fragment instance and one inflated view tree; once unbound, this
 * object cannot bind again, so each new binding needs a new instance.
 */
public class GYSBaseMsgFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released, which is how a second unbind call is detected.
   */
  private GYSBaseMsgFragment target;

  /**
   * Each lookup uses Butter Knife's findRequiredViewAsType, which searches source for the id and
   * casts the view to the given class. If the id is absent or the view has another type, it throws
   * an exception whose message names the quoted field, so a layout missing any of these ids fails
   * here rather than later with a null field.
   */
  public GYSBaseMsgFragment_ViewBinding(GYSBaseMsgFragment target, View source) {
    this.target = target;

    // The order of these lookups does not change the result, since each one writes a distinct
    // field; a new view field needs both a line here and a matching null assignment in unbind.
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tvGongYingShangLeiXing = Utils.findRequiredViewAsType(source, R.id.tv_gong_ying_shang_lei_xing, "field 'tvGongYingShangLeiXing'", TextView.class);
    target.llGongYingShangLeiXing = Utils.findRequiredViewAsType(source, R.id.ll_gong_ying_shang_lei_xing, "field 'llGongYingShangLeiXing'", LinearLayout.class);
    target.etXinYongCode = Utils.findRequiredViewAsType(source, R.id.et_xin_yong_code, "field 'etXinYongCode'", EditText.class);
    target.tvFuKuanTiaoJian = Utils.findRequiredViewAsType(source, R.id.tv_fu_kuan_tiao_jian, "field 'tvFuKuanTiaoJian'", TextView.class);
    target.llFuKuanTiaoJian = Utils.findRequiredViewAsType(source, R.id.ll_fu_kuan_tiao_jian, "field 'llFuKuanTiaoJian'", LinearLayout.class);
    target.etEngName = Utils.findRequiredViewAsType(source, R.id.et_eng_name, "field 'etEngName'", EditText.class);
    target.etChuanZhen = Utils.findRequiredViewAsType(source, R.id.et_chuan_zhen, "field 'etChuanZhen'", EditText.class);
    // This view is looked up as an ImageView, so the id must point to an ImageView or a subclass
    // of it in the layout.
    target.iv_fa_piao = Utils.findRequiredViewAsType(source, R.id.iv_fa_piao, "field 'iv_fa_piao'", ImageView.class);
    target.ll_fa_piao = Utils.findRequiredViewAsType(source, R.id.ll_fa_piao, "field 'll_fa_piao'", LinearLayout.class);
    target.etKaiPiaoEDu = Utils.findRequiredViewAsType(source, R.id.et_kai_piao_e_du, "field 'etKaiPiaoEDu'", EditText.class);
    target.etChinaName = Utils.findRequiredViewAsType(source, R.id.et_china_name, "field 'etChinaName'", EditText.class);
    target.tvFuKuanFangShi = Utils.findRequiredViewAsType(source, R.id.tv_fu_kuan_fang_shi, "field 'tvFuKuanFangShi'", TextView.class);
    target.llFuKuanFangShi = Utils.findRequiredViewAsType(source, R.id.ll_fu_kuan_fang_shi, "field 'llFuKuanFangShi'", LinearLayout.class);
    target.etFaRen = Utils.findRequiredViewAsType(source, R.id.et_fa_ren, "field 'etFaRen'", EditText.class);
    target.tvSuoShuHangYe = Utils.findRequiredViewAsType(source, R.id.tv_suo_shu_hang_ye, "field 'tvSuoShuHangYe'", TextView.class);
    target.llSuoShuHangYe = Utils.findRequiredViewAsType(source, R.id.ll_suo_shu_hang_ye, "field 'llSuoShuHangYe'", LinearLayout.class);
    target.tvShuiLv = Utils.findRequiredViewAsType(source, R.id.tv_shui_lv, "field 'tvShuiLv'", TextView.class);
    target.llShuiLv = Utils.findRequiredViewAsType(source, R.id.ll_shui_lv, "field 'llShuiLv'", LinearLayout.class);
    target.tvJianCheng = Utils.findRequiredViewAsType(source, R.id.tv_jian_cheng, "field 'tvJianCheng'", TextView.class);
    target.llJianCheng = Utils.findRequiredViewAsType(source, R.id.ll_jian_cheng, "field 'llJianCheng'", LinearLayout.class);
    target.tvGongHuoLeiXing = Utils.findRequiredViewAsType(source, R.id.tv_gong_huo_lei_xing, "field 'tvGongHuoLeiXing'", TextView.class);
    target.llGongHuoLeiXing = Utils.findRequiredViewAsType(source, R.id.ll_gong_huo_lei_xing, "field 'llGongHuoLeiXing'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.etDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'etDays'", EditText.class);
    target.tvFaYunTiaoJian = Utils.findRequiredViewAsType(source, R.id.tv_fa_yun_tiao_jian, "field 'tvFaYunTiaoJian'", TextView.class);
    target.llFaYunTiaoJian = Utils.findRequiredViewAsType(source, R.id.ll_fa_yun_tiao_jian, "field 'llFaYunTiaoJian'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvEndData = Utils.findRequiredViewAsType(source, R.id.tv_end_data, "field 'tvEndData'", TextView.class);
    target.etEDu = Utils.findRequiredViewAsType(source, R.id.et_e_du, "field 'etEDu'", EditText.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvBeiZhu = Utils.findRequiredViewAsType(source, R.id.tv_bei_zhu, "field 'tvBeiZhu'", TextView.class);
    target.etShiJianYaoQiu = Utils.findRequiredViewAsType(source, R.id.et_shi_jian_yao_qiu, "field 'etShiJianYaoQiu'", EditText.class);
    target.tvLeft1 = Utils.findRequiredViewAsType(source, R.id.tv_left_1, "field 'tvLeft1'", TextView.class);
    target.tvBeiZhu1 = Utils.findRequiredViewAsType(source, R.id.tv_bei_zhu_1, "field 'tvBeiZhu1'", TextView.class);
    target.etZhuYiShiXiang = Utils.findRequiredViewAsType(source, R.id.et_zhu_yi_shi_xiang, "field 'etZhuYiShiXiang'", EditText.class);
    target.tvLeft3 = Utils.findRequiredViewAsType(source, R.id.tv_left_3, "field 'tvLeft3'", TextView.class);
    target.tvBeiZhu3 = Utils.findRequiredViewAsType(source, R.id.tv_bei_zhu_3, "field 'tvBeiZhu3'", TextView.class);
    target.etBeiZhu = Utils.findRequiredViewAsType(source, R.id.et_bei_zhu, "field 'etBeiZhu'", EditText.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.tvZhuangTai = Utils.findRequiredViewAsType(source, R.id.tv_zhuang_tai, "field 'tvZhuangTai'", TextView.class);
    target.llEndData = Utils.findRequiredViewAsType(source, R.id.ll_end_data, "field 'llEndData'", LinearLayout.class);
    target.etGongYingShangFenLei = Utils.findRequiredViewAsType(source, R.id.et_gong_ying_shang_fen_lei, "field 'etGongYingShangFenLei'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    GYSBaseMsgFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call to unbind reaches the check above.
    this.target = null;

    // Setting every view field to null stops the fragment from keeping the old view tree reachable
    // after unbind; code in the fragment that reads these fields afterwards will see null.
    target.tv_save = null;
    target.tvGongYingShangLeiXing = null;
    target.llGongYingShangLeiXing = null;
    target.etXinYongCode = null;
    target.tvFuKuanTiaoJian = null;
    target.llFuKuanTiaoJian = null;
    target.etEngName = null;
    target.etChuanZhen = null;
    target.iv_fa_piao = null;
    target.ll_fa_piao = null;
    target.etKaiPiaoEDu = null;
    target.etChinaName = null;
    target.tvFuKuanFangShi = null;
    target.llFuKuanFangShi = null;
    target.etFaRen = null;
    target.tvSuoShuHangYe = null;
    target.llSuoShuHangYe = null;
    target.tvShuiLv = null;
    target.llShuiLv = null;
    target.tvJianCheng = null;
    target.llJianCheng = null;
    target.tvGongHuoLeiXing = null;
    target.llGongHuoLeiXing = null;
    target.etEmail = null;
    target.tvData = null;
    target.etDays = null;
    target.tvFaYunTiaoJian = null;
    target.llFaYunTiaoJian = null;
    target.etPhone = null;
    target.tvEndData = null;
    target.etEDu = null;
    target.tvLeft = null;
    target.tvBeiZhu = null;
    target.etShiJianYaoQiu = null;
    target.tvLeft1 = null;
    target.tvBeiZhu1 = null;
    target.etZhuYiShiXiang = null;
    target.tvLeft3 = null;
    target.tvBeiZhu3 = null;
    target.etBeiZhu = null;
    target.llData = null;
    target.tvZhuangTai = null;
    target.llEndData = null;
    target.etGongYingShangFenLei = null;
  }
}
