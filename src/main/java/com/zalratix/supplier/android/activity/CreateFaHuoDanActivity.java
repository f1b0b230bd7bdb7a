/*
 * Builds a note from one or more orders and posts it to the server. toAct starts the screen with
 * one order, which seeds the shared order list shown in the RecyclerView. The user picks a
 * delivery mode, which fixes the set of input rows shown and the fields sent. They may add or
 * replace orders through a picker dialog. Tapping the right title button validates the form and
 * posts it. The screen closes when the server returns its success code.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.CreateFaHuoDanAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.CodeBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.FaHuoDanOrderBean;
import com.zalratix.supplier.android.bean.OrderListBean;
import com.zalratix.supplier.android.dialog.CreateFaHuoDanDialog;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Every listener registered in initView goes through the single onClick switch below, which is
 * keyed on view id.
 */
public class CreateFaHuoDanActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_fu_kuan_fang_shi)
    TextView tvFuKuanFangShi;
    @BindView(R.id.ll_fu_kuan_fang_shi)
    LinearLayout llFuKuanFangShi;
    @BindView(R.id.tv_jiao_huo_fang_shi)
    TextView tvJiaoHuoFangShi;
    @BindView(R.id.ll_jiao_huo_fang_shi)
    LinearLayout llJiaoHuoFangShi;
    @BindView(R.id.et_lian_xi_ren)
    EditText etLianXiRen;
    @BindView(R.id.et_lian_xi_phone)
    EditText etLianXiPhone;
    @BindView(R.id.et_lian_xi_email)
    EditText etLianXiEmail;
    @BindView(R.id.iv_zi_xing)
    ImageView ivZiXing;
    @BindView(R.id.ll_zi_xing)
    LinearLayout llZiXing;
    @BindView(R.id.iv_wu_liu)
    ImageView ivWuLiu;
    @BindView(R.id.ll_wu_liu)
    LinearLayout llWuLiu;
    @BindView(R.id.ll_select_wu_liu)
    LinearLayout llSelectWuLiu;
    @BindView(R.id.et_wu_liu_dan_hao)
    EditText etWuLiuDanHao;
    @BindView(R.id.et_si_ji)
    EditText etSiJi;
    @BindView(R.id.et_si_ji_phone)
    EditText etSiJiPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_select_order)
    LinearLayout llSelectOrder;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.ll_wu_liu_dan_hao)
    LinearLayout llWuLiuDanHao;
    @BindView(R.id.ll_si_ji)
    LinearLayout llSiJi;
    @BindView(R.id.ll_si_ji_phone)
    LinearLayout llSiJiPhone;
    @BindView(R.id.et_wu_liu_gong_si)
    EditText etWuLiuGongSi;

    /**
     * Stays null until the user taps one of the two delivery options, and createFaHuoDan refuses
     * to submit while it is empty.
     */
    private String which;//zi_xing自行,wu_liu物流
    /**
     * Renders orderList directly, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private CreateFaHuoDanAdapter createFaHuoDanAdapter;
    /**
     * Orders included in the note, in display order. It starts with the order passed by toAct and
     * is the same list instance the adapter holds.
     */
    private ArrayList<OrderListBean.ResultBean.ListBean> orderList;

    /**
     * Puts the order under the "listBean" key that initView reads back with getSerializableExtra,
     * so the bean travels as a Serializable.
     */
    public static void toAct(Activity activity, OrderListBean.ResultBean.ListBean listBean) {
        Intent intent = new Intent(activity, CreateFaHuoDanActivity.class);
        intent.putExtra("listBean", listBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_fa_huo_dan);
        // bind searches the window's decor view, so it must follow setContentView, and initView
        // must follow bind because it uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleTop.setText("发货单");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发货");

        llBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        llZiXing.setOnClickListener(this);
        llWuLiu.setOnClickListener(this);
        llSelectWuLiu.setOnClickListener(this);
        llSelectOrder.setOnClickListener(this);

        // Created before the adapter so the adapter and this activity share one list.
        orderList = new ArrayList<>();

        // Expects the extra put by toAct. When the order has a receive address, it pre-fills the
        // address box, and the user can still edit it.
        OrderListBean.ResultBean.ListBean listBean = (OrderListBean.ResultBean.ListBean) getIntent().getSerializableExtra("listBean");
        orderList.add(listBean);
        if (!TextUtils.isEmpty(listBean.getReceiveAddress()))
            etAddress.setText(listBean.getReceiveAddress());

        createFaHuoDanAdapter = new CreateFaHuoDanAdapter(orderList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvGoods.setLayoutManager(layoutManager);
        rvGoods.setAdapter(createFaHuoDanAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // zi_xing and wu_liu act as a two-button radio group. Each one sets which, swaps the
            // checked image, and shows only its own rows: driver name and phone for zi_xing, the
            // logistics selector and tracking-number row for wu_liu.
            case R.id.ll_zi_xing:
                which = "zi_xing";
                ivZiXing.setBackgroundResource(R.mipmap.radiochecked);
                ivWuLiu.setBackgroundResource(R.mipmap.radio);
                llSelectWuLiu.setVisibility(View.GONE);
                llWuLiuDanHao.setVisibility(View.GONE);
                llSiJi.setVisibility(View.VISIBLE);
                llSiJiPhone.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_wu_liu:
                which = "wu_liu";
                ivWuLiu.setBackgroundResource(R.mipmap.radiochecked);
                ivZiXing.setBackgroundResource(R.mipmap.radio);
                llSelectWuLiu.setVisibility(View.VISIBLE);
                llWuLiuDanHao.setVisibility(View.VISIBLE);
                llSiJi.setVisibility(View.GONE);
                llSiJiPhone.setVisibility(View.GONE);
                break;
            case R.id.ll_select_wu_liu:
                ToastUtils.makeShortText("选择物流");
                break;
            case R.id.ll_select_order:
                showSelectGoodsDialog();
                break;
            case R.id.tv_right:
                createFaHuoDan();
                break;
        }
    }

    /**
     * Opens the order picker. When the picker is dismissed, its orderListBean field is read, and
     * null means nothing was picked, so the list is left alone.
     */
    private void showSelectGoodsDialog() {
        CreateFaHuoDanDialog createFaHuoDanDialog = new CreateFaHuoDanDialog(this);
        createFaHuoDanDialog.show();
        createFaHuoDanDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                if (createFaHuoDanDialog.orderListBean != null) {

                    // Orders are matched by order number. A match asks whether to replace that
                    // entry, and no match appends the picked order. For example, with [A] in the
                    // list, picking A prompts to overwrite and picking B gives [A, B].
                    boolean isChanged = false;
                    for (int i = 0; i < orderList.size(); i++) {
                        OrderListBean.ResultBean.ListBean listBean = orderList.get(i);

                        if (listBean.getOrderNumber().equals(createFaHuoDanDialog.orderListBean.getOrderNumber())) {
                            showDialog(i, createFaHuoDanDialog.orderListBean);
                            isChanged = true;
                        }
                    }

                    if (!isChanged) {
                        orderList.add(createFaHuoDanDialog.orderListBean);
                        // Needed because the adapter reads orderList directly and would otherwise
                        // show stale rows.
                        createFaHuoDanAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Asks before replacing the entry at hasSelectPosition with orderListBean. Confirming removes
     * the old entry and appends the new one, so the replaced order moves to the end: [A, B] with A
     * replaced gives [B, A']. Cancelling leaves the list unchanged.
     */
    private void showDialog(int hasSelectPosition, OrderListBean.ResultBean.ListBean orderListBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.remind))
                .setMessage("是否覆盖已选择的订单?")
                .setPositiveButton(getResources().getString(R.string.sure_two), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        orderList.remove(hasSelectPosition);
                        orderList.add(orderListBean);
                        createFaHuoDanAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancle_one), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.create().show();
    }

    /**
     * Validates the form, then posts the note. Each failed check shows a toast and returns before
     * any request is sent. The checks run in this order: delivery mode, the mode's own two fields,
     * address, and at least one order.
     */
    private void createFaHuoDan() {
        if (TextUtils.isEmpty(which)) {
            ToastUtils.makeShortText("还未选择送货方式");
            return;
        }

        // Values are trimmed, so input made only of whitespace counts as empty in the checks
        // below.
        String siJi = etSiJi.getText().toString().trim();
        String siJiPhone = etSiJiPhone.getText().toString().trim();
        String wuLiuGongSi = etWuLiuGongSi.getText().toString().trim();
        String wuLiuDanHao = etWuLiuDanHao.getText().toString().trim();
        String address = etAddress.getText().toString().trim();

        // Shared parameters: the method name, plus token, accounts and companyName read from
        // SPUtils storage.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("method", "deliveryNoteAdd");
        paramsMap.put("token", SPUtils.getInstance().getString(Word.token));
        paramsMap.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        paramsMap.put("companyName", SPUtils.getInstance().getString(Word.companyName));

        // Only the chosen mode's fields are validated and sent. zi_xing sends contact and phone
        // from the driver inputs with deliveryMethod 01. wu_liu sends logisticsCompany and
        // iotNumber with 02. Inputs belonging to the other mode are ignored even when filled.
        switch (which) {
            case "zi_xing":
                if (TextUtils.isEmpty(siJi)) {
                    ToastUtils.makeShortText("还未输入司机姓名");
                    return;
                }
                if (TextUtils.isEmpty(siJiPhone)) {
                    ToastUtils.makeShortText("还未输入司机电话");
                    return;
                }

                paramsMap.put("contact", siJi);
                paramsMap.put("phone", siJiPhone);
                paramsMap.put("deliveryMethod", "01");
                break;
            case "wu_liu":
                if (TextUtils.isEmpty(wuLiuGongSi)) {
                    ToastUtils.makeShortText("还未输入物流公司");
                    return;
                }
                if (TextUtils.isEmpty(wuLiuDanHao)) {
                    ToastUtils.makeShortText("还未输入物流单号");
                    return;
                }

                paramsMap.put("logisticsCompany", wuLiuGongSi);
                paramsMap.put("iotNumber", wuLiuDanHao);
                paramsMap.put("deliveryMethod", "02");
                break;
        }

        // The address is required for both modes and is checked only after the mode-specific
        // fields pass.
        if (TextUtils.isEmpty(address)) {
            ToastUtils.makeShortText("还未输入收货地址");
            return;
        }
        paramsMap.put("receivingAddress", address);

        if (orderList.size() == 0) {
            ToastUtils.makeShortText("还未选择订单");
            return;
        }
        // Each order becomes a FaHuoDanOrderBean holding only its order number and quantity. The
        // whole list is sent as one JSON string under orderList, so two orders give a two-element
        // JSON array.
        ArrayList<FaHuoDanOrderBean> faHuoDanList = new ArrayList<>();
        for (int i = 0; i < orderList.size(); i++) {
            OrderListBean.ResultBean.ListBean listBean = orderList.get(i);
            FaHuoDanOrderBean faHuoDanOrderBean = new FaHuoDanOrderBean();
            faHuoDanOrderBean.setOrderNumber(listBean.getOrderNumber());
            faHuoDanOrderBean.setQuantity(listBean.getQuantity());
            faHuoDanList.add(faHuoDanOrderBean);
        }
        paramsMap.put("orderList", new Gson().toJson(faHuoDanList));

        // keep the token out of the log
        Map<String, String> logMap = new HashMap<>(paramsMap);
        // Removing the token from the copy leaves paramsMap, which still carries the token for the
        // request, untouched.
        logMap.remove("token");
        LogUtil.i("创建发货单的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/deliveryNoteAdd", paramsMap, new CallbackListener() {
            @Override
            public void onSuccess(String result) {
                LogUtil.i("创建发货单的json:" + result);
                // A response that DefaultParser cannot turn into a CodeBean yields null and is
                // reported as a server error.
                CodeBean codeBean = new DefaultParser<CodeBean>().parser(result, CodeBean.class);
                if (codeBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }

                // Only Word.SUCCESS_CODE closes the screen. Any other code keeps the form filled
                // and shows the server's message, so the user can correct it and resend.
                if (codeBean.getCode().equals(Word.SUCCESS_CODE)) {
                    ToastUtils.makeShortText("创建发货单成功");
                    finish();
                } else {
                    ToastUtils.makeShortText(codeBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                // Transport or request failures only show the message, and the form stays as
                // entered.
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    @Override
    public void messageEventPostThread(EventBean event) {

    }
}
