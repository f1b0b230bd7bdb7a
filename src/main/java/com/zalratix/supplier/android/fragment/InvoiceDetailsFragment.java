/*
 * Shows the line items for one invoice number in a paged list with pull-to-refresh, load-more and
 * a keyboard search. The number comes from the host activity's "id" intent extra. It is put in the
 * search box and given to the adapter, and its first page is requested as soon as init runs. Every
 * later request takes its number from the search box. All requests share pageIndex, which refresh
 * and search reset to 1 and load-more advances. getData's callback ends the running indicator,
 * then replaces or extends list and hands it to the adapter.
 */
package com.zalratix.supplier.android.fragment;

import android.app.Activity;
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
import com.zalratix.supplier.android.adapter.RvInvoiceDetailsAdapter;
import com.zalratix.supplier.android.base.BaseFragment;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.InvoiceDetailsListBean;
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
import java.util.List;
import java.util.Map;

/**
 * Lifecycle order matters here: onCreateView inflates the layout, onViewCreated binds the
 * annotated views, and only then does onActivityCreated run init, which dereferences those views
 * and getActivity().
 */
public class InvoiceDetailsFragment extends BaseFragment {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.tv_zongjine)
    TextView tvZongjine;
    @BindView(R.id.rv_invoice_details)
    RecyclerView rvInvoiceDetails;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private Activity activity;
    private View view;
    private InvoiceDetailsListBean bean;
    /**
     * Rows currently shown. It starts null, is replaced by a page-1 response and appended to by
     * later pages, and the same reference is handed to the adapter each time.
     */
    private List<InvoiceDetailsListBean.ResultBean.ListBean> list;
    private RvInvoiceDetailsAdapter adapter;
    /**
     * pageSize stays at 10 rows per request. pageIndex is the 1-based page sent as currentPage;
     * for example, the third load-more after a refresh asks for page 4.
     */
    private int pageSize = 10, pageIndex = 1;
    /**
     * Not null once init has run, because a missing extra becomes the empty string.
     */
    private String invoiceNumber;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_invoice_details, container, false);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields through InvoiceDetailsFragment_ViewBinding; init reads those
        // fields, so this must run first.
        ButterKnife.bind(this, view);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs once the views are bound and the fragment is attached, since it reads the host
        // activity's intent.
        init();
    }


    private void init() {
        activity = getActivity();
        // Uses the same "id" key that the summary list's item click sets to the tapped row's
        // invoice number.
        invoiceNumber = activity.getIntent().getStringExtra("id");
        // Replacing null with "" keeps setText and the adapter away from null; getData then
        // rejects the empty number with a toast and sends nothing.
        if (invoiceNumber == null)
            invoiceNumber = "";
        etSearch.setText(invoiceNumber);
        // list is still null here; rows reach the adapter later through setList in the success
        // callback.
        adapter = new RvInvoiceDetailsAdapter(activity, list);
        adapter.setInvoiceNumber(invoiceNumber);
        rvInvoiceDetails.setLayoutManager(new LinearLayoutManager(activity));
        rvInvoiceDetails.setAdapter(adapter);

        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint shows only when the box is empty and has lost focus. Focusing an empty
                // box hides it, and leaving it still empty shows it again.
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
                // Only the keyboard's search action starts a query, restarting at page 1 with the
                // trimmed box text. Returning false leaves the event unconsumed, so the editor's
                // default handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        pageIndex = 1;
                        getData(etSearch.getText().toString().trim());
                        break;
                }
                return false;
            }
        });

        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 but reads the search box, not the intent number, so
                // an edited search is kept across refreshes.
                pageIndex = 1;
                getData(etSearch.getText().toString().trim());
            }
        });

        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request so getData sends the next page. onFailure steps it
                // back, so a failed page 3 leaves it at 2 and the next load-more retries page 3.
                pageIndex++;
                getData(etSearch.getText().toString().trim());
            }
        });

        // The first request uses the intent number directly, which matches the text just placed in
        // the search box.
        getData(invoiceNumber);

    }

    /**
     * Requests one page for the given number, sent as invoiceNumber. Blank or whitespace-only
     * numbers are refused before any request is made.
     */
    private void getData(String number) {

        // Trimming again makes a whitespace-only argument count as empty. The else-if closes
        // whichever indicator is running; on the first call from init neither is running, so only
        // the toast shows.
        if(TextUtils.isEmpty(number.trim())) {
            if(srlRefresh.isRefreshing()) {
                srlRefresh.finishRefresh();
            } else if(srlRefresh.isLoading()) {
                srlRefresh.finishLoadMore();
            }
            ToastUtils.makeShortText("发票号码不能为空");
            return;
        }

        // The request body holds the token and accounts stored through SPUtils, the paging fields
        // and the number as invoiceNumber, with the other two filters sent empty.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("method", "invoiceDetailSearch");
        parmas.put("token", SPUtils.getInstance().getString(Word.token));
        parmas.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        parmas.put("pageSize", pageSize);
        parmas.put("currentPage", pageIndex);
        parmas.put("invoiceNumber", number);
        parmas.put("applyNumber", "");
        parmas.put("prodCode", "");

        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/invoiceDetailSearch", parmas, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("json:" + json);
                // The indicator is closed before parsing so it stops even when the response turns
                // out unusable.
                if (srlRefresh.isRefreshing()) {
                    srlRefresh.finishRefresh();
                } else if (srlRefresh.isLoading()) {
                    srlRefresh.finishLoadMore();
                }
                bean = new DefaultParser<InvoiceDetailsListBean>().parser(json, InvoiceDetailsListBean.class);
                // A null parse shows the generic server-error toast and a non-success code shows
                // the server's message; both leave list and the adapter untouched.
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (bean.getCode().equals(Word.SUCCESS_CODE)) {

                    // A success with no result clears the screen: a new empty list replaces any
                    // earlier rows, and the method returns before the paging logic.
                    if(bean.getResult() == null) {
                        list = new ArrayList<>();
                        ToastUtils.makeShortText("暂无数据");
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                        return;
                    }

                    // Whether to replace or append is decided by the currentPage the server
                    // reports, not by pageIndex. Page 1 replaces list outright, possibly with
                    // null, and any other page is appended to the existing rows.
                    if (bean.getResult().getPage().getCurrentPage() == 1) {
                        list = bean.getResult().getList();

                        if (list == null || list.size() == 0) {
                            ToastUtils.makeShortText("暂无数据");
                        }
                    } else {
                        // An empty or missing later page only shows the no-more toast; list keeps
                        // its rows and pageIndex stays advanced.
                        if (bean.getResult().getList() != null && bean.getResult().getList().size() != 0) {
                            list.addAll(bean.getResult().getList());
                        } else {
                            ToastUtils.makeShortText("没有更多了");
                        }
                    }
                    // The adapter gets the same list reference again and is told to redraw every
                    // row.
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.makeShortText(bean.getMessage());
                }

            }

            @Override
            public void onFailure(Result result) {
                // A failure ends the indicator, gives a load-more's page back and shows the
                // result's message, leaving the list unchanged.
                if (srlRefresh.isRefreshing()) {
                    srlRefresh.finishRefresh();
                } else if (srlRefresh.isLoading()) {
                    srlRefresh.finishLoadMore();
                }
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtils.makeShortText(result.getMessage());
            }
        });

    }

    /**
     * Overrides the base event hook with an empty body, so events delivered here change nothing.
     */
    @Override
    public void messageEventPostThread(EventBean eventBusBean) {

    }
}
