/*
 * Screen for adding or editing a company qualification record. toAct starts it with a mode string
 * ("new" or "edit") and, for edit, the list item to change. initView sets the title from the mode
 * and, in edit mode, fills the form from that item. Picking an image stores the first chosen file
 * in the shared file field, and the two date rows fill their text views through a date dialog. On
 * save, panDuan checks the input and builds a request map, then passes it to addZiZhi or
 * editZiZhi, which post it with the file and close the screen when the server reports success.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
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
import com.zalratix.supplier.android.bean.ZiZhiListBean;
import com.zalratix.supplier.android.dialog.MyDatePickerDialog;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.DialogSetUtils;
import com.zalratix.supplier.android.utils.GlideEngine;
import com.zalratix.supplier.android.utils.ImageUtil;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AddZiZhiActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.iv_zi_zhi)
    ImageView ivZiZhi;
    @BindView(R.id.et_ji_gou)
    EditText etJiGou;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_you_xiao_time)
    TextView tvYouXiaoTime;
    @BindView(R.id.ll_you_xiao)
    LinearLayout llYouXiao;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Mode read from the intent in initView and switched on again in panDuan; a value other than
     * "new" or "edit" leaves the title unset and makes save send nothing, since neither switch has
     * a default.
     */
    private String which;
    /**
     * Created once in initView; its current date seeds every date dialog, so the picker opens on
     * today rather than on a date already shown.
     */
    private Calendar calendar;
    /**
     * Set only in edit mode by setZiZhi; its id is what tells the update request which record to
     * change.
     */
    private ZiZhiListBean.ResultBean.ListBean listBean;
    /**
     * Stays null until an image is picked, and is passed to postOneFile in both add and edit
     * either way.
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_zi_zhi);
        // Binding has to run after setContentView, because it looks views up in the inflated
        // layout, and before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Pass "new" with a null item to create, or "edit" with the item to change; the item is read
     * back with getSerializableExtra.
     */
    public static void toAct(Activity context, String which, ZiZhiListBean.ResultBean.ListBean listBean) {
        Intent intent = new Intent(context, AddZiZhiActivity.class);
        intent.putExtra("which", which);
        intent.putExtra("listBean", listBean);
        context.startActivity(intent);
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvPic.setOnClickListener(this);
        llTime.setOnClickListener(this);
        llYouXiao.setOnClickListener(this);
        calendar = Calendar.getInstance();
        which = getIntent().getStringExtra("which");
        // The intent must carry "which", because switching on a null String throws
        // NullPointerException.
        switch (which) {
            case "new":
                tvTitleTop.setText("新增公司资质");
                break;
            case "edit":
                tvTitleTop.setText("编辑公司资质");
                setZiZhi();
                break;
        }

    }

    private void setZiZhi() {
        // With no item in the intent the form stays empty, but the mode is still "edit".
        listBean = (ZiZhiListBean.ResultBean.ListBean) getIntent().getSerializableExtra("listBean");
        if (listBean == null) return;
        etName.setText(listBean.getTitle());
        etJiGou.setText(listBean.getIssuingAgency());
        // Keeps the first 11 characters, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd " with a
        // trailing space. panDuan trims that space before appending the time. A date saved empty
        // (both are optional) leaves its field empty.
        if (!TextUtils.isEmpty(listBean.getIssueDate())) {
            tvTime.setText(listBean.getIssueDate().substring(0, 11));
        }
        if (!TextUtils.isEmpty(listBean.getTerm())) {
            tvYouXiaoTime.setText(listBean.getTerm().substring(0, 11));
        }
        if (!TextUtils.isEmpty(listBean.getThumbnail())) {
            // The full image address is the stored server prefix followed by the item's relative
            // thumbnail path.
            String supplierImgServer = SPUtils.getInstance().getString(Word.supplierImgServer);
            GlideEngine.createGlideEngine().loadCircleImage(this,supplierImgServer + listBean.getThumbnail(), ivZiZhi);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_pic:
                // Asks for permission first; the grant comes back through
                // onRequestPermissionsResult, which reopens the picker without asking again.
                getImage("album", true);
                break;
            case R.id.tv_save:
                panDuan();
                break;
            case R.id.ll_time:
                selectDate("startDate");
                break;
            case R.id.ll_you_xiao:
                selectDate("endDate");
                break;
        }
    }

    /**
     * timeType picks which text view receives the date. The dialog reports start and end values,
     * but only the start values are used. The month arrives zero-based, so 1 is added, and month
     * and day are padded to two digits: month index 2 and day 5 give "-03-05".
     */
    private void selectDate(String timeType) {
        MyDatePickerDialog dialog = new MyDatePickerDialog(this, new MyDatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endView, int endYear, int endMonthOfYear, int endDayOfMonth) {
                String startMonth;
                if ((startMonthOfYear + 1) < 10) {
                    startMonth = "0" + (startMonthOfYear + 1);
                } else {
                    startMonth = (startMonthOfYear + 1) + "";
                }
                String startDay;
                if (startDayOfMonth < 10) {
                    startDay = "0" + startDayOfMonth;
                } else {
                    startDay = startDayOfMonth + "";
                }
                switch (timeType) {
                    case "startDate":
                        tvTime.setText(startYear + "-" + startMonth + "-" + startDay);
                        break;
                    case "endDate":
                        tvYouXiaoTime.setText(startYear + "-" + startMonth + "-" + startDay);
                        break;
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true, false, 50, null);
        DialogSetUtils.dialogSet(dialog, AddZiZhiActivity.this);
        dialog.show();
    }

    /**
     * Name and agency are required and are checked in that order; the first empty one shows a
     * toast and stops the save. Both dates are optional and are sent only when set.
     */
    private void panDuan() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.makeShortText("请输入资质名称");
            return;
        }
        String jiGou = etJiGou.getText().toString().trim();
        if (TextUtils.isEmpty(jiGou)) {
            ToastUtils.makeShortText("请输入发证机构");
            return;
        }
        String time = tvTime.getText().toString().trim();
        String youXiao = tvYouXiaoTime.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        // Session values are read from SPUtils on every save, so they always come from the current
        // stored login.
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("companyName", SPUtils.getInstance().getString(Word.companyName));
        map.put("title", name);
        map.put("issuingAgency", jiGou);
        if (!TextUtils.isEmpty(time)) {
            // The server takes a full timestamp, so a picked "yyyy-MM-dd" is sent as "yyyy-MM-dd
            // 00:00:00".
            map.put("issueDate", time + " 00:00:00");
        }
        if (!TextUtils.isEmpty(youXiao)) {
            map.put("term", youXiao + " 00:00:00");
        }
        switch (which) {
            case "new":
                map.put("method", "qualificationAdd");
                addZiZhi(map);
                break;
            case "edit":
                map.put("method", "qualificationUpdate");
                // The update needs the record id, which comes from the item loaded in setZiZhi.
                map.put("id", listBean.getId());
                editZiZhi(map);
                break;
        }

    }

    private void addZiZhi(HashMap<String, String> map) {
        // keep the token out of the log
        HashMap<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("新增资质的参数：" + logMap.toString());
        HttpUtil.postOneFile(file, map, "https://srmapinew.example/supplier/app/v1/supplierSearch/qualificationAdd", new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("新增资质的json:" + json);
                CodeBean codeBean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                // A null parse result means the response could not be read, so a generic server
                // error is shown and the screen stays open.
                if (codeBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                // Only the success code closes the screen; any other code shows the server's own
                // message so the user can correct and retry.
                if (codeBean.getCode().equals(Word.SUCCESS_CODE)) {
                    ToastUtils.makeShortText("添加成功");
                    finish();
                } else {
                    ToastUtils.makeShortText(codeBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                // A transport failure shows its message and leaves the form as it was.
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Works the same way as addZiZhi but uses the update endpoint; the map already carries "id"
     * and the update method.
     */
    private void editZiZhi(HashMap<String, String> map) {
        // keep the token out of the log
        HashMap<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("编辑资质的参数：" + logMap.toString());
        HttpUtil.postOneFile(file, map, "https://srmapinew.example/supplier/app/v1/supplierSearch/qualificationUpdate", new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("编辑资质的json:" + json);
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

    /**
     * type is the picker source. Only the first returned file is kept.
     */
    public void getImage(final String type, final boolean isCheckPermission) {
        ImageUtil imageUtil = new ImageUtil(this, 1);
        imageUtil.setImageCallBackListener(new ImageUtil.onImageCallBackListener() {
            @Override
            public void selectImage(List<File> list) {
                // An empty or cancelled pick returns early and keeps any earlier file and preview.
                if (list == null || list.size() == 0) {
                    return;
                }
                file = list.get(0);
                // Reveals the divider and preview, then shows the local file at full shape, unlike
                // the circular server thumbnail shown in edit mode.
                vDivider.setVisibility(View.VISIBLE);
                ivZiZhi.setVisibility(View.VISIBLE);
                GlideEngine.createGlideEngine().loadImage(AddZiZhiActivity.this, file.getPath(), ivZiZhi);
            }
        });
        if (isCheckPermission)
            imageUtil.getImagePermission(type);
        else
            imageUtil.openAlbumAndCamera(type);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and every request code is handled the same way; a
        // denial does nothing.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getImage("album", false);
            }
        }
    }

    /**
     * Required by BaseActivity; this screen does not react to posted events.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
