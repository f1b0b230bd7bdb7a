/*
 * Connects the three view fields of FaPiaoDengJiOutAdapter.ViewHolder to views inside a row and
 * clears them again. The constructor runs when ButterKnife.bind is called on the holder; unbind
 * may run once, and a second call throws.
 */
package com.zalratix.supplier.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

public class FaPiaoDengJiOutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaPiaoDengJiOutAdapter.ViewHolder target;

  public FaPiaoDengJiOutAdapter$ViewHolder_ViewBinding(FaPiaoDengJiOutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given type; the quoted field name goes
    // into the error raised when the view is absent.
    target.tvRuKuNum = Utils.findRequiredViewAsType(source, R.id.tv_ru_ku_num, "field 'tvRuKuNum'", TextView.class);
    target.tvDingDanNum = Utils.findRequiredViewAsType(source, R.id.tv_ding_dan_num, "field 'tvDingDanNum'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaPiaoDengJiOutAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means any later unbind stops at the check above.
    this.target = null;

    target.tvRuKuNum = null;
    target.tvDingDanNum = null;
    target.rvDetail = null;
  }
}
