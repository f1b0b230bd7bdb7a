/*
 * Lists statement records page by page, with pull-to-refresh, load-more and an optional date
 * range. currentPage, startTime and endTime are shared state read by getCaiGouDanList. Refresh and
 * a newly picked range reset the page to 1, load-more advances it before sending, and any failure
 * steps it back. A page 1 response replaces caiGouList, and later pages are appended to it. The
 * adapter shares that list, and the empty view follows the size of the whole accumulated list.
 */
package com.zalratix.supplier.android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.CaiGouDuiZhangListAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.CaiGouDanListBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.dialog.DoubleDatePickerDialog;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CaiGouDanListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.rv_out)
    RelativeLayout rvOut;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sw_message)
    SmartRefreshLayout swMessage;
    private ArrayList<CaiGouDanListBean.ResultBean.ListBean> caiGouList;
    private CaiGouDuiZhangListAdapter caiGouDuiZhangListAdapter;
    /**
     * One-based page number sent with every request; each page asks for 10 rows.
     */
    private int currentPage = 1;
    /**
     * Null until the user picks a range. Both bounds are set together in onDateSet, and the filter
     * is sent only when both are non-empty.
     */
    private String startTime;
    private String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cai_gou_dan_list);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        llBack.setOnClickListener(this);
        rvOut.setOnClickListener(this);
        tvTitleTop.setText("对账单查询");
        caiGouList = new ArrayList<>();


        caiGouDuiZhangListAdapter = new CaiGouDuiZhangListAdapter(caiGouList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvGoods.setLayoutManager(layoutManager);
        rvGoods.setAdapter(caiGouDuiZhangListAdapter);
        swMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of being appended. A
                // picked date range stays in force.
                currentPage = 1;
                getCaiGouDanList();
            }
        });
        swMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, so the request asks for the
                // next page. A failed request steps it back.
                currentPage = currentPage + 1;
                getCaiGouDanList();
            }
        });
        // The first page is fetched once at creation; after that, only refresh, load-more or a new
        // range reload.
        getCaiGouDanList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rv_out:
                showDatePicker();
                break;
        }
    }

    private void showDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        // The dialog opens on today's date, taken from the Calendar instance.
        DoubleDatePickerDialog doubleDatePickerDialog = new DoubleDatePickerDialog(this,
                0, new DoubleDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear,
                                  int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {
                String monthOfYear = "";
                String dayOfMonth = "";
                // The picker's month is zero-based, so 1 is added before padding: startMonthOfYear
                // 2 gives "03", and 11 gives "12".
                if (startMonthOfYear + 1 < 10) {
                    monthOfYear = "0" + (startMonthOfYear + 1);
                } else {
                    monthOfYear = "" + (startMonthOfYear + 1);
                }
                // The day is already one-based and is only padded: 5 gives "05", and 15 stays
                // "15".
                if (startDayOfMonth < 10) {
                    dayOfMonth = "0" + startDayOfMonth;
                } else {
                    dayOfMonth = "" + startDayOfMonth;
                }
                String emonthOfYear = "";
                String edayOfMonth = "";
                // Same conversion for the end date: endMonthOfYear 0 with endDayOfMonth 9 gives
                // "01" and "09".
                if (endMonthOfYear + 1 < 10) {
                    emonthOfYear = "0" + (endMonthOfYear + 1);
                } else {
                    emonthOfYear = "" + (endMonthOfYear + 1);
                }
                if (endDayOfMonth < 10) {
                    edayOfMonth = "0" + endDayOfMonth;
                } else {
                    edayOfMonth = "" + endDayOfMonth;
                }
                // Both bounds use the form yyyy-MM-dd HH:mm:ss; the range runs from the start of
                // the first day to the end of the last day.
                startTime = startYear + "-" + monthOfYear + "-" + dayOfMonth + " 00:00:00";
                endTime = endYear + "-" + emonthOfYear + "-" + edayOfMonth + " 23:59:59";
                // Shows both bounds in the search bar in place of the hint.
                tvSearch.setText(startTime + "    " + endTime);
                llHint.setVisibility(View.GONE);
                tvSearch.setVisibility(View.VISIBLE);
                // A new range starts again at page 1 so the filtered rows replace the old ones.
                currentPage = 1;
                getCaiGouDanList();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true);
        doubleDatePickerDialog.show();

    }


    /**
     * 对账单列表
     */
    private void getCaiGouDanList() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "accountOrderSearchNew");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("pageSize", 10 + "");
        params.put("currentPage", currentPage + "");
        // Without a picked range, no time bounds are sent.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            params.put("publishTimeBegin", startTime);
            params.put("publishTimeEnd", endTime);
        }


        // the token is kept out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("对账单列表的参数：" + logParams.toString());

        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/purchaseSearch/accountOrderSearchNew", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                // Stops whichever indicator started the request before the body is checked.
                onFinish();
                LogUtil.i("对账单列表的json:" + json);
                CaiGouDanListBean caiGouDanListBean = new DefaultParser<CaiGouDanListBean>().parser(json, CaiGouDanListBean.class);
                if (caiGouDanListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (caiGouDanListBean.getCode().equals(Word.SUCCESS_CODE)) {

                    // A null list leaves caiGouList as it was, and the visibility check below
                    // still runs on the old rows.
                    if (caiGouDanListBean.getResult().getList() != null) {
                        // Only page 1 clears. For example, page 3 adds up to 10 more rows after
                        // the 20 already loaded.
                        if (currentPage == 1) {
                            caiGouList.clear();
                        }
                        caiGouList.addAll(caiGouDanListBean.getResult().getList());
                        caiGouDuiZhangListAdapter.notifyDataSetChanged();
                    }

                    // Decided on the accumulated list, so an empty later page does not hide rows
                    // that are already loaded.
                    if (caiGouList.size() == 0) {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvGoods.setVisibility(View.GONE);
                    } else {
                        tvEmpty.setVisibility(View.GONE);
                        rvGoods.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Undoes the increment made by load-more: if a request for page 3 fails, the
                    // page goes back to 2, so the next load-more asks for 3 again. Page 1 is never
                    // lowered.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    ToastUtils.makeShortText(caiGouDanListBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                onFinish();
                // Same rollback for a transport failure, keeping currentPage on the last page that
                // loaded.
                if (currentPage > 1) {
                    currentPage--;
                }
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Ends both indicators because a request may come from a refresh, a load-more, initView or a
     * date pick.
     */
    private void onFinish() {
        swMessage.finishRefresh();
        swMessage.finishLoadMore();
    }

    /**
     * Overrides BaseActivity's event hook with no action.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
