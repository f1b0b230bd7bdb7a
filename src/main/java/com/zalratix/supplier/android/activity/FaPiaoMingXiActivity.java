/*
 * Shows the line items of one invoice application as a paged list, headed by the invoice number
 * and a formatted total. Callers start it through toAct, which puts three strings into the Intent.
 * initView reads two of them for the header, and getFaPiaoMingXi reads the application number on
 * every request. Refresh resets currentPage to 1 and load-more raises it, and the reply callback
 * replaces the list for page 1 and appends for later pages.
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
import com.zalratix.supplier.android.adapter.FaPiaoMingXiAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.FaPiaoMingXiBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.GetMoneyStringUtils;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FaPiaoMingXiActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_zong_jin_e)
    TextView tvZongJinE;
    @BindView(R.id.tv_fa_piao_num)
    TextView tvFaPiaoNum;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sw_message)
    SmartRefreshLayout swMessage;
    private FaPiaoMingXiAdapter faPiaoMingXiAdapter;
    /**
     * This is the same list object the adapter holds; it is only cleared and appended to, so the
     * adapter and the activity share it.
     */
    private ArrayList<FaPiaoMingXiBean.ResultBean.ListBean> faPiaoMingXiList;
    /**
     * A 1-based page index, stepped back by a failed request above page 1.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_piao_ming_xi);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * These extra keys must match, exactly as written, the ones read in initView and
     * getFaPiaoMingXi; any mismatch makes those reads return null.
     */
    public static void toAct(Activity activity, String faPiaoNumer, String applyNumber, String allMoney) {
        Intent intent = new Intent(activity, FaPiaoMingXiActivity.class);
        intent.putExtra("faPiaoNumer", faPiaoNumer);
        intent.putExtra("applyNumber", applyNumber);
        intent.putExtra("allMoney", allMoney);
        activity.startActivity(intent);
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvTitleTop.setText("发票明细");
        String faPiaoNumer = getIntent().getStringExtra("faPiaoNumer");
        String allMoney = getIntent().getStringExtra("allMoney");
        // A missing extra prints as null after the label, because Java string concatenation turns
        // a null reference into that text.
        tvFaPiaoNum.setText("发票号码：" + faPiaoNumer);
        // The total is passed through GetMoneyStringUtils.getMoney and then prefixed with the ¥
        // sign.
        tvZongJinE.setText("总金额：" + "\u00a5" + GetMoneyStringUtils.getMoney(allMoney));
        faPiaoMingXiList = new ArrayList<>();
        faPiaoMingXiAdapter = new FaPiaoMingXiAdapter(faPiaoMingXiList, FaPiaoMingXiActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvGoods.setLayoutManager(linearLayoutManager);
        rvGoods.setAdapter(faPiaoMingXiAdapter);
        swMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getFaPiaoMingXi();
            }
        });
        swMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                getFaPiaoMingXi();
            }
        });
        // The first load asks for page 1.
        getFaPiaoMingXi();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * 获取发票明细列表
     */
    private void getFaPiaoMingXi() {
        // Read again on every call, so refresh and load-more always query the application the
        // screen was opened for.
        String applyNumber = getIntent().getStringExtra("applyNumber");
        Map<String, String> params = new HashMap<>();
        params.put("method", "invoiceApplyInfo");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("applyNumber", applyNumber);
        params.put("pageSize", "10");
        params.put("currentPage", currentPage + "");
        // the token is left out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("发票明细的参数：" + logParams.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/invoiceApplyInfo", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                // Both indicators stop before parsing, so a bad reply still ends the spinner.
                onFinish();
                LogUtil.i("发票明细的json:" + json);
                FaPiaoMingXiBean faPiaoMingXiBean = new DefaultParser<FaPiaoMingXiBean>().
                        parser(json, FaPiaoMingXiBean.class);
                // A null parse result only shows a toast; the rows and their visibility stay
                // unchanged.
                if (faPiaoMingXiBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (faPiaoMingXiBean.getCode().equals(Word.SUCCESS_CODE)) {
                    // No result or a total of zero shows the empty text and hides the list, leaving
                    // its contents as they were.
                    if (faPiaoMingXiBean.getResult() != null && faPiaoMingXiBean.getResult().getPage().getTotalSize() != 0) {
                        tvEmpty.setVisibility(View.GONE);
                        rvGoods.setVisibility(View.VISIBLE);
                        // Page 1 replaces the rows and later pages append. For example, three
                        // load-mores after the first page leave up to 40 rows at 10 per page.
                        if (currentPage == 1) {
                            faPiaoMingXiList.clear();
                        }
                        if (faPiaoMingXiBean.getResult() != null && faPiaoMingXiBean.getResult().getList() != null) {
                            faPiaoMingXiList.addAll(faPiaoMingXiBean.getResult().getList());
                        }

                        faPiaoMingXiAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvGoods.setVisibility(View.GONE);
                    }
                } else {
                    //请求不成功
                    ToastUtils.makeShortText(faPiaoMingXiBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                onFinish();
                // A failed load-more gives its page back, so the next one asks for it again.
                if (currentPage > 1) {
                    currentPage--;
                }
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Ends both refresh and load-more, since either gesture may have started the request.
     */
    private void onFinish() {
        swMessage.finishRefresh();
        swMessage.finishLoadMore();
    }

    /**
     * An empty override of BaseActivity's event hook, so posted events change nothing here.
     */
    @Override
    public void messageEventPostThread(EventBean eventBus) {

    }
}
