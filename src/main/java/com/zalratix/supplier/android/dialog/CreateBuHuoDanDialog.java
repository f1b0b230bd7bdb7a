/*
 * Shows a searchable, paged list of goods that can be restocked, loaded from the server, and
 * records the row the user taps. The constructor inflates and binds the layout, then initClick
 * wires the buttons, the list adapter over goodsList and the refresh and load-more gestures, and
 * fires the first request. Every trigger sets currentPage and then calls search, which posts a
 * wareSearch request of up to 100 items with the token and account kept in shared preferences. On
 * success, page 1 replaces goodsList and later pages add to it, and the empty view is toggled. On
 * failure the page is stepped back.
 */
package com.zalratix.supplier.android.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.CreateBuHuoDanGoodsAdapter;
import com.zalratix.supplier.android.base.BaseDialog;
import com.zalratix.supplier.android.bean.KeBuHuoListBean;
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

public class CreateBuHuoDanDialog extends BaseDialog implements View.OnClickListener {
    /**
     * The chosen row, set only by a tap just before dismiss. It keeps its earlier value, null at
     * first, if the dialog is closed any other way.
     */
    public KeBuHuoListBean.ResultBean.ListBeanX listBeanX;
    @BindView(R.id.ll_close)
    LinearLayout ll_close;//关闭 按钮
    @BindView(R.id.tv_search)
    TextView tv_search;//搜索
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.et_search)
    EditText etSearch;
    private Activity activity;

    private CreateBuHuoDanGoodsAdapter createBuHuoDanGoodsAdapter;
    /**
     * Shared with the adapter as the same list object, so it is changed in place with clear and
     * addAll and never replaced.
     */
    private ArrayList<KeBuHuoListBean.ResultBean.ListBeanX> goodsList;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sw_goods)
    SmartRefreshLayout swGoods;
    /**
     * Every fresh search resets to 1, and a response replaces the list only when currentPage is 1.
     */
    private int currentPage = 1;

    public CreateBuHuoDanDialog(Activity activity) {
        super(activity);
        //填充内容
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_create_bu_huo_dan, null, false);
        //把contentView添加到dialog
        setContentView(contentView);
        //绑定到这个dialog
        ButterKnife.bind(this, contentView);
        //设置dialog在屏幕的什么地方
        setLoaction(Gravity.CENTER);
        // Must be set before initClick, because the adapter is built with this activity.
        this.activity = activity;
        initClick();
    }

    private void initClick() {
        ll_close.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        // Created here rather than at the field, and before the first search, because the adapter
        // and the success callback both need it.
        goodsList = new ArrayList<>();
        createBuHuoDanGoodsAdapter = new CreateBuHuoDanGoodsAdapter(activity, goodsList, new CreateBuHuoDanGoodsAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // The position comes from the adapter over this same list, so the index matches
                // goodsList.
                listBeanX = goodsList.get(position);
                dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv_type.setLayoutManager(linearLayoutManager);
        rv_type.setAdapter(createBuHuoDanGoodsAdapter);
        //刷新商品的列表
        swGoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 so the next response replaces the list
                // instead of appending.
                currentPage = 1;
                search();
            }
        });
        //加载更多
        swGoods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. A failed load-more steps it back, so the
                // next load-more asks for the same page again.
                currentPage++;
                search();
            }
        });
        // Loads page 1 with an empty keyword as soon as the dialog is built, before it is shown.
        search();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.tv_search:
                // A new keyword starts from page 1, so the old results are cleared rather than
                // added to.
                currentPage = 1;
                search();
                break;
            default:
                break;
        }
    }

    /**
     * Both branches end in getGoodsList. An empty or all-space keyword becomes "", and that leaves
     * wareName out of the request entirely.
     */
    private void search() {
        String keyWord = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyWord)) {
            getGoodsList(keyWord);//请求网络
        } else {
            getGoodsList("");//请求网络
        }
    }

    /**
     * token:登录时获取的数据
     * accounts:登录时获取的数据
     * wareName:搜索用商品名称
     */
    private void getGoodsList(String wareName) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "wareSearch");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // Fixed filters: only status "03" is requested, 100 items per page.
        params.put("status", "03");
        params.put("pageSize", "100");
        params.put("currentPage", currentPage + "");
        // Keeps the page this request asked for. If currentPage changes before the reply arrives,
        // the reply is still judged by its own page when deciding whether to clear.
        final int page = currentPage;
        if (!TextUtils.isEmpty(wareName)) {
            params.put("wareName", wareName);
        }
        //查询所有可补货商品
        String url = "https://api.example/supplier/app/v1/wareSearch/wareSearchForSpecApp";
        LogUtil.i("可补货商品列表的参数：" + params.toString());
        HttpUtil.postRequest(url, params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                // Runs before parsing, so the refresh and load-more spinners stop even when the
                // reply is unreadable or reports an error.
                onFinish();
                DefaultParser<KeBuHuoListBean> parser = new DefaultParser<>();
                LogUtil.i("可补货商品列表的json:" + json);
                KeBuHuoListBean keBuHuoListBean = parser.parser(json, KeBuHuoListBean.class);
                // A body that cannot be parsed only shows a generic error. The list and
                // currentPage stay as they were.
                if (keBuHuoListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (keBuHuoListBean.getCode().equals(Word.SUCCESS_CODE)) {
                    // Only a page-1 response clears the list, by the page the request asked for.
                    // Later pages append.
                    if (page == 1) {
                        goodsList.clear();
                    }
                    // A success reply with no result or list adds nothing. For page 1 it still
                    // counts as an emptied list and shows the empty view.
                    if (keBuHuoListBean.getResult() != null && keBuHuoListBean.getResult().getList() != null) {
                        goodsList.addAll(keBuHuoListBean.getResult().getList());
                    }
                    // Refreshes the whole list, because a single reply can both clear and append.
                    createBuHuoDanGoodsAdapter.notifyDataSetChanged();
                    // Example: a keyword with no matches on page 1 leaves size 0, so the empty
                    // text shows and the list hides.
                    if (goodsList.size() == 0) {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rv_type.setVisibility(View.GONE);
                    } else {
                        tvEmpty.setVisibility(View.GONE);
                        rv_type.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.makeShortText(keBuHuoListBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                onFinish();
                // Uses the shared field rather than the captured page and never goes below 1.
                // Example: load-more raised it from 2 to 3, the request fails, and it returns to
                // 2.
                if (currentPage > 1) {
                    currentPage--;
                }
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Both are ended on every reply, because the callback does not know which gesture started the
     * request.
     */
    private void onFinish() {
        swGoods.finishRefresh();
        swGoods.finishLoadMore();
    }

}
