/*
 * Collects the data for a supplier registration and sends it to the server. Tapping ll_select
 * opens a dialog, and the chosen type is read when the dialog is dismissed. iv_select toggles the
 * agreement tick, and tv_register validates the inputs in a fixed order before posting them. A
 * success code shows a toast and finishes the screen. Any other code, a parse failure or a network
 * failure only shows a toast and leaves the form as it was.
 */
package com.zalratix.supplier.android.activity;

import android.content.DialogInterface;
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

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：注册界面: type (SecondResigterDialog), name, unified social credit code and the agreement
 * tick; a registered supplier goes back to login.
 */
public class SecondRegisterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.ll_third)
    LinearLayout llThird;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_xin_yong_code)
    EditText etXinYongCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    /** "01" 企业, "02" 个体工商户, "03" 个人; null until chosen. */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_register);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleTop.setText("注册");
        llBack.setOnClickListener(this);
        llSelect.setOnClickListener(this);
        ivSelect.setOnClickListener(this);
        // Type selection, the agreement tick and submission are all handled through onClick below.
        tvRegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_select:
                showTypeDialog();
                break;
            case R.id.iv_select:
                // The tick state lives in the view's selected flag, which register checks. The
                // background shows check_in when selected and check otherwise.
                ivSelect.setSelected(!ivSelect.isSelected());
                ivSelect.setBackgroundResource(ivSelect.isSelected() ? R.mipmap.check_in : R.mipmap.check);
                break;
            case R.id.tv_register:
                register();
                break;
        }
    }

    /**
     * 选择注册类型dialog
     */
    private void showTypeDialog() {
        // Creates a new dialog on each tap; the previous choice stays in type until a new one is
        // picked.
        SecondResigterDialog secondResigterDialog = new SecondResigterDialog(SecondRegisterActivity.this);
        secondResigterDialog.show();
        // The listener reads the dialog's type and typeStr fields after it closes. An empty type,
        // for example when the dialog closes without a choice, keeps the earlier selection.
        secondResigterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!TextUtils.isEmpty(secondResigterDialog.type)) {
                    type = secondResigterDialog.type;
                    tvType.setText(secondResigterDialog.typeStr);
                }
            }
        });
    }

    /**
     * Checks stop at the first failure, each with its own toast, in this order: type, name, credit
     * code, then the agreement tick. Example: a chosen type and a name with an empty code shows
     * the credit-code toast and sends nothing.
     */
    private void register() {
        if (TextUtils.isEmpty(type)) {
            ToastUtils.makeShortText("请选择类型");
            return;
        }
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.makeShortText("请输入名称");
            return;
        }
        String code = etXinYongCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.makeShortText("请输入统一社会信用代码");
            return;
        }
        if (!ivSelect.isSelected()) {
            ToastUtils.makeShortText("请阅读并同意服务协议和隐私政策");
            return;
        }
        // The request carries method "register" plus the chosen type code, the trimmed name and
        // the trimmed credit code.
        Map<String, String> params = new HashMap<>();
        params.put("method", "register");
        params.put("type", type);
        params.put("name", name);
        params.put("creditCode", code);
        LogUtil.i("注册的参数：" + params.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/loginRegister/register", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("注册的json:" + json);
                // A null bean means the body could not be parsed, so the generic server-error
                // toast is shown.
                CodeBean bean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    ToastUtils.makeShortText("注册成功");
                    // Finishing returns to the screen that started registration.
                    finish();
                } else {
                    ToastUtils.makeShortText(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                // Network or transport failures show the message from Result and keep the form
                // filled for another try.
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Does nothing with the events it receives.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
