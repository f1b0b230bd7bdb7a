/*
 * Shows one product, loaded by the id and code from the launching intent, and lets the supplier
 * edit and resubmit it unless the intent asks for "detail" (read-only) mode. On create, three
 * independent POST requests fetch the product form, its spec rows and its album pictures, and each
 * callback fills only its own fields, list or image views. Five image slots are keyed by sort
 * numbers "1" to "5". A slot is filled either by a server picture held in picList or by a newly
 * chosen local file, and deleting a slot clears both. Saving validates the form, packs the spec
 * rows as one JSON string and the newly chosen files as multipart parts, then on success posts an
 * event and opens the goods list.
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
 * 商品详情
 */
public class ModifyGoodsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_save)
    TextView tvSave;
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
    @BindView(R.id.ll_pin_pai)
    LinearLayout llPinPai;
    @BindView(R.id.tv_pin_pai)
    TextView tvPinPai;
    @BindView(R.id.ll_ji_liang_dan_wei)
    LinearLayout llJiLiangDanWei;
    @BindView(R.id.tv_ji_liang_dan_wei)
    TextView tvJiLiangDanWei;
    @BindView(R.id.ll_gui_ge)
    LinearLayout llGuiGe;
    @BindView(R.id.rv_gui_ge)
    RecyclerView rvGuiGe;
    @BindView(R.id.et_fen_lei)
    TextView etFenLei;
    @BindView(R.id.et_gui_ge_xing_hao)
    EditText etGuiGeXingHao;
    @BindView(R.id.et_chan_pin_ming_cheng)
    EditText etChanPinMingCheng;
    @BindView(R.id.et_miao_shu)
    EditText etMiaoShu;
    @BindView(R.id.tv_zi_shu)
    TextView tvZiShu;
    /**
     * Built over the same guiGeList instance, so getGuiGeList only has to add rows to that list
     * and call notifyDataSetChanged.
     */
    private GuiGeAdapter guiGeAdapter;
    /**
     * Spec rows returned by the server. addGoods reads them again, in list order, to build the
     * specValues parameter of the save request.
     */
    private ArrayList<GoodsListDetailGuiGeBean.ResultBean.ListBean> guiGeList;
    private String whichPic;
    /**
     * Pictures already stored on the server, refilled by each album response. addGoods treats a
     * slot as filled when an entry with its sort number is still here, and the delete dialog
     * removes entries by sort number.
     */
    private List<GoodsDetailPicBean.ResultBean.ListBean> picList;
    /**
     * Ids and names are kept beside the text shown on screen. addGoods checks the names for
     * emptiness and sends both ids and names as they are.
     */
    private String categoryId, categoryName, unitId, unitName;
    public String brandId, brandName;
    /**
     * Local replacement images, one per slot, null until one is picked in getImage. Only the
     * non-null files are attached on save, as parts fileList1 to fileList5.
     */
    private File zhengTiFile, mingPaiFile, ceMianFile, shangXiaFile, zuoYouFile;

    /**
     * @param activity 跳转的页面
     * @param id       商品id
     * @param code     商品code
     * @param which    详情页，还是编辑页
     */
    public static void toAct(Activity activity, String id, String code, String which) {
        // A which value of "detail" makes initView lock the page. Any other value leaves it
        // editable, and the value is also handed to the spec adapter.
        Intent intent = new Intent(activity, ModifyGoodsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("code", code);
        intent.putExtra("which", which);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_goods);
        ButterKnife.bind(this);
        // Must run before the requests below, because it creates picList, guiGeList and the
        // adapter that their callbacks write into.
        initView();
        // These three requests do not depend on each other. Each callback touches only its own
        // fields, list and views, so their order does not matter to the screen.
        getGoodsDetail();
        getGuiGeList();
        getPicList();
    }

    private void initView() {

        // Read once here. It configures the spec adapter and decides, in the switch at the end,
        // whether every input is disabled.
        String which = getIntent().getStringExtra("which");
        tvTitleTop.setText("商品详情");
        llBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        ivZhengTi.setOnClickListener(this);
        ivMingPai.setOnClickListener(this);
        ivCeMian.setOnClickListener(this);
        ivShangXia.setOnClickListener(this);
        ivZuoYou.setOnClickListener(this);
        llPinPai.setOnClickListener(this);
        llJiLiangDanWei.setOnClickListener(this);
        picList = new ArrayList<>();
        guiGeList = new ArrayList<>();
        // The adapter holds guiGeList itself, so later additions to the list show up after a
        // notify call.
        guiGeAdapter = new GuiGeAdapter(guiGeList, which);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvGuiGe.setLayoutManager(layoutManager);
        rvGuiGe.setAdapter(guiGeAdapter);
        //商品描述输入框监听
        etMiaoShu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter uses the trimmed text, so leading and trailing spaces are not
                // counted. For example, "  abc " shows 3/200. Setting the description from the
                // server also fires this watcher, which keeps the counter in step.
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
        //点击下面5个的图片，长按都能删除
        ivZhengTi.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog(ivZhengTi, "zheng_ti", "1");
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

        //查看详情，不能再编辑
        switch (which) {
            case "detail":
                ivZhengTi.setEnabled(false);
                ivMingPai.setEnabled(false);
                ivCeMian.setEnabled(false);
                ivShangXia.setEnabled(false);
                ivZuoYou.setEnabled(false);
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

    //请求参数的日志文本，隐藏token
    private static String paramsForLog(Map<String, String> map) {
        // Masks a copy, so the real token stays in the map that is actually sent. For example,
        // {token=abc, id=7} is logged as {token=***, id=7} while the request still carries abc. A
        // map without a token key is printed unchanged.
        Map<String, String> copy = new HashMap<>(map);
        if (copy.containsKey("token")) {
            copy.put("token", "***");
        }
        return copy.toString();
    }

    //商品详情
    private void getGoodsDetail() {
        String id = getIntent().getStringExtra("id");
        // Every request here carries the method name plus the session token and accounts, read
        // from SPUtils storage under the Word keys.
        Map<String, String> map = new HashMap<>();
        map.put("method", "wareInfo");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("id", id);
        LogUtil.i(" 商品列表进入详情的参数：" + paramsForLog(map));
        HttpUtil.postRequest("https://api.example/supplier/app/v1/wareSearch/wareInfo", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i(" 商品列表进入详情的json:" + json);
                DefaultParser<GoodsListDetailBean> parser = new DefaultParser<>();
                GoodsListDetailBean bean = parser.parser(json, GoodsListDetailBean.class);
                // A response that cannot be parsed shows the generic server-error toast. A parsed
                // response with a non-success code shows the server's own message instead.
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    setGoodsDetail(bean);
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

    private void setGoodsDetail(GoodsListDetailBean bean) {
        // Copies ids and names into the fields as well as into the views, because addGoods
        // validates and sends the fields, not the text views. This is the only place categoryId
        // and categoryName are set, so if this request fails, save stops at the category check.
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
        // Setting this text also fires the description watcher, so the character counter matches
        // the loaded description.
        etMiaoShu.setText(form.getDescription());

    }

    //商品规格
    private void getGuiGeList() {
        // Specs are looked up by the product code, while the detail request uses the id.
        String code = getIntent().getStringExtra("code");
        Map<String, String> map = new HashMap<>();
        map.put("method", "wareSpecSearchByCode");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("code", code);
        LogUtil.i(" 商品规格的参数：" + paramsForLog(map));
        HttpUtil.postRequest("https://api.example/supplier/app/v1/wareSearch/wareSpecSearchByCode", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i(" 商品规格的json:" + json);
                DefaultParser<GoodsListDetailGuiGeBean> parser = new DefaultParser<>();
                GoodsListDetailGuiGeBean bean = parser.parser(json, GoodsListDetailGuiGeBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    // The spec section is hidden when the result or its list is missing. A
                    // non-null but empty list still makes it visible with no rows. Rows are
                    // appended with addAll rather than replacing the list.
                    if (bean.getResult() != null) {
                        if(bean.getResult().getList() != null) {
                            llGuiGe.setVisibility(View.VISIBLE);
                            guiGeList.addAll(bean.getResult().getList());
                            guiGeAdapter.notifyDataSetChanged();
                        }else {
                            llGuiGe.setVisibility(View.GONE);
                        }
                    } else {
                        llGuiGe.setVisibility(View.GONE);
                    }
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

    //商品图片
    private void getPicList() {
        // Pictures are also looked up by the product code.
        String code = getIntent().getStringExtra("code");
        Map<String, String> map = new HashMap<>();
        map.put("method", "albumSearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("code", code);
        LogUtil.i(" 商品图片的参数：" + paramsForLog(map));
        HttpUtil.postRequest("https://api.example/supplier/app/v1/wareSearch/albumSearch", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i(" 商品图片的json:" + json);
                DefaultParser<GoodsDetailPicBean> parser = new DefaultParser<>();
                GoodsDetailPicBean bean = parser.parser(json, GoodsDetailPicBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    // Pictures are read only when the page reports a non-zero total. With a total
                    // of 0, the slots keep whatever they show and picList is left as it was.
                    if (bean.getResult() != null && bean.getResult().getPage().getTotalSize() != 0) {
                        List<GoodsDetailPicBean.ResultBean.ListBean> list = bean.getResult().getList();
                        if (list != null) {
                            // Cleared before filling, so picList mirrors the latest response.
                            // addGoods and the delete dialog both rely on that.
                            picList.clear();
                            picList.addAll(list);
                            // Each URL is this stored prefix joined directly to imagePath1, with
                            // no separator added. For example, prefix "p/" and path "a.jpg" load
                            // "p/a.jpg".
                            String imgServer = SPUtils.getInstance().getString(Word.supplierImgServer);
                            for (int j = 0; j < list.size(); j++) {
                                // The sort number chooses the slot: "1" to "5" map to the five
                                // image views in the same order as the click handlers. Any other
                                // sort number is skipped, although its entry stays in picList.
                                switch (list.get(j).getSortNo()) {
                                    case "1":
                                        //正体
                                        GlideEngine.createGlideEngine().loadImage(ModifyGoodsActivity.this, imgServer + list.get(j).getImagePath1(), ivZhengTi);
                                        break;
                                    case "2":
                                        //名牌
                                        GlideEngine.createGlideEngine().loadImage(ModifyGoodsActivity.this, imgServer + list.get(j).getImagePath1(), ivMingPai);
                                        break;
                                    case "3":
                                        //侧面
                                        GlideEngine.createGlideEngine().loadImage(ModifyGoodsActivity.this, imgServer + list.get(j).getImagePath1(), ivCeMian);
                                        break;
                                    case "4":
                                        //上下
                                        GlideEngine.createGlideEngine().loadImage(ModifyGoodsActivity.this, imgServer + list.get(j).getImagePath1(), ivShangXia);
                                        break;
                                    case "5":
                                        //左右
                                        GlideEngine.createGlideEngine().loadImage(ModifyGoodsActivity.this, imgServer + list.get(j).getImagePath1(), ivZuoYou);
                                        break;
                                }
                            }

                        }
                    }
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
            // Both save ids lead to the same update request with status "02".
            case R.id.tv_commit:
                addGoods("02");
                break;
            //正体
            case R.id.iv_zheng_ti:
                // Each slot opens the album picker with the permission step first. The slot key
                // tells the getImage callback which file field and view to fill.
                getImage("album", true, "zheng_ti");
                break;
            //名牌
            case R.id.iv_ming_pai:
                getImage("album", true, "ming_pai");
                break;
            //侧面
            case R.id.iv_ce_mian:
                getImage("album", true, "ce_mian");
                break;
            //上下
            case R.id.iv_shang_xia:
                getImage("album", true, "shang_xia");
                break;
            //左右
            case R.id.iv_zuo_you:
                getImage("album", true, "zuo_you");
                break;
            //品牌
            case R.id.ll_pin_pai:
                // Opens the brand picker. The chosen values come back through its dismiss
                // listener, not through a return value.
                showPinPaiDailog();
                break;
            //计量单位
            case R.id.ll_ji_liang_dan_wei:
                showJiLiangDanWeiDailog();
                break;
        }
    }

    //删除图片弹框
    public void showDialog(View iv, String whichPic, String sortNo) {
        // Confirms before clearing one slot. The whichPic key and the sortNo passed by the
        // long-press handler pick the field, the view and the picList entries.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.remind)).setMessage("是否确定删除这张商品图?")
                .setPositiveButton(getResources().getString(R.string.sure_two), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removing the server entry with this sortNo is what lets addGoods see the
                        // slot as empty. The local file is cleared below as well, so a deleted
                        // slot sends no file on save.
                        for (int i = 0; i < picList.size(); i++) {
                            if (picList.get(i).getSortNo().equals(sortNo)) {
                                picList.remove(i);
                            }
                        }
                        // Resets the chosen slot's file and shows the add-picture placeholder
                        // again.
                        switch (whichPic) {
                            case "zheng_ti":
                                //正体
                                zhengTiFile = null;
                                ivZhengTi.setImageResource(R.mipmap.addpic);
                                break;
                            case "ming_pai":
                                //名牌
                                mingPaiFile = null;
                                ivMingPai.setImageResource(R.mipmap.addpic);
                                break;
                            case "ce_mian":
                                //侧面
                                ceMianFile = null;
                                ivCeMian.setImageResource(R.mipmap.addpic);
                                break;
                            case "shang_xia":
                                //上下
                                shangXiaFile = null;
                                ivShangXia.setImageResource(R.mipmap.addpic);
                                break;
                            case "zuo_you":
                                //左右
                                zuoYouFile = null;
                                ivZuoYou.setImageResource(R.mipmap.addpic);
                                break;
                        }
                    }
                }

                ).setNegativeButton(getResources().getString(R.string.cancle_one), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //点击取消的时候执行的方法
            }
        });

        // The dialog is built fresh on every long press. Cancel closes it without touching picList
        // or any file.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    //计量单位
    private void showJiLiangDanWeiDailog() {
        // The listener reads the public unitId and unitName that the dialog holds after closing.
        // An empty unitName leaves the current unit and its text untouched.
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

    //品牌
    private void showPinPaiDailog() {
        // The same pattern as the unit dialog: brandId and brandName are copied only when the
        // dialog's brandName is not empty, otherwise the current brand stays.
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

    /**
     * 展示dialog
     */
    public void showDialog(View iv, int a) {
        // A separate overload with a fixed warning message. Both of its buttons only close the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.remind)).setMessage("删除后不能恢复，是否确认?")
                .setPositiveButton(getResources().getString(R.string.sure_two), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setNegativeButton(getResources().getString(R.string.cancle_one), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //点击取消的时候执行的方法
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void getImage(String whichPop, boolean ifPermission, String which) {//ifPermission为true表示需要动态权限申请
        // Only the first file in the callback list is used. A null or empty list returns early and
        // leaves the slot as it was.
        ImageUtil img = new ImageUtil(this, 1);
        img.setImageCallBackListener(new ImageUtil.onImageCallBackListener() {
            @Override
            public void selectImage(List<File> listImg) {
                if (listImg == null || listImg.size() == 0) {
                    return;
                }
                // The slot key stores the file for upload and previews it from its local path. A
                // previously chosen file for the same slot is replaced.
                switch (which) {
                    case "zheng_ti":
                        //正体
                        zhengTiFile = listImg.get(0);
                        GlideEngine.createGlideEngine().loadImage(ModifyGoodsActivity.this, listImg.get(0).getPath(), ivZhengTi);
                        break;
                    case "ming_pai":
                        //名牌
                        mingPaiFile = listImg.get(0);
                        GlideEngine.createGlideEngine().loadImage(ModifyGoodsActivity.this, listImg.get(0).getPath(), ivMingPai);
                        break;
                    case "ce_mian":
                        //侧面
                        ceMianFile = listImg.get(0);
                        GlideEngine.createGlideEngine().loadImage(ModifyGoodsActivity.this, listImg.get(0).getPath(), ivCeMian);
                        break;
                    case "shang_xia":
                        //上下
                        shangXiaFile = listImg.get(0);
                        GlideEngine.createGlideEngine().loadImage(ModifyGoodsActivity.this, listImg.get(0).getPath(), ivShangXia);
                        break;
                    case "zuo_you":
                        //左右
                        zuoYouFile = listImg.get(0);
                        GlideEngine.createGlideEngine().loadImage(ModifyGoodsActivity.this, listImg.get(0).getPath(), ivZuoYou);
                        break;
                }
            }
        });
        // True runs the permission step before opening the picker, and false opens the album or
        // camera directly. Every caller in this class passes true.
        if (ifPermission) {
            img.getImagePermission(whichPop);
        } else {
            img.openAlbumAndCamera(whichPop);
        }
    }

    private void addGoods(String status) {
        // Checks run in screen order and stop at the first failure, so at most one toast appears
        // and no request is sent. Category, brand and unit are checked by name, not by id.
        if (TextUtils.isEmpty(categoryName)) {
            ToastUtils.makeShortText("还未选择商品分类");
            return;
        }
        // Name and description are trimmed before both the emptiness check and sending, so
        // whitespace-only input counts as missing.
        String wareName = etChanPinMingCheng.getText().toString().trim();
        if (TextUtils.isEmpty(wareName)) {
            ToastUtils.makeShortText("还未输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(brandName)) {
            ToastUtils.makeShortText("还未选择商品品牌");
            return;
        }
        if (TextUtils.isEmpty(unitName)) {
            ToastUtils.makeShortText("还未选择最小计量单位");
            return;
        }
        String miaoShu = etMiaoShu.getText().toString().trim();
        if (TextUtils.isEmpty(miaoShu)) {
            ToastUtils.makeShortText("还未输入商品描述");
            return;
        }
        // A slot counts as present when a new local file is set or a server picture with its
        // sortNo is still in picList. Only slots 1 and 3 are required. For example, with picList
        // holding sortNos "1" and "2" and no files chosen, the slot-3 check fails and nothing is
        // sent.
        boolean zhengTi = false;
        if (zhengTiFile != null) {
            zhengTi = true;
        } else {
            for (int i = 0; i < picList.size(); i++) {
                if (picList.get(i).getSortNo().equals("1")) {
                    zhengTi = true;
                }
            }
        }
        if (!zhengTi) {
            ToastUtils.makeShortText("还未选择商品主图");
            return;
        }

        boolean ceMian = false;
        if (ceMianFile != null) {
            ceMian = true;
        } else {
            for (int i = 0; i < picList.size(); i++) {
                if (picList.get(i).getSortNo().equals("3")) {
                    ceMian = true;
                }
            }
        }
        if (!ceMian) {
            ToastUtils.makeShortText("还未选择商品详情图");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("method", "wareUpdate");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("companyName", SPUtils.getInstance().getString(Word.companyName));
        // wareSource and parentId are fixed values. status comes from the caller, and onClick
        // passes "02".
        map.put("wareSource", "02");
        map.put("parentId", "0");
        map.put("wareName", wareName);
        map.put("description", miaoShu);
        map.put("categoryId", categoryId);
        map.put("categoryName", categoryName);
        map.put("brandId", brandId);
        map.put("brandName", brandName);
        map.put("unitId", unitId);
        map.put("unitName", unitName);
        map.put("status", status);
        // Code and id are read from the intent again, so the update targets the same product this
        // page loaded.
        map.put("code", getIntent().getStringExtra("code"));
        map.put("id", getIntent().getStringExtra("id"));

        // Each spec row is reduced to wareItem, specValue and price and serialised by Gson into
        // one JSON array string. An empty guiGeList still sends an empty JSON array.
        List<GuiGeParamBean> specValuesList = new ArrayList<>();
        for (int i = 0; i < guiGeList.size(); i++) {
            GoodsListDetailGuiGeBean.ResultBean.ListBean listBean = guiGeList.get(i);
            GuiGeParamBean guiGeBean = new GuiGeParamBean();
            guiGeBean.setWareItem(listBean.getWareItem());
            guiGeBean.setSpecValue(listBean.getSpecValue());
            guiGeBean.setPrice(listBean.getPrice());
            specValuesList.add(guiGeBean);
        }
        Gson gson = new Gson();
        String specValues = gson.toJson(specValuesList);
        map.put("specValues", specValues);

        // Multipart because image files travel in the same request as the form fields. The same
        // URL is passed again to postMoreThanOneFileAddGoods along with the map.
        RequestParams params = new RequestParams("https://api.example/supplier/app/v1/wareSearch/wareUpdate");
        params.setMultipart(true);
        //添加图片
        if (zhengTiFile != null) {
            params.addBodyParameter("fileList1", zhengTiFile, "jpg");
        }
        if (mingPaiFile != null) {
            params.addBodyParameter("fileList2", mingPaiFile, "jpg");
        }
        if (ceMianFile != null) {
            params.addBodyParameter("fileList3", ceMianFile, "jpg");
        }
        if (shangXiaFile != null) {
            params.addBodyParameter("fileList4", shangXiaFile, "jpg");
        }
        if (zuoYouFile != null) {
            params.addBodyParameter("fileList5", zuoYouFile, "jpg");
        }
        // Logged through paramsForLog so the token is masked in the log, while the map passed on
        // keeps the real token.
        LogUtil.i("编辑商品的参数：" + paramsForLog(map));

        HttpUtil.postMoreThanOneFileAddGoods(params, map, "https://api.example/supplier/app/v1/wareSearch/wareUpdate", new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("编辑商品的json:" + json);
                DefaultParser<CodeBean> parser = new DefaultParser<>();
                CodeBean bean = parser.parser(json, CodeBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                // On success, this posts the add_goods_success event, opens the goods list and
                // finishes this page. On a non-success code, the page stays open with the server's
                // message.
                if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    ToastUtils.makeShortText("编辑成功");
                    sendMessage();
                    MoveUtils.go(ModifyGoodsActivity.this, GoodsListActivity.class);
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

    //发送商品保存成功的事件
    private void sendMessage() {
        LogUtil.i("sendMessage:");
        // Subscribers recognise the save by the event string add_goods_success carried in
        // EventBean.
        EventBean eventBean = new EventBean();
        eventBean.setEvent("add_goods_success");
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Overrides the base event hook with an empty body, so any event delivered to this page is
     * ignored.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {
    }
}
