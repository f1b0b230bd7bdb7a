/*
 * Shows one paged list for a single product, chosen by the position argument: "0" loads
 * stockDetail records, "1" stockInRecordSearch and "2" stockOutRecordSearch, each from its own
 * endpoint into its own list and adapter. newInstance stores the position and the product in the
 * arguments. onViewCreated binds the views, and then initView reads the arguments, builds the
 * matching adapter, wires pull-to-refresh and load-more, and fetches page 1. Refresh, load-more
 * and startSearch all go through getData and share currentPage and searchContent. Every success or
 * failure callback ends both refresh indicators through onFinish before doing anything else.
 */
package com.zalratix.supplier.android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.KuCunBaseAdapter;
import com.zalratix.supplier.android.adapter.KuCunRuKuAdapter;
import com.zalratix.supplier.android.adapter.KuCunXiaoShouAdapter;
import com.zalratix.supplier.android.base.BaseFragment;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.GoodsListBean;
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

public class KuCunDetailFragment extends BaseFragment {

    /**
     * Tab key "0", "1" or "2" taken from the arguments; any other value builds no adapter and
     * makes getData send nothing.
     */
    private String position;
    /**
     * The product whose wareItem is sent with every request; the request methods read it without a
     * null check, so newInstance must be given a non-null item.
     */
    private GoodsListBean.ResultBean.ListBean listBean;
    private KuCunBaseAdapter kuCunBaseAdapter;
    private KuCunRuKuAdapter kuCunRuKuAdapter;
    private KuCunXiaoShouAdapter kuCunXiaoShouAdapter;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sw_message)
    SmartRefreshLayout swMessage;
    /**
     * Last text passed to startSearch; it stays in force for every later refresh and load-more,
     * and is sent as wareName only when non-empty.
     */
    private String searchContent;

    /**
     * 1-based page index sent as currentPage; refresh resets it to 1, load-more raises it, and a
     * failed load-more lowers it again, e.g. from 2 back to 1.
     */
    private int currentPage = 1;

    /**
     * Backing lists shared with the adapters; only the one for the current position is created, so
     * the other two stay null.
     */
    private ArrayList<GoodsListBean.ResultBean.ListBean> kucunBaseList;
    private ArrayList<GoodsListBean.ResultBean.ListBean> kucunRuKuList;
    private ArrayList<GoodsListBean.ResultBean.ListBean> kucunXiaoShouList;

    /**
     * Both values travel in the arguments Bundle so they are restored when the system re-creates
     * the fragment; listBean goes in as a Serializable.
     */
    public static KuCunDetailFragment newInstance(String position, GoodsListBean.ResultBean.ListBean listBean) {
        KuCunDetailFragment fragment = new KuCunDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        bundle.putSerializable("listBean", listBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initView, which uses rvGoods and swMessage straight away and
        // would otherwise meet null fields.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        if (getArguments() != null) {
            position = getArguments().getString("position");
            listBean = (GoodsListBean.ResultBean.ListBean) getArguments().getSerializable("listBean");
        }
        // Without a position nothing is set up: no adapter, no listeners and no request.
        if (TextUtils.isEmpty(position)) {
            return;
        }
        LinearLayoutManager layoutManager;

        // Each case creates its list before its adapter, so the request callbacks later clear and
        // fill the same list object the adapter displays.
        switch (position) {
            case "0":
                layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                kucunBaseList = new ArrayList<>();
                kuCunBaseAdapter = new KuCunBaseAdapter(kucunBaseList, getActivity());
                rvGoods.setLayoutManager(layoutManager);
                rvGoods.setAdapter(kuCunBaseAdapter);
                break;
            case "1":
                layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                kucunRuKuList = new ArrayList<>();
                kuCunRuKuAdapter = new KuCunRuKuAdapter(kucunRuKuList, getActivity());
                rvGoods.setLayoutManager(layoutManager);
                rvGoods.setAdapter(kuCunRuKuAdapter);
                break;
            case "2":
                layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                kucunXiaoShouList = new ArrayList<>();
                kuCunXiaoShouAdapter = new KuCunXiaoShouAdapter(kucunXiaoShouList, getActivity());
                rvGoods.setLayoutManager(layoutManager);
                rvGoods.setAdapter(kuCunXiaoShouAdapter);
                break;
        }
        //设置加载、刷新接口
        swMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success handler clear the list instead of
                // appending to it.
                currentPage = 1;
                getData();
            }
        });
        swMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; e.g. after page 1 this requests page 2, whose 10 rows
                // are appended below the first 10.
                currentPage++;
                getData();
            }
        });

        // First load of page 1, made directly without playing the refresh animation.
        getData();
    }

    /**
     * autoRefresh plays the refresh animation and fires the refresh listener above, which resets
     * currentPage to 1 and calls getData with the new searchContent.
     */
    public void startSearch(String content) {
        searchContent = content;
        swMessage.autoRefresh();
    }

    private void getData() {
        // Sends the request for whichever list the position chose; an unknown position sends
        // nothing and leaves the indicators as they are.
        switch (position) {
            case "0":
                getBaseList();
                break;
            case "1":
                getRuKuList();
                break;
            case "2":
                getXiaoShouList();
                break;
        }
    }

    private void getBaseList() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "stockDetail");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // Limits the records to this one product.
        params.put("wareItem", listBean.getWareItem());
        params.put("currentPage", currentPage + "");
        // Ten rows a page, so e.g. page 3 covers rows 21 to 30.
        params.put("pageSize", "10");
        if (!TextUtils.isEmpty(searchContent)) {
            params.put("wareName", searchContent);
        }
        // A copy without the token is logged, while the request map itself keeps the token.
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("获取基本信息列表的参数：" + logParams.toString());

        HttpUtil.postRequest("https://supplier-api.example/supplier/app/v1/stockSearch/stockDetail", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                // Both indicators stop first, so they end even when the parse below yields null
                // and the handler returns early.
                onFinish();
                LogUtil.i("获取基本信息列表的json:" + json);
                GoodsListBean goodsListBean = new DefaultParser<GoodsListBean>().parser(json, GoodsListBean.class);
                if (goodsListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                // Any code other than Word.SUCCESS_CODE shows the server's message and leaves the
                // list as it was.
                if (goodsListBean.getCode().equals(Word.SUCCESS_CODE)) {
                    // A total size of zero shows tvEmpty in place of the list; any other total
                    // shows the list with this page's rows.
                    if (goodsListBean.getResult().getPage().getTotalSize() != 0) {
                        tvEmpty.setVisibility(View.GONE);
                        rvGoods.setVisibility(View.VISIBLE);
                        // Page 1 replaces the old rows; any later page appends to them.
                        if (currentPage == 1) {
                            kucunBaseList.clear();
                        }
                        kucunBaseList.addAll(goodsListBean.getResult().getList());
                        kuCunBaseAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvGoods.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.makeShortText(goodsListBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                // Network failure also ends both indicators, so the refresh header does not stay
                // spinning, and a failed load-more gives its page back for the next one.
                onFinish();
                // The lower bound keeps a failed refresh at page 1 instead of dropping it to 0.
                if (currentPage > 1) {
                    currentPage--;
                }
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Same handling as getBaseList, but writing to the stock-in list and adapter.
     */
    private void getRuKuList() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "stockInRecordSearch");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("wareItem", listBean.getWareItem());
        params.put("currentPage", currentPage + "");
        params.put("pageSize", "10");
        if (!TextUtils.isEmpty(searchContent)) {
            params.put("wareName", searchContent);
        }
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("获取入库记录列表的参数：" + logParams.toString());

        HttpUtil.postRequest("https://supplier-api.example/supplier/app/v1/stockSearch/stockInRecordSearch", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                onFinish();
                LogUtil.i("获取入库记录列表的json:" + json);
                GoodsListBean goodsListBean = new DefaultParser<GoodsListBean>().parser(json, GoodsListBean.class);
                if (goodsListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (goodsListBean.getCode().equals(Word.SUCCESS_CODE)) {
                    if (goodsListBean.getResult().getPage().getTotalSize() != 0) {
                        tvEmpty.setVisibility(View.GONE);
                        rvGoods.setVisibility(View.VISIBLE);
                        // kucunRuKuList exists only when position is "1", the only case that
                        // routes a request here.
                        if (currentPage == 1) {
                            kucunRuKuList.clear();
                        }
                        kucunRuKuList.addAll(goodsListBean.getResult().getList());
                        kuCunRuKuAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvGoods.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.makeShortText(goodsListBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                onFinish();
                if (currentPage > 1) {
                    currentPage--;
                }
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Same handling as getBaseList, but writing to the stock-out list and adapter.
     */
    private void getXiaoShouList() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "stockOutRecordSearch");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("wareItem", listBean.getWareItem());
        params.put("currentPage", currentPage + "");
        params.put("pageSize", "10");
        if (!TextUtils.isEmpty(searchContent)) {
            params.put("wareName", searchContent);
        }
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("获取销售记录列表的参数：" + logParams.toString());

        HttpUtil.postRequest("https://supplier-api.example/supplier/app/v1/stockSearch/stockOutRecordSearch", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                onFinish();
                LogUtil.i("获取销售记录列表的json:" + json);
                GoodsListBean goodsListBean = new DefaultParser<GoodsListBean>().parser(json, GoodsListBean.class);
                if (goodsListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (goodsListBean.getCode().equals(Word.SUCCESS_CODE)) {
                    if (goodsListBean.getResult().getPage().getTotalSize() != 0) {
                        tvEmpty.setVisibility(View.GONE);
                        rvGoods.setVisibility(View.VISIBLE);
                        // kucunXiaoShouList exists only when position is "2", the only case that
                        // routes a request here.
                        if (currentPage == 1) {
                            kucunXiaoShouList.clear();
                        }
                        kucunXiaoShouList.addAll(goodsListBean.getResult().getList());
                        kuCunXiaoShouAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvGoods.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.makeShortText(goodsListBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                onFinish();
                if (currentPage > 1) {
                    currentPage--;
                }
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Ends both indicators because the callbacks do not track whether a refresh or a load-more
     * started the request.
     */
    private void onFinish() {
        swMessage.finishRefresh();
        swMessage.finishLoadMore();
    }

    /**
     * Left empty: this fragment does nothing with any EventBean.
     */
    @Override
    public void messageEventPostThread(EventBean event) {

    }

}
