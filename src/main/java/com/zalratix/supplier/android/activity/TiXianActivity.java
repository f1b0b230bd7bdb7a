/*
 * Runs the withdrawal request in three steps. On opening it fetches the withdrawable balance, the
 * bank row opens the bank list for a result, and the confirm button validates and posts the
 * application. The balance reply sets both the shown amount and yuE, and the bank list's result
 * sets bank. tiXian reads both fields, so it rejects the request until a bank is chosen, and
 * rejects any positive amount until the balance has arrived. A success reply closes the screen;
 * other codes and failures only show a toast.
 */
package com.zalratix.supplier.android.activity;

import android.content.Intent;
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
import com.zalratix.supplier.android.bean.BankListBean;
import com.zalratix.supplier.android.bean.CodeBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.YuEBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.GetMoneyStringUtils;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现: shows the balance, takes the bank account chosen from the bank list, an amount and the
 * withdrawal password, and applies for the withdrawal.
 */
public class TiXianActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_yu_e)
    TextView tvYuE;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * The balance as the server last gave it; 0 until it arrives.
     */
    private double yuE;
    /**
     * The bank account the money goes to; null until one is chosen.
     */
    private BankListBean.ResultBean.ListBean bank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian);
        ButterKnife.bind(this);
        llBack.setOnClickListener(this);
        llBank.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvTitleTop.setText("提现");
        // The balance is requested at once, but tiXian can run before its reply lands, while yuE
        // is still 0.
        getYuE();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_bank:
                // The chosen account returns through onActivityResult below, not through this
                // call.
                BankListActivity.toActForResult(this);
                break;
            case R.id.tv_sure:
                tiXian();
                break;
        }
    }

    private void getYuE() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "withdrawalSummary");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/financeSearch/withdrawalSummary", map, new CallbackListener() {
            @Override
            public void onSuccess(String data) {
                YuEBean yuEBean = new DefaultParser<YuEBean>().parser(data, YuEBean.class);
                if (yuEBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (yuEBean.getCode().equals(Word.SUCCESS_CODE)) {
                    String amount = yuEBean.getResult().getForm().getWithdrawalAmount();
                    // yuE keeps the parsed number for the amount check, while the text view shows
                    // the server's string as given, e.g. "250.00" is shown as ￥250.00 and stored
                    // as 250.0.
                    yuE = Double.parseDouble(amount);
                    tvYuE.setText("￥" + amount);
                } else {
                    ToastUtils.makeShortText(yuEBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    private void tiXian() {
        String money = etMoney.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure: bank, then amount, then
        // password.
        if (bank == null) {
            ToastUtils.makeShortText("请选择银行账户");
            return;
        }
        if (TextUtils.isEmpty(money)) {
            ToastUtils.makeShortText("请输入提现金额");
            return;
        }
        double amount;
        // Text that does not parse, such as "12a", becomes 0 and so falls into the invalid-amount
        // toast below, as do "0" and "-5".
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            ToastUtils.makeShortText("请输入正确的提现金额");
            return;
        }
        // With a balance of 100.5, an entry of 100.50 passes and 100.51 stops here; before the
        // balance arrives yuE is 0, so every positive amount stops here.
        if (amount > yuE) {
            ToastUtils.makeShortText("提现金额不能大于可提现余额");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.makeShortText("请输入提现密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("method", "withdrawalAdd");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // The typed string, not the parsed double, is passed through GetMoneyStringUtils.getMoney,
        // so the server gets that method's form of the entry.
        map.put("withdrawalAmount", GetMoneyStringUtils.getMoney(money));
        map.put("withdrawalPassword", password);
        // bankId is the id of the account last picked in the bank list.
        map.put("bankId", bank.getId());
        LogUtil.i("提现的金额：" + map.get("withdrawalAmount"));
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/financeSearch/withdrawalAdd", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                CodeBean codeBean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (codeBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (codeBean.getCode().equals(Word.SUCCESS_CODE)) {
                    ToastUtils.makeShortText("提现申请已提交");
                    // Only the success code closes the screen; a refusal leaves the entries in
                    // place for a retry.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a cancelled pick or a different request code leaves any
        // earlier bank choice unchanged.
        if (requestCode == Word.REQUEST_CODE_BANK && resultCode == RESULT_OK && data != null) {
            // The picked account is read from the "listBean" extra and replaces any earlier
            // choice.
            bank = (BankListBean.ResultBean.ListBean) data.getSerializableExtra("listBean");
            tvBank.setText(bank.getBankName() + " " + bank.getBankAccount());
        }
    }

    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
