/*
 * ButterKnife view binding for FaHuoDanDetailActivity. The constructor finds each required view by
 * id under the source view and assigns it to the matching activity field. unbind nulls those
 * fields once and throws if it is called again.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class FaHuoDanDetailActivity_ViewBinding implements Unbinder {
  private FaHuoDanDetailActivity target;

  public FaHuoDanDetailActivity_ViewBinding(FaHuoDanDetailActivity target) {
    // The decor view is the root of the activity window, so it contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public FaHuoDanDetailActivity_ViewBinding(FaHuoDanDetailActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvDanHao = Utils.findRequiredViewAsType(source, R.id.tv_dan_hao, "field 'tvDanHao'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FaHuoDanDetailActivity target = this.target;
    // The target is nulled on the first unbind, so a repeated call is detected and rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.tvDanHao = null;
    target.rvList = null;
    target.tvEmpty = null;
  }
}
