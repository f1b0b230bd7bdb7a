/*
 * Fills the invoice detail screen's eight view fields from views found by id. Unbind clears them
 * along with its own reference to the activity. The one-argument constructor searches the window's
 * decor view, so the layout must be set first.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FaPiaoMingXiActivity_ViewBinding implements Unbinder {
  private FaPiaoMingXiActivity target;

  public FaPiaoMingXiActivity_ViewBinding(FaPiaoMingXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or the wrong view type stops binding with an exception,
   * and the fields set before it stay set.
   */
  public FaPiaoMingXiActivity_ViewBinding(FaPiaoMingXiActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // These two header views receive the invoice number and total that the activity reads from its
    // Intent.
    target.tvZongJinE = Utils.findRequiredViewAsType(source, R.id.tv_zong_jin_e, "field 'tvZongJinE'", TextView.class);
    target.tvFaPiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_fa_piao_num, "field 'tvFaPiaoNum'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.swMessage = Utils.findRequiredViewAsType(source, R.id.sw_message, "field 'swMessage'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FaPiaoMingXiActivity target = this.target;
    // A second unbind throws, because the first has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.tvZongJinE = null;
    target.tvFaPiaoNum = null;
    target.rvGoods = null;
    target.tvEmpty = null;
    target.swMessage = null;
  }
}
