/*
 * Shows a store-information form for applying to join as a supplier, in either an editable or a
 * read-only mode. onCreate binds the views and calls initView, which picks the mode from the
 * "title" intent extra. Only the editable mode attaches click listeners to the address row, save
 * button and picture. Tapping the picture runs getImage, which opens an image picker and loads the
 * first chosen file into the picture view. A long press runs showDialog, which can put the
 * placeholder back. The address and save actions currently only show a toast, and no field values
 * are read or sent.
 */
package com.zalratix.supplier.android.activity;

import android.app.AlertDialog;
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
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.utils.GlideEngine;
import com.zalratix.supplier.android.utils.ImageUtil;
import com.zalratix.supplier.android.utils.ToastUtils;

import java.io.File;
import java.util.List;

public class DianPuMsgActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_dian_pu_name)
    EditText etDianPuName;
    @BindView(R.id.et_ke_fu_phone)
    EditText etKeFuPhone;
    @BindView(R.id.et_lian_xi_ren_phone)
    EditText etLianXiRenPhone;
    @BindView(R.id.et_lian_xi_ren_name)
    EditText etLianXiRenName;
    @BindView(R.id.et_dian_pu_address)
    TextView etDianPuAddress;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.et_dian_pu_dec)
    EditText etDianPuDec;
    @BindView(R.id.et_ru_zhu_time)
    EditText etRuZhuTime;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * The "title" intent extra. A non-empty value both replaces the screen title and switches the
     * form to read-only.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dian_pu_msg);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // The default title is set first so that it stays when no extra is given; the branch below
        // overwrites it otherwise.
        tvTitleTop.setText("申请入驻");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tvTitleTop.setText(title);
            // No click listener is attached in this branch, so turning off clickability only stops
            // the press feedback; the picture and address row do nothing when tapped.
            ivAdd.setClickable(false);
            llAddress.setClickable(false);
            // Each input is both unfocusable and disabled, so it can neither take the cursor nor
            // accept typing.
            etDianPuName.setFocusable(false);
            etKeFuPhone.setFocusable(false);
            etLianXiRenPhone.setFocusable(false);
            etLianXiRenName.setFocusable(false);
            etDianPuAddress.setFocusable(false);
            etDetailAddress.setFocusable(false);
            etDianPuDec.setFocusable(false);
            etRuZhuTime.setFocusable(false);
            etDianPuName.setEnabled(false);
            etKeFuPhone.setEnabled(false);
            etLianXiRenPhone.setEnabled(false);
            etLianXiRenName.setEnabled(false);
            etDianPuAddress.setEnabled(false);
            etDetailAddress.setEnabled(false);
            etDianPuDec.setEnabled(false);
            etRuZhuTime.setEnabled(false);
            // With the save button gone, a read-only screen cannot submit anything.
            tvSave.setVisibility(View.GONE);
        } else {
            llAddress.setOnClickListener(this);
            tvSave.setOnClickListener(this);
            ivAdd.setOnClickListener(this);
            // A long press on the picture offers to reset it to the placeholder; it is consumed, so
            // the click that would open the picker does not follow.
            ivAdd.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showDialog();
                    return true;
                }
            });
        }

        // Back is wired in both modes, so it is the one control that works on a read-only screen.
        llBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The address and save cases only show a toast. Only iv_add does real work, opening the
        // album picker with the permission check first.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_address:
                ToastUtils.makeShortText("选择地址");
                break;
            case R.id.tv_save:
                ToastUtils.makeShortText("提交申请");
                break;
            case R.id.iv_add:
                getImage("album", true);
                break;
        }
    }

    /**
     * Required by BaseActivity; this screen ignores posted events.
     */
    @Override
    public void messageEventPostThread(EventBean msg) {

    }

    /**
     * Opens the image picker. When isCheckPermission is true it goes through the permission request first;
     * otherwise it opens the album or camera directly.
     */
    public void getImage(String type, boolean isCheckPermission) {
        // A new ImageUtil is built on each call. The callback is registered before the permission
        // or opening call so that a result always has a listener.
        ImageUtil imageUtil = new ImageUtil(this, 1);
        imageUtil.setImageCallBackListener(new ImageUtil.onImageCallBackListener() {
            @Override
            public void selectImage(List<File> result_mImagePaths) {

                // Only the first file is used. A null or empty result leaves the current picture
                // as it is.
                if (result_mImagePaths != null && result_mImagePaths.size() > 0) {
                    String path = result_mImagePaths.get(0).getPath();
                    // The chosen path is only displayed; it is not kept in a field, so nothing
                    // else on this screen can read it later.
                    GlideEngine.createGlideEngine().loadImage(DianPuMsgActivity.this, path, ivAdd);

                }
            }
        });

        if (isCheckPermission) {
            imageUtil.getImagePermission(type);
        } else {
            imageUtil.openAlbumAndCamera(type);
        }
    }

    /**
     * The positive button puts the placeholder image back into ivAdd. The negative button has an
     * empty handler, and the dialog simply closes.
     */
    public void showDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getResources().getString(R.string.remind))
                .setMessage("是否删除这张图片")
                .setPositiveButton(getResources().getString(R.string.sure_two), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ivAdd.setImageResource(R.mipmap.addpic);

                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancle_one), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }
}
