/*
 * Builds a new restock order on screen and sends it. createBuHuoDanList is the single list that
 * the adapter displays and that this screen changes. Its spec beans carry the quantity, price and
 * unit conversion that both the running total and the submission read. The 'total' and
 * 'notifyZhuanHuanDanWei' events make the screen recompute the sum or redraw. Submitting turns the
 * filled specs into PurchaseDetailsBean rows, sends them as one JSON array, and finishes only on
 * the success code.
 */
package com.zalratix.supplier.android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.zalratix.supplier.android.bean.CodeBean;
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

/**
 * New restock order, the twin of ModifyBuHuoDanActivity: goods are added through
 * CreateBuHuoDanDialog, quantities and prices entered per spec, the total follows each entry,
 * and the order is submitted through purchaseSearch/orderAndDetailsAdd.
 */
public class CreateBuHuoDanActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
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
    private CreateBuHuoDanAdapter createBuHuoDanAdapter;
    /**
     * Passed to the adapter when it is created, and every change made here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<KeBuHuoListBean.ResultBean.ListBeanX> createBuHuoDanList;

    /**
     * Runs for every event this activity receives; only the two names below have any effect.
     */
    @Override
    public void messageEventPostThread(EventBean event) {
        // Events without a name are ignored.
        if (event == null || TextUtils.isEmpty(event.getEvent())) {
            return;
        }
        if (event.getEvent().equals("total")) {
            // Sums price times quantity over every spec whose two fields are both filled. For
            // example, specs 2.5 x 4 and 1.2 x 3 give 10 + 3.6 = 13.6. Goods with no spec list add
            // nothing.
            double total = 0;
            for (KeBuHuoListBean.ResultBean.ListBeanX listBeanX : createBuHuoDanList) {
                if (listBeanX.getList() == null) {
                    continue;
                }
                for (KeBuHuoListBean.ResultBean.ListBeanX.ListBean bean : listBeanX.getList()) {
                    if (!TextUtils.isEmpty(bean.getPrice()) && !TextUtils.isEmpty(bean.getPurchaseQuantityNew())) {
                        total = total + Double.parseDouble(bean.getPrice()) * Double.parseDouble(bean.getPurchaseQuantityNew());
                    }
                }
            }
            // The pattern keeps at least one integer digit and 8 to 9 decimals, so 13.6 shows as
            // 13.60000000 and 0 as 0.00000000. DecimalFormat rounds half-even by default.
            tvZongE.setText(new DecimalFormat("###############0.00000000#").format(total));
        } else if (event.getEvent().equals("notifyZhuanHuanDanWei")) {
            // Redraws every row, because the event carries no position.
            createBuHuoDanAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the modify screen's layout, so every view bound here must exist in it.
        setContentView(R.layout.activity_modify_bu_huo_dan);
        ButterKnife.bind(this);
        tvTitleTop.setText("新建补货单");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交订单");
        // Nothing is loaded here, so no list is cut short.
        tvRemind.setVisibility(View.GONE);
        llBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        llSelectGoods.setOnClickListener(this);
        // Created before the adapter, so the adapter and the event handler share this one list.
        createBuHuoDanList = new ArrayList<>();
        createBuHuoDanAdapter = new CreateBuHuoDanAdapter(createBuHuoDanList, this);
        rvGoods.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvGoods.setAdapter(createBuHuoDanAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_select_goods:
                // Goods enter the list only through this dialog.
                showSelectGoodsDialog();
                break;
            case R.id.tv_right:
                createBuHuoDan();
                break;
        }
    }

    /**
     * Sends the specs whose quantity and price are both set and not zero, as the modify screen
     * does.
     */
    private void createBuHuoDan() {
        ArrayList<PurchaseDetailsBean> beanList = new ArrayList<>();
        for (KeBuHuoListBean.ResultBean.ListBeanX listBeanX : createBuHuoDanList) {
            List<KeBuHuoListBean.ResultBean.ListBeanX.ListBean> specs = listBeanX.getList();
            if (specs == null) {
                continue;
            }
            for (KeBuHuoListBean.ResultBean.ListBeanX.ListBean bean : specs) {
                String quantity = bean.getPurchaseQuantityNew();
                String price = bean.getPrice();
                // The empty checks run before parsing, so an empty field never reaches
                // parseDouble. Quantity "0.0" parses to 0 and is skipped, and quantity "3" with
                // price "" is skipped on the empty check.
                if (TextUtils.isEmpty(quantity) || Double.parseDouble(quantity) == 0
                        || TextUtils.isEmpty(price) || Double.parseDouble(price) == 0) {
                    continue;
                }
                PurchaseDetailsBean purchaseDetailsBean = new PurchaseDetailsBean();
                purchaseDetailsBean.setWareItem(bean.getWareItem());
                // The base unit comes from the goods' form, so it is the same for every spec of
                // that goods item.
                purchaseDetailsBean.setComUnitId(listBeanX.getForm().getUnitId());
                purchaseDetailsBean.setComUnitName(listBeanX.getForm().getUnitName());
                // The conversion fields stay unset when the spec has no conversion bean.
                if (bean.getZhuanHuanDanWeiListBean() != null) {
                    ZhuanHuanDanWeiBean.ResultBean.ListBean zhuanhuanbean = bean.getZhuanHuanDanWeiListBean();
                    purchaseDetailsBean.setProdUcId(zhuanhuanbean.getUnitConversionId());
                    purchaseDetailsBean.setProdUcName(zhuanhuanbean.getUnitConvertsionName());
                    purchaseDetailsBean.setConversionValue(zhuanhuanbean.getConversionValue());
                }
                purchaseDetailsBean.setPurchaseQuantityNew(quantity);
                // Name, brand and spec value, each separated by two spaces.
                purchaseDetailsBean.setProductInformation(listBeanX.getForm().getWareName() + "  "
                        + listBeanX.getForm().getBrandName() + "  " + bean.getSpecvalue());
                purchaseDetailsBean.setPriceNew(price);
                purchaseDetailsBean.setNotTaxPrice("0");
                beanList.add(purchaseDetailsBean);
            }
        }
        // Nothing is sent when every spec was filtered out, which includes the case where no goods
        // were added.
        if (beanList.size() == 0) {
            ToastUtils.makeShortText("还未选择商品");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("method", "orderAndDetailsAdd");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("companyName", SPUtils.getInstance().getString(Word.companyName));
        // All rows go into one field as a JSON array string, built with Gson from the beans'
        // fields.
        map.put("purchaseDetails", new Gson().toJson(beanList));
        // 日志中不输出token
        Map<String, String> logMap = new HashMap<>(map);
        // Only the copy loses the token, so the request map still sends it.
        logMap.remove("token");
        LogUtil.i("新建补货单的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.example/supplier/app/v1/purchaseSearch/orderAndDetailsAdd", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("新建补货单的json:" + json);
                CodeBean codeBean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (codeBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (codeBean.getCode().equals(Word.SUCCESS_CODE)) {
                    ToastUtils.makeShortText("新建补货单成功");
                    finish();
                } else {
                    ToastUtils.makeShortText(codeBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * A picked goods item whose code is already listed asks before replacing it; a new one is
     * appended.
     */
    private void showSelectGoodsDialog() {
        CreateBuHuoDanDialog createBuHuoDanDialog = new CreateBuHuoDanDialog(this);
        createBuHuoDanDialog.show();
        createBuHuoDanDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // A null listBeanX means nothing was picked, and the list is left as it is.
                KeBuHuoListBean.ResultBean.ListBeanX picked = createBuHuoDanDialog.listBeanX;
                if (picked == null) {
                    return;
                }
                for (int i = 0; i < createBuHuoDanList.size(); i++) {
                    // Goods are matched by their form code and the first match wins. The list
                    // therefore holds at most one entry per code, as long as every change goes
                    // through here.
                    if (createBuHuoDanList.get(i).getForm().getCode().equals(picked.getForm().getCode())) {
                        showDialog(i, picked);
                        return;
                    }
                }
                createBuHuoDanList.add(picked);
                createBuHuoDanAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Replacing removes the old entry at i and appends the new one, so a replaced item moves to
     * the bottom. For example, [A,B,C] with B replaced becomes [A,C,B']. Cancel keeps the old
     * entry and drops the pick.
     */
    private void showDialog(int i, KeBuHuoListBean.ResultBean.ListBeanX listBeanX) {
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.remind))
                .setMessage("是否覆盖已选择商品记录?")
                .setPositiveButton(getResources().getString(R.string.sure_two), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        createBuHuoDanList.remove(i);
                        createBuHuoDanList.add(listBeanX);
                        createBuHuoDanAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancle_one), null)
                .create().show();
    }
}
