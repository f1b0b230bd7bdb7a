/*
 * Shows a paged, searchable list of delivery notes with pull-to-refresh and load-more. Every load
 * goes through getList, which posts the current page number and an optional delivery-number
 * filter. On success it replaces the list for page 1 or appends for later pages, then toggles the
 * empty view. The currentPage field is shared state: searches, refreshes and cleared text reset it
 * to 1, and load-more raises it before the request. getList lowers it again on any failure.
 * onFinish stops both refresh indicators on each reply.
 */
package com.zalratix.supplier.android.activity;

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
import com.zalratix.supplier.android.adapter.FaHuoDanListAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.SongHuoDanListBean;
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

public class FaHuoDanListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sw_refresh)
    SmartRefreshLayout swRefresh;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.et_search)
    EditText etSearch;
    //分页变量
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * The same instance is given to the adapter, so changes to it show up after
     * notifyDataSetChanged.
     */
    private ArrayList<SongHuoDanListBean.ResultBean.ListBean> songHuoDanList;
    private FaHuoDanListAdapter faHuoDanListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_huo_dan_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleTop.setText("发货单查询");
        llBack.setOnClickListener(this);
        llHint.setOnClickListener(this);
        songHuoDanList = new ArrayList<>();

        // Pressing Enter with non-blank text starts a new search from page 1, while blank text is
        // ignored. Returning false lets the key event carry on to other handlers.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String text = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        ToastUtils.makeShortText("搜索：" + text);
                        currentPage = 1;
                        getList(text);
                    }
                }

                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit that leaves the box blank, such as deleting the last character,
                // reloads the unfiltered first page.
                String text = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(text)){
                    currentPage = 1;
                    getList("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        faHuoDanListAdapter = new FaHuoDanListAdapter(songHuoDanList, FaHuoDanListActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FaHuoDanListActivity.this,
                RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(faHuoDanListAdapter);
        //刷新
        swRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // A refresh keeps the current filter, so it reloads page 1 of the same search.
                String text = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(text)){
                    getList("");
                }else {
                    getList(text);

                }
            }
        });
        //加载
        swRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request because getList reads currentPage when
                // it builds its parameters; a failed request moves it back.
                currentPage++;
                // Load-more uses the same filter as the list already shown, so the appended pages
                // match it.
                String text = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(text)){
                    getList("");
                }else {
                    getList(text);

                }            }
        });
        // The first load is unfiltered and uses page 1.
        getList("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_hint:
                // The hint row is swapped for the search box; nothing swaps it back.
                llHint.setVisibility(View.GONE);
                etSearch.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void messageEventPostThread(EventBean msg) {

    }

    //送货单列表
    private void getList(String deliveryNumber) {
        //网络请求参数
        final Map<String, String> map = new HashMap<>();
        map.put("method", "deliveryNoteSearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // The page size is sent as the literal "10".
        map.put("pageSize", "10");
        map.put("currentPage", currentPage + "");
        if (!TextUtils.isEmpty(deliveryNumber)) {
            map.put("deliveryNumber", deliveryNumber);
        }
        // the token is left out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("发货单列表的参数：" + logMap.toString());
        //网络请求
        HttpUtil.postRequest("https://supplier-api.example/supplier/app/v1/supplierSearch/deliveryNoteSearch", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                // Called first so the refresh or load-more indicator stops whatever the outcome
                // below.
                onFinish();
                LogUtil.i("发货单列表的json:" + json);
                SongHuoDanListBean bean = new DefaultParser<SongHuoDanListBean>().parser(json, SongHuoDanListBean.class);
                if (bean == null) {
                    // This rolls back the increment from load-more. For example, on page 3 a
                    // load-more sets 4 and the reply fails, so the page goes back to 3 and the
                    // next load-more asks for 4 again.
                    if (currentPage > 1) currentPage--;
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                        if (bean.getResult() != null) {
                            if (bean.getResult().getList() != null) {
                                // Page 1 replaces the contents and later pages append. For
                                // example, page 1 returns 10 rows and page 2 returns 5, giving 15
                                // rows.
                                if (currentPage == 1) {
                                    songHuoDanList.clear();
                                }
                                songHuoDanList.addAll(bean.getResult().getList());
                            }

                        }
                        // The adapter is notified even when the result or its list is null; in
                        // that case the rows are unchanged.
                        faHuoDanListAdapter.notifyDataSetChanged();
                        // The empty view depends on the whole accumulated list, not on the size of
                        // the page just received.
                        if (songHuoDanList.size() == 0) {
                            tvEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }else {
                            tvEmpty.setVisibility(View.GONE);
                            rvList.setVisibility(View.VISIBLE);

                        }
                    } else {
                        // A reply with an error code also rolls back the page so the same page can
                        // be requested again.
                        if (currentPage > 1) currentPage--;
                        ToastUtils.makeShortText(bean.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Result result) {
                onFinish();
                // A transport failure rolls back the page in the same way as the error cases
                // above.
                if (currentPage > 1) currentPage--;
                ToastUtils.makeShortText(result.getMessage());
            }
        });

    }

    /**
     * Both indicators are finished because the same callback serves refresh and load-more, and it
     * does not know which one started the request.
     */
    private void onFinish() {
        swRefresh.finishRefresh();
        swRefresh.finishLoadMore();
    }
}
