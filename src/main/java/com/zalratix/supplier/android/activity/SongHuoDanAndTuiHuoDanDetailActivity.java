/*
 * Shows the line items of one stock document whose number and time arrive in the launching Intent,
 * fetching them from the server ten at a time. initView reads the extras, sets the title from
 * which, wires the list, and starts the first load. Pull-to-refresh resets currentPage to 1 and
 * load-more raises it. getData then posts the request, and its callback either replaces or appends
 * rows. currentPage is shared by the two listeners and the response callback. A request that fails
 * on a later page steps it back, so the same page is asked for again.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.RuKuDetailAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.RuKuDanDetailBean;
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

public class SongHuoDanAndTuiHuoDanDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_bian_hao)
    TextView tvBianHao;
    @BindView(R.id.tv_shi_jian)
    TextView tvShiJian;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sw_detail)
    SmartRefreshLayout swDetail;
    /**
     * stockNumber, time and which are read from the Intent once in initView. Only stockNumber goes
     * into every request; the other two only set labels and the title.
     */
    private String stockNumber;
    private String time;
    private String which;
    //当前页
    private int currentPage = 1;
    /**
     * Created once in initView and only ever changed in place with clear and addAll, followed by
     * notifyDataSetChanged on the adapter built from it.
     */
    private ArrayList<RuKuDanDetailBean.ResultBean.ListBean> ruKuDetailList;
    private RuKuDetailAdapter ruKuDetailAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ru_ku_dan_detail);
        // Binding must come after setContentView so the views exist, and before initView, which
        // uses every bound field.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Starts this screen from act with three String extras under the keys that initView reads
     * back.
     */
    public static void toAct(Activity act, String stockNumber, String time, String which) {
        Intent intent = new Intent(act, SongHuoDanAndTuiHuoDanDetailActivity.class);
        intent.putExtra("stockNumber", stockNumber);
        intent.putExtra("time", time);
        intent.putExtra("which", which);
        act.startActivity(intent);
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // Default title; it is replaced below only when which equals one of the two cases, so any
        // other value keeps this text.
        tvTitleTop.setText("入库单明细");
        stockNumber = getIntent().getStringExtra("stockNumber");
        time = getIntent().getStringExtra("time");
        which = getIntent().getStringExtra("which");
        switch (which) {
            case "song_huo_dan":
                tvTitleTop.setText("送货单明细");
                break;
            case "tui_huo_dan":
                tvTitleTop.setText("退货单明细");
                break;
        }
        tvBianHao.setText(stockNumber);
        tvShiJian.setText(time);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ruKuDetailList = new ArrayList<>();
        ruKuDetailAdapter = new RuKuDetailAdapter(ruKuDetailList, this);
        rvDetail.setLayoutManager(linearLayoutManager);
        rvDetail.setAdapter(ruKuDetailAdapter);
        //下拉刷新操作
        swDetail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes a successful response clear the list before adding,
                // so the rows are replaced rather than appended.
                currentPage = 1;
                getData();
            }
        });
        //上拉加载操作
        swDetail.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request, so getData asks for the next page,
                // for example 3 after 2. A failed request moves it back.
                currentPage++;
                getData();
            }
        });
        // The first load runs at page 1 as soon as the screen opens, without the refresh
        // indicator.
        getData();
    }

    /**
     * Builds the request for page currentPage of stockNumber's items. The response decides between
     * replacing, appending, showing the empty view, or rolling the page back.
     */
    private void getData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("method", "inStockWareSearch");
        maps.put("token", SPUtils.getInstance().getString(Word.token));
        maps.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        maps.put("stockNumber", stockNumber);
        // Here pageSize and currentPage are sent as strings, for example "10" and "2".
        maps.put("pageSize", "10");
        maps.put("currentPage", currentPage + "");
        //日志中不输出token
        Map<String, Object> logMaps = new HashMap<>(maps);
        logMaps.remove("token");
        LogUtil.i("对账——入库单详情的参数：" + logMaps.toString());
        HttpUtil.postRequest("https://srmapi.example/supplier/app/v1/purchaseSearch/inStockWareSearch", maps, new CallbackListener() {
            @Override
            public void onSuccess(String result) {
                // The indicators are stopped first so they end whatever the outcome.
                onFinish();
                LogUtil.i("对账——入库单详情的json:" + result);
                RuKuDanDetailBean object = new DefaultParser<RuKuDanDetailBean>().parser(result, RuKuDanDetailBean.class);
                // An unparsable response counts as a server error. If load-more had moved from
                // page 2 to 3, the page drops back to 2, so the next load-more asks for 3 again.
                if (object == null) {
                    if (currentPage > 1) currentPage--;
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (object.getCode().equals(Word.SUCCESS_CODE)) {
                    // A total of zero shows the empty view and hides the list, leaving
                    // ruKuDetailList as it was.
                    if (object.getResult().getPage().getTotalSize() != 0) {
                        tvEmpty.setVisibility(View.GONE);
                        rvDetail.setVisibility(View.VISIBLE);
                        // Page 1 replaces and later pages append: ten rows from page 1, then page
                        // 2 adds the next ten for twenty.
                        if (currentPage == 1) {
                            ruKuDetailList.clear();
                        }
                        ruKuDetailList.addAll(object.getResult().getList());
                        ruKuDetailAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvDetail.setVisibility(View.GONE);
                    }
                } else {
                    // A response with a non-success code shows the server's message and rolls the
                    // page back like a failure.
                    if (currentPage > 1) currentPage--;
                    ToastUtils.makeShortText(object.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                // A failed request also stops the indicator, and a failed load-more's page is
                // asked for again next time.
                onFinish();
                if (currentPage > 1) currentPage--;
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }


    /**
     * tvRight is registered in initView but has no case here, so tapping it does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Receives no events on this screen.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }

    /**
     * Both indicators are stopped because the callback cannot tell whether a refresh or a
     * load-more started the request.
     */
    private void onFinish() {
        swDetail.finishRefresh();
        swDetail.finishLoadMore();
    }
}
