/*
 * Lists stock documents of the type chosen by the which extra, ten per page, with an optional
 * document-number search. initView sets the title, adapter and listeners, then loads page 1.
 * Refresh and Enter in the search box both restart at page 1, and load-more raises page.
 * getRuKuDanList sends page, the type code and the search text. Its callback replaces the list on
 * page 1, appends on later pages, and steps page back on failure. page and searchContent are
 * shared between the listeners and the callback.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.SongHuoDanAndTuiHuoDanListAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.RuKuDanListBean;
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

public class SongHuoDanAndTuiHuoDanListActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * The adapter is also given which, alongside the list it renders.
     */
    private SongHuoDanAndTuiHuoDanListAdapter songHuoDanAndTuiHuoDanListAdapter;
    /**
     * Kept for the activity's lifetime and only changed in place by clear and addAll before
     * notifyDataSetChanged.
     */
    private ArrayList<RuKuDanListBean.ResultBean.ListBean> songHuoDanAndTuiHuoDanList;
    //当前页
    private int page = 1;
    //搜索内容
    private String searchContent;
    //哪个界面点击进入的
    private String which;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ku_cun_list);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Opens the list screen, passing which as the only extra.
     */
    public static void toAct(String which, Activity activity) {
        Intent intent = new Intent(activity, SongHuoDanAndTuiHuoDanListActivity.class);
        intent.putExtra("which", which);
        activity.startActivity(intent);
    }

    private void initView() {
        llBack.setOnClickListener(this);
        llHint.setOnClickListener(this);
        tvHint.setText("请输入单据号");
        which = getIntent().getStringExtra("which");
        // which picks the title here and the documentType code in getRuKuDanList. A value matching
        // neither case keeps the default title.
        switch (which) {
            case "song_huo_dan":
                tvTitleTop.setText("送货单查询");
                break;
            case "tui_huo_dan":
                tvTitleTop.setText("退货单查询");
                break;
        }
        songHuoDanAndTuiHuoDanList = new ArrayList<>();
        songHuoDanAndTuiHuoDanListAdapter = new SongHuoDanAndTuiHuoDanListAdapter(songHuoDanAndTuiHuoDanList, this, which);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvAddress.setLayoutManager(linearLayoutManager);
        rvAddress.setAdapter(songHuoDanAndTuiHuoDanListAdapter);

        //下拉刷新操作
        swAddress.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes a successful response clear the old rows. The current
                // searchContent is kept, so a refresh repeats the last search.
                page = 1;
                getRuKuDanList();
            }
        });

        swAddress.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request, so the next batch of ten is
                // appended. A failed request moves it back.
                page++;
                getRuKuDanList();
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter searches, once a press. It stores the trimmed text and
                // resets to page 1. autoRefresh then starts the load through onRefresh. Returning
                // false lets the EditText handle the key too.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    page = 1;
                    searchContent = etSearch.getText().toString().trim();
                    swAddress.autoRefresh();
                }
                return false;
            }
        });
        // Initial load of page 1 with no search text, since searchContent is still null.
        getRuKuDanList();
    }

    /**
     * Ends both indicators, because the callback cannot tell which gesture started the request.
     */
    private void onFinish() {
        swAddress.finishRefresh();
        swAddress.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Tapping the hint swaps it for the search box. Nothing in this class shows the hint
            // again.
            case R.id.ll_hint:
                llHint.setVisibility(View.GONE);
                etSearch.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Posts the search for page page. The result either replaces or appends rows, shows the empty
     * view, or rolls page back on failure.
     */
    private void getRuKuDanList() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("method", "inStockOrderSearch");
        maps.put("token", SPUtils.getInstance().getString(Word.token));
        maps.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // Unlike the detail screen, page and pageSize are put as numbers, not strings.
        maps.put("currentPage", page);
        maps.put("pageSize", 10);
        // "song_huo_dan" sends type "0" and "tui_huo_dan" sends "1"; any other which sends no
        // documentType.
        switch (which) {
            case "song_huo_dan":
                maps.put("documentType", "0");
                break;
            case "tui_huo_dan":
                maps.put("documentType", "1");
                break;
        }
        // The filter is sent only for non-empty text. Pressing Enter on an empty box stores "",
        // which drops stockNumber and lists everything again.
        if (!TextUtils.isEmpty(searchContent)) {
            maps.put("stockNumber", searchContent);
        }
        //日志中不输出token
        Map<String, Object> logMaps = new HashMap<>(maps);
        // Only the logged copy loses the token; maps still carries it to the server.
        logMaps.remove("token");
        LogUtil.i("送货单和退货单查询的参数：" + logMaps.toString());
        HttpUtil.postRequest("https://srmapi.example/supplier/app/v1/purchaseSearch/inStockOrderSearch", maps, new CallbackListener() {
            @Override
            public void onSuccess(String result) {
                onFinish();
                LogUtil.i("送货单和退货单查询的json:" + result);
                RuKuDanListBean object = new DefaultParser<RuKuDanListBean>().parser(result, RuKuDanListBean.class);
                // Unparsable reply: a failed load-more from page 4 steps back to 3, so page 4 is
                // asked for next time.
                if (object == null) {
                    if (page > 1) page--;
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (object.getCode().equals(Word.SUCCESS_CODE)) {
                    // Zero matches shows the empty view and hides the list, leaving the old rows
                    // in the list.
                    if (object.getResult().getPage().getTotalSize() != 0) {
                        tvEmpty.setVisibility(View.GONE);
                        rvAddress.setVisibility(View.VISIBLE);
                        // Page 1 starts over, while pages 2 and on append the next ten rows.
                        if (page == 1) {
                            songHuoDanAndTuiHuoDanList.clear();
                        }
                        songHuoDanAndTuiHuoDanList.addAll(object.getResult().getList());
                        songHuoDanAndTuiHuoDanListAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvAddress.setVisibility(View.GONE);
                    }
                } else {
                    // A non-success code shows the server message and rolls the page back, as a
                    // failure does.
                    if (page > 1) page--;
                    ToastUtils.makeShortText(object.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                onFinish();
                // Network failure: indicators stop, the page rolls back when above 1, and the
                // result's message is shown.
                if (page > 1) page--;
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }


    /**
     * This screen ignores the events BaseActivity delivers here.
     */
    @Override
    public void messageEventPostThread(EventBean message) {

    }
}
