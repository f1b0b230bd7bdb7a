/*
 * Lets the signed-in user edit their name and phone number. initView fills the form from SPUtils
 * and shows the login id and job as read-only text. Tapping the modify view runs
 * modifyPersonalMsg, which requires both edited fields to be non-empty and posts them with the
 * stored token, accounts and userId. On a success code it writes the new name and mobile back to
 * SPUtils before closing, so later reads of those keys return the edited values.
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
 * 描述：修改个人信息界面
 */
public class ModifyPersonalMsgActivity extends BaseActivity implements View.OnClickListener {


    /**
     * ButterKnife.bind in onCreate fills these fields; they are null before that call and after
     * unbinding.
     */
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_zhi_wu)
    TextView tvZhiWu;
    @BindView(R.id.tv_modify)
    TextView tvModify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before bind so the ids can be found, and initView runs after bind
        // because it uses the fields.
        setContentView(R.layout.activity_modify_personal_msg);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvModify.setOnClickListener(this);
        tvTitleTop.setText("修改个人信息");
        // Only the name and phone are EditTexts; the account and job are TextViews, so the request
        // carries only the first two.
        etName.setText(SPUtils.getInstance().getString(Word.userName));
        tvAccount.setText(SPUtils.getInstance().getString(Word.loginId));
        etPhone.setText(SPUtils.getInstance().getString(Word.mobile));
        tvZhiWu.setText(SPUtils.getInstance().getString(Word.job));
    }

    /**
     * Left empty, so this screen does nothing with events delivered through the base class.
     */
    @Override
    public void messageEventPostThread(EventBean messageEvent) {


    }

    @Override
    public void onClick(View view) {
        // Only the back and modify views have this listener; any other id matches no case.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_modify:
                modifyPersonalMsg();
                break;
        }
    }

    private void modifyPersonalMsg() {
        // Declared final because the callback below reads name and phone to store them after
        // success. Both are trimmed, so input of only spaces counts as empty.
        final String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.makeShortText("还未输入姓名");
            return;
        }

        final String phone = etPhone.getText().toString().trim();
        // Only emptiness is checked; any non-blank text is sent as the mobile value.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.makeShortText("还未输入手机号");
            return;
        }


        // All values are strings; userName and mobile carry the edited text, and the rest come
        // from SPUtils.
        Map<String, String> params = new HashMap<>();
        params.put("method", "wareAdd");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("userName", name);
        params.put("mobile", phone);
        params.put("userId", SPUtils.getInstance().getString(Word.userId));
        // The token stays out of the log
        LogUtil.i("修改个人信息的参数：userId=" + params.get("userId"));
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/loginRegister/updateUserInfo", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("修改个人信息的json:" + json);
                // A null parse result is shown as a server error; otherwise the code field decides
                // success.
                CodeBean commonBean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (commonBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (commonBean.getCode().equals(Word.SUCCESS_CODE)) {
                        ToastUtils.makeShortText("修改成功");
                        // The values are stored only after the server accepts the change, so a
                        // failed request leaves the saved name and mobile as they were.
                        SPUtils.getInstance().put(Word.userName, name);
                        SPUtils.getInstance().put(Word.mobile, phone);
                        finish();
                    } else {
                        ToastUtils.makeShortText(commonBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                // A failure shows Result's message and keeps the form open with the edited text.
                ToastUtils.makeShortText(result.getMessage());
            }
        });


    }
}
