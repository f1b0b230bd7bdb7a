/*
 * Collects the fields for a new supplier goods listing and submits them as one multipart request.
 * The category arrives in the launching Intent; brand and unit come back from picker dialogs;
 * name, spec, price and description are typed in; up to five photos are picked into fixed slots.
 * Dialog results, the image picker and long-press deletes all write to shared fields, which
 * addGoods reads back. addGoods checks them in a fixed order, builds the request, and on a success
 * code posts an EventBus event, opens the goods list and finishes.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.zalratix.supplier.android.bean.GuiGeParamBean;
import com.zalratix.supplier.android.dialog.ChanPinPinPaiDialog;
import com.zalratix.supplier.android.dialog.ChanPinTypeDialog;
import com.zalratix.supplier.android.dialog.JiLiangDanWeiDialog;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.GlideEngine;
import com.zalratix.supplier.android.utils.ImageUtil;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.MoveUtils;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;

/**
 * Handles every tap itself through onClick, switching on the view id. Long presses on the photo
 * slots are wired to separate listeners in initView.
 */
public class AddGoods4Activity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_chan_pin_ming_cheng)
    EditText etChanPinMingCheng;
    @BindView(R.id.ll_pin_pai)
    LinearLayout llPinPai;
    @BindView(R.id.et_fen_lei)
    TextView etFenLei;
    @BindView(R.id.ll_ji_liang_dan_wei)
    LinearLayout llJiLiangDanWei;
    @BindView(R.id.et_gui_ge_xing_hao)
    EditText etGuiGeXingHao;
    @BindView(R.id.et_miao_shu)
    EditText etMiaoShu;
    @BindView(R.id.tv_zi_shu)
    TextView tvZiShu;
    @BindView(R.id.iv_zheng_ti)
    ImageView ivZhengTi;
    @BindView(R.id.iv_ming_pai)
    ImageView ivMingPai;
    @BindView(R.id.iv_ce_mian)
    ImageView ivCeMian;
    @BindView(R.id.iv_shang_xia)
    ImageView ivShangXia;
    @BindView(R.id.iv_zuo_you)
    ImageView ivZuoYou;

    @BindView(R.id.ll_fen_lei)
    LinearLayout llFenLei;


    @BindView(R.id.tv_pin_pai)
    TextView tvPinPai;
    @BindView(R.id.tv_ji_liang_dan_wei)
    TextView tvJiLiangDanWei;

    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Declared but never assigned in this class. The category comes from the Intent instead.
     */
    private ChanPinTypeDialog chanPinTypeDialog;

    /**
     * Brand and unit pairs start null. They are filled only by the dismiss listeners of the brand
     * and unit dialogs, and addGoods refuses to submit while either name is still empty.
     */
    public String brandId;//商品品牌
    public String brandName;//商品品牌
    private String unitId;//计量单位
    private String unitName;//计量单位
    /**
     * Copied from the Intent extras in initView and sent unchanged. addGoods checks only
     * categoryName, so a missing categoryId still reaches the request as null.
     */
    private String categoryId;//细分后的分类id
    private String categoryName;//细分后的分类名称
    private String categoryPathName;//细分后的分类路径名称
    /**
     * One picked photo per slot. Null means the slot is empty and shows the addpic placeholder.
     * The getImage callback sets these, the long-press dialog clears them, and addGoods reads them
     * when building the multipart body.
     */
    private File zhengTiFile;
    private File mingPaiFile;
    private File ceMianFile;
    private File shangXiaFile;
    private File zuoYouFile;


    private String whichPic;

    /**
     * Starts this screen with the three category extras that initView reads. If categoryName is
     * null or empty, for example, the form still opens but addGoods stops at its first check.
     */
    public static void toAct(Activity context, String categoryId, String categoryName, String categoryPathName) {
        Intent intent = new Intent(context, AddGoods4Activity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("categoryPathName", categoryPathName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods4);
        // Binding has to come before initView, because the @BindView fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleTop.setText("添加商品");
        llBack.setOnClickListener(this);
        llJiLiangDanWei.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        llPinPai.setOnClickListener(this);
        llJiLiangDanWei.setOnClickListener(this);
        ivZhengTi.setOnClickListener(this);
        ivMingPai.setOnClickListener(this);
        ivCeMian.setOnClickListener(this);
        ivShangXia.setOnClickListener(this);
        ivZuoYou.setOnClickListener(this);

        // The path name is only shown in etFenLei. categoryId and categoryName are kept for the
        // request.
        categoryId = getIntent().getStringExtra("categoryId");
        categoryName = getIntent().getStringExtra("categoryName");
        categoryPathName = getIntent().getStringExtra("categoryPathName");//分类路径
        etFenLei.setText(categoryPathName);

        // Only onTextChanged does any work. It refreshes the counter on every edit.
        etMiaoShu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, so surrounding spaces are ignored: "  ab " shows 2/200.
                // The 200 is only displayed here; nothing in this watcher limits the length.
                String miaoShu = etMiaoShu.getText().toString().trim();
                if (TextUtils.isEmpty(miaoShu)) {
                    tvZiShu.setText("0/200");
                } else {
                    tvZiShu.setText(miaoShu.length() + "/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A long press offers to delete the slot's photo, while a plain tap in onClick picks a new
        // one. Returning true marks the long press as handled.
        ivZhengTi.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog(ivZhengTi, "zheng_ti");
                return true;
            }
        });

        ivMingPai.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog(ivMingPai, "ming_pai");
                return true;
            }
        });

        ivCeMian.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog(ivCeMian, "ce_mian");
                return true;
            }
        });

        ivShangXia.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog(ivShangXia, "shang_xia");
                return true;
            }
        });

        ivZuoYou.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog(ivZuoYou, "zuo_you");
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each photo slot passes its own key to getImage. The key decides which File field and
        // ImageView the picked image goes to.
        switch (v.getId()) {
            case R.id.ll_back:
                // Leaves without saving; all form state is discarded with the activity.
                finish();
                break;
            case R.id.ll_ji_liang_dan_wei:
                showJiLiangDanWeiDailog();
                break;
            case R.id.tv_save:
                // The save and commit buttons run the same validation and request. They differ
                // only in the status code they send.
                addGoods("01");//状态，01悬挂 02上架
                break;
            case R.id.tv_commit:
                addGoods("02");//状态，01悬挂 02上架
                break;
            case R.id.ll_pin_pai:
                showPinPaiDailog();
                break;
            case R.id.iv_zheng_ti:
                getImage("album", true, "zheng_ti");
                break;
            case R.id.iv_ming_pai:
                getImage("album", true, "ming_pai");
                break;
            case R.id.iv_ce_mian:
                getImage("album", true, "ce_mian");
                break;
            case R.id.iv_shang_xia:
                getImage("album", true, "shang_xia");
                break;
            case R.id.iv_zuo_you:
                getImage("album", true, "zuo_you");
                break;

        }
    }

    /**
     * Asks for confirmation before clearing the slot named by whichPic. Confirming nulls that
     * slot's File and restores the placeholder, so addGoods treats it as empty again. Cancelling,
     * or a key matching no case, changes nothing.
     */
    public void showDialog(View view, String whichPic) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getResources().getString(R.string.remind))
                .setMessage("是否确定删除这张商品图?")
                .setPositiveButton(getResources().getString(R.string.sure_two), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (whichPic) {
                            case "zheng_ti":
                                zhengTiFile = null;
                                ivZhengTi.setImageResource(R.mipmap.addpic);
                                break;
                            case "ming_pai":
                                mingPaiFile = null;
                                ivMingPai.setImageResource(R.mipmap.addpic);
                                break;
                            case "ce_mian":
                                ceMianFile = null;
                                ivCeMian.setImageResource(R.mipmap.addpic);
                                break;
                            case "shang_xia":
                                shangXiaFile = null;
                                ivShangXia.setImageResource(R.mipmap.addpic);
                                break;
                            case "zuo_you":
                                zuoYouFile = null;
                                ivZuoYou.setImageResource(R.mipmap.addpic);
                                break;
                        }
                    }
                }).setNegativeButton(getResources().getString(R.string.cancle_one), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.create().show();
    }

    /**
     * A new dialog is created on each tap. The listener copies its result only when unitName is
     * non-empty, so closing the dialog without a choice keeps any earlier unit.
     */
    private void showJiLiangDanWeiDailog() {
        JiLiangDanWeiDialog jiLiangDanWeiDialog = new JiLiangDanWeiDialog(this);
        jiLiangDanWeiDialog.show();
        // The listener is attached after show(). It still fires, because dismissal happens later
        // in response to the user.
        jiLiangDanWeiDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!TextUtils.isEmpty(jiLiangDanWeiDialog.unitName)) {
                    unitId = jiLiangDanWeiDialog.unitId;
                    unitName = jiLiangDanWeiDialog.unitName;
                    tvJiLiangDanWei.setText(jiLiangDanWeiDialog.unitName);
                }
            }
        });
    }

    /**
     * Works like the unit dialog. An empty brandName on dismiss leaves the previous brand and
     * label untouched.
     */
    private void showPinPaiDailog() {
        ChanPinPinPaiDialog chanPinPinPaiDialog = new ChanPinPinPaiDialog(this);
        chanPinPinPaiDialog.show();
        chanPinPinPaiDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!TextUtils.isEmpty(chanPinPinPaiDialog.brandName)) {
                    brandId = chanPinPinPaiDialog.brandId;
                    brandName = chanPinPinPaiDialog.brandName;
                    tvPinPai.setText(chanPinPinPaiDialog.brandName);
                }
            }
        });
    }

    public void showDialog(View view, final int position) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getResources().getString(R.string.remind))
                .setMessage("删除后不能恢复，是否确认?")
                .setPositiveButton(getResources().getString(R.string.sure_two), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setNegativeButton(getResources().getString(R.string.cancle_one), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.create().show();
    }

    //选择图片
    public void getImage(String type, boolean permission, String whichPic) {
        ImageUtil imageUtil = new ImageUtil(this, 1);
        imageUtil.setImageCallBackListener(new ImageUtil.onImageCallBackListener() {
            @Override
            public void selectImage(List<File> files) {
                // An empty or null result, as when the user backs out, leaves the slot as it was.
                if (files == null || files.size() == 0) {
                    return;
                }
                // Only the first returned file is kept. A new pick replaces the slot's previous
                // File and the image shown.
                switch (whichPic) {
                    case "zheng_ti":
                        zhengTiFile = files.get(0);
                        GlideEngine.createGlideEngine().loadImage(AddGoods4Activity.this, files.get(0).getPath(), ivZhengTi);
                        break;
                    case "ming_pai":
                        mingPaiFile = files.get(0);
                        GlideEngine.createGlideEngine().loadImage(AddGoods4Activity.this, files.get(0).getPath(), ivMingPai);
                        break;
                    case "ce_mian":
                        ceMianFile = files.get(0);
                        GlideEngine.createGlideEngine().loadImage(AddGoods4Activity.this, files.get(0).getPath(), ivCeMian);
                        break;
                    case "shang_xia":
                        shangXiaFile = files.get(0);
                        GlideEngine.createGlideEngine().loadImage(AddGoods4Activity.this, files.get(0).getPath(), ivShangXia);
                        break;
                    case "zuo_you":
                        zuoYouFile = files.get(0);
                        GlideEngine.createGlideEngine().loadImage(AddGoods4Activity.this, files.get(0).getPath(), ivZuoYou);
                        break;

                }

            }
        });

        if (permission) {
            imageUtil.getImagePermission(type);
        } else {
            imageUtil.openAlbumAndCamera(type);
        }
    }

    /**
     * The checks run in a fixed order, and the first failure shows its toast and returns, so the
     * user sees one message at a time. Only slot one (zheng_ti) and slot three (ce_mian) are
     * required; the other three photos are optional.
     */
    private void addGoods(String status) {//状态，01悬挂 02上架
        // Checks the name, not the id, that arrived in the Intent.
        if (TextUtils.isEmpty(categoryName)) {
            ToastUtils.makeShortText("还未选择商品分类");
            return;
        }
        String wareName = etChanPinMingCheng.getText().toString().trim();
        if (TextUtils.isEmpty(wareName)) {
            ToastUtils.makeShortText("还未输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(brandName)) { //品牌name
            ToastUtils.makeShortText("还未选择商品品牌");
            return;
        }
        if (TextUtils.isEmpty(unitName)) { //使用单位name
            ToastUtils.makeShortText("还未选择最小计量单位");
            return;
        }
        String specValue = etGuiGeXingHao.getText().toString().trim();
        if (TextUtils.isEmpty(specValue)) { //规格型号
            ToastUtils.makeShortText("还未输入规格型号");
            return;
        }
        String price = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.makeShortText("还未输入价格");
            return;
        }
        String description = etMiaoShu.getText().toString().trim();
        if (TextUtils.isEmpty(description)) { //商品描述
            ToastUtils.makeShortText("还未输入商品描述");
            return;
        }
        if (zhengTiFile == null) { //主图
            ToastUtils.makeShortText("还未上传商品主图");
            return;
        }
        if (ceMianFile == null) { //详情图
            ToastUtils.makeShortText("还未上传商品详情图");
            return;
        }

        // Token, account and company name are read from SPUtils storage. A missing stored value is
        // sent as whatever getString returns for it.
        Map<String, String> map = new HashMap<>();
        map.put("method", "wareAdd");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("companyName", SPUtils.getInstance().getString(Word.companyName));
        // These codes are fixed by this screen. Every goods item added here is sent with the same
        // wareSource and parentId.
        map.put("wareSource", "02");//来源
        map.put("parentId", "0");//父级商品ID
        map.put("wareName", wareName);
        map.put("description", description);
        map.put("categoryId", categoryId);//商品分类ID
        map.put("categoryName", categoryName);//商品分类名称
        map.put("brandId", brandId);//商品品牌ID
        map.put("brandName", brandName);//商品品牌
        map.put("unitId", unitId);//计量单位Id
        map.put("unitName", unitName);//计量单位
        map.put("productSpec", specValue);//商品规格
        map.put("status", status);//状态，01悬挂 02上架
        // Wraps the single price and spec pair as a one-element list before serialising it. For
        // example, price "12.5" and spec "M8" become a JSON array holding one object with those
        // two values. The spec text is also sent on its own as productSpec.
        List<GuiGeParamBean> guiGeParamBeanList = new ArrayList<>();
        GuiGeParamBean guiGeParamBean = new GuiGeParamBean();
        guiGeParamBean.setPrice(price);
        guiGeParamBean.setSpecValue(specValue);
        guiGeParamBeanList.add(guiGeParamBean);
        String specValues = new Gson().toJson(guiGeParamBeanList);
        map.put("specValues", specValues);

        RequestParams params = new RequestParams("https://api.supplier.example/supplier/app/v1/wareSearch/wareAdd");
        // Multipart is needed because the photo files go in the same request body as the form
        // values.
        params.setMultipart(true);
        // Each part name belongs to a fixed slot and is never renumbered. If only slots one and
        // three hold photos, the body carries fileList1 and fileList3 with no fileList2.
        params.addBodyParameter("fileList1", zhengTiFile, "jpg");//主图
        if (mingPaiFile != null) {
            params.addBodyParameter("fileList2", mingPaiFile, "jpg");
        }
        if (ceMianFile != null) {
            params.addBodyParameter("fileList3", ceMianFile, "jpg");//详情图
        }
        if (shangXiaFile != null) {
            params.addBodyParameter("fileList4", shangXiaFile, "jpg");
        }
        if (zuoYouFile != null) {
            params.addBodyParameter("fileList5", zuoYouFile, "jpg");
        }
        // the token is left out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("添加商品的参数：" + logMap.toString());
        // The field map and the multipart params are handed to HttpUtil together, along with the
        // same endpoint URL used to build the params.
        HttpUtil.postMoreThanOneFileAddGoods(params, map, "https://api.supplier.example/supplier/app/v1/wareSearch/wareAdd", new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("添加商品的json:" + json);
                // A reply that parses to null counts as a server error. Otherwise the code is
                // compared with Word.SUCCESS_CODE, and any other code shows the server's own
                // message.
                CodeBean codeBean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (codeBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (codeBean.getCode().equals(Word.SUCCESS_CODE)) {
                        ToastUtils.makeShortText("添加成功");
                        // Posts the event before navigating away, so any subscriber that is
                        // already registered hears about the new item.
                        sendMessage();
                        // Opens the goods list and then closes this form, so going back from the
                        // list does not return to a submitted form.
                        MoveUtils.go(AddGoods4Activity.this, GoodsListActivity.class);
                        finish();
                    } else {
                        ToastUtils.makeShortText(codeBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                // Network or transport failures only show the message. All entered fields and
                // photos stay in place so the user can try again.
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Broadcasts "add_goods_success" on the default EventBus. Only screens subscribed to EventBean
     * will react to it.
     */
    private void sendMessage() {
        LogUtil.i("sendMessage:");
        EventBean eventBean = new EventBean();
        eventBean.setEvent("add_goods_success");
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Receives EventBean events from the base class; this screen takes no action on any of them.
     */
    @Override
    public void messageEventPostThread(EventBean event) {

    }

}
