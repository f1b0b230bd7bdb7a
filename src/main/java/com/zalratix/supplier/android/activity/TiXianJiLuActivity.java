/*
 * Shows a list of records fetched from the withdrawalSearch endpoint, with pull-to-refresh.
 * onCreate binds the views and calls initView. initView connects the adapter to a shared list and
 * starts the first fetch, and each later refresh gesture calls the same getTiXianList. The network
 * callback refills that list in place, notifies the adapter and switches between the list and the
 * empty-state text. Both callbacks stop the refresh indicator through onFinish.
 */
package com.zalratix.supplier.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.TiXianJiLuAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.TiXianRecordBean;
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

//提现记录
public class TiXianJiLuActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_ji_lu)
    RecyclerView rvJiLu;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sw_refresh)
    SmartRefreshLayout swRefresh;
    private TiXianJiLuAdapter tiXianJiLuAdapter;
    /**
     * Backing list passed to the adapter by reference. Later fetches clear and refill this same
     * instance so the adapter sees the new rows without being rebuilt.
     */
    private ArrayList<TiXianRecordBean.ResultBean.ListBean> jiLuList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian_ji_lu);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout. initView uses the bound fields, so it must come after binding.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvTitleTop.setText("提现记录");


        // The list and adapter exist before the first request, so the success callback always has
        // a non-null list to fill.
        jiLuList = new ArrayList<>();
        tiXianJiLuAdapter = new TiXianJiLuAdapter(jiLuList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvJiLu.setLayoutManager(linearLayoutManager);
        rvJiLu.setAdapter(tiXianJiLuAdapter);

        swRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                getTiXianList();

            }

        });

        //网络加载数据
        getTiXianList();
    }

    /**
     * Builds form parameters from the stored token and accounts, posts them and updates the UI
     * from the parsed result. The same method serves the initial load and every pull-to-refresh.
     */
    private void getTiXianList() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "withdrawalSearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // the token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("提现记录的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/financeSearch/withdrawalSearch", map, new CallbackListener() {
            @Override
            public void onSuccess(String data) {
                // The refresh indicator is stopped first, so it ends even when parsing fails or
                // the server returns an error code.
                onFinish();
                LogUtil.i("提现记录的json:" + data);
                TiXianRecordBean tiXianRecordBean = new DefaultParser<TiXianRecordBean>().parser(data, TiXianRecordBean.class);
                if (tiXianRecordBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }

                if (tiXianRecordBean.getCode().equals(Word.SUCCESS_CODE)) {

                    // When totalSize is zero the empty text is shown and the list hidden. Earlier
                    // rows stay in jiLuList in that branch and are only hidden.
                    if (tiXianRecordBean.getResult().getPage().getTotalSize() != 0) {
                        tvEmpty.setVisibility(View.GONE);
                        rvJiLu.setVisibility(View.VISIBLE);

                        // Clearing before addAll makes a refresh replace the rows instead of
                        // appending, so repeated pulls do not duplicate entries.
                        jiLuList.clear();
                        jiLuList.addAll(tiXianRecordBean.getResult().getList());
                        tiXianJiLuAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvJiLu.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.makeShortText(tiXianRecordBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                // A failed request also ends the refresh, so the indicator does not stay on
                // screen.
                onFinish();
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Ends both the refresh and the load-more states of the SmartRefreshLayout. Both network
     * callbacks call it.
     */
    private void onFinish() {
        swRefresh.finishRefresh();
        swRefresh.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }


    //event
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }

}
