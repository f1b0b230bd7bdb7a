/*
 * Butter Knife binding for SongHuoDanAndTuiHuoDanDetailActivity. The constructor looks up each
 * view by id under a root view and writes it into the activity's matching field. unbind later sets
 * those fields to null, and it can succeed only once per binding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SongHuoDanAndTuiHuoDanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private SongHuoDanAndTuiHuoDanDetailActivity target;

  @UiThread
  public SongHuoDanAndTuiHuoDanDetailActivity_ViewBinding(
      SongHuoDanAndTuiHuoDanDetailActivity target) {
    // With no root given, lookups start at the window's decor view, which holds the whole content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SongHuoDanAndTuiHuoDanDetailActivity_ViewBinding(
      SongHuoDanAndTuiHuoDanDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type. The quoted field name is
    // used in that error.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvBianHao = Utils.findRequiredViewAsType(source, R.id.tv_bian_hao, "field 'tvBianHao'", TextView.class);
    target.tvShiJian = Utils.findRequiredViewAsType(source, R.id.tv_shi_jian, "field 'tvShiJian'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.swDetail = Utils.findRequiredViewAsType(source, R.id.sw_detail, "field 'swDetail'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongHuoDanAndTuiHuoDanDetailActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity stop holding the layout after unbinding.
    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.tvBianHao = null;
    target.tvShiJian = null;
    target.rvDetail = null;
    target.tvEmpty = null;
    target.swDetail = null;
  }
}
