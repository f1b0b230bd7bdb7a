/*
 * Finds SelectAreaActivity's title-bar views and its three RecyclerViews by id and assigns them to
 * its fields, clearing them again on unbind. The one-argument constructor searches the window's
 * decor view, and unbind can run only once.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class SelectAreaActivity_ViewBinding implements Unbinder {
  private SelectAreaActivity target;

  public SelectAreaActivity_ViewBinding(SelectAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAreaActivity_ViewBinding(SelectAreaActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The view with id rv_provine must be a RecyclerView, or binding throws while the activity is
    // being created.
    target.rvProvine = Utils.findRequiredViewAsType(source, R.id.rv_provine, "field 'rvProvine'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.rvDis = Utils.findRequiredViewAsType(source, R.id.rv_dis, "field 'rvDis'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectAreaActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.rvProvine = null;
    target.rvCity = null;
    target.rvDis = null;
  }
}
