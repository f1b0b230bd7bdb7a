/*
 * Shows the supplier's contacts from the contactSearch service in one unpaged list, with pull to
 * refresh and an add button. The list is loaded in onResume rather than once in onCreate, so it is
 * fetched on first show and again each time the screen returns to the front, for example after
 * coming back from AddLXRActivity. Each successful load replaces the whole list.
 */
package com.zalratix.supplier.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.LianXiRenListAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.LianXiRenListBean;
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

/**
 * 联系人列表
 */

public class LianXiRenListActivity extends BaseActivity implements View.OnClickListener {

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

    private LianXiRenListAdapter lianXiRenListAdapter;
    /**
     * Backing list shared with the adapter, refilled in place on each load.
     */
    private ArrayList<LianXiRenListBean.ResultBean.ListBean>lxrList;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                // The add button opens AddLXRActivity with "new" and no contact.
                AddLXRActivity.toAct(this, "new", null);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lian_xi_ren_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getLianXiRenList();
    }

    /**
     * Left empty: events do not affect this screen.
     */
    @Override
    public void messageEventPostThread(EventBean msgEvent) {

    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // The title bar's right-hand text is turned into the add button here, labelled and made
        // visible in code.
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);
        tvTitleTop.setText("联系人");

        lxrList = new ArrayList<>();
        lianXiRenListAdapter = new LianXiRenListAdapter(lxrList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvAddress.setLayoutManager(linearLayoutManager);
        rvAddress.setAdapter(lianXiRenListAdapter);

        swAddress.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh simply repeats the full load, since there is no page state.
                getLianXiRenList();
            }
        });
    }

    /**
     * Ends the running animation once a request finishes, whether it succeeded or failed.
     */
    private void onFinish() {
        swAddress.finishRefresh();
        swAddress.finishLoadMore();
    }

    private void getLianXiRenList() {
        Map<String, Object> params = new HashMap<>();
        // Sends no page or filter, only the method name and the stored token and account.
        params.put("method", "contactSearch");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // the token is kept out of the log
        Map<String, Object> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("联系人列表的参数：" + logParams.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/contactSearch", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                onFinish();
                LogUtil.i("联系人列表的json:" + json);
                LianXiRenListBean lianXiRenListBean = new DefaultParser<LianXiRenListBean>().parser(json, LianXiRenListBean.class);
                // Null means the reply could not be parsed.
                if (lianXiRenListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (lianXiRenListBean.getCode().equals(Word.SUCCESS_CODE)) {
                        if (lianXiRenListBean.getResult().getPage().getTotalSize() != 0) {
                            tvEmpty.setVisibility(View.GONE);
                            rvAddress.setVisibility(View.VISIBLE);
                            // Cleared before adding, so a reload on each resume never doubles the
                            // entries.
                            lxrList.clear();
                            lxrList.addAll(lianXiRenListBean.getResult().getList());
                            lianXiRenListAdapter.notifyDataSetChanged();
                        } else {
                            // Zero contacts shows the empty text and hides the list.
                            tvEmpty.setVisibility(View.VISIBLE);
                            rvAddress.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-success code shows the server's message.
                        ToastUtils.makeShortText(lianXiRenListBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                onFinish();
                // A failed load keeps the entries already shown and only reports the message.
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }
}
