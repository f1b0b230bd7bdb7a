/*
 * Lets the signed-in user change their password. onCreate inflates the layout and has ButterKnife
 * fill the view fields, then initView wires the clicks and shows the stored login id. Tapping the
 * reset view runs modifyPassword. It checks the three inputs in a fixed order and stops with a
 * toast at the first failure. Only then does it post the old and new password with the stored
 * token, accounts and userId, and a success code closes the screen.
 */
package com.zalratix.supplier.android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.CodeBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：修改密码界面
 */
public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * ButterKnife.bind in onCreate injects these fields; each is null before that call and after
     * the binding is unbound.
     */
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because binding looks up each id in the inflated
        // views; initView runs last because it uses the bound fields.
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvTitleTop.setText("修改密码");
        // Shows the login id stored in SPUtils as plain text; the user cannot edit it on this
        // screen.
        tvName.setText(SPUtils.getInstance().getString(Word.loginId));
    }

    /**
     * Left empty, so this screen does nothing with events delivered through the base class.
     */
    @Override
    public void messageEventPostThread(EventBean messageEvent) {


    }

    @Override
    public void onClick(View view) {
        // Only the back and reset views have this listener set; any other id matches no case and
        // is ignored.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_reset:
                modifyPassword();
                break;
        }
    }

    private void modifyPassword() {
        // Each input is trimmed first, so text made only of spaces counts as empty, and outer
        // spaces never reach the server.
        String oldPassword = etOldPassword.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.makeShortText("还未输入原密码");
            return;
        }
        String newPassword = etNewPassword.getText().toString().trim();
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.makeShortText("还未输入新密码");
            return;
        }
        String passwordAgain = etPasswordAgain.getText().toString().trim();
        if (TextUtils.isEmpty(passwordAgain)) {
            ToastUtils.makeShortText("还未再次输入新密码");
            return;
        }

        // The comparison uses the trimmed values, so "abc123 " and "abc123" count as the same
        // entry.
        if (!newPassword.equals(passwordAgain)) {
            ToastUtils.makeShortText("两次输入的密码不一致");
            return;
        }


        // Both bounds are inclusive and count trimmed characters: "ab12c" (5) is rejected and
        // "ab12cd" (6) passes.
        if (newPassword.length() < 6 || newPassword.length() > 20) {
            ToastUtils.makeShortText("密码长度必须在6到20位之间");
            return;
        }

        // Accepts only printable ASCII from '!' to '~', so spaces and non-ASCII characters fail. A
        // string made wholly of digits, wholly of letters or wholly of symbols is also rejected:
        // "123456" and "abcdef" fail, while "abc123" and "abc_12" pass.
        if (!newPassword.matches("^(?!(?:[0-9]+|[a-zA-Z]+|[!-\\/:-@\\[-`{-~]+)$)[!-~]+$")) {
            ToastUtils.makeShortText("密码必须最少包含数字/字母/下划线中的两种");
            return;
        }

        // Every request value is a string. The token, accounts and userId come from SPUtils, and
        // both passwords are sent trimmed.
        Map<String, String> params = new HashMap<>();
        params.put("method", "updatePassword");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("userId", SPUtils.getInstance().getString(Word.userId));
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        // Token and passwords stay out of the log
        LogUtil.i("修改密码的参数：userId=" + params.get("userId"));
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/loginRegister/updatePassword", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("修改密码的json:" + json);
                // A null parse result is reported as a server error; otherwise the code field
                // alone decides success.
                CodeBean commonBean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (commonBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (commonBean.getCode().equals(Word.SUCCESS_CODE)) {
                        ToastUtils.makeShortText("修改成功");
                        // The screen closes only on success, so after a rejected request the
                        // entered values stay on screen for a retry.
                        finish();
                    } else {
                        ToastUtils.makeShortText(commonBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                // A request failure shows the message carried by Result, and the screen stays
                // open.
                ToastUtils.makeShortText(result.getMessage());
            }
        });

    }
}
