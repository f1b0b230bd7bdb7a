/*
 * Shows an amount from the withdrawalSummary endpoint and routes taps to other screens. initView
 * makes this activity the click listener for the back button, the right-hand title text and five
 * row layouts, restyles the right text, then requests the amount. onClick maps each view id to a
 * MoveUtils.go target. getYuE is called only from initView, so the amount is loaded once when the
 * screen is created and is not reloaded when the user returns from those screens.
 */
package com.zalratix.supplier.android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.YuEBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.MoveUtils;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class WalletActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_ji_lu)
    LinearLayout llJiLu;
    @BindView(R.id.ll_ti_xian)
    LinearLayout llTiXian;
    @BindView(R.id.ll_set_ti_xian_password)
    LinearLayout llSetTiXianPassword;
    @BindView(R.id.tv_yu_e_2)
    TextView tvYuE2;
    /**
     * The field names differ from their ids, so onClick must match on ll_invoice_dengji and
     * ll_invoice_chaxun, not on the field names.
     */
    @BindView(R.id.ll_invoice_dengji)
    LinearLayout llInvoiceRegister;
    @BindView(R.id.ll_invoice_chaxun)
    LinearLayout llInvoiceQuery;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        llBack.setOnClickListener(this);
        // Each view registered here needs a matching case in onClick, because ids without a case
        // are ignored.
        tvRight.setOnClickListener(this);
        llJiLu.setOnClickListener(this);
        llTiXian.setOnClickListener(this);
        llSetTiXianPassword.setOnClickListener(this);
        llInvoiceRegister.setOnClickListener(this);
        llInvoiceQuery.setOnClickListener(this);

        tvRight.setText("账单");
        tvRight.setVisibility(View.VISIBLE);

        tvTitleTop.setText("云杉钱包");

        // Overrides the layout's styling of the right-hand text with a transparent background and
        // white 14sp text.
        tvRight.setBackgroundColor(Color.TRANSPARENT);
        tvRight.setTextColor(Color.WHITE);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The cast assumes tvRight's parent is a RelativeLayout, since with another parent it
        // throws ClassCastException. Setting the params again applies the zeroed right margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvRight.getLayoutParams();
        params.rightMargin = 0;
        tvRight.setLayoutParams(params);

        getYuE();

    }

    @Override
    public void onClick(View v) {
        // tv_right opens CaiGouDanListActivity, and each row opens its own activity. Any other id
        // does nothing.
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                //账单
                MoveUtils.go(this, CaiGouDanListActivity.class);
                break;
            case R.id.ll_ji_lu:
                //提现记录
                MoveUtils.go(this, TiXianJiLuActivity.class);
                break;
            case R.id.ll_ti_xian:
                //提现
                MoveUtils.go(this, TiXianActivity.class);
                break;
            case R.id.ll_set_ti_xian_password:
                //设置提现密码
                MoveUtils.go(this, SetTiXianPasswordActivity.class);
                break;
            case R.id.ll_invoice_dengji:
                //发票登记
                MoveUtils.go(this, InvoiceRegisterActivity.class);
                break;
            case R.id.ll_invoice_chaxun:
                //发票查询
                MoveUtils.go(this, FaPiaoListActivity.class);
                break;
        }
    }

    /**
     * Posts method, token and accounts to withdrawalSummary and writes the returned
     * withdrawalAmount into tvYuE2 after a yuan sign. Error codes and failures show a toast and
     * leave the text unchanged.
     */
    private void getYuE() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "withdrawalSummary");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // the token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("可提现余额的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/financeSearch/withdrawalSummary", map, new CallbackListener() {
            @Override
            public void onSuccess(String data) {

                LogUtil.i("可提现余额的json:" + data);
                YuEBean yuEBean = new DefaultParser<YuEBean>().parser(data, YuEBean.class);
                if (yuEBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }

                if (yuEBean.getCode().equals(Word.SUCCESS_CODE)) {
                    LogUtil.i("设置可用余额");
                    // The amount is concatenated exactly as returned, with no money formatting
                    // applied.
                    tvYuE2.setText("￥"+yuEBean.getResult().getForm().getWithdrawalAmount());
                } else {
                    ToastUtils.makeShortText(yuEBean.getMessage());
                }

            }

            @Override
            public void onFailure(Result result) {
                // On a failed request only a toast is shown, so tvYuE2 keeps its layout text.
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }


    /**
     *
     * @param eventBean 需要执行的任务参数
     */
    @Override
    public void messageEventPostThread(EventBean eventBean){

    }
}
