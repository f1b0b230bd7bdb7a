package com.zalratix.supplier.android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.LoginBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.MoveUtils;
import com.zalratix.supplier.android.utils.SaveLoginMsgUtils;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in with account and password, keeps the answer and opens the main screen.
 */
public class AccountLoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login);
        ButterKnife.bind(this);
        tvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                login();
                break;
        }
    }

    private void login() {
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.makeShortText("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.makeShortText("请输入密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("method", "login");
        map.put("account", account);
        map.put("password", password);
        LogUtil.i("login " + account);
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/loginRegister/login", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LoginBean bean = new DefaultParser<LoginBean>().parser(json, LoginBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    SaveLoginMsgUtils.saveLoginMsg(bean.getResult());
                    MoveUtils.go(AccountLoginActivity.this, MainActivity.class);
                    finish();
                } else {
                    ToastUtils.makeShortText(bean.getMessage());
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
