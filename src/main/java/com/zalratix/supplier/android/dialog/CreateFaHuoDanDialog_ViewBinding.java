/*
 * Wires the dialog's six annotated view fields to views in its layout by id, and nulls them again
 * on unbind; one instance serves one dialog.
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

public class CreateFaHuoDanDialog_ViewBinding implements Unbinder {
  private CreateFaHuoDanDialog target;

  @UiThread
  public CreateFaHuoDanDialog_ViewBinding(CreateFaHuoDanDialog target) {
    // Used when no root view is given: views are looked up from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFaHuoDanDialog_ViewBinding(CreateFaHuoDanDialog target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type, so a layout change shows up at bind time.
    target.ll_close = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'll_close'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.swGoods = Utils.findRequiredViewAsType(source, R.id.sw_goods, "field 'swGoods'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFaHuoDanDialog target = this.target;
    // target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views.
    target.ll_close = null;
    target.tv_search = null;
    target.rv_type = null;
    target.etSearch = null;
    target.tvEmpty = null;
    target.swGoods = null;
  }
}
