/*
 * Shows the account's invoices as a paged list with pull-to-refresh, load-more and a search by
 * invoice number. First open, refresh, load-more, Enter in the search box and clearing the box
 * each set currentPage and searchContent and then call getFaPiaoList. That method posts both
 * values, and its callback replaces the list for page 1 and appends for later pages. Those two
 * fields are shared between the listeners and the callback, so the callback reads the page as it
 * stands when the reply arrives. The title bar offers back and a jump to invoice registration, and
 * tapping the hint swaps it for the search box.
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
import com.zalratix.supplier.android.adapter.FaPiaoListAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.FaPiaoListBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.MoveUtils;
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

public class FaPiaoListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sw_message)
    SmartRefreshLayout swMessage;
    private FaPiaoListAdapter faPiaoListAdapter;
    /**
     * The adapter is given this same list object, and it is only cleared and appended to, never
     * reassigned, so the adapter always sees its current contents.
     */
    private ArrayList<FaPiaoListBean.ResultBean.ListBean> faPiaoList;
    /**
     * A 1-based page index: refresh and new searches reset it to 1, load-more adds 1, and a failed
     * request above page 1 takes it back.
     */
    private int currentPage = 1;
    /**
     * The trimmed invoice number to filter by. Null or empty means no filter, and the value stays
     * in force across refresh and load-more until the box changes.
     */
    private String searchContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_piao_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        llHint.setOnClickListener(this);
        tvRight.setText("发票登记");
        tvRight.setVisibility(View.VISIBLE);
        tvTitleTop.setText("发票查询");
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter acts, so one press searches once. An empty box
                // does nothing here, because the text watcher handles clearing.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    searchContent = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchContent)) {
                        currentPage = 1;
                        getFaPiaoList();
                    }
                }
                // Returning false leaves the key event to the EditText's own handling as well.
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reloads the unfiltered first page whenever the box becomes blank. Each further
                // edit that leaves it blank, such as deleting one of several spaces, reloads
                // again.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    searchContent = "";
                    currentPage = 1;
                    getFaPiaoList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        faPiaoList = new ArrayList<>();
        faPiaoListAdapter = new FaPiaoListAdapter(faPiaoList, FaPiaoListActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvGoods.setLayoutManager(linearLayoutManager);
        rvGoods.setAdapter(faPiaoListAdapter);
        swMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getFaPiaoList();
            }
        });
        swMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request. If the request fails, onFailure lowers it again; for
                // example, page 3 failing sets it back to 2.
                currentPage++;
                getFaPiaoList();
            }
        });
        // The initial load asks for page 1 with no filter, because searchContent is still null.
        getFaPiaoList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                MoveUtils.go(this, InvoiceRegisterActivity.class);
                break;
            // The hint layout stands in for the search box until it is tapped. Tapping hides it
            // and shows the box, and no request is sent.
            case R.id.ll_hint:
                llHint.setVisibility(View.GONE);
                etSearch.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 获取账户下发票列表
     */
    private void getFaPiaoList() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "invoiceApplySearch");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("pageSize", "10");//	每页显示条数
        params.put("currentPage", currentPage + "");//	当前页
        // The filter is sent only when set; otherwise the request carries no invoiceNumber key at
        // all.
        if (!TextUtils.isEmpty(searchContent)) {
            params.put("invoiceNumber", searchContent);
        }
        // the token is left out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("发票列表的参数：" + logParams.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/invoiceApplySearch", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                // Both indicators stop before parsing, so the gesture that started this request
                // ends even when the reply is unusable.
                onFinish();
                LogUtil.i("发票列表的json:" + json);
                FaPiaoListBean faPiaoListBean = new DefaultParser<FaPiaoListBean>().
                        parser(json, FaPiaoListBean.class);
                // An unparseable reply leaves the list and its visibility exactly as they were.
                if (faPiaoListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (faPiaoListBean.getCode().equals(Word.SUCCESS_CODE)) {
                    // No result or a total of zero shows the empty text and hides the list, without
                    // touching the list contents.
                    if (faPiaoListBean.getResult() != null && faPiaoListBean.getResult().getPage().getTotalSize() != 0) {
                        tvEmpty.setVisibility(View.GONE);
                        rvGoods.setVisibility(View.VISIBLE);
                        // Page 1 replaces the rows and later pages append to them. With 10 per
                        // page, the list holds up to 20 rows after pages 1 and 2.
                        if (currentPage == 1) {
                            faPiaoList.clear();
                        }
                        if (faPiaoListBean.getResult() != null && faPiaoListBean.getResult().getList() != null) {
                            faPiaoList.addAll(faPiaoListBean.getResult().getList());
                        }

                        // A full-list notify covers both the replace case and the append case.
                        faPiaoListAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvGoods.setVisibility(View.GONE);
                    }
                } else {
                    //请求不成功
                    ToastUtils.makeShortText(faPiaoListBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                onFinish();
                // A failed load-more gives its page back, so the next one asks for it again.
                if (currentPage > 1) {
                    currentPage--;
                }
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Stops both refresh and load-more, because the callbacks do not know which gesture started
     * the request.
     */
    private void onFinish() {
        swMessage.finishRefresh();
        swMessage.finishLoadMore();
    }

    /**
     * An empty override of BaseActivity's event hook, so posted events change nothing on this
     * screen.
     */
    @Override
    public void messageEventPostThread(EventBean eventBus) {

    }
}
