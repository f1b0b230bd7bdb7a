/*
 * Screen for adding, editing or viewing one supplier contact, with the mode chosen by the which
 * extra that toAct puts on the intent. initView reads that mode and sets the title; for edit and
 * detail it fills the form from the serialized contact bean, and detail also disables the inputs.
 * Tapping save runs panDuan, which checks the required name and phone, builds the request map and
 * hands it to addLXR or editLXR; their callbacks toast the outcome and close the screen on
 * success. The province, city and district fields are shared state, set from the bean or from the
 * area picker's result in onActivityResult, and are sent with the save.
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
import com.zalratix.supplier.android.bean.CodeBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.LianXiRenListBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

import java.util.HashMap;

public class AddLXRActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_kai_hu_yin_hang)
    EditText etKaiHuYinHang;
    @BindView(R.id.et_zhi_wei)
    EditText etZhiWei;
    @BindView(R.id.et_bu_men)
    EditText etBuMen;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.tv_bei_zhu1)
    TextView tvBeiZhu1;
    @BindView(R.id.tv_bei_zhu)
    TextView tvBeiZhu;
    @BindView(R.id.et_bei_zhu)
    EditText etBeiZhu;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Mode string read from the intent; only "new", "eidt" and "detail" have effects, and it must
     * not be null because both initView and panDuan switch on it.
     */
    private String which;
    /**
     * Contact being edited or shown; stays null in "new" mode and supplies the id when an edit is
     * saved.
     */
    private LianXiRenListBean.ResultBean.ListBean listBean;
    /**
     * Area parts sent as province, city and district; empty or null ones are left out of the
     * request.
     */
    private String provinceName, cityName, disName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_l_x_r);
        // Binding must follow setContentView so the views exist, and precede initView, which uses
        // them.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * bean may be null for "new"; it travels as a Serializable extra and is read back in
     * setLianXiRen. The activity is started without a request code, so nothing is returned to the
     * caller.
     */
    public static void toAct(Activity activity, String which, LianXiRenListBean.ResultBean.ListBean bean) {
        Intent intent = new Intent(activity, AddLXRActivity.class);
        intent.putExtra("which", which);
        intent.putExtra("listBean", bean);
        activity.startActivity(intent);
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        which = getIntent().getStringExtra("which");
        // Any other mode value leaves the default title and an empty, editable form.
        switch (which) {
            case "new":
                tvTitleTop.setText("新增联系人");
                break;
            case "eidt":
                tvTitleTop.setText("编辑联系人");
                setLianXiRen();
                break;
            case "detail":
                tvTitleTop.setText("联系人详情");
                setLianXiRen();
                setCanNotEdit();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                panDuan();
                break;
            case R.id.ll_address:
                SelectAreaActivity.toAct(this);
                break;
        }
    }

    /**
     * Name and phone are the only required fields; the first one found empty shows a toast and
     * stops before any request is built. The optional keys are put in the map only when their text
     * is non-blank, so an empty email with a department of "Sales" sends department but no email
     * key. In "detail" mode the final switch has no case, so tapping save sends nothing.
     */
    private void panDuan() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.makeShortText("请输入姓名");
            return;
        }
        String email = etEmail.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.makeShortText("请输入电话");
            return;
        }
        String kaiHu = etKaiHuYinHang.getText().toString().trim();
        String zhiWei = etZhiWei.getText().toString().trim();
        String buMen = etBuMen.getText().toString().trim();
        String address = etDetailAddress.getText().toString().trim();

        HashMap<String, Object> map = new HashMap<>();
        // Token and account are read from stored preferences at save time, not from the form.
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("contacts", name);
        map.put("telephone", phone);
        if (!TextUtils.isEmpty(email)) {
            map.put("email", email);
        }
        if (!TextUtils.isEmpty(kaiHu)) {
            // The etKaiHuYinHang text is sent under the fax key, matching setLianXiRen, which
            // fills that field from getFax.
            map.put("fax", kaiHu);
        }
        if (!TextUtils.isEmpty(zhiWei)) {
            map.put("position", zhiWei);
        }
        if (!TextUtils.isEmpty(buMen)) {
            map.put("department", buMen);
        }
        if (!TextUtils.isEmpty(provinceName)) {
            map.put("province", provinceName);
        }
        if (!TextUtils.isEmpty(cityName)) {
            map.put("city", cityName);
        }
        if (!TextUtils.isEmpty(disName)) {
            map.put("district", disName);
        }
        if (!TextUtils.isEmpty(address)) {
            map.put("fullAddress", address);
        }
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString(Word.companyName))) {
            map.put("companyName", SPUtils.getInstance().getString(Word.companyName));
        }
        if (!TextUtils.isEmpty(etBeiZhu.getText().toString().trim())) {
            map.put("remark", etBeiZhu.getText().toString().trim());
        }

        switch (which) {
            case "new":
                map.put("method", "contactAdd");
                addLXR(map);
                break;
            case "eidt":
                map.put("method", "contactUpdate");
                // listBean is set by setLianXiRen in this mode; its id tells the server which
                // contact to update.
                map.put("id", listBean.getId());
                editLXR(map);
                break;
        }

    }

    // Copy of the request parameters without the session token, for logging
    private HashMap<String, Object> paramsForLog(HashMap<String, Object> map) {
        // The copy constructor makes a separate map with the same entries, so removing the token
        // here leaves the map that is actually posted intact.
        HashMap<String, Object> logMap = new HashMap<>(map);
        logMap.remove("token");
        return logMap;
    }

    private void editLXR(final HashMap<String, Object> map) {
        LogUtil.i("编辑联系人的参数：" + paramsForLog(map).toString());
        // A null CodeBean from the parser gives the generic server-error toast; a code equal to
        // Word.SUCCESS_CODE toasts and finishes, returning to the previous screen; any other code
        // shows the server's message, and a failed request shows the Result message.
        HttpUtil.postRequest("https://api.example/supplier/app/v1/supplierSearch/contactUpdate", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("编辑联系人的json:" + json);
                CodeBean codeBean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (codeBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (codeBean.getCode().equals(Word.SUCCESS_CODE)) {
                    ToastUtils.makeShortText("编辑成功");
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

    private void addLXR(final HashMap<String, Object> map) {
        LogUtil.i("新增联系人的参数：" + paramsForLog(map).toString());
        // Same response handling as editLXR; on any failure the screen stays open, so the form can
        // be corrected and saved again.
        HttpUtil.postRequest("https://api.example/supplier/app/v1/supplierSearch/contactAdd", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("新增联系人的json:" + json);
                CodeBean codeBean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (codeBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (codeBean.getCode().equals(Word.SUCCESS_CODE)) {
                    ToastUtils.makeShortText("添加成功");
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

    private void setLianXiRen() {
        // A missing extra leaves the form empty and listBean null.
        listBean = (LianXiRenListBean.ResultBean.ListBean) getIntent().getSerializableExtra("listBean");
        if (listBean == null) {
            return;
        }
        etName.setText(listBean.getContacts());
        etEmail.setText(listBean.getEmail());
        etPhone.setText(listBean.getTelephone());
        etKaiHuYinHang.setText(listBean.getFax());
        etZhiWei.setText(listBean.getPosition());
        etBuMen.setText(listBean.getDepartment());
        // The three parts are joined with no separator, e.g. "A" + "B" + "C" shows "ABC". A contact
        // saved without an area leaves the field empty.
        if (!TextUtils.isEmpty(listBean.getProvince())) {
            tvAddress.setText(listBean.getProvince() + listBean.getCity() + listBean.getDistrict());
        }
        etDetailAddress.setText(listBean.getFullAddress());
        if (!TextUtils.isEmpty(listBean.getRemark())) {
            etBeiZhu.setText(listBean.getRemark());
        }
        // Seeding the area fields from the bean means that saving an edit without reopening the
        // picker resends the stored area instead of dropping it.
        this.provinceName = listBean.getProvince();
        this.cityName = listBean.getCity();
        this.disName = listBean.getDistrict();
    }

    /**
     * llAddress is disabled too so the area picker cannot be opened; tvSave stays clickable, but
     * panDuan sends nothing in this mode.
     */
    private void setCanNotEdit() {
        etName.setEnabled(false);
        etEmail.setEnabled(false);
        etPhone.setEnabled(false);
        etKaiHuYinHang.setEnabled(false);
        etZhiWei.setEnabled(false);
        etBuMen.setEnabled(false);
        tvAddress.setEnabled(false);
        etDetailAddress.setEnabled(false);
        etBeiZhu.setEnabled(false);
        llAddress.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return that carries data replaces the area; a null
        // data keeps the previous area and label.
        if (requestCode == Word.REQUEST_CODE_AREA) {
            if (data != null) {
                tvAddress.setText(data.getStringExtra("provinceName") + data.getStringExtra("cityName") + data.getStringExtra("disName"));
                this.provinceName = data.getStringExtra("provinceName");
                this.cityName = data.getStringExtra("cityName");
                this.disName = data.getStringExtra("disName");
            }
        }
    }

    @Override
    public void messageEventPostThread(EventBean event) {

    }
}
