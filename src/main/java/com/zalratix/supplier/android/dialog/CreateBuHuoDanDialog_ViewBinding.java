/*
 * Finds the six views the goods search dialog needs in its layout by resource id, including the
 * refresh wrapper, and assigns them to its package-visible fields. Unbind nulls them again. The
 * one-argument constructor searches the dialog window's decor view, and the other searches a given
 * root. A missing id or a mismatched view type fails at once with the field name in the message,
 * so the layout must provide every id listed here.
 */
package com.zalratix.supplier.android.dialog;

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

public class CreateBuHuoDanDialog_ViewBinding implements Unbinder {
  private CreateBuHuoDanDialog target;

  @UiThread
  public CreateBuHuoDanDialog_ViewBinding(CreateBuHuoDanDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateBuHuoDanDialog_ViewBinding(CreateBuHuoDanDialog target, View source) {
    this.target = target;

    target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The dialog's refresh and load-more listeners are set on this view, so a layout without
    // sw_goods fails here before any listener is attached.
    target.swGoods = Utils.findRequiredViewAsType(source, R.id.sw_goods, "field 'swGoods'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBuHuoDanDialog target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_close = null;
    target.tv_search = null;
    target.rv_type = null;
    target.etSearch = null;
    target.tvEmpty = null;
    target.swGoods = null;
  }
}
