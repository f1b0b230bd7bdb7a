/*
 * Holds the login screen. onCreate checks the stored agreement flag and, while that flag is empty,
 * shows XieYiDialog. The dialog's dismissal either records consent and starts the SDKs or finishes
 * the screen. The login button checks both fields and posts them with method 'login'. Only the
 * success code leads on to the main screen. An unreadable reply, any other code or a network
 * failure just shows a toast and leaves the typed input in place.
 */
package com.zalratix.supplier.android.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.base.BaseApplication;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.LoginBean;
import com.zalratix.supplier.android.dialog.XieYiDialog;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.MoveUtils;
import com.zalratix.supplier.android.utils.SaveLoginMsgUtils;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in with account and password, keeps the answer and opens the main screen. Until the user
 * has agreed to the service agreement and privacy policy (XieYiDialog) the app goes no further.
 */
public class AccountLoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_zhu_ce)
    TextView tvZhuCe;
    /** SPUtils key, "Y" once the agreement dialog was agreed to; logout keeps it. */
    private static final String IS_AGREE = "isAgree";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login);
        ButterKnife.bind(this);
        tvLogin.setOnClickListener(this);
        tvZhuCe.setOnClickListener(this);
        // Any non-empty stored value counts as agreed, although only "Y" is ever written here.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString(IS_AGREE))) {
            showXieYiDialog();
        }
    }

    /**
     * Agreeing is remembered and starts the SDKs; declining closes the app.
     */
    private void showXieYiDialog() {
        XieYiDialog xieYiDialog = new XieYiDialog(AccountLoginActivity.this);
        // However the dialog closes, only its isAgree field, read after dismissal, decides the
        // outcome.
        xieYiDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (xieYiDialog.isAgree) {
                    SPUtils.getInstance().put(IS_AGREE, "Y");
                    BaseApplication.getInstance().initSDKS();
                } else {
                    finish();
                }
            }
        });
        xieYiDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_zhu_ce:
                // Registration opens on top of this screen, which stays beneath it.
                MoveUtils.go(this, SecondRegisterActivity.class);
                break;
        }
    }

    private void login() {
        // Both values are trimmed, so input made only of spaces counts as empty.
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
        // The method entry repeats the action that the request path ends with.
        map.put("method", "login");
        map.put("account", account);
        map.put("password", password);
        LogUtil.i("login " + account);
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/loginRegister/login", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LoginBean bean = new DefaultParser<LoginBean>().parser(json, LoginBean.class);
                // A null bean is treated as an unreadable reply and shows Word.SERVER_ERROR.
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    // The login result is stored before MainActivity opens. This screen then
                    // finishes, so going back from the main screen does not return here.
                    SaveLoginMsgUtils.saveLoginMsg(bean.getResult());
                    MoveUtils.go(AccountLoginActivity.this, MainActivity.class);
                    finish();
                } else {
                    ToastUtils.makeShortText(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                // Transport failures show the message carried in HttpUtil's Result.
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * This screen ignores all events posted to it.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
