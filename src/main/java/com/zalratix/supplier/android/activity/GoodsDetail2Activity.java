/*
 * Shows one goods record and lets the user edit it and send it back. onCreate binds the views,
 * wires the listeners, then sends three POST requests: the form by the "id" extra, and the guiGe
 * rows and the pictures by the "code" extra. Each response callback fills its own part of the
 * screen. Five picture slots, each with a slot name ("zheng_ti" to "zuo_you") and a sortNo ("1" to
 * "5"), share two kinds of state: picList holds server pictures and the five File fields hold
 * newly picked ones. addGoods validates the fields, then posts a multipart request and, on
 * success, posts an EventBus event and returns to GoodsListActivity.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.GuiGeAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.CodeBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.GoodsDetailPicBean;
import com.zalratix.supplier.android.bean.GoodsListDetailBean;
import com.zalratix.supplier.android.bean.GoodsListDetailGuiGeBean;
import com.zalratix.supplier.android.bean.GuiGeParamBean;
import com.zalratix.supplier.android.dialog.ChanPinPinPaiDialog;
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
 * One onClick serves every tap listener registered in initView and picks the action by view id.
 */
public class GoodsDetail2Activity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_right)
    TextView tvRight;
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
    @BindView(R.id.et_fen_lei)
    TextView etFenLei;
    @BindView(R.id.et_chan_pin_ming_cheng)
    EditText etChanPinMingCheng;
    @BindView(R.id.tv_pin_pai)
    TextView tvPinPai;
    @BindView(R.id.tv_ji_liang_dan_wei)
    TextView tvJiLiangDanWei;
    @BindView(R.id.et_gui_ge_xing_hao)
    EditText etGuiGeXingHao;
    @BindView(R.id.et_miao_shu)
    EditText etMiaoShu;
    @BindView(R.id.tv_zi_shu)
    TextView tvZiShu;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_ji_liang_dan_wei)
    LinearLayout llJiLiangDanWei;
    @BindView(R.id.ll_pin_pai)
    LinearLayout llPinPai;
    @BindView(R.id.ll_gui_ge)
    LinearLayout llGuiGe;
    @BindView(R.id.rv_gui_ge)
    RecyclerView rvGuiGe;

    /**
     * Pictures picked on this screen, one per slot; null means nothing new was picked. addGoods
     * sends each non-null one as fileList1 to fileList5, and the delete dialog sets the slot's
     * file back to null.
     */
    private File zhengTiFile;
    private File mingPaiFile;
    private File ceMianFile;
    private File shangXiaFile;
    private File zuoYouFile;
    /**
     * Server pictures from the album request, matched to slots by sortNo. They are replaced as a
     * whole when the response arrives and shrink when the user deletes a picture. addGoods reads
     * them only to check for a sortNo "1" entry.
     */
    private List<GoodsDetailPicBean.ResultBean.ListBean> picList;
    private String whichPic;

    /**
     * Category values come only from the loaded record; this screen has no category picker.
     * addGoods refuses to save while categoryName is empty.
     */
    private String categoryId;
    private String categoryName;
    /**
     * The brand fields are filled from the loaded record and overwritten when the brand dialog is
     * closed with a choice.
     */
    public String brandId;
    public String brandName;
    /**
     * The unit fields are filled from the loaded record and overwritten when the unit dialog is
     * closed with a choice.
     */
    private String unitId;
    private String unitName;

    /**
     * Rows of the guiGe response, handed to the adapter when it is built. addGoods turns each row
     * into a specValues entry.
     */
    private ArrayList<GoodsListDetailGuiGeBean.ResultBean.ListBean> guiGeList;
    private GuiGeAdapter guiGeAdapter;

    /**
     * Extras: "id" selects the record for the form request. "code" drives the guiGe and picture
     * requests and is sent back as code on save. "which" sets the mode, and "detail" makes the
     * screen read-only.
     */
    public static void toAct(Activity activity, String goodsId, String wareCode, String which) {
        Intent intent = new Intent(activity, GoodsDetail2Activity.class);
        intent.putExtra("id", goodsId);
        intent.putExtra("code", wareCode);
        intent.putExtra("which", which);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs before the three requests because their callbacks fill picList, guiGeList
        // and guiGeAdapter, which initView creates. ButterKnife.bind must come first because
        // initView touches the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail2);
        ButterKnife.bind(this);
        initView();
        getGoodsDetail();
        getGuiGeList();
        getPicList();
    }

    private void initView() {
        // The mode string goes both to the adapter and to the read-only switch at the end of this
        // method.
        String which = getIntent().getStringExtra("which");
        tvTitleTop.setText("商品详情");
        llBack.setOnClickListener(this);
        llJiLiangDanWei.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        llPinPai.setOnClickListener(this);
        ivZhengTi.setOnClickListener(this);
        ivMingPai.setOnClickListener(this);
        ivCeMian.setOnClickListener(this);
        ivShangXia.setOnClickListener(this);
        ivZuoYou.setOnClickListener(this);

        // The lists are created once here. Later code only clears or adds to them and never
        // assigns a new list, so the adapter's reference stays valid.
        picList = new ArrayList<>();
        guiGeList = new ArrayList<>();
        guiGeAdapter = new GuiGeAdapter(guiGeList, which);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvGuiGe.setLayoutManager(linearLayoutManager);
        rvGuiGe.setAdapter(guiGeAdapter);

        // Keeps the counter in step with the description. setText in setGoodsDetail fires this
        // watcher too, so the loaded text updates the counter.
        etMiaoShu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text. For example "  ab  " shows 2/200, and empty or
                // whitespace-only text shows 0/200. The counter only displays the count and does
                // not block typing.
                String description = etMiaoShu.getText().toString().trim();
                if (TextUtils.isEmpty(description)) {
                    tvZiShu.setText("0/200");
                } else {
                    tvZiShu.setText(description.length() + "/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A long press on any slot asks to delete that slot's picture, passing the slot name and
        // sortNo. showDialog never reads its View argument. These listeners are also set in
        // "detail" mode, where a deletion stays on screen because save is hidden.
        ivZhengTi.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog(ivZhengTi, "zheng_ti", "1");
                // Returning true consumes the long press, so releasing the finger does not also
                // deliver the normal click to onClick.
                return true;
            }
        });
        ivMingPai.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog(ivZhengTi, "ming_pai", "2");
                return true;
            }
        });
        ivCeMian.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog(ivCeMian, "ce_mian", "3");
                return true;
            }
        });
        ivShangXia.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog(ivShangXia, "shang_xia", "4");
                return true;
            }
        });
        ivZuoYou.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog(ivZuoYou, "zuo_you", "5");
                return true;
            }
        });

        // Read-only mode: disable all editing
        switch (which) {
            // Any other mode value leaves everything editable. The picture slots stay clickable in
            // "detail" mode, and toBigImage makes its own mode check.
            case "detail":
                llJiLiangDanWei.setEnabled(false);
                tvSave.setEnabled(false);
                tvSave.setVisibility(View.INVISIBLE);
                llPinPai.setEnabled(false);
                etGuiGeXingHao.setEnabled(false);
                etChanPinMingCheng.setEnabled(false);
                etMiaoShu.setEnabled(false);
                break;
        }
    }

    /**
     * Posts method, token, accounts and id. A null parse result shows the server-error toast. A
     * code equal to SUCCESS_CODE fills the form, and any other code shows the server message. A
     * transport failure shows the failure message.
     */
    private void getGoodsDetail() {
        String goodsId = getIntent().getStringExtra("id");
        Map<String, String> params = new HashMap<>();
        params.put("method", "wareInfo");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("id", goodsId);
        // The token is removed only from this copy, which is used for logging; the request itself
        // still carries it.
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i(" 商品列表进入详情的参数：" + logParams.toString());
        HttpUtil.postRequest("https://supplier-service.example/supplier/app/v1/wareSearch/wareInfo", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i(" 商品列表进入详情的json:" + json);
                GoodsListDetailBean bean = new DefaultParser<GoodsListDetailBean>().parser(json, GoodsListDetailBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                        setGoodsDetail(bean);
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
     * Copies the form into both the views and the id/name fields that addGoods validates. If the
     * record has an empty brand or unit name, a choice must be made in the dialog before saving
     * works.
     */
    private void setGoodsDetail(GoodsListDetailBean bean) {
        GoodsListDetailBean.ResultBean.FormBean form = bean.getResult().getForm();
        categoryId = form.getCategoryId();
        categoryName = form.getCategoryName();
        etFenLei.setText(categoryName);
        etChanPinMingCheng.setText(form.getWareName());
        etGuiGeXingHao.setText(form.getProductSpec());
        brandId = form.getBrandId();
        brandName = form.getBrandName();
        tvPinPai.setText(form.getBrandName());
        unitId = form.getUnitId();
        unitName = form.getUnitName();
        tvJiLiangDanWei.setText(form.getUnitName());
        etMiaoShu.setText(form.getDescription());


    }

    /**
     * Keyed by the goods code rather than the id. The section is shown only when the response has
     * both a result and a list; otherwise it is hidden.
     */
    private void getGuiGeList() {
        String wareCode = getIntent().getStringExtra("code");
        Map<String, String> params = new HashMap<>();
        params.put("method", "wareSpecSearchByCode");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("code", wareCode);
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i(" 商品规格的参数：" + logParams.toString());
        HttpUtil.postRequest("https://supplier-service.example/supplier/app/v1/wareSearch/wareSpecSearchByCode", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i(" 商品规格的json:" + json);
                GoodsListDetailGuiGeBean guiGeListbean = new DefaultParser<GoodsListDetailGuiGeBean>().parser(json, GoodsListDetailGuiGeBean.class);
                if (guiGeListbean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (guiGeListbean.getCode().equals(Word.SUCCESS_CODE)) {
                        if (guiGeListbean.getResult() != null) {
                            if (guiGeListbean.getResult().getList() != null) {
                                llGuiGe.setVisibility(View.VISIBLE);
                                // Rows are appended without clearing first. onCreate calls this
                                // once, so the list holds a single copy of the response.
                                guiGeList.addAll(guiGeListbean.getResult().getList());
                                guiGeAdapter.notifyDataSetChanged();
                            } else {
                                llGuiGe.setVisibility(View.GONE);
                            }
                        } else {
                            llGuiGe.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.makeShortText(guiGeListbean.getMessage());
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
     * Loads the album only when the response reports a non-zero totalSize and a non-null list.
     * Otherwise picList stays as it was and the slots keep their layout images.
     */
    private void getPicList() {
        String wareCode = getIntent().getStringExtra("code");
        Map<String, String> params = new HashMap<>();
        params.put("method", "albumSearch");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("code", wareCode);
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i(" 商品图片的参数：" + logParams.toString());
        HttpUtil.postRequest("https://supplier-service.example/supplier/app/v1/wareSearch/albumSearch", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i(" 商品图片的json:" + json);
                GoodsDetailPicBean bean = new DefaultParser<GoodsDetailPicBean>().parser(json, GoodsDetailPicBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                        if (bean.getResult() != null) {
                            if (bean.getResult().getPage().getTotalSize() != 0) {
                                List<GoodsDetailPicBean.ResultBean.ListBean> list = bean.getResult().getList();
                                if (list != null) {
                                    picList.clear();
                                    picList.addAll(list);
                                    // Server paths are relative, so each is prefixed with the
                                    // stored image server base. For example sortNo "3" with
                                    // imagePath1 "a/b.jpg" loads base + "a/b.jpg" into ivCeMian.
                                    String supplierImgServer = SPUtils.getInstance().getString(Word.supplierImgServer);
                                    for (int i = 0; i < list.size(); i++) {
                                        // Entries with any other sortNo stay in picList but go to
                                        // no slot. If two entries share a sortNo, the later one is
                                        // loaded last and stays visible.
                                        switch (list.get(i).getSortNo()) {
                                            case "1":
                                                GlideEngine.createGlideEngine().loadImage(GoodsDetail2Activity.this, supplierImgServer + list.get(i).getImagePath1(), ivZhengTi);
                                                break;
                                            case "2":
                                                GlideEngine.createGlideEngine().loadImage(GoodsDetail2Activity.this, supplierImgServer + list.get(i).getImagePath1(), ivMingPai);
                                                break;
                                            case "3":
                                                LogUtil.i("");
                                                GlideEngine.createGlideEngine().loadImage(GoodsDetail2Activity.this, supplierImgServer + list.get(i).getImagePath1(), ivCeMian);
                                                break;
                                            case "4":
                                                GlideEngine.createGlideEngine().loadImage(GoodsDetail2Activity.this, supplierImgServer + list.get(i).getImagePath1(), ivShangXia);
                                                break;
                                            case "5":
                                                GlideEngine.createGlideEngine().loadImage(GoodsDetail2Activity.this, supplierImgServer + list.get(i).getImagePath1(), ivZuoYou);
                                                break;
                                        }
                                    }
                                }
                            }
                        }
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

    @Override
    public void onClick(View v) {
        // Each picture slot uses the same slot name and sortNo pair as its long-press handler.
        // Save calls addGoods with status "01".
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_ji_liang_dan_wei:
                showJiLiangDanWeiDailog();
                break;
            case R.id.tv_save:
                addGoods("01");
                break;
            case R.id.tv_commit:
                addGoods("02");
                break;
            case R.id.iv_zheng_ti:
                toBigImage("zheng_ti", "1");
                break;
            case R.id.iv_ming_pai:
                toBigImage("ming_pai", "2");
                break;
            case R.id.iv_ce_mian:
                toBigImage("ce_mian", "3");
                break;
            case R.id.iv_shang_xia:
                toBigImage("shang_xia", "4");
                break;
            case R.id.iv_zuo_you:
                toBigImage("zuo_you", "5");
                break;
            case R.id.ll_pin_pai:
                showPinPaiDailog();
                break;
        }
    }

    /**
     * The entry is the picList entry with the slot's sortNo. The raw imagePath1 is passed without
     * the server prefix. A slot with no server picture opens the picker in edit mode, and nothing
     * in detail mode.
     */
    private void toBigImage(String which, String sortNo) {
        // The loop does not stop at the first match, so with duplicate sortNo entries the last
        // one's path is used.
        String imgPath = "";
        for (int i = 0; i < picList.size(); i++) {
            if (picList.get(i).getSortNo().equals(sortNo)) {
                imgPath = picList.get(i).getImagePath1();
            }
        }
        if (!TextUtils.isEmpty(imgPath)) {
            BigImageActivity.toAct(this, imgPath);
        } else if (!"detail".equals(getIntent().getStringExtra("which"))) {
            // Asks for the image permission first, then lets the picker fill this slot's file and
            // preview.
            getImage("album", true, which);
        }
    }

    /**
     * Confirming clears the slot in both places, picList and the File field, and resets the image
     * to the add icon. Cancel changes nothing. The deletion stays on this screen: addGoods uses
     * picList only for its sortNo "1" check and uploads only the File fields.
     */
    public void showDialog(View view, String whichPic, String sortNo) {  //显示删除提示框

        AlertDialog.Builder builder = new AlertDialog.Builder(this);  //先得到构造器
        builder.setTitle(getResources().getString(R.string.remind)).setMessage("是否确定删除这张商品图?")
                .setPositiveButton(getResources().getString(R.string.sure_two), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Every picList entry whose sortNo equals the slot's number is removed.
                        for (int i = 0; i < picList.size(); i++) {
                            if (picList.get(i).getSortNo().equals(sortNo)) {
                                // The post-decrement makes the next pass recheck the same index,
                                // which now holds the element that shifted down. With sortNos
                                // "1","1","2" and target "1", both "1" entries go and "2" stays.
                                picList.remove(i--);
                            }
                        }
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

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //do nothing
            }
        });
        builder.create().show();

    }

    /**
     * The listener reads the dialog's public unitId and unitName after it closes. An empty
     * unitName, meaning the dialog closed without a choice, keeps the previous unit.
     */
    private void showJiLiangDanWeiDailog() {
        JiLiangDanWeiDialog jiLiangDanWeiDialog = new JiLiangDanWeiDialog(this);
        jiLiangDanWeiDialog.show();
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
     * Works like the unit dialog. An empty brandName on dismiss leaves brandId and brandName as
     * they were.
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

    public void showDialog(View view, int flag) {  //显示删除提示框

        AlertDialog.Builder builder = new AlertDialog.Builder(this);  //先得到构造器
        builder.setTitle(getResources().getString(R.string.remind)).setMessage("删除后不能恢复，是否确认?")
                .setPositiveButton(getResources().getString(R.string.sure_two), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setNegativeButton(getResources().getString(R.string.cancle_one), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //do nothing
            }
        });
        builder.create().show();
    }

    /**
     * ImageUtil is built with 1 and only files.get(0) is used, so each pick sets exactly one slot.
     * A null or empty result leaves the slot's file and image unchanged.
     */
    public void getImage(String tag, boolean isGetPermissionFirst, String which) {
        ImageUtil imageUtil = new ImageUtil(GoodsDetail2Activity.this, 1);
        imageUtil.setImageCallBackListener(new ImageUtil.onImageCallBackListener() {
            @Override
            public void selectImage(List<File> files) {
                if (files != null && files.size() != 0) {
                    switch (which) {
                        case "zheng_ti":
                            zhengTiFile = files.get(0);
                            GlideEngine.createGlideEngine().loadImage(GoodsDetail2Activity.this, files.get(0).getPath(), ivZhengTi);
                            break;
                        case "ming_pai":
                            mingPaiFile = files.get(0);
                            GlideEngine.createGlideEngine().loadImage(GoodsDetail2Activity.this, files.get(0).getPath(), ivMingPai);
                            break;
                        case "ce_mian":
                            ceMianFile = files.get(0);
                            GlideEngine.createGlideEngine().loadImage(GoodsDetail2Activity.this, files.get(0).getPath(), ivCeMian);
                            break;
                        case "shang_xia":
                            shangXiaFile = files.get(0);
                            GlideEngine.createGlideEngine().loadImage(GoodsDetail2Activity.this, files.get(0).getPath(), ivShangXia);
                            break;
                        case "zuo_you":
                            zuoYouFile = files.get(0);
                            GlideEngine.createGlideEngine().loadImage(GoodsDetail2Activity.this, files.get(0).getPath(), ivZuoYou);
                            break;
                    }
                }
            }
        });
        // The callback is set before either call so the picked result reaches it. The flag chooses
        // between the permission request and opening the picker directly, and the tag is passed on
        // as given.
        if (isGetPermissionFirst) {
            imageUtil.getImagePermission(tag);
        } else {
            imageUtil.openAlbumAndCamera(tag);
        }

    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns without
     * sending. The order is category, name, brand, unit, spec, description, then the sortNo "1"
     * picture.
     */
    private void addGoods(String wareStatus) {
        if (TextUtils.isEmpty(this.categoryName)) {
            ToastUtils.makeShortText("还未选择商品分类");
            return;
        }
        String wareName = etChanPinMingCheng.getText().toString().trim();
        if (TextUtils.isEmpty(wareName)) {
            ToastUtils.makeShortText("还未输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(this.brandName)) {
            ToastUtils.makeShortText("还未选择商品品牌");
            return;
        }
        if (TextUtils.isEmpty(this.unitName)) {
            ToastUtils.makeShortText("还未选择最小计量单位");
            return;
        }
        String productSpec = etGuiGeXingHao.getText().toString().trim();
        if (TextUtils.isEmpty(productSpec)) {
            ToastUtils.makeShortText("还未输入规格型号");
            return;
        }
        String description = etMiaoShu.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            ToastUtils.makeShortText("还未输入商品描述");
            return;
        }
        // The sortNo "1" slot counts as filled if a new file was picked or a server entry with
        // sortNo "1" remains. For example, deleting the loaded sortNo "1" picture without picking
        // a new one fails this check.
        boolean hasZhengTi = false;
        if (zhengTiFile != null) {
            hasZhengTi = true;
        }
        for (int i = 0; i < picList.size(); i++) {
            if (picList.get(i).getSortNo().equals("1")) {
                hasZhengTi = true;
            }
        }

        if (!hasZhengTi) {
            ToastUtils.makeShortText("还未选择商品整体图");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("method", "wareAdd");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("companyName", SPUtils.getInstance().getString(Word.companyName));
        // wareSource and parentId are fixed values. The status is the caller's argument, "01" from
        // the save button. The code comes back from the launching intent.
        params.put("wareSource", "02");
        params.put("parentId", "0");//商品的父级id
        params.put("wareName", wareName);
        params.put("description", description);
        params.put("categoryId", categoryId);
        params.put("categoryName", this.categoryName);
        params.put("brandId", brandId);
        params.put("brandName", this.brandName);
        params.put("unitId", unitId);
        params.put("unitName", unitName);
        params.put("productSpec", productSpec);
        params.put("status", wareStatus);
        params.put("code", getIntent().getStringExtra("code"));
        // Each guiGe row contributes only wareItem, specValue and price. Gson serialises the list
        // as a JSON array string, so no rows gives "[]".
        List<GuiGeParamBean> specValuesList = new ArrayList<>();
        for (int i = 0; i < guiGeList.size(); i++) {
            GoodsListDetailGuiGeBean.ResultBean.ListBean bean = guiGeList.get(i);
            GuiGeParamBean guiGeParamBean = new GuiGeParamBean();
            guiGeParamBean.setWareItem(bean.getWareItem());
            guiGeParamBean.setSpecValue(bean.getSpecValue());
            guiGeParamBean.setPrice(bean.getPrice());
            specValuesList.add(guiGeParamBean);
        }
        Gson gson = new Gson();
        params.put("specValues", gson.toJson(specValuesList));

        // The files are attached only for slots with a new pick. Each part is named fileList plus
        // the slot's sortNo, so an untouched slot sends no part.
        RequestParams requestParams = new RequestParams("https://supplier-service.example/supplier/app/v1/wareSearch/wareUpdate");
        requestParams.setMultipart(true);
        if (zhengTiFile != null) {
            requestParams.addBodyParameter("fileList1", zhengTiFile, "jpg");
        }
        if (mingPaiFile != null) {
            requestParams.addBodyParameter("fileList2", mingPaiFile, "jpg");
        }
        if (ceMianFile != null) {
            requestParams.addBodyParameter("fileList3", ceMianFile, "jpg");
        }
        if (shangXiaFile != null) {
            requestParams.addBodyParameter("fileList4", shangXiaFile, "jpg");
        }
        if (zuoYouFile != null) {
            requestParams.addBodyParameter("fileList5", zuoYouFile, "jpg");
        }
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("编辑商品的参数：" + logParams.toString());
        // The file-bearing RequestParams and the plain params map are passed together with the
        // endpoint.
        HttpUtil.postMoreThanOneFileAddGoods(requestParams, params, "https://supplier-service.example/supplier/app/v1/wareSearch/wareUpdate", new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("编辑商品的json:" + json);
                CodeBean bean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    // The event is posted before this screen opens the goods list and finishes, so
                    // listeners hear of the save first.
                    if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                        ToastUtils.makeShortText("编辑成功");
                        sendMessage();
                        MoveUtils.go(GoodsDetail2Activity.this, GoodsListActivity.class);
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
     * Posts an EventBean with event "add_goods_success" on the default EventBus, where subscribers
     * elsewhere can react.
     */
    private void sendMessage() {
        LogUtil.i("sendMessage:");
        EventBean eventBean = new EventBean();
        eventBean.setEvent("add_goods_success");
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Left empty, so events delivered through this BaseActivity hook have no effect on this
     * screen.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
