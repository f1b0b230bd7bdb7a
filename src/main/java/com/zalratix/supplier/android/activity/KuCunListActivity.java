/*
 * Lists goods stock in pages of ten from the wareStockSearch service, with pull to refresh, load
 * more and a search by name. Two fields carry the query state: page, which refresh and search
 * reset to 1 and load more raises, and searchContent, which the Enter key sets and an emptied
 * field clears. getKuCunList builds each request from that state plus the stored token and
 * account. Its callback either replaces the list on page 1 or appends to it, and ends the refresh
 * or load-more animation either way.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.KuCunListAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.GoodsListBean;
import com.zalratix.supplier.android.bean.KuCunListBean;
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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品库存查询
 */

public class KuCunListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sw_address)
    SmartRefreshLayout swAddress;

    /**
     * Backing list shared with the adapter; it is changed in place and the adapter notified, never
     * replaced.
     */
    private ArrayList<KuCunListBean.ResultBean.ListBean> kuCunList;
    private KuCunListAdapter kuCunListAdapter;
    /**
     * 1-based page number sent as currentPage; it changes before each request and is stepped back
     * only on failure.
     */
    private int page = 1;
    /**
     * Current name filter; null or empty means no wareName parameter is sent.
     */
    private String searchContent;

    private GoodsListBean.ResultBean.ListBean goodsListBean;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_hint:
                llHint.setVisibility(View.GONE);
                etSearch.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ku_cun_list);
        ButterKnife.bind(this);
        initView();
    }

    public static void toAct(Activity activity, GoodsListBean.ResultBean.ListBean listBean) {
        Intent intent = new Intent(activity, KuCunListActivity.class);
        intent.putExtra("goodsListBean", listBean);
        activity.startActivity(intent);
    }

    private void initView() {
        llBack.setOnClickListener(this);
        llHint.setOnClickListener(this);

        tvTitleTop.setText("商品库存查询");
        kuCunList = new ArrayList<>();
        kuCunListAdapter = new KuCunListAdapter(kuCunList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvAddress.setLayoutManager(linearLayoutManager);
        rvAddress.setAdapter(kuCunListAdapter);

        swAddress.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull to refresh restarts from the first page, so the success callback clears the
                // list before adding.
                page = 1;
                getKuCunList();
            }
        });
        swAddress.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request, e.g. from 2 to 3, so the callback appends page 3 to
                // what is already shown.
                page++;
                getKuCunList();
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The term is stored before the refresh so the request that autoRefresh
                    // triggers sends it.
                    searchContent = etSearch.getText().toString().trim();
                    page = 1;
                    // autoRefresh runs the refresh listener, which does the actual loading with
                    // the refresh animation shown.
                    swAddress.autoRefresh();
                }
                return false;
            }
        });

        // First load: page 1 with no search term.
        getKuCunList();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit but acts only when the field ends up blank, e.g. after the
                // last letter is deleted, reloading the unfiltered first page without the refresh
                // animation.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    searchContent = "";
                    page = 1;
                    getKuCunList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * One callback serves both refresh and load more, so both animations are ended whichever one
     * started the request.
     */
    private void onFinish() {
        swAddress.finishRefresh();
        swAddress.finishLoadMore();
    }

    /**
     * Left empty: no posted event changes this list.
     */
    @Override
    public void messageEventPostThread(EventBean msgEvent) {

    }

    private void getKuCunList() {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "wareStockSearch");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // With pageSize 10, currentPage 3 asks for the third block of ten items.
        params.put("currentPage", page);
        params.put("pageSize", 10);
        if (!TextUtils.isEmpty(searchContent)) {
            params.put("wareName", searchContent);
        }
        // the token is kept out of the log
        Map<String, Object> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("商品库存查询的参数：" + logParams.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/purchaseSearch/wareStockSearch", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                onFinish();
                LogUtil.i("商品库存查询的json:" + json);
                KuCunListBean kuCunListBean = new DefaultParser<KuCunListBean>().parser(json, KuCunListBean.class);
                // Null means the reply body could not be parsed into KuCunListBean.
                if (kuCunListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (kuCunListBean.getCode().equals(Word.SUCCESS_CODE)) {
                        // A total of zero shows the empty text in place of the list.
                        if (kuCunListBean.getResult().getPage().getTotalSize() != 0) {
                            tvEmpty.setVisibility(View.GONE);
                            rvAddress.setVisibility(View.VISIBLE);
                            // Only page 1 starts over; later pages add to the items already shown.
                            if (page == 1) {
                                kuCunList.clear();
                            }
                            kuCunList.addAll(kuCunListBean.getResult().getList());
                            kuCunListAdapter.notifyDataSetChanged();
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                            rvAddress.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-success code shows the server's own message.
                        ToastUtils.makeShortText(kuCunListBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                onFinish();
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1) {
                    page--;
                }
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }
}
