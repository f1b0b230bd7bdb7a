/*
 * Shows the supplier's bank records in a pull-to-refresh list and hands the row the user taps back
 * to the activity that launched it. getBankList posts the stored token and accounts to the bank
 * search endpoint each time the screen resumes and on each pull. The single bankList object is
 * shared with the adapter, so each successful result is cleared into it in place and the adapter
 * is notified. Tapping a row returns that row under "listBean" with RESULT_OK and closes the
 * screen. The add button opens the new-bank screen, and the list reloads when the user comes back
 * to this screen.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.BankListAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.BankListBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BankListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sw_address)
    SmartRefreshLayout swAddress;
    private BankListAdapter bankListAdapter;
    /**
     * Rows shown by the adapter. initView passes this same object to the adapter's constructor,
     * and it is never reassigned, so it is cleared and refilled in place.
     */
    private ArrayList<BankListBean.ResultBean.ListBean> bankList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * The caller gets the picked row in onActivityResult under Word.REQUEST_CODE_BANK, as the
     * "listBean" extra.
     */
    public static void toActForResult(Activity activity) {
        Intent intent = new Intent(activity, BankListActivity.class);
        activity.startActivityForResult(intent, Word.REQUEST_CODE_BANK);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initView covers the first display after onCreate and every
        // return from NewBankActivity, so a newly added bank shows up without a manual refresh.
        getBankList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                // No result is awaited here; the reload in onResume picks up whatever the add
                // screen saved.
                NewBankActivity.toAct(this, "new", null);

                break;
        }
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加");
        tvTitleTop.setText("银行信息");
        bankList = new ArrayList<>();
        bankListAdapter = new BankListAdapter(bankList, this, new BankListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // position indexes bankList directly, which matches the adapter's rows because
                // both use the same list.
                BankListBean.ResultBean.ListBean listBean = bankList.get(position);
                Intent intent = new Intent();
                intent.putExtra("listBean", listBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAddress.setLayoutManager(layoutManager);
        rvAddress.setAdapter(bankListAdapter);
        swAddress.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBankList();
            }
        });
    }

    /**
     * 银行列表
     */
    private void getBankList() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "bankSearch");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // the token is kept out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("银行列表的参数：" + logParams.toString());

        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/bankSearch", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                // The refresh indicator is stopped before any parsing, so it also stops when
                // parsing fails or the code is an error.
                onFinish();
                LogUtil.i("银行列表的json:" + json);
                BankListBean bankListBean = new DefaultParser<BankListBean>().parser(json, BankListBean.class);
                // A null bean means the body could not be parsed into BankListBean.
                if (bankListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (bankListBean.getCode().equals(Word.SUCCESS_CODE)) {
                    // The empty view is chosen from the server's page total, not from the list
                    // size. When the total is 0, earlier rows stay in bankList and are only hidden
                    // with the RecyclerView.
                    if (bankListBean.getResult().getPage().getTotalSize() != 0) {
                        LogUtil.i("总数不为0");
                        tvEmpty.setVisibility(View.GONE);
                        rvAddress.setVisibility(View.VISIBLE);
                        // Clearing before addAll makes each successful load replace the rows
                        // rather than add to them.
                        bankList.clear();
                        LogUtil.i("bankListBean.getResult().getList().size():" + bankListBean.getResult().getList().size());
                        bankList.addAll(bankListBean.getResult().getList());
                        LogUtil.i("bankList.size：" + bankList.size());
                        bankListAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvAddress.setVisibility(View.GONE);
                    }
                } else {
                    // A non-success code leaves the current rows and visibility as they are and
                    // shows the server's message.
                    ToastUtils.makeShortText(bankListBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                // A transport failure also stops the indicator and keeps the rows already shown.
                onFinish();
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Ends both the refresh and load-more states so the layout is never left spinning after a
     * response.
     */
    private void onFinish() {
        swAddress.finishRefresh();
        swAddress.finishLoadMore();
    }

    /**
     * Overrides BaseActivity's event hook; this screen takes no action on posted events.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
