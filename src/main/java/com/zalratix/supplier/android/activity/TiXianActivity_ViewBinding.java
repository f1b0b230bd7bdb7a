/*
 * Assigns TiXianActivity's eight view fields and nulls them on release: the title bar, the bank
 * row and its text, the balance text, the amount and password inputs, and the confirm button. A
 * lookup throws with the quoted field name if its id is missing or the view has the wrong type.
 * Binding therefore fails at once rather than leaving a null field for later.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Assigns TiXianActivity's view fields and clears them on unbind.
 */
public class TiXianActivity_ViewBinding implements Unbinder {
  private TiXianActivity target;

  public TiXianActivity_ViewBinding(TiXianActivity target) {
    // Uses the window's decor view as the search root, which holds the content layout set earlier.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianActivity_ViewBinding(TiXianActivity target, View source) {
    this.target = target;

    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tvYuE'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    TiXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws above instead of running
    // twice.
    this.target = null;

    target.tvTitleTop = null;
    target.llBack = null;
    target.llBank = null;
    target.tvBank = null;
    target.tvYuE = null;
    target.etMoney = null;
    target.etPassword = null;
    target.tvSure = null;
  }
}
