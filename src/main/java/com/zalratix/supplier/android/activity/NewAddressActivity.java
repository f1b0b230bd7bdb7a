/*
 * Provides a form for creating or editing an address record. It reads a mode string from the
 * launching intent and, in edit mode, a serialized address that prefills the form. On save it
 * validates the required fields, builds a parameter map and posts it to an add or update endpoint.
 * Area rows hand off to SelectAreaActivity, and onActivityResult writes the returned names into
 * the province, city and district labels. The type dialog and the edit prefill set `type`, the
 * toggle row flips `isDefault`, and both feed the request map. A success code closes the screen;
 * any other outcome shows a toast and keeps the form open.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.AddressListBean;
import com.zalratix.supplier.android.bean.CodeBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.dialog.SecondResigterDialog;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

import java.util.HashMap;

public class NewAddressActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_di_zhi_lei_xing)
    TextView tvDiZhiLeiXing;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.ll_province)
    LinearLayout llProvince;
    @BindView(R.id.tv_shi)
    TextView tvShi;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_qu)
    TextView tvQu;
    @BindView(R.id.ll_dis)
    LinearLayout llDis;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.iv_mo_ren)
    ImageView ivMoRen;
    @BindView(R.id.ll_mo_ren)
    LinearLayout llMoRen;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_bei_zhu)
    TextView tvBeiZhu;
    @BindView(R.id.et_bei_zhu)
    EditText etBeiZhu;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Starts false, so a new address is sent with defaultAddress "N" unless the toggle row is
     * tapped; edit mode overwrites it from the bean.
     */
    private boolean isDefault = false;
    /**
     * Category code sent as "category"; stays null until the type dialog returns a non-empty type
     * or setAddress copies the bean's category.
     */
    private String type;
    /**
     * Mode from the intent extra: "new" and "eidt" choose the title, the prefill and which request
     * panDuan sends, while any other value leaves the title unset and makes save stop after
     * validation.
     */
    private String which;
    /**
     * Set only by setAddress in edit mode; panDuan reads its id for the update request.
     */
    private AddressListBean.ResultBean.ListBean addressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_address);
        // Binding must follow setContentView so the layout views exist, and precede initView,
        // which attaches listeners to the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * which should be "new" or "eidt"; the bean travels as the "listBean" extra and setAddress
     * reads it back with getSerializableExtra.
     */
    public static void toAct(Activity context, String which, AddressListBean.ResultBean.ListBean bean) {
        Intent intent = new Intent(context, NewAddressActivity.class);
        intent.putExtra("which", which);
        intent.putExtra("listBean", bean);
        context.startActivity(intent);
    }


    private void initView() {
        tvSave.setOnClickListener(this);
        llBack.setOnClickListener(this);
        llType.setOnClickListener(this);
        llMoRen.setOnClickListener(this);
        llProvince.setOnClickListener(this);
        llCity.setOnClickListener(this);
        llDis.setOnClickListener(this);


        // Only the edit mode reads the address bean; the new mode starts with an empty form.
        which = getIntent().getStringExtra("which");
        switch (which) {
            case "new":
                tvTitleTop.setText("新增地址信息");
                break;
            case "eidt":
                tvTitleTop.setText("编辑地址信息");
                setAddress();
                break;
            default:
                break;
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // All three area rows make the same SelectAreaActivity call with no row-specific
            // argument; the labels are filled in onActivityResult from the returned province, city
            // and district names.
            case R.id.ll_dis:
                SelectAreaActivity.toAct(this);
                break;
            case R.id.ll_city:
                SelectAreaActivity.toAct(this);
                break;
            case R.id.ll_province:
                SelectAreaActivity.toAct(this);
                break;
            // Flips the flag and swaps the switch image together so the icon matches the value
            // panDuan will send.
            case R.id.ll_mo_ren:
                if (isDefault) {
                    isDefault = false;
                    ivMoRen.setBackgroundResource(R.mipmap.turnoff);
                } else {
                    isDefault = true;
                    ivMoRen.setBackgroundResource(R.mipmap.turnon);
                }
                break;
            case R.id.ll_type:
                showTypeDialog();
                break;
            case R.id.tv_save:
                panDuan();
                break;
            default:
                break;
        }
    }


    /**
     * 选择地址类型dialog
     */
    private void showTypeDialog() {
        // The dialog's type and typeStr fields are read only in onDismiss, after the user has
        // closed it.
        SecondResigterDialog secondResigterDialog = new SecondResigterDialog(NewAddressActivity.this);
        secondResigterDialog.show();
        secondResigterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // An empty type leaves both the previous `type` and its label unchanged.
                if (!TextUtils.isEmpty(secondResigterDialog.type)) {
                    type = secondResigterDialog.type;
                    // The label is what panDuan validates, while `type` is what is sent, so the
                    // two are set together.
                    tvDiZhiLeiXing.setText(secondResigterDialog.typeStr);
                }
            }
        });
    }

    /**
     * 编辑地址：展示地址
     */
    private void setAddress() {
        // With no bean the method returns early and the form stays blank apart from the title.
        addressBean = (AddressListBean.ResultBean.ListBean) getIntent().getSerializableExtra("listBean");
        if (addressBean == null) {

            return;
        }
        // Codes "01", "02" and "03" map to labels; for any other non-empty code `type` is still
        // set but the label stays empty, so panDuan refuses to save until a type is picked in the
        // dialog.
        if (!TextUtils.isEmpty(addressBean.getCategory())) {
            type = addressBean.getCategory();
            switch (addressBean.getCategory()) {
                case "01":
                    tvDiZhiLeiXing.setText("企业");
                    break;
                case "02":
                    tvDiZhiLeiXing.setText("个体工商户");
                    break;
                case "03":
                    tvDiZhiLeiXing.setText("个人");
                    break;
            }
        }

        // Each field is copied only when non-empty, otherwise the view keeps what the layout gave
        // it.
        if (!TextUtils.isEmpty(addressBean.getProvince())) {
            tvSheng.setText(addressBean.getProvince());
        }
        if (!TextUtils.isEmpty(addressBean.getCity())) {
            tvShi.setText(addressBean.getCity());
        }
        if (!TextUtils.isEmpty(addressBean.getDistrict())) {
            tvQu.setText(addressBean.getDistrict());
        }
        if (!TextUtils.isEmpty(addressBean.getFullAddress())) {
            etDetail.setText(addressBean.getFullAddress());
        }
        // The bean marks the default as "Y"/"N", as the request sends it. Any other value leaves the
        // toggle off.
        if (!TextUtils.isEmpty(addressBean.getDefaultAddress())) {
            switch (addressBean.getDefaultAddress()) {
                case "Y":
                    isDefault = true;
                    ivMoRen.setBackgroundResource(R.mipmap.turnon);
                    break;
                case "N":
                    isDefault = false;
                    ivMoRen.setBackgroundResource(R.mipmap.turnoff);
                    break;
            }
        }
        if (!TextUtils.isEmpty(addressBean.getAddressee())) {
            etName.setText(addressBean.getAddressee());
        }
        if (!TextUtils.isEmpty(addressBean.getTelephone())) {
            etPhone.setText(addressBean.getTelephone());
        }
        if (!TextUtils.isEmpty(addressBean.getRemark())) {
            etBeiZhu.setText(addressBean.getRemark());
        }

    }


    /**
     * 判断
     */
    private void panDuan() {
        // Checks run in form order and stop at the first empty value with a toast; values are
        // trimmed, so whitespace-only input counts as empty. Name, phone and remark are not
        // checked and may be sent empty.
        String typeTv = tvDiZhiLeiXing.getText().toString().trim();
        if (TextUtils.isEmpty(typeTv)) {
            ToastUtils.makeShortText("还未选择地址类型");
            return;
        }
        String provice = tvSheng.getText().toString().trim();
        if (TextUtils.isEmpty(provice)) {
            ToastUtils.makeShortText("还未选择省");
            return;
        }
        String city = tvShi.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            ToastUtils.makeShortText("还未选择市");
            return;
        }
        String district = tvQu.getText().toString().trim();
        if (TextUtils.isEmpty(district)) {
            ToastUtils.makeShortText("还未选择区");
            return;
        }
        String detail = etDetail.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.makeShortText("请输入详细地址");
            return;
        }
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String beizhu = etBeiZhu.getText().toString().trim();
        HashMap map = new HashMap();
        // Session values are read from SPUtils under keys from Word at save time, not when the
        // screen opens.
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // The label check above tests the visible text. The value sent is `type`, which the type
        // dialog or an edited address's category assigns.
        map.put("category", type);
        map.put("province", provice);
        map.put("city", city);
        map.put("district", district);
        map.put("fullAddress", detail);
        map.put("companyName", SPUtils.getInstance().getString(Word.companyName));
        // Sent as "Y" or "N", the same values setAddress reads back when editing.
        if (isDefault) {
            map.put("defaultAddress", "Y");
        } else {
            map.put("defaultAddress", "N");
        }
        map.put("addressee", name);
        map.put("telephone", phone);
        map.put("remark", beizhu);
        // The mode picks the method name and endpoint; only the edit branch adds the record id.
        switch (which) {
            case "new":
                map.put("method", "addressAdd");
                addAddress(map);
                break;
            case "eidt":
                map.put("method", "addressUpdate");
                // Depends on setAddress having stored the bean in edit mode.
                map.put("id", addressBean.getId());
                editAddress(map);
                break;
            default:
                break;
        }

    }


    /**
     * 新地址
     */
    private void addAddress(HashMap map) {
        // log the parameters without the session token
        HashMap logMap = new HashMap(map);
        // The removal acts on the copy, so the request map still carries the token.
        logMap.remove("token");
        LogUtil.i("新增地址的参数：" + logMap.toString());
        // onSuccess gets the raw response body; a null parse result is reported as a server error.
        HttpUtil.postRequest("https://api.example/supplier/app/v1/supplierSearch/addressAdd", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("新增地址的json:" + json);
                CodeBean bean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                // Only a code equal to Word.SUCCESS_CODE closes the screen; any other code shows
                // the server message and keeps the form for correction.
                if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    ToastUtils.makeShortText("添加成功");
                    finish();
                } else {
                    ToastUtils.makeShortText(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * 编辑地址
     */
    private void editAddress(HashMap map) {
        // log the parameters without the session token
        HashMap logMap = new HashMap(map);
        // Removing from the copy keeps the token in the map the request uses.
        logMap.remove("token");
        LogUtil.i("编辑地址的参数：" + logMap.toString());
        // Same response handling as addAddress, posted to the update endpoint with the record id
        // included.
        HttpUtil.postRequest("https://api.example/supplier/app/v1/supplierSearch/addressUpdate", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("编辑地址的json:" + json);
                CodeBean bean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    ToastUtils.makeShortText("编辑成功");
                    finish();
                } else {
                    ToastUtils.makeShortText(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Required by BaseActivity; this screen ignores posted events.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: any return under the area request code with data
        // overwrites all three labels, and a missing name extra blanks its label.
        if (requestCode == Word.REQUEST_CODE_AREA && data != null) {
            tvSheng.setText(data.getStringExtra("provinceName"));
            tvShi.setText(data.getStringExtra("cityName"));
            tvQu.setText(data.getStringExtra("disName"));
        }
    }
}
