/*
 * Shows the details of one statement. The header comes from a list item passed in the Intent, and
 * the rows come from the accountOrderList endpoint, keyed by that item's stockNumber. toAct is the
 * entry point that stores the item under "listBean". initView reads it back, fills the header in
 * setTop and then calls getDetail. Both of those return early when no item was passed, which
 * leaves the header unfilled and sends no request. Response rows are appended to orderList, which
 * the adapter reads directly.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.TuiHuoDanDetailAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.CaiGouDanListBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.TuiHuoDanDetailBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.GetMoneyStringUtils;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TuiHuoDanDetailActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_ying_fu)
    TextView tvYingFu;
    @BindView(R.id.tv_shi_fu)
    TextView tvShiFu;
    @BindView(R.id.tv_wei_shou)
    TextView tvWeiShou;
    @BindView(R.id.tv_jie_qing)
    TextView tvJieQing;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_out)
    LinearLayout llOut;

    private TuiHuoDanDetailAdapter tuiHuoDanDetailAdapter;
    private ArrayList<TuiHuoDanDetailBean.ResultBean.ListBean> orderList;
    /**
     * Item received through the Intent. It is null if the activity was started without the
     * "listBean" extra.
     */
    private CaiGouDanListBean.ResultBean.ListBean listBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tui_huo_dan_detail);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Puts the item under the key "listBean", which initView reads with getSerializableExtra, so
     * the key must match in both places.
     */
    public static void toAct(Activity activity, CaiGouDanListBean.ResultBean.ListBean listBean){
        Intent intent = new Intent(activity, TuiHuoDanDetailActivity.class);
        intent.putExtra("listBean", listBean);
        activity.startActivity(intent);
    }
    private void initView() {

        tvTitleTop.setText("对账单明细");
        llBack.setOnClickListener(this);

        orderList = new ArrayList<>();
        tuiHuoDanDetailAdapter = new TuiHuoDanDetailAdapter(orderList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(tuiHuoDanDetailAdapter);

        // This is read after the adapter is set up and before setTop and getDetail, because both
        // depend on it.
        listBean =(CaiGouDanListBean.ResultBean.ListBean)getIntent().getSerializableExtra("listBean");
        setTop();


        getDetail();

    }

    /**
     * Fills the header text views from listBean. Each amount passes through
     * GetMoneyStringUtils.getMoney before display.
     */
    private void setTop() {
        if(listBean == null){
            return;
        }
        //订单编号
        tvOrderNum.setText("订单编号:" + listBean.getStockNumber());
        //应付金额
        tvYingFu.setText("应付金额:" + GetMoneyStringUtils.getMoney(listBean.getPayableAmount()));
        //实付金额
        tvShiFu.setText("实付金额:" + GetMoneyStringUtils.getMoney(listBean.getPaidAmount()));
        //未收金额
        tvWeiShou.setText("未收金额:" + GetMoneyStringUtils.getMoney(listBean.getReturnReceivedAmount()));
        //是否结清
        if (!TextUtils.isEmpty(listBean.getDelFlag())) {
            // delFlag "0" selects the first label and "1" the second. Any other non-empty value,
            // or an empty one, leaves tvJieQing as the layout set it.
            if (listBean.getDelFlag().equals("0")) {
                tvJieQing.setText("是否结清:结清");
            }
            if (listBean.getDelFlag().equals("1")) {
                tvJieQing.setText("是否结清:未结清");
            }
        }
        //下单时间
        if (!TextUtils.isEmpty(listBean.getCreateTime())) {
            // The time line is written only when createTime is non-empty, otherwise the layout's
            // text remains.
            tvTime.setText("下单时间:" + listBean.getCreateTime());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Posts method, token, accounts and the item's stockNumber to accountOrderList, then fills the
     * list from the response. It does nothing when listBean is null.
     */
    private void getDetail() {
        if(listBean == null){
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("method", "accountOrderList");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("stockNumber", listBean.getStockNumber());
        // the token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("对账单详情的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/purchaseSearch/accountOrderList", map, new CallbackListener() {
            @Override
            public void onSuccess(String data) {

                // No refresh state is involved on this screen. The callback only updates the list,
                // the empty text or a toast.
                LogUtil.i("对账单详情的的json:" + data);
                TuiHuoDanDetailBean tuiHuoDanDetailBean = new DefaultParser<TuiHuoDanDetailBean>().parser(data, TuiHuoDanDetailBean.class);
                if (tuiHuoDanDetailBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }

                if (tuiHuoDanDetailBean.getCode().equals(Word.SUCCESS_CODE)) {
                    // A totalSize of zero shows the empty text and hides the list instead of
                    // adding rows.
                    if (tuiHuoDanDetailBean.getResult().getPage().getTotalSize() != 0) {
                        tvEmpty.setVisibility(View.GONE);
                        rvList.setVisibility(View.VISIBLE);
                        // Rows are appended without clearing first, so this depends on getDetail
                        // running once per activity instance. A second call would duplicate them.
                        orderList.addAll(tuiHuoDanDetailBean.getResult().getList());
                        tuiHuoDanDetailAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.makeShortText(tuiHuoDanDetailBean.getMessage());
                }

            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }






    /**
     *
     * @param eventBean 需要执行的任务参数
     */
    @Override
    public void messageEventPostThread(EventBean eventBean){

    }

}
