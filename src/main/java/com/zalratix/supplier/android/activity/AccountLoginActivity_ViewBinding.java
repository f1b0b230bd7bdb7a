/*
 * Fills the four view fields by id from the given source view. In unbind, target is dropped first
 * and then each field is nulled. findRequiredViewAsType fails, naming the quoted field, when an id
 * is absent or has another view class.
 */
package com.zalratix.supplier.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalratix.supplier.android.R;

/**
 * Assigns AccountLoginActivity's view fields and clears them on unbind; the ids and classes must
 * match activity_account_login.
 */
public class AccountLoginActivity_ViewBinding implements Unbinder {
  private AccountLoginActivity target;

  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountLoginActivity_ViewBinding(AccountLoginActivity target, View source) {
    this.target = target;

    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvZhuCe = Utils.findRequiredViewAsType(source, R.id.tv_zhu_ce, "field 'tvZhuCe'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountLoginActivity target = this.target;
    // Guards against a second unbind, after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.tvZhuCe = null;
  }
}
