/*
 * Form for adding or editing one bank card of the signed-in company. toAct starts it with a mode
 * string ("new" or "edit") and, when editing, the card bean. initView reads the mode, fills the
 * holder field from stored preferences and, in edit mode, pre-fills the form through setBank.
 * Tapping save runs panDuan, which checks the required fields, builds the request map and passes
 * it to addBank or editBank by mode; a successful reply closes the screen. The region is kept in
 * provinceName, cityName and disName, which setBank or the area picker result in onActivityResult
 * assign.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.BankListBean;
import com.zalratix.supplier.android.bean.CodeBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

import java.util.HashMap;

public class NewBankActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Shows the stored company name and is disabled in initView; setBank replaces the text with
     * the card's company name in edit mode, but panDuan always sends the stored name, not this
     * field's text.
     */
    @BindView(R.id.et_zhang_hu)
    EditText etZhangHu;
    @BindView(R.id.et_zhang_hao)
    EditText etZhangHao;
    @BindView(R.id.et_yin_hang_name)
    EditText etYinHangName;
    @BindView(R.id.et_kai_hu_yin_hang)
    EditText etKaiHuYinHang;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_bei_zhu)
    TextView tvBeiZhu;
    @BindView(R.id.et_bei_zhu)
    EditText etBeiZhu;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * A value other than these two matches neither switch in initView or panDuan, so the title
     * stays as laid out and save sends nothing.
     */
    private String which;//new表示新增，edit表示编辑
    /**
     * Stays null in new mode, because setBank is only called for "edit".
     */
    private BankListBean.ResultBean.ListBean listBean;
    /**
     * Kept apart from tvAddress, which only shows the three parts joined, because the request
     * needs each part under its own key.
     */
    private String provinceName;
    private String cityName;
    private String disName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bank);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Starts the form. The listBean extra is only read back in edit mode.
     */
    public static void toAct(Activity activity, String which, BankListBean.ResultBean.ListBean listBean) {
        Intent intent = new Intent(activity, NewBankActivity.class);
        intent.putExtra("which", which);
        intent.putExtra("listBean", listBean);
        activity.startActivity(intent);
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        llAddress.setOnClickListener(this);

        LogUtil.i("SPUtils.getInstance().getString(Word.companyName):" + SPUtils.getInstance().getString(Word.companyName));

        // The holder cannot be typed in, since the request takes companyName from preferences
        // rather than from this field.
        etZhangHu.setText(SPUtils.getInstance().getString(Word.companyName));
        etZhangHu.setEnabled(false);

        which = getIntent().getStringExtra("which");
        // Edit mode sets its title first and then fills the form from the passed card.
        switch (which) {
            case "new":
                tvTitleTop.setText("新增银行卡");
                break;
            case "edit":
                tvTitleTop.setText("编辑银行卡");
                setBank();
                break;
        }
    }

    /**
     * The area row opens the picker; the chosen region comes back in onActivityResult when the
     * request code equals Word.REQUEST_CODE_AREA.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                panDuan();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_address:
                SelectAreaActivity.toAct(this);
                break;
        }
    }

    /**
     * 用传入的银行卡信息填充表单
     */
    private void setBank() {
        // If the intent carries no card, the method returns early and the form stays empty apart
        // from the holder name set in initView.
        listBean = (BankListBean.ResultBean.ListBean) getIntent().getSerializableExtra("listBean");
        if (listBean == null) return;

        etZhangHu.setText(listBean.getCompanyName());
        etZhangHao.setText(listBean.getBankAccount());
        etYinHangName.setText(listBean.getBankName());
        etKaiHuYinHang.setText(listBean.getDepositBank());
        etPhone.setText(listBean.getTelephone());
        // The address is the three parts joined with no separator, e.g. province "A", city "B",
        // district "C" shows "ABC".
        tvAddress.setText(listBean.getProvince() + listBean.getCity() + listBean.getDistrict());
        provinceName = listBean.getProvince();

        cityName = listBean.getCity();
        disName = listBean.getDistrict();
        // An empty remark is not written, so the field keeps its laid-out state.
        if (!TextUtils.isEmpty(listBean.getRemark())) {
            etBeiZhu.setText(listBean.getRemark());
        }

    }

    /**
     * Checks the three required fields in order and stops at the first empty one with a toast.
     * Text is trimmed first, so spaces alone count as empty; with both account and bank empty,
     * only the account message appears.
     */
    private void panDuan() {
        String cardNumber = etZhangHao.getText().toString().trim();
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.makeShortText("还未输入银行账号");
            return;
        }
        String bankName = etYinHangName.getText().toString().trim();
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.makeShortText("还未输入所属银行");
            return;
        }
        String deposit = etKaiHuYinHang.getText().toString().trim();
        if (TextUtils.isEmpty(deposit)) {
            ToastUtils.makeShortText("还未输入开户银行");
            return;
        }
        // Phone and remark are optional and are only sent when non-empty.
        String phone = etPhone.getText().toString().trim();
        String beiZhu = etBeiZhu.getText().toString().trim();

        // Session values (token, accounts, companyName) come from preferences; the rest comes from
        // the form. Optional keys are left out rather than sent blank.
        HashMap map = new HashMap();
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("companyName", SPUtils.getInstance().getString(Word.companyName));
        map.put("bankAccount", cardNumber);
        map.put("bankName", bankName);
        map.put("depositBank", deposit);

        if (!TextUtils.isEmpty(phone)) {
            map.put("telephone", phone);
        }
        // The region comes from setBank or from the area picker. In new mode it stays null, and
        // is left out, until an area is picked.
        if (!TextUtils.isEmpty(provinceName)) {
            map.put("province", provinceName);
        }
        if (!TextUtils.isEmpty(cityName)) {
            map.put("city", cityName);
        }
        if (!TextUtils.isEmpty(disName)) {
            map.put("district", disName);
        }
        if (!TextUtils.isEmpty(beiZhu)) {
            map.put("remark", beiZhu);
        }

        // The "method" value names the server action, matching the endpoint that addBank or
        // editBank calls.
        switch (which) {
            case "new":
                map.put("method", "bankAdd");
                addBank(map);
                break;
            case "edit":
                map.put("method", "bankUpdate");
                // The edit request needs the id of the card passed in. listBean is only assigned
                // in setBank.
                map.put("id", listBean.getId());
                editBank(map);
                break;
        }

    }

    /**
     * 新增银行卡
     */
    private void addBank(HashMap map) {
        // 日志中不输出 token
        HashMap logMap = new HashMap(map);
        // Removing the key from the copy keeps the token in map, which the request still needs.
        logMap.remove("token");
        LogUtil.i("新增银行的参数：" + logMap.toString());
        // A reply that fails to parse shows the generic server error. A success code shows a toast
        // and closes the screen. Any other code shows the server's message and leaves the form
        // open so the user can correct and resend.
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/bankAdd", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("新增银行的json:" + json);
                CodeBean bean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                        ToastUtils.makeShortText("添加成功");
                        finish();
                    } else {
                        ToastUtils.makeShortText(bean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                // Transport failures only show a toast; the form stays open.
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * 编辑银行卡信息
     */
    private void editBank(HashMap map) {
        // 日志中不输出 token
        HashMap logMap = new HashMap(map);
        logMap.remove("token");
        LogUtil.i("编辑银行的参数：" + logMap.toString());
        // Handles the reply the same way as addBank; only the endpoint and the success text
        // differ.
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/bankUpdate", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("编辑银行的json:" + json);
                CodeBean bean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                        ToastUtils.makeShortText("编辑成功");
                        finish();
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
     * Left empty: this screen takes no action on posted events.
     */
    @Override
    public void messageEventPostThread(EventBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data are checked. With no data, the earlier region
        // and address text stay as they were.
        if (requestCode == Word.REQUEST_CODE_AREA && data != null) {
            tvAddress.setText(data.getStringExtra("provinceName") + data.getStringExtra("cityName")
                    + data.getStringExtra("disName"));
            // These replace any region loaded by setBank, so an edit sends the newly picked
            // region.
            provinceName = data.getStringExtra("provinceName");
            cityName = data.getStringExtra("cityName");
            disName = data.getStringExtra("disName");
        }
    }
}
