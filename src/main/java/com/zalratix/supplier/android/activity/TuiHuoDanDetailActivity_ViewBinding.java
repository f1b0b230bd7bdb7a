/*
 * Connects the twelve view fields of TuiHuoDanDetailActivity to the views with matching ids and
 * clears them on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument form accepts any root. unbind may be called once, and a second call throws
 * IllegalStateException.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class TuiHuoDanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null so a repeated call can be detected.
   */
  private TuiHuoDanDetailActivity target;

  @UiThread
  public TuiHuoDanDetailActivity_ViewBinding(TuiHuoDanDetailActivity target) {
    // Using the decor view as the root requires setContentView to have run on the activity first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiHuoDanDetailActivity_ViewBinding(TuiHuoDanDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, and the
    // quoted field name is included in that message.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvYingFu = Utils.findRequiredViewAsType(source, R.id.tv_ying_fu, "field 'tvYingFu'", TextView.class);
    target.tvShiFu = Utils.findRequiredViewAsType(source, R.id.tv_shi_fu, "field 'tvShiFu'", TextView.class);
    target.tvWeiShou = Utils.findRequiredViewAsType(source, R.id.tv_wei_shou, "field 'tvWeiShou'", TextView.class);
    target.tvJieQing = Utils.findRequiredViewAsType(source, R.id.tv_jie_qing, "field 'tvJieQing'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiHuoDanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling every field drops the activity's references to the bound views.
    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.rvList = null;
    target.tvEmpty = null;
    target.tvOrderNum = null;
    target.tvYingFu = null;
    target.tvShiFu = null;
    target.tvWeiShou = null;
    target.tvJieQing = null;
    target.tvTime = null;
    target.llOut = null;
  }
}
