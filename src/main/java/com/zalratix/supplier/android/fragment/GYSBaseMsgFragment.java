/*
 * Shows a supplier's base record, loads it with two chained POST requests and, when the record's
 * status allows it, lets the user edit and submit it. The view setup first fetches seven
 * dictionary lists in one call, and only when that succeeds does it fetch the record, because
 * filling the form looks up each stored code in those lists to show its name. For three statuses
 * the text inputs are disabled and save is hidden. For status15, save is shown and the picker rows
 * get click listeners. Picker rows open a dictionary dialog or a date picker that write a code
 * into a private field and a label into the view. Save validates the fields in a fixed order,
 * posts the update and finishes the host activity on success.
 */
package com.zalratix.supplier.android.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseFragment;
import com.zalratix.supplier.android.bean.AllTypeListBean;
import com.zalratix.supplier.android.bean.CodeBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.SupplyBaseMsgBean;
import com.zalratix.supplier.android.dialog.BaseMsgTypeDialog;
import com.zalratix.supplier.android.dialog.MyDatePickerDialog;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.DialogSetUtils;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener, but onClick can only be reached after setClickListener runs, and
 * setDate calls that only for the editable status.
 */
public class GYSBaseMsgFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_jian_cheng)
    TextView tvJianCheng;
    @BindView(R.id.ll_jian_cheng)
    LinearLayout llJianCheng;
    @BindView(R.id.tv_shui_lv)
    TextView tvShuiLv;
    @BindView(R.id.ll_shui_lv)
    LinearLayout llShuiLv;
    @BindView(R.id.tv_suo_shu_hang_ye)
    TextView tvSuoShuHangYe;
    @BindView(R.id.ll_suo_shu_hang_ye)
    LinearLayout llSuoShuHangYe;
    @BindView(R.id.tv_gong_huo_lei_xing)
    TextView tvGongHuoLeiXing;
    @BindView(R.id.ll_gong_huo_lei_xing)
    LinearLayout llGongHuoLeiXing;
    @BindView(R.id.et_eng_name)
    EditText etEngName;
    @BindView(R.id.et_chuan_zhen)
    EditText etChuanZhen;
    @BindView(R.id.et_kai_piao_e_du)
    EditText etKaiPiaoEDu;
    @BindView(R.id.et_china_name)
    EditText etChinaName;
    @BindView(R.id.tv_left_3)
    TextView tvLeft3;
    @BindView(R.id.tv_fu_kuan_fang_shi)
    TextView tvFuKuanFangShi;
    @BindView(R.id.ll_fu_kuan_fang_shi)
    LinearLayout llFuKuanFangShi;
    @BindView(R.id.et_fa_ren)
    EditText etFaRen;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.et_days)
    EditText etDays;
    @BindView(R.id.tv_zhuang_tai)
    TextView tvZhuangTai;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Holds the last loaded response whose form was not null. upLoadMsg refuses to submit while
     * this is null and takes the record id from it, so saving is only possible after a successful
     * load.
     */
    private SupplyBaseMsgBean supplyBaseMsgBean;

    /**
     * Stores the position string in the fragment's arguments, which the framework keeps when it
     * re-creates the fragment.
     */
    public static GYSBaseMsgFragment newInstance(String position) {
        GYSBaseMsgFragment gysBaseMsgFragment = new GYSBaseMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        gysBaseMsgFragment.setArguments(bundle);
        return gysBaseMsgFragment;
    }

    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gys_base_msg, container, false);
    }

    /**
     * Views are bound before initView starts the requests whose callbacks write into them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
    }

    /**
     * Creates the calendar that selectDate reads its initial picker date from, then starts the
     * load chain. The calendar is taken once here, so every picker opens at the moment this ran.
     */
    private void initView() {
        c = Calendar.getInstance();
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("position");
        }
        getBaseMsgTypeList();
    }

    /**
     * Fetches the supplier record for the stored token and account. A null parse result shows the
     * generic server error, a non-success code shows the server's message and a transport failure
     * shows the failure message. In all three cases setDate never runs, so no status handling is
     * applied and supplyBaseMsgBean stays null.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "tenantInfo");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // the session token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("供应商基本信息的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/systemSearch/tenantInfo", map, new CallbackListener() {
            @Override
            public void onSuccess(String string) {
                LogUtil.i("供应商基本信息的json:" + string);
                SupplyBaseMsgBean bean = new DefaultParser<SupplyBaseMsgBean>().parser(string, SupplyBaseMsgBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                        setDate(bean);
                    } else {
                        ToastUtils.makeShortText(bean.getMessage());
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
     * Fills the form from the record's form part and applies its status. It returns before storing
     * the bean when the form is null, so upLoadMsg keeps refusing in that case. Each field is
     * written only when non-empty, so blank server values leave the layout's text in place.
     */
    private void setDate(SupplyBaseMsgBean bean) {
        SupplyBaseMsgBean.ResultBean.FormBean form = bean.getResult().getForm();
        if (form == null) {
            return;
        }
        supplyBaseMsgBean = bean;
        String status = form.getStatus();
        LogUtil.i("status:" + status);
        // Statuses status11, status13 and status14 lock the text inputs and hide save. status15
        // shows save and wires the rows. Any other value does neither, which leaves the inputs
        // enabled but the rows and save without listeners.
        switch (status) {
            case "status11":
                tvZhuangTai.setText("待审核");
                tv_save.setVisibility(View.GONE);
                //1、设置控件不能编辑
                setEditStatus();
                break;
            case "status13":
                tvZhuangTai.setText("审核通过");
                tv_save.setVisibility(View.GONE);
                setEditStatus();
                break;
            case "status14":
                tvZhuangTai.setText("禁用");
                tv_save.setVisibility(View.GONE);
                setEditStatus();
                break;
            case "status15":
                tvZhuangTai.setText("待编辑/允许编辑");
                tv_save.setVisibility(View.VISIBLE);
                //2、设置控件可编辑
                setClickListener();
                break;
        }

        // Dictionary-backed fields keep the raw code in a private field for upload and show the
        // matching dictName. The loop does not break, so with duplicate values the last match
        // wins. With no match the code is still kept, but the label keeps its previous text.
        if (!TextUtils.isEmpty(form.getSupplierType())) {
            supplierType = form.getSupplierType();
            List<AllTypeListBean.ResultBean.ListBean> base_data_type = allTypeListBean.getResult().getBase_data_type();
            for (int i = 0; i < base_data_type.size(); i++) {
                if (base_data_type.get(i).getValue().equals(form.getSupplierType())) {
                    tvGongYingShangLeiXing.setText(base_data_type.get(i).getDictName());
                }
            }
        }
        if (!TextUtils.isEmpty(form.getCreditCode())) {
            etXinYongCode.setText(form.getCreditCode());
        }

        if (!TextUtils.isEmpty(form.getPaymentCondition())) {
            paymentConditon = form.getPaymentCondition();
            List<AllTypeListBean.ResultBean.ListBean> base_data_payment = allTypeListBean.getResult().getBase_data_payment();
            for (int i = 0; i < base_data_payment.size(); i++) {
                if (base_data_payment.get(i).getValue().equals(form.getPaymentCondition())) {
                    tvFuKuanTiaoJian.setText(base_data_payment.get(i).getDictName());
                }
            }
        }
        if (!TextUtils.isEmpty(form.getEnglishName())) {
            etEngName.setText(form.getEnglishName());
        }
        if (!TextUtils.isEmpty(form.getFax())) {
            etChuanZhen.setText(form.getFax());
        }
        // The assignment inside the test replaces the default "Y" with the record's value even
        // when that value is empty; in that case upLoadMsg later stops at the invoice check. Only
        // "N" and "Y" change the switch image.
        if (!TextUtils.isEmpty(invoice = form.getInvoice())) {
            switch (invoice) {
                case "N":
                    iv_fa_piao.setImageResource(R.mipmap.turnoff);
                    break;
                case "Y":
                    iv_fa_piao.setImageResource(R.mipmap.turnon);
                    break;
            }
        }
        if (!TextUtils.isEmpty(form.getInvoiceAmount())) {
            etKaiPiaoEDu.setText(form.getInvoiceAmount());
        }
        if (!TextUtils.isEmpty(form.getCompanyName())) {
            etChinaName.setText(form.getCompanyName());
        }
        if (!TextUtils.isEmpty(form.getPaymentMethod())) {
            paymentMethod = form.getPaymentMethod();
            List<AllTypeListBean.ResultBean.ListBean> base_data_method = allTypeListBean.getResult().getBase_data_method();
            for (int i = 0; i < base_data_method.size(); i++) {
                if (base_data_method.get(i).getValue().equals(form.getPaymentMethod())) {
                    tvFuKuanFangShi.setText(base_data_method.get(i).getDictName());
                }
            }
        }
        if (!TextUtils.isEmpty(form.getLegalPerson())) {
            etFaRen.setText(form.getLegalPerson());
        }
        if (!TextUtils.isEmpty(form.getIndustry())) {
            industry = form.getIndustry();
            List<AllTypeListBean.ResultBean.ListBean> base_data_industry = allTypeListBean.getResult().getBase_data_industry();
            for (int i = 0; i < base_data_industry.size(); i++) {
                if (base_data_industry.get(i).getValue().equals(form.getIndustry())) {
                    tvSuoShuHangYe.setText(base_data_industry.get(i).getDictName());
                }
            }
        }
        if (!TextUtils.isEmpty(form.getTaxRate())) {
            taxRate = form.getTaxRate();
            List<AllTypeListBean.ResultBean.ListBean> base_data_tax = allTypeListBean.getResult().getBase_data_tax();
            for (int i = 0; i < base_data_tax.size(); i++) {
                if (base_data_tax.get(i).getValue().equals(form.getTaxRate())) {
                    tvShuiLv.setText(base_data_tax.get(i).getDictName());
                }
            }
        }
        if (!TextUtils.isEmpty(form.getSimpleName())) {
            tvJianCheng.setText(form.getSimpleName());
        }
        if (!TextUtils.isEmpty(form.getSupplierProductType())) {
            supplierProductType = form.getSupplierProductType();
            List<AllTypeListBean.ResultBean.ListBean> base_data_comodity = allTypeListBean.getResult().getBase_data_comodity();
            for (int i = 0; i < base_data_comodity.size(); i++) {
                if (base_data_comodity.get(i).getValue().equals(form.getSupplierProductType())) {
                    tvGongHuoLeiXing.setText(base_data_comodity.get(i).getDictName());
                }
            }
        }
        if (!TextUtils.isEmpty(form.getEmail())) {
            etEmail.setText(form.getEmail());
        }
        // Dates are shown as the server sends them, and upLoadMsg appends " 00:00:00" to whatever
        // text the view holds at save time.
        if (!TextUtils.isEmpty(form.getDevelopmentDate())) {
            tvData.setText(form.getDevelopmentDate());
        }
        if (!TextUtils.isEmpty(form.getCreditDay())) {
            etDays.setText(form.getCreditDay());
        }
        if (!TextUtils.isEmpty(form.getShippingCondition())) {
            shippingCondition = form.getShippingCondition();
            List<AllTypeListBean.ResultBean.ListBean> base_data_condition = allTypeListBean.getResult().getBase_data_condition();
            for (int i = 0; i < base_data_condition.size(); i++) {
                if (base_data_condition.get(i).getValue().equals(form.getShippingCondition())) {
                    tvFaYunTiaoJian.setText(base_data_condition.get(i).getDictName());
                }
            }
        }
        if (!TextUtils.isEmpty(form.getSupplierClassification())) {
            etGongYingShangFenLei.setText(form.getSupplierClassification());
        }
        if (!TextUtils.isEmpty(form.getPhone())) {
            etPhone.setText(form.getPhone());
        }
        if (!TextUtils.isEmpty(form.getEndDate())) {
            tvEndData.setText(form.getEndDate());
        }
        if (!TextUtils.isEmpty(form.getCreditLine())) {
            etEDu.setText(form.getCreditLine());
        }
        if (!TextUtils.isEmpty(form.getBillingTimeRequirement())) {
            etShiJianYaoQiu.setText(form.getBillingTimeRequirement());
        }
        if (!TextUtils.isEmpty(form.getBillingNote())) {
            etZhuYiShiXiang.setText(form.getBillingNote());
        }
        if (!TextUtils.isEmpty(form.getRemark())) {
            etBeiZhu.setText(form.getRemark());
        }
    }

    /**
     * Set from the dictionary response even when that response carries an error code. setDate is
     * reached only through getData, which runs only after a success code, so setDate always reads
     * a successful list set.
     */
    private AllTypeListBean allTypeListBean;

    /**
     * Requests all seven dictionaries in one call through the comma-separated dictTypeArray. The
     * keys are the same ones showTypeDialog passes to the dialog and the lists setDate reads
     * through the matching getters. Any error stops the chain with a toast.
     */
    private void getBaseMsgTypeList() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "measureSearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("dictTypeArray", "base_data_type,base_data_condition,base_data_payment,base_data_method,base_data_industry,base_data_tax,base_data_comodity");
        // the session token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("供应商基本信息中全部类型的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/systemSearch/dictSearchMoreByType", map, new CallbackListener() {
            @Override
            public void onSuccess(String s) {
                LogUtil.i("供应商基本信息中全部类型的json:" + s);
                allTypeListBean = new DefaultParser<AllTypeListBean>().parser(s, AllTypeListBean.class);
                if (allTypeListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (allTypeListBean.getCode().equals(Word.SUCCESS_CODE)) {
                        // Chaining here, instead of starting both requests from initView, keeps
                        // setDate from reading allTypeListBean before it has been set.
                        getData();
                    } else {
                        ToastUtils.makeShortText(allTypeListBean.getMessage());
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
     * Events delivered through the base class hook are ignored by this fragment.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {
    }

    @BindView(R.id.ll_gong_ying_shang_lei_xing)
    LinearLayout llGongYingShangLeiXing;
    @BindView(R.id.tv_gong_ying_shang_lei_xing)
    TextView tvGongYingShangLeiXing;
    @BindView(R.id.tv_fu_kuan_tiao_jian)
    TextView tvFuKuanTiaoJian;
    @BindView(R.id.ll_fu_kuan_tiao_jian)
    LinearLayout llFuKuanTiaoJian;

    /**
     * Wires save, the seven dictionary rows, both date rows and the invoice toggle row to onClick.
     * It is called only for the editable status, so under other statuses these rows do not react
     * to taps.
     */
    private void setClickListener() {
        tv_save.setOnClickListener(this);
        llGongYingShangLeiXing.setOnClickListener(this);
        llFuKuanTiaoJian.setOnClickListener(this);
        llFuKuanFangShi.setOnClickListener(this);
        llSuoShuHangYe.setOnClickListener(this);
        llShuiLv.setOnClickListener(this);
        llGongHuoLeiXing.setOnClickListener(this);
        llData.setOnClickListener(this);
        llFaYunTiaoJian.setOnClickListener(this);
        ll_fa_piao.setOnClickListener(this);
        llEndData.setOnClickListener(this);
    }

    /**
     * Disables the fourteen EditText inputs for locked statuses. The picker rows need no disabling
     * here because they get listeners only in setClickListener.
     */
    private void setEditStatus() {
        etBeiZhu.setEnabled(false);
        etZhuYiShiXiang.setEnabled(false);
        etShiJianYaoQiu.setEnabled(false);
        etEDu.setEnabled(false);
        etPhone.setEnabled(false);
        etDays.setEnabled(false);
        etEmail.setEnabled(false);
        etFaRen.setEnabled(false);
        etChinaName.setEnabled(false);
        etKaiPiaoEDu.setEnabled(false);
        etChuanZhen.setEnabled(false);
        etEngName.setEnabled(false);
        etXinYongCode.setEnabled(false);
        etGongYingShangFenLei.setEnabled(false);
    }

    @BindView(R.id.et_bei_zhu)
    EditText etBeiZhu;
    @BindView(R.id.tv_bei_zhu)
    TextView tvBeiZhu;
    @BindView(R.id.tv_bei_zhu_3)
    TextView tvBeiZhu3;
    @BindView(R.id.et_zhu_yi_shi_xiang)
    EditText etZhuYiShiXiang;
    @BindView(R.id.tv_bei_zhu_1)
    TextView tvBeiZhu1;
    @BindView(R.id.et_shi_jian_yao_qiu)
    EditText etShiJianYaoQiu;
    @BindView(R.id.tv_left_1)
    TextView tvLeft1;
    @BindView(R.id.et_e_du)
    EditText etEDu;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_end_data)
    TextView tvEndData;
    @BindView(R.id.ll_end_data)
    LinearLayout llEndData;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.et_gong_ying_shang_fen_lei)
    EditText etGongYingShangFenLei;
    @BindView(R.id.ll_fa_piao)
    LinearLayout ll_fa_piao;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_fa_yun_tiao_jian)
    TextView tvFaYunTiaoJian;
    @BindView(R.id.ll_fa_yun_tiao_jian)
    LinearLayout llFaYunTiaoJian;
    @BindView(R.id.et_xin_yong_code)
    EditText etXinYongCode;
    @BindView(R.id.iv_fa_piao)
    ImageView iv_fa_piao;
    /**
     * Sent as the invoice parameter on save. It starts at "Y", setDate overwrites it from the
     * record, and the toggle row flips it between "Y" and "N".
     */
    private String invoice = "Y";

    /**
     * Routes taps by view id. Dictionary rows open the chooser with the key for that row's list,
     * date rows open the picker bound to their own label, the invoice row flips the flag and its
     * image, and save submits.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_gong_ying_shang_lei_xing:
                showTypeDialog("base_data_type");
                break;
            case R.id.ll_fa_yun_tiao_jian:
                showTypeDialog("base_data_condition");
                break;
            case R.id.ll_fu_kuan_tiao_jian:
                showTypeDialog("base_data_payment");
                break;
            case R.id.ll_fu_kuan_fang_shi:
                showTypeDialog("base_data_method");
                break;
            case R.id.ll_suo_shu_hang_ye:
                showTypeDialog("base_data_industry");
                break;
            case R.id.ll_shui_lv:
                showTypeDialog("base_data_tax");
                break;
            case R.id.ll_gong_huo_lei_xing:
                showTypeDialog("base_data_comodity");
                break;
            case R.id.ll_data:
                selectDate(tvData);
                break;
            case R.id.ll_end_data:
                selectDate(tvEndData);
                break;
            case R.id.ll_fa_piao:
                LogUtil.i("ll_fa_piao:点击事件：" + invoice);
                // A value other than "Y", such as "N", flips to "Y", so the flag ends up as one of
                // the two after the first tap.
                if (invoice.equals("Y")) {
                    invoice = "N";
                    iv_fa_piao.setImageResource(R.mipmap.turnoff);
                } else {
                    invoice = "Y";
                    iv_fa_piao.setImageResource(R.mipmap.turnon);
                }
                break;
            case R.id.tv_save:
                upLoadMsg();
                break;
        }
    }

    /**
     * Opens the dictionary chooser for one key and applies the choice when the dialog closes,
     * reading the dialog's value and dictName fields. An empty value leaves the stored code and
     * the label unchanged.
     */
    private void showTypeDialog(final String which) {
        BaseMsgTypeDialog baseMsgTypeDialog = new BaseMsgTypeDialog(getContext(), which);
        baseMsgTypeDialog.show();
        baseMsgTypeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (TextUtils.isEmpty(baseMsgTypeDialog.value)) {
                    return;
                }
                // The key selects which private code field and which label receive the pick. The
                // upload sends these codes, not the label text.
                switch (which) {
                    case "base_data_type":
                        supplierType = baseMsgTypeDialog.value;
                        tvGongYingShangLeiXing.setText(baseMsgTypeDialog.dictName);
                        break;
                    case "base_data_condition":
                        shippingCondition = baseMsgTypeDialog.value;
                        tvFaYunTiaoJian.setText(baseMsgTypeDialog.dictName);
                        break;
                    case "base_data_comodity":
                        supplierProductType = baseMsgTypeDialog.value;
                        tvGongHuoLeiXing.setText(baseMsgTypeDialog.dictName);
                        break;
                    case "base_data_tax":
                        taxRate = baseMsgTypeDialog.value;
                        tvShuiLv.setText(baseMsgTypeDialog.dictName);
                        break;
                    case "base_data_industry":
                        industry = baseMsgTypeDialog.value;
                        tvSuoShuHangYe.setText(baseMsgTypeDialog.dictName);
                        break;
                    case "base_data_payment":
                        paymentConditon = baseMsgTypeDialog.value;
                        tvFuKuanTiaoJian.setText(baseMsgTypeDialog.dictName);
                        break;
                    case "base_data_method":
                        paymentMethod = baseMsgTypeDialog.value;
                        tvFuKuanFangShi.setText(baseMsgTypeDialog.dictName);
                        break;
                }

            }
        });
    }

    //供应商类型:供应商基本信息类型供应商类型
    private String supplierType;
    //付款条件:基础数据-基础数据字典名称-付款条件
    private String paymentConditon;
    //支付方式：基础数据-基础数据字典名称-支付方式
    private String paymentMethod;
    //所属行业：基础数据-基础数据字典名称-所属行业
    private String industry;
    //税率:基础数据-基础数据字典名称-税率
    private String taxRate;
    //供货类型:基础数据-基础数据字典名称-供货类型
    private String supplierProductType;
    //发运条件:基础数据-基础数据字典名称-发运条件
    private String shippingCondition;

    /**
     * Builds the update from the stored codes and the trimmed input text. Required fields are
     * checked in insertion order, and the first empty one stops the save with a toast, so one
     * missing field is reported per tap. The order is supplier type, credit code, payment
     * condition, invoice, Chinese name, payment method, industry, tax rate, short name, then
     * supplier classification. Optional fields are added only when non-empty, so clearing an
     * optional input leaves its key out of the request.
     */
    private void upLoadMsg() {
        if (supplyBaseMsgBean == null) {
            ToastUtils.makeShortText("未获取到相关信息");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("method", "tenantUpdate");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // The id ties the update to the record that setDate stored, so it is taken before any
        // field check.
        map.put("id", supplyBaseMsgBean.getResult().getForm().getId());
        if (TextUtils.isEmpty(supplierType)) {
            ToastUtils.makeShortText("还未选择供应商类型");
            return;
        }
        map.put("supplierType", supplierType);
        String xinYongNum = etXinYongCode.getText().toString().trim();
        if (TextUtils.isEmpty(xinYongNum)) {
            ToastUtils.makeShortText("还未输入统一社会信用代码");
            return;
        }
        map.put("creditCode", xinYongNum);
        if (TextUtils.isEmpty(paymentConditon)) {
            ToastUtils.makeShortText("还未选择付款条件");
            return;
        }
        map.put("paymentCondition", paymentConditon);
        String engName = etEngName.getText().toString().trim();
        if (!TextUtils.isEmpty(engName)) {
            map.put("englishName", engName);
        }
        String chuanZheng = etChuanZhen.getText().toString().trim();
        if (!TextUtils.isEmpty(chuanZheng)) {
            map.put("fax", chuanZheng);
        }
        if (TextUtils.isEmpty(invoice)) {
            ToastUtils.makeShortText("还未选择是否提供发票");
            return;
        }
        map.put("invoice", invoice);
        String kaiPiaoNum = etKaiPiaoEDu.getText().toString().trim();
        if (!TextUtils.isEmpty(kaiPiaoNum)) {
            map.put("invoiceAmount", kaiPiaoNum);
        }
        String company = etChinaName.getText().toString().trim();
        if (TextUtils.isEmpty(company)) {
            ToastUtils.makeShortText("还未输入企业中文名");
            return;
        }
        map.put("companyName", company);
        if (TextUtils.isEmpty(paymentMethod)) {
            ToastUtils.makeShortText("还未选择支付方式");
            return;
        }
        map.put("paymentMethod", paymentMethod);
        String faRen = etFaRen.getText().toString().trim();
        if (!TextUtils.isEmpty(faRen)) {
            map.put("legalPerson", faRen);
        }
        if (TextUtils.isEmpty(industry)) {
            ToastUtils.makeShortText("还未选择所属行业");
            return;
        }
        map.put("industry", industry);
        if (TextUtils.isEmpty(taxRate)) {
            ToastUtils.makeShortText("还未输入税率");
            return;
        }
        map.put("taxRate", taxRate);
        // Bound as a TextView, which setEditStatus does not touch; the layout makes it an input,
        // filled from the loaded record.
        String jianCheng = tvJianCheng.getText().toString().trim();
        if (TextUtils.isEmpty(jianCheng)) {
            ToastUtils.makeShortText("还未输入企业简称");
            return;
        }
        map.put("simpleName", jianCheng);
        // Supply type and shipping condition are optional codes, unlike the other five dictionary
        // codes, which are required above.
        if (!TextUtils.isEmpty(supplierProductType)) {
            map.put("supplierProductType", supplierProductType);
        }
        String email = etEmail.getText().toString().trim();
        if (!TextUtils.isEmpty(email)) {
            map.put("email", email);
        }
        String developmentDate = tvData.getText().toString().trim();
        if (!TextUtils.isEmpty(developmentDate)) {
            // The picker writes yyyy-MM-dd, so the sent value becomes that date followed by "
            // 00:00:00", a full date-time at midnight; the end date below is built the same way.
            developmentDate += " 00:00:00";
            map.put("developmentDate", developmentDate);

        }
        String day = etDays.getText().toString().trim();
        if (!TextUtils.isEmpty(day)) {
            map.put("creditDay", day);
        }
        if (!TextUtils.isEmpty(shippingCondition)) {
            map.put("shippingCondition", shippingCondition);
        }
        String fenLei = etGongYingShangFenLei.getText().toString().trim();
        if (TextUtils.isEmpty(fenLei)) {
            ToastUtils.makeShortText("还未输入供应商分类");
            return;
        }
        map.put("supplierClassification", fenLei);
        String phone = etPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            map.put("phone", phone);
        }
        String endData = tvEndData.getText().toString().trim();
        if (!TextUtils.isEmpty(endData)) {
            endData += " 00:00:00";
            map.put("endDate", endData);

        }
        String creditDu = etEDu.getText().toString().trim();
        if (!TextUtils.isEmpty(creditDu)) {
            map.put("creditLine", creditDu);
        }
        String shiJian = etShiJianYaoQiu.getText().toString().trim();
        if (!TextUtils.isEmpty(shiJian)) {
            map.put("billingTimeRequirement", shiJian);
        }
        String zhuYiShiXiang = etZhuYiShiXiang.getText().toString().trim();
        if (!TextUtils.isEmpty(zhuYiShiXiang)) {
            map.put("billingNote", zhuYiShiXiang);
        }
        String beizhu = etBeiZhu.getText().toString().trim();
        if (!TextUtils.isEmpty(beizhu)) {
            map.put("remark", beizhu);
        }
        // the session token is kept out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("更新供应商基本信息的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/systemSearch/tenantUpdate", map, new CallbackListener() {
            @Override
            public void onSuccess(String string) {
                LogUtil.i("更新供应商基本信息的json:" + string);
                CodeBean bean = new DefaultParser<CodeBean>().parser(string, CodeBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    // On success the host activity is finished, closing this screen. On a failure
                    // code the server's message is shown and the inputs keep their values for
                    // another try.
                    if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                        ToastUtils.makeShortText("提交成功");
                        getActivity().finish();
                    } else {
                        ToastUtils.makeShortText(bean.getMessage());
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
     * Set once in initView. selectDate reads only its year, month and day, and chosen dates are
     * never written back to it.
     */
    private Calendar c = null;

    /**
     * Opens the date picker at the calendar's date and writes the chosen start date, as
     * yyyy-MM-dd, into the given label.
     */
    private void selectDate(final TextView dateView) {
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        MyDatePickerDialog dialog = new MyDatePickerDialog(getContext(), new MyDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endView, int endYear, int endMonthOfYear, int endDayOfMonth) {
                // format as yyyy-MM-dd
                String data = startYear + "-";
                // Calendar months are zero-based, so one is added, and month and day are
                // zero-padded to two digits: month index 2 with day 7 gives "-03-07", and month
                // index 10 with day 15 gives "-11-15".
                int monthNow = startMonthOfYear + 1;
                if (monthNow < 10) {
                    data += "0" + monthNow + "-";
                } else {
                    data += "" + monthNow + "-";
                }
                if (startDayOfMonth < 10) {
                    data += "0" + startDayOfMonth;
                } else {
                    data += "" + startDayOfMonth;
                }
                dateView.setText(data);

            }
        }, year, month, day, true, false, 50, null);
        DialogSetUtils.dialogSet(dialog, getActivity());
        dialog.show();
    }
}
