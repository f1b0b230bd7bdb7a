/*
 * Lets the supplier set a withdrawal password by typing it twice, then sends it to the server in
 * one POST. The confirm button runs setPassword, which checks both entries on the device and
 * returns with a toast at the first problem. No request leaves unless both entries are non-empty
 * and equal. The reply is parsed into a CodeBean: the success code closes the screen, while any
 * other code or a failed request shows the message and keeps the screen open for another try.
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
 * 设置提现密码: the password twice; a withdrawal then needs it.
 */
public class SetTiXianPasswordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_ti_xian_password);
        // Binding has to precede the listener calls below; the @BindView fields are null until it
        // runs.
        ButterKnife.bind(this);
        llBack.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvTitleTop.setText("设置提现密码");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_sure:
                setPassword();
                break;
        }
    }

    private void setPassword() {
        // Trimming means edge spaces never count: " 1234 " and "1234" pass the match, and "1234"
        // is what gets sent.
        String password = etPassword.getText().toString().trim();
        String passwordAgain = etPasswordAgain.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.makeShortText("请输入提现密码");
            return;
        }
        if (TextUtils.isEmpty(passwordAgain)) {
            ToastUtils.makeShortText("请再次输入提现密码");
            return;
        }
        // The match is exact and case-sensitive, so "abc1" against "ABC1" stops here with the
        // mismatch toast.
        if (!password.equals(passwordAgain)) {
            ToastUtils.makeShortText("两次输入的密码不一致");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("method", "withdrawalPasswordUpdate");
        // The token and account come from the values stored under Word.token and Word.accounts,
        // not from this screen.
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // Only the first entry is sent; the check above has made it equal to the second.
        map.put("withdrawalPassword", password);
        LogUtil.i("设置提现密码");
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/financeSearch/withdrawalPasswordUpdate", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                CodeBean codeBean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                // A reply that cannot be parsed ends as the generic server-error toast.
                if (codeBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (codeBean.getCode().equals(Word.SUCCESS_CODE)) {
                    ToastUtils.makeShortText("设置成功");
                    finish();
                } else {
                    ToastUtils.makeShortText(codeBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
