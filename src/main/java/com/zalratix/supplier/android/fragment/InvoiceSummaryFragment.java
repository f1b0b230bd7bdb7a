/*
 * Lists invoice summary rows from the invoiceApplySearch endpoint in a paged list with
 * pull-to-refresh, load-more and a keyboard search by invoice number. Tapping a row opens a
 * details screen for that invoice. init wires the listeners and adapter and then requests the
 * first page with an empty invoiceNumber. Every later request takes its number from the search
 * box, and all share pageIndex, which refresh and search reset to 1 and load-more advances.
 * getData's callback ends the running indicator, then replaces or extends list and passes it to
 * the adapter.
 */
package com.zalratix.supplier.android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.activity.InvoiceQueryDetailsActivity;
import com.zalratix.supplier.android.adapter.RvInvoiceSummaryAdapter;
import com.zalratix.supplier.android.base.BaseFragment;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.InvoiceSummarListBean;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As in the details fragment, onCreateView inflates, onViewCreated binds the views, and
 * onActivityCreated then runs init, which depends on both.
 */
public class InvoiceSummaryFragment extends BaseFragment {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.tv_zongjine)
    TextView tvZongjine;
    @BindView(R.id.rv_invoice_summary)
    RecyclerView rvInvoiceSummary;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private Activity activity;
    private View view;
    private InvoiceSummarListBean bean;
    /**
     * Rows shown. It is null until the first response, replaced by page-1 results and appended to
     * by later pages.
     */
    private List<InvoiceSummarListBean.ResultBean.InvoiceSummarBean> list;
    private RvInvoiceSummaryAdapter adapter;
    /**
     * Ten rows per request. pageIndex is the 1-based page sent as currentPage.
     */
    private int pageSize = 10, pageIndex = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_invoice_summary, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields through InvoiceSummaryFragment_ViewBinding; init needs them
        // set.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs once views are bound and getActivity() returns the host.
        init();
    }

    private void init() {
        activity = getActivity();
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint shows only when the box is empty and unfocused; any focus or text hides
                // it.
                if (TextUtils.isEmpty(etSearch.getText().toString()) && !hasFocus) {
                    llHint.setVisibility(View.VISIBLE);
                } else {
                    llHint.setVisibility(View.GONE);
                }
            }
        });
        /*
            搜索
         */
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query, from page 1 with the trimmed text.
                // Returning false leaves the event for the editor's default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        pageIndex = 1;
                        getData(etSearch.getText().toString().trim());
                        break;
                }
                return false;
            }
        });
        // The adapter is built while list is still null; rows reach it only through setList.
        adapter = new RvInvoiceSummaryAdapter(activity, list);
        adapter.setOnItemClickListener(new RvInvoiceSummaryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, InvoiceSummarListBean.ResultBean.InvoiceSummarBean invoiceSummarBean) {
                // Passes the tapped row's invoice number under "id", the key
                // InvoiceDetailsFragment reads its number from.
                Intent intent = new Intent(activity, InvoiceQueryDetailsActivity.class);
                intent.putExtra("id", invoiceSummarBean.getInvoiceNumber());
                startActivity(intent);
            }
        });
        rvInvoiceSummary.setLayoutManager(new LinearLayoutManager(activity));
        rvInvoiceSummary.setAdapter(adapter);

        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 using whatever the search box holds, so an empty box
                // requests the unfiltered list again.
                pageIndex = 1;
                getData(etSearch.getText().toString().trim());
            }
        });

        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request so the next page is sent; onFailure gives the page
                // back.
                pageIndex++;
                getData(etSearch.getText().toString().trim());
            }
        });

        // Unlike the details screen, an empty number is sent as-is, so the first page is requested
        // with invoiceNumber empty.
        getData("");
    }

    private void getData(String number) {
        // Whatever number arrives, including an empty one, goes straight into the request.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("method", "invoiceApplySearch");
        parmas.put("token", SPUtils.getInstance().getString(Word.token));
        parmas.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // Every filter except invoiceNumber is sent as an empty string; only the number and the
        // paging fields change between calls.
        parmas.put("companyName", "");
        parmas.put("applyNumber", "");
        parmas.put("invoiceNumber", number);
        parmas.put("invoiceCode", "");
        parmas.put("registerTime", "");
        parmas.put("billTime", "");
        parmas.put("userName", "");
        parmas.put("auditStatus", "");
        parmas.put("operatorUserName", "");
        parmas.put("remark", "");
        parmas.put("pageSize", pageSize);
        parmas.put("currentPage", pageIndex);

        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/invoiceApplySearch", parmas, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("json:" + json);
                // The indicator is closed before parsing so it stops whatever the response holds.
                if (srlRefresh.isRefreshing()) {
                    srlRefresh.finishRefresh();
                } else if (srlRefresh.isLoading()) {
                    srlRefresh.finishLoadMore();
                }
                bean = new DefaultParser<InvoiceSummarListBean>().parser(json, InvoiceSummarListBean.class);
                // A null parse shows the generic server-error toast and a non-success code shows
                // the server's message; list and the adapter stay as they were.
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    // Whether to replace or append follows the currentPage the server reports, not
                    // pageIndex: page 1 replaces list, possibly with null, and later pages append.
                    if (bean.getResult().getPage().getCurrentPage() == 1) {
                        list = bean.getResult().getList();

                        if (list == null || list.size() == 0) {
                            ToastUtils.makeShortText("暂无数据");
                        }
                    } else {
                        // An empty or missing later page only shows the no-more toast; the
                        // existing rows stay and pageIndex stays advanced.
                        if (bean.getResult().getList() != null && bean.getResult().getList().size() != 0) {
                            list.addAll(bean.getResult().getList());
                        } else {
                            ToastUtils.makeShortText("没有更多了");
                        }
                    }
                    // The same list reference is handed back and every row is redrawn.
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.makeShortText(bean.getMessage());
                }

            }

            @Override
            public void onFailure(Result result) {
                // A failure ends the indicator, gives a load-more's page back and shows the
                // result's message.
                if (srlRefresh.isRefreshing()) {
                    srlRefresh.finishRefresh();
                } else if (srlRefresh.isLoading()) {
                    srlRefresh.finishLoadMore();
                }
                // For example, a failed load-more of page 3 leaves pageIndex at 2, while a failed
                // page-1 request leaves it at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtils.makeShortText(result.getMessage());
            }
        });

    }

    /**
     * Overrides the base event hook with an empty body, so delivered events change nothing here.
     */
    @Override
    public void messageEventPostThread(EventBean eventBusBean) {

    }
}
