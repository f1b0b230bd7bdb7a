/*
 * Shows the supplier's addresses in a pull-to-refresh list, with a top-right button that opens
 * NewAddressActivity in "new" mode. The list is fetched in every onResume, so coming back from the
 * add screen reloads it, and again on each pull. A successful response replaces the contents of
 * the one list the adapter holds and then notifies it; onFinish stops the refresh indicators
 * whether the request works or fails.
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
import com.zalratix.supplier.android.adapter.AddressListAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.AddressListBean;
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

/**
 * 地址管理
 */
public class AddressListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.sw_address)
    SmartRefreshLayout swAddress;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * This same instance is handed to the adapter, so it is changed in place with clear and addAll
     * and never reassigned.
     */
    private ArrayList<AddressListBean.ResultBean.ListBean> addressList;
    private AddressListAdapter addressListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate covers both the first show and every return from
        // another screen.
        getAddress();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                NewAddressActivity.toAct(this,"new",null);
                break;
        }
    }

    private void initView() {
        tvTitleTop.setText("地址信息");
        llBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // The shared title bar's right button is turned on here and labelled as the add action.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加");
        addressList = new ArrayList<>();
        addressListAdapter = new AddressListAdapter(addressList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvAddress.setLayoutManager(manager);
        rvAddress.setAdapter(addressListAdapter);
        swAddress.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAddress();
            }
        });

    }

    private void getAddress() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "addressSearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // keep the token out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("地址列表的参数：" + logMap.toString());
        HttpUtil.postRequest("https://srmapinew.example/supplier/app/v1/supplierSearch/addressSearch", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                // The indicators are stopped first, so they stop even when parsing fails below.
                onFinish();
                LogUtil.i("地址列表的json:" + json);
                AddressListBean bean = new DefaultParser<AddressListBean>().parser(json, AddressListBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    // A total of zero shows the empty view and hides the list without clearing the
                    // old entries. A total of 3 replaces the list with the returned items.
                    if (bean.getResult().getPage().getTotalSize() != 0) {
                        tvEmpty.setVisibility(View.GONE);
                        rvAddress.setVisibility(View.VISIBLE);
                        addressList.clear();
                        addressList.addAll(bean.getResult().getList());
                        addressListAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvAddress.setVisibility(View.GONE);
                    }
                } else {
                    // An error code shows the server message and leaves the list as it was.
                    ToastUtils.makeShortText(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                onFinish();
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Stops both the refresh and load-more indicators, so neither keeps spinning after a request
     * ends.
     */
    private void onFinish() {
        swAddress.finishRefresh();
        swAddress.finishLoadMore();
    }

    /**
     * Required by BaseActivity; this screen does not react to posted events.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
