/*
 * Lets a supplier register an invoice against received stock items. On creation it fetches the
 * tenant's tax rate and, only once that succeeds, the list of items open for invoicing, shown
 * through FaPiaoDengJiOutAdapter. Item selections arrive as bus events and are kept in a set, and
 * each change recomputes the selected gross total and the tax contained in it. Submitting checks
 * the typed invoice number, date and amount against that total, then posts the invoice with the
 * selected items serialised to JSON and closes the screen on success.
 */
package com.zalratix.supplier.android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.FaPiaoDengJiOutAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.CodeBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.InvoiceDetailsBean;
import com.zalratix.supplier.android.bean.InvoiceRegisterListBean;
import com.zalratix.supplier.android.bean.SupplyBaseMsgBean;
import com.zalratix.supplier.android.dialog.MyDatePickerDialog;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.DialogSetUtils;
import com.zalratix.supplier.android.utils.GetMoneyStringUtils;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InvoiceRegisterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_fa_piao_num)
    EditText etFaPiaoNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_shui_e)
    TextView tvShuiE;
    @BindView(R.id.et_bei_zhu)
    EditText etBeiZhu;
    @BindView(R.id.et_fa_piao_money)
    EditText etFaPiaoMoney;
    @BindView(R.id.tv_fa_piao_money)
    TextView tvFaPiaoMoney;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_shui_lv)
    TextView tvShuiLv;
    /**
     * Row that opens the invoice date picker; the chosen date is written to tvTime.
     */
    @BindView(R.id.ll_time)
    LinearLayout ll_time;


    /**
     * Captured once in init, so the date picker always opens on the day the screen was created,
     * not on the last chosen date.
     */
    private Calendar c;
    /**
     * Percentage rate, for example 13 for 13 percent; stays -1 until the tenantInfo response is
     * parsed.
     */
    private double taxRate=-1;
    /**
     * Formatted tax figure, written only by getShuiEAndFaPiaoJinE and sent as-is by submit. Submit
     * needs a non-empty selection and every selection change recomputes this value, so it is set
     * by the time it is sent.
     */
    private String taxAmount;
    /**
     * Backing list shared with the adapter; getData appends to it and then notifies the adapter.
     */
    private ArrayList<InvoiceRegisterListBean.ResultBean.ListBeanX> list;
    private FaPiaoDengJiOutAdapter adapter;
    /**
     * Items currently ticked, maintained from bus events. Membership follows the item class's
     * equals and hashCode, so a repeated select adds nothing and deselecting an absent item
     * changes nothing.
     */
    private Set<InvoiceRegisterListBean.ResultBean.ListBeanX.ListBean> selectPosition;

    /**
     * Reacts only to the select_fa_piao_deng_ji event, which carries one item and its new state; a
     * null bean and all other events are ignored.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {
        if (eventBean != null) {
            String event = eventBean.getEvent();
            if (event.equals("select_fa_piao_deng_ji")) {
                boolean isSelect=eventBean.isSelect();
                InvoiceRegisterListBean.ResultBean.ListBeanX.ListBean listBean=eventBean.getListBean();
                if(isSelect){
                    selectPosition.add(listBean);
                }else {
                    selectPosition.remove(listBean);
                }
                // Runs after every toggle, including deselecting the last item, which brings both
                // totals back to zero.
                getShuiEAndFaPiaoJinE();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_register);
        // Binding must happen before init, which uses the bound views immediately.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        llBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ll_time.setOnClickListener(this);
        tvRight.setText("提交登记");
        tvRight.setVisibility(View.VISIBLE);
        tvTitleTop.setText("进行发票登记");
        // Created here, before the network chain starts, because both the event handler and submit
        // use it.
        selectPosition = new HashSet<>();
        c = Calendar.getInstance();
        list = new ArrayList<>();
        adapter = new FaPiaoDengJiOutAdapter(list, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(adapter);
        // Starts the request chain: tax rate first, then the item list from its success handler.
        getGongYingShangMessage();
    }

    /**
     * Sums the selected items' totalAmount strings and derives the tax included in that gross sum.
     * Example with rate 13: items of 50 and 63 give 113, and 113 / 1.13 * 0.13 gives about 13,
     * which getMoney formats for tvShuiE. A non-numeric totalAmount makes parseDouble throw.
     */
    private void getShuiEAndFaPiaoJinE() {
        double d = 0;
        for (InvoiceRegisterListBean.ResultBean.ListBeanX.ListBean listBean : selectPosition) {
                d += Double.parseDouble(listBean.getTotalAmount());
        }
        tvFaPiaoMoney.setText(d+"");
        // Tax included in the gross amount: gross / (1 + rate) * rate
        taxAmount=GetMoneyStringUtils.getMoney(d/(1+taxRate/100)*taxRate/100+"");
        tvShuiE.setText(taxAmount);
        // Submit later parses this formatted gross total, compares it with the typed amount and
        // sends it as invoiceAmount.
        tvFaPiaoMoney.setText(GetMoneyStringUtils.getMoney(d+""));
    }

    /**
     * 获取供应商信息
     */
    private void getGongYingShangMessage() {
        // Requests the tenant's base info to read its tax rate. A failure or a non-success code
        // only shows a toast, so in that case the item list is never requested.
        Map<String, Object> map = new HashMap<>();
        map.put("method", "tenantInfo");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // Copy without the token, so the logged parameters leave the session token out.
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("供应商基本信息的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/systemSearch/tenantInfo", map, new CallbackListener() {

            @Override
            public void onSuccess(String json) {
                LogUtil.i("供应商基本信息的json:" + json);
                SupplyBaseMsgBean supplyBaseMsgBean = new DefaultParser<SupplyBaseMsgBean>().parser(json, SupplyBaseMsgBean.class);
                if (supplyBaseMsgBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (supplyBaseMsgBean.getCode().equals(Word.SUCCESS_CODE)) {
                        SupplyBaseMsgBean.ResultBean resultBean = supplyBaseMsgBean.getResult();
                        SupplyBaseMsgBean.ResultBean.FormBean formBean = resultBean.getForm();
                        // Shows the rate through getMoney but keeps the raw parsed value in
                        // taxRate for the arithmetic.
                        tvShuiLv.setText(GetMoneyStringUtils.getMoney(formBean.getTaxRate()));
                        taxRate=Double.parseDouble(formBean.getTaxRate());
                        // Items load only after the rate is known, so totals computed from
                        // selections use the received rate.
                        getData();
                    } else {
                        ToastUtils.makeShortText(supplyBaseMsgBean.getMessage());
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
     * 请求数据
     */
    private void getData() {
        // Loads the stock items available for invoicing in one request, with no paging parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("method", "inStockWareSearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/purchaseSearch/inStockWareSearchForAppInvoice", map, new CallbackListener() {

            @Override
            public void onSuccess(String json) {
                LogUtil.i("发票登记订单列表json:" + json);
                InvoiceRegisterListBean dataListBean = new DefaultParser<InvoiceRegisterListBean>().parser(json, InvoiceRegisterListBean.class);
                if (dataListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (dataListBean.getCode().equals(Word.SUCCESS_CODE)) {
                        // A total size of zero shows the empty view instead of the list.
                        if (dataListBean.getResult().getPage().getTotalSize() != 0) {
                            tvEmpty.setVisibility(View.GONE);
                            rvList.setVisibility(View.VISIBLE);
                            if (dataListBean.getResult() != null) {
                                if (dataListBean.getResult().getList() != null) {
                                    // Appends to the existing entries rather than replacing them.
                                    list.addAll(dataListBean.getResult().getList());
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                            rvList.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.makeShortText(dataListBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: back, the title-bar submit action and the date row.
        switch (v.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                //提交登记
                submit();
                break;
            case R.id.ll_time:
                //选择时间
                selectDate();
                break;
            default:
                break;
        }
    }

    /**
     * 选择开票时间
     */
    private void selectDate() {
        // Opens the date picker seeded from c and writes the picked date as yyyy-MM-dd; the
        // end-date arguments passed to the listener are not used.
        MyDatePickerDialog md = new MyDatePickerDialog(this,
                new MyDatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day,DatePicker endView, int endYear, int endMonth, int endDayOfMonth) {
                        String m = "";
                        // DatePicker months are zero-based, so index 2 becomes 3 and is padded to
                        // 03; a day of 5 is likewise padded to 05.
                        month += 1;
                        if (month < 10) {
                            m = "0" + month;
                        } else {
                            m = month + "";
                        }
                        String d = "";
                        if (day < 10) {
                            d = "0" + day;
                        } else {
                            d = day + "";
                        }
                        tvTime.setText(year + "-" + m + "-" + d);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH), true, false, 50, null);
        DialogSetUtils.dialogSet(md, this);
        md.show();
    }

    /**
     * 进行发票登记
     */
    private void submit() {
        // Checks run in order and stop at the first failure: invoice number, date, amount,
        // selection, numeric and matching amount, then tax rate.
        String etFaPiaoNumStr = etFaPiaoNum.getText().toString().trim();
        // Read back from the display, that is, the getMoney-formatted sum of the selected items.
        String etFaPiaoMoneyOutStr = tvFaPiaoMoney.getText().toString().trim();
        String etFaPiaoMoneyStr = etFaPiaoMoney.getText().toString().trim();
        String tvShuiLvStr = tvShuiLv.getText().toString();
        String tvTimeStr = tvTime.getText().toString().trim();
        String etBeiZhuStr = etBeiZhu.getText().toString().trim();
        if (TextUtils.isEmpty(etFaPiaoNumStr)) {
            ToastUtils.makeLongText("请输入发票号码");
            return;
        }
        if (TextUtils.isEmpty(tvTimeStr)) {
            ToastUtils.makeLongText("请选择开票日期");
            return;
        }
        if (TextUtils.isEmpty(etFaPiaoMoneyStr)) {
            ToastUtils.makeLongText("请输入发票金额");
            return;
        }
        // Also guarantees that getShuiEAndFaPiaoJinE has run at least once, so taxAmount and the
        // total text are set.
        if (selectPosition.size()==0) {
            ToastUtils.makeShortText("还未选择开票订单");
            return;
        }
        // The typed amount must be a number and equal the selected total exactly; 113 and 113.00
        // both parse to 113.0 and pass.
        double selectedAmount=Double.parseDouble(etFaPiaoMoneyOutStr);
        double typedAmount;
        try {
            typedAmount=Double.parseDouble(etFaPiaoMoneyStr);
        } catch (NumberFormatException e) {
            ToastUtils.makeShortText("请输入正确的发票金额");
            return;
        }
        if (selectedAmount!=typedAmount) {
            ToastUtils.makeShortText("输入的发票金额未和已选金额保持一致");
            return;
        }
        // In this class tvShuiLv is filled only by the tenantInfo response, so an empty value
        // means the rate was never received.
        if(TextUtils.isEmpty(tvShuiLvStr)){
            ToastUtils.makeLongText("未获取到税率");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("method", "invoiceApplyAdd");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("companyName",SPUtils.getInstance().getString(Word.companyName));
        map.put("invoiceNumber", etFaPiaoNumStr);
        // Sends the computed total, not the typed text; the two were just checked to be
        // numerically equal.
        map.put("invoiceAmount", etFaPiaoMoneyOutStr);
        map.put("taxRate", tvShuiLvStr);
        map.put("taxAmount", taxAmount);

        // Extends the picked yyyy-MM-dd date to a midnight timestamp.
        map.put("registerTime", tvTimeStr+" 00:00:00");
        map.put("userId", SPUtils.getInstance().getString(Word.userId));
        map.put("userName", SPUtils.getInstance().getString(Word.userName));
        // remark is left out entirely when the note is blank.
        if(!TextUtils.isEmpty(etBeiZhuStr)){
            map.put("remark", etBeiZhuStr);
        }
        // The selected items go as one JSON string field.
        map.put("invoiceDetails", getInvoiceDetails());

        // The logged copy excludes the token, as in getGongYingShangMessage.
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("test111", "进行发票登记的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/invoiceApplyAdd", map, new CallbackListener() {

            @Override
            public void onSuccess(String json) {
                LogUtil.i("进行发票登记的json:" + json);
                CodeBean codeBean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (codeBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (codeBean.getCode().equals(Word.SUCCESS_CODE)) {
                      ToastUtils.makeShortText("登记成功");
                        // The screen closes only on a success code; error codes and failures keep
                        // the form and its selection for another try.
                        finish();
                    } else {
                        ToastUtils.makeShortText(codeBean.getMessage());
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
     * 获取发票详情
     */
    private String getInvoiceDetails(){
        // Builds one detail entry per selected item, in the set's iteration order rather than list
        // order, and serialises the result with Gson.
        List<InvoiceDetailsBean>invoiceDetailsBeans=new ArrayList<>();
        for(InvoiceRegisterListBean.ResultBean.ListBeanX.ListBean listBean:selectPosition){
            InvoiceDetailsBean invoiceDetailsBean=new InvoiceDetailsBean();
            invoiceDetailsBean.setStockNumber(listBean.getStockNumber());
            // Invoice quantity is the full stored quantity, so each selected item is invoiced
            // whole.
            invoiceDetailsBean.setInvoiceQuantity(listBean.getStorageQuantity());
            invoiceDetailsBean.setStorageQuantity(listBean.getStorageQuantity());
            invoiceDetailsBean.setPrice(listBean.getPrice());
            invoiceDetailsBean.setProdCode(listBean.getProdCode());
            invoiceDetailsBean.setSubtotalNew(listBean.getTotalAmount());
            invoiceDetailsBean.setWareName(listBean.getProdName());
            invoiceDetailsBean.setId(listBean.getId());
            invoiceDetailsBeans.add(invoiceDetailsBean);
        }
        return new Gson().toJson(invoiceDetailsBeans);
    }

}
