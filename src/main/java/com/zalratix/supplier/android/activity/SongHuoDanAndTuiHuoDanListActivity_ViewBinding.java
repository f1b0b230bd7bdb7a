/*
 * Butter Knife binding for SongHuoDanAndTuiHuoDanListActivity. The constructor finds each of the
 * nine views by id under a root view and assigns it to the activity's field of the same name.
 * unbind nulls them all and refuses a second call.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SongHuoDanAndTuiHuoDanListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding that was already cleared.
   */
  private SongHuoDanAndTuiHuoDanListActivity target;

  @UiThread
  public SongHuoDanAndTuiHuoDanListActivity_ViewBinding(
      SongHuoDanAndTuiHuoDanListActivity target) {
    // The decor view is used as the root when none is passed, covering the layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SongHuoDanAndTuiHuoDanListActivity_ViewBinding(
      SongHuoDanAndTuiHuoDanListActivity target, View source) {
    this.target = target;

    // Any missing id or view of the wrong type makes the lookup fail, naming the quoted field.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.swAddress = Utils.findRequiredViewAsType(source, R.id.sw_address, "field 'swAddress'", SmartRefreshLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongHuoDanAndTuiHuoDanListActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer refers to the bound views.
    target.tvTitleTop = null;
    target.llBack = null;
    target.tvRight = null;
    target.etSearch = null;
    target.llHint = null;
    target.rvAddress = null;
    target.tvEmpty = null;
    target.swAddress = null;
    target.tvHint = null;
  }
}
