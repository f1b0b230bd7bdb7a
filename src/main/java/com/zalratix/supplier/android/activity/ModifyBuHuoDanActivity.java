/*
 * Loads the goods of an existing order by its order number, shows them as groups in a list, lets
 * the user add or replace groups through a picker dialog, and submits the edited order. initView
 * reads the order number from the launching Intent, attaches createBuHuoDanList to the adapter,
 * then calls getGoodsList, which appends the server's groups to that list. An event named "total"
 * re-sums price times new quantity over every item into tvZongE. Submitting flattens the groups
 * into PurchaseDetailsBean rows and posts them as JSON; on a success code it posts a
 * "modifybuhuodan_success" event and closes the screen.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.CreateBuHuoDanAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.AddressListBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.KeBuHuoListBean;
import com.zalratix.supplier.android.bean.PurchaseDetailsBean;
import com.zalratix.supplier.android.bean.ZhuanHuanDanWeiBean;
import com.zalratix.supplier.android.dialog.CreateBuHuoDanDialog;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.SPUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ModifyBuHuoDanActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.ll_select_goods)
    LinearLayout llSelectGoods;

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_zong_e)
    TextView tvZongE;
    /**
     * Built in initView over createBuHuoDanList; each change to that list here is followed by
     * notifyDataSetChanged so the rows match the list.
     */
    private CreateBuHuoDanAdapter createBuHuoDanAdapter;
    /**
     * Holds one entry per goods group (keyed by getForm().getCode() when checking duplicates);
     * each group's getList() holds the priced items that the total and the submitted order are
     * built from.
     */
    private ArrayList<KeBuHuoListBean.ResultBean.ListBeanX> createBuHuoDanList;
    /**
     * Read from the "orderNumber" Intent extra that toAct puts in; it is sent both when loading
     * the goods and when submitting the update.
     */
    private String orderNumber;

    /**
     * Handles bus events by name: "total" rebuilds the order sum, "notifyZhuanHuanDanWei" only
     * redraws the list, and any other name or a null event does nothing.
     */
    @Override
    public void messageEventPostThread(EventBean event) {
        if (event != null) {
            String eventName = event.getEvent();
            if (!TextUtils.isEmpty(eventName) && eventName.equals("total")) {
                // The sum is rebuilt from scratch on every event, so it always reflects the
                // current list rather than adding to an older value.
                double total = 0;
                for (int i = 0; i < createBuHuoDanList.size(); i++) {
                    //循环遍历外层数据
                    List<KeBuHuoListBean.ResultBean.ListBeanX.ListBean> listBeans = createBuHuoDanList.get(i).getList();
                    if (listBeans != null) {
                        //循环遍历对象
                        for (int j = 0; j < listBeans.size(); j++) {
                            String price = listBeans.get(j).getPrice();
                            String purchaseQuantityNew = listBeans.get(j).getPurchaseQuantityNew();
                            // Items with an empty price or quantity add nothing; text that is not
                            // a number makes parseDouble throw.
                            if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(purchaseQuantityNew)) {
                                double priceNow = Double.parseDouble(price);
                                double purchaseQuantityNew1 = Double.parseDouble(purchaseQuantityNew);
                                // Example: price "2.5" with quantity "4" adds 10.0; a second item
                                // of 1.5 times 3 adds 4.5, giving a total of 14.5.
                                priceNow = priceNow * purchaseQuantityNew1;
                                total = total + priceNow;
                            }
                        }
                    }
                }
                //接受到新的数据，对总金额进行重新显示
                DecimalFormat decimalFormat = new DecimalFormat("###############0.00000000#");
                String valueNum = decimalFormat.format(total);
                tvZongE.setText(valueNum);
            } else if (!TextUtils.isEmpty(eventName) && eventName.equals("notifyZhuanHuanDanWei")) {
                createBuHuoDanAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bu_huo_dan);
        ButterKnife.bind(this);
        // initView must run after binding, because it uses the bound views.
        initView();
    }

    /**
     * Starts this screen with the order to edit; the extra key must match the one initView reads.
     */
    public static void toAct(Activity activity, String orderNumber) {
        Intent intent = new Intent(activity, ModifyBuHuoDanActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        activity.startActivity(intent);
    }

    private void initView() {
        tvTitleTop.setText("修改补货单");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交订单");
        llBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        llSelectGoods.setOnClickListener(this);

        // The list is created before the adapter and before getGoodsList runs, because the network
        // callback appends to this same list.
        createBuHuoDanList = new ArrayList<>();
        createBuHuoDanAdapter = new CreateBuHuoDanAdapter(createBuHuoDanList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvGoods.setLayoutManager(linearLayoutManager);
        rvGoods.setAdapter(createBuHuoDanAdapter);
        // orderNumber is read before getGoodsList so that the request carries it.
        orderNumber = getIntent().getStringExtra("orderNumber");
        getGoodsList();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_select_goods:
                showSelectGoodsDialog();
                break;
            case R.id.tv_right:
                modifyBuHuoDan();
                break;
        }
    }

    /**
     * Builds the update request from the current list and sends it; nothing is sent when no item
     * qualifies.
     */
    private void modifyBuHuoDan() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "orderAndDetailsUpdate");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("companyName", SPUtils.getInstance().getString(Word.companyName));
        //订单编号
        map.put("orderNumber", orderNumber);

        // 结构化订单
        ArrayList<PurchaseDetailsBean> beanList = new ArrayList();
        // Each group contributes one row per item; the group's form supplies the unit ids and
        // names and the ware and brand names shared by its items.
        for (int i = 0; i < createBuHuoDanList.size(); i++) {
            KeBuHuoListBean.ResultBean.ListBeanX listBeanXNow = createBuHuoDanList.get(i);
            List<KeBuHuoListBean.ResultBean.ListBeanX.ListBean> listBeanNow = listBeanXNow.getList();
            if (listBeanNow != null) {
                for (int j = 0; j < listBeanNow.size(); j++) {
                    KeBuHuoListBean.ResultBean.ListBeanX.ListBean bean = listBeanNow.get(j);
                    String purchaseQuantityNew = bean.getPurchaseQuantityNew();
                    // Only items with a non-empty, non-zero new quantity and a non-empty, non-zero
                    // price become rows; for example, an item with quantity "0" or price "0" is
                    // left out of the order.
                    if (!TextUtils.isEmpty(purchaseQuantityNew) && Double.parseDouble(purchaseQuantityNew) != 0) {
                        String price = bean.getPrice();
                        if (!TextUtils.isEmpty(price) && Double.parseDouble(price) != 0) {
                            PurchaseDetailsBean purchaseDetailsBean = new PurchaseDetailsBean();
                            purchaseDetailsBean.setWareItem(bean.getWareItem());
                            purchaseDetailsBean.setComUnitId(listBeanXNow.getForm().getUnitId());
                            purchaseDetailsBean.setComUnitName(listBeanXNow.getForm().getUnitName());
                            //如果转化单位存在的话，就是用转化单位，如果转化单位不存在的话，就用基础单位
                            if (bean.getZhuanHuanDanWeiListBean() != null) {
                                ZhuanHuanDanWeiBean.ResultBean.ListBean zhuanhuanbean = bean.getZhuanHuanDanWeiListBean();
                                purchaseDetailsBean.setProdUcId(zhuanhuanbean.getUnitConversionId());
                                purchaseDetailsBean.setProdUcName(zhuanhuanbean.getUnitConvertsionName());
                                purchaseDetailsBean.setConversionValue(zhuanhuanbean.getConversionValue());
                            }
                            purchaseDetailsBean.setPurchaseQuantityNew(bean.getPurchaseQuantityNew());
                            // Joins ware name, brand name and spec value with two spaces each, for
                            // example "Bolt  Acme  M8".
                            purchaseDetailsBean.setProductInformation(listBeanXNow.getForm().getWareName() + "  "
                                    + listBeanXNow.getForm().getBrandName() + "  " + bean.getSpecvalue());
                            purchaseDetailsBean.setPriceNew(bean.getPrice());
                            // The untaxed price is always sent as "0".
                            purchaseDetailsBean.setNotTaxPrice("0");
                            beanList.add(purchaseDetailsBean);
                        }
                    }
                }
            }
        }
        if (beanList.size() == 0) {
            ToastUtils.makeShortText("还未选择商品");
            return;
        }
        // The rows are sent as one JSON array string under "purchaseDetails".
        map.put("purchaseDetails", new Gson().toJson(beanList));
        // 日志中不输出token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("修改补货单的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.example/supplier/app/v1/purchaseSearch/orderAndDetailsUpdate", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("修改补货单的json:" + json);
                // The reply is parsed with AddressListBean only to read its code and message.
                AddressListBean addressListBean = new DefaultParser<AddressListBean>().parser(json, AddressListBean.class);
                if (addressListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (addressListBean.getCode().equals(Word.SUCCESS_CODE)) {
                        ToastUtils.makeShortText("修改成功");
                        //发送通知
                        sendMessage();
                        //销毁自己
                        finish();
                    } else {
                        ToastUtils.makeShortText(addressListBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * 方法功能：发送消息
     */
    private void sendMessage() {
        EventBean eventBean = new EventBean();
        eventBean.setEvent("modifybuhuodan_success");
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Opens the goods picker; after it closes, the picked group (if any) is either appended or,
     * when its form code is already in the list, offered as a replacement.
     */
    private void showSelectGoodsDialog() {
        CreateBuHuoDanDialog createBuHuoDanDialog = new CreateBuHuoDanDialog(this);
        createBuHuoDanDialog.show();
        createBuHuoDanDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A null listBeanX means the dialog closed without a pick, and the list is left
                // unchanged.
                if (createBuHuoDanDialog.listBeanX != null) {
                    boolean isRepeat = false;
                    // The loop stops at the first match, so one prompt replaces one group.
                    for (int i = 0; i < createBuHuoDanList.size(); i++) {
                        String codeNow = createBuHuoDanDialog.listBeanX.getForm().getCode();
                        if (createBuHuoDanList.get(i).getForm().getCode().equals(codeNow)) {
                            //重复
                            //如果重复的话，提醒用户是否替换
                            showDialog(i, createBuHuoDanDialog.listBeanX);
                            isRepeat = true;
                            break;
                        }

                    }
                    // When no existing group has the same code, the pick is appended at the end.
                    if (isRepeat == false) {
                        //不重复
                        createBuHuoDanList.add(createBuHuoDanDialog.listBeanX);
                        createBuHuoDanAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    /**
     * Fetches one page of up to 100 goods groups for this order and appends them to
     * createBuHuoDanList.
     */
    private void getGoodsList() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "wareSearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("pageSize", "100");
        map.put("currentPage", "1");
        map.put("orderNumber", orderNumber);
        // 日志中不输出token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("修改补货单商品列表的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.example/supplier/app/v1/wareSearch/wareSearchForSpecOrderMobile", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("修改补货单商品列表的json:" + json);
                KeBuHuoListBean keBuHuoListBean = new DefaultParser<KeBuHuoListBean>().parser(json, KeBuHuoListBean.class);
                if (keBuHuoListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (keBuHuoListBean.getCode().equals(Word.SUCCESS_CODE)) {
                        if (keBuHuoListBean.getResult().getList() != null) {
                            LogUtil.i("keBuHuoListBean.getResult().getList():" + keBuHuoListBean.getResult().getList().size());
                            // addAll appends rather than replaces, so groups already in the list
                            // are kept.
                            createBuHuoDanList.addAll(keBuHuoListBean.getResult().getList());
                            createBuHuoDanAdapter.notifyDataSetChanged();
                        }
                        // tvRemind is hidden only when the server reports exactly one page; with
                        // more pages only the first 100 groups are loaded and the reminder stays
                        // visible.
                        if (keBuHuoListBean.getResult().getPage().getTotalPages() == 1) {
                            tvRemind.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.makeShortText(keBuHuoListBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Asks whether to replace the group at index i with listBeanX; cancelling keeps the list as it
     * was.
     */
    private void showDialog(int i, KeBuHuoListBean.ResultBean.ListBeanX listBeanX) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ModifyBuHuoDanActivity.this);
        //设置Title
        builder.setTitle(getResources().getString(R.string.remind))
                //设置Content来显示一个信息
                .setMessage("是否覆盖已选择商品记录?")
                //设置一个PositionButton
                .setPositiveButton(getResources().getString(R.string.sure_two), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        //用新选择的商品替换原有记录
                        createBuHuoDanList.remove(i);
                        createBuHuoDanList.add(listBeanX);
                        createBuHuoDanAdapter.notifyDataSetChanged();
                    }
                })
                //设置一个NegativeButton
                .setNegativeButton(getResources().getString(R.string.cancle_one), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
        //显示出该对话框
        builder.create().show();
    }

}
