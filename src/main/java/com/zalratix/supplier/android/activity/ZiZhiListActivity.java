/*
 * Lists the company's qualification records returned by a server query and lets the user add one.
 * initView sets up the title bar, an adapter over the shared zhList and pull-to-refresh. onResume
 * and every pull call getZiZhiList, which posts the stored token and accounts. On success it
 * either replaces zhList's contents and notifies the adapter, or shows the empty-state text. The
 * add button opens AddZiZhiActivity, and coming back to this screen refetches the list through
 * onResume.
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
import com.zalratix.supplier.android.adapter.ZiZhiListAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.ZiZhiListBean;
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

public class ZiZhiListActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sw_address)
    SmartRefreshLayout swAddress;
    private ZiZhiListAdapter ziZhiListAdapter;
    /**
     * The adapter holds this same list object, so rows change by mutating it in place. Assigning a
     * new list here would leave the adapter showing the old rows.
     */
    private ArrayList<ZiZhiListBean.ResultBean.ListBean> zhList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_zhi_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here loads on first display and again whenever the user returns, for example
        // after adding an entry on the add screen.
        getZiZhiList();
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);
        tvTitleTop.setText("公司资质");

        zhList = new ArrayList<>();
        ziZhiListAdapter = new ZiZhiListAdapter(zhList, this);
        LinearLayoutManager llManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvAddress.setLayoutManager(llManager);
        rvAddress.setAdapter(ziZhiListAdapter);

        swAddress.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getZiZhiList();
            }
        });

    }

    /**
     * Stops both the refresh and the load-more indicators. Both callbacks call it first, so the
     * spinner stops whatever the outcome.
     */
    private void onFinish() {
        swAddress.finishRefresh();
        swAddress.finishLoadMore();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:  //返回
                finish();
                break;
            case R.id.tv_right:  //添加
                // Passes the mode string "new" and a null second argument.
                AddZiZhiActivity.toAct(this, "new", null);
                break;

            default:
                break;
        }
    }


    private void getZiZhiList() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "qualificationSearch");
        // The token and accounts are read from SPUtils on every request rather than cached in the
        // activity.
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // Only the key names are logged, not the token or account values.
        LogUtil.i("资质列表的参数：" + map.keySet());
        HttpUtil.postRequest("https://api.example/supplier/app/v1/supplierSearch/qualificationSearch", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                ZiZhiListActivity.this.onFinish();
                LogUtil.i("资质列表的json:" + json);
                ZiZhiListBean zhListBean = new DefaultParser<ZiZhiListBean>().parser(json, ZiZhiListBean.class);
                // A null parse result is reported as a server error, and the list and views are
                // left unchanged.
                if (zhListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    // A non-success code only toasts the server message. Processing continues, and
                    // the page size check below still reads getResult().
                    if (!zhListBean.getCode().equals(Word.SUCCESS_CODE)) {
                        ToastUtils.makeShortText(zhListBean.getMessage());
                    }

                    // Branches on the page's totalSize rather than the list length. With totalSize
                    // 0 the empty text shows and the list is hidden, but zhList keeps its earlier
                    // rows.
                    if (zhListBean.getResult().getPage().getTotalSize()!=0){
                        tvEmpty.setVisibility(View.GONE);
                        rvAddress.setVisibility(View.VISIBLE);
                        // Clearing before addAll makes a refresh replace the rows instead of
                        // appending a second copy.
                        zhList.clear();
                        zhList.addAll(zhListBean.getResult().getList());
                        ziZhiListAdapter.notifyDataSetChanged();
                    }else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvAddress.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(Result result) {
                ZiZhiListActivity.this.onFinish();
                ToastUtils.makeShortText(result.getMessage());
            }
        });

    }


    @Override
    public void messageEventPostThread(EventBean bean) {

    }
}
