/*
 * Runs the screen for adding a goods item from category and product-library data passed in the
 * Intent. initView reads the extras and starts up to two requests: a detail lookup that prefills
 * the name, category and unit, and a spec lookup that builds one tab and page per spec. Five image
 * slots are filled through ImageUtil and cleared through a long-press confirm dialog. addGoods
 * checks the form, the spec prices and the chosen files, then sends one multipart request; on
 * success it posts an EventBus event, opens the goods list and finishes. The File fields and
 * guiGeList are set by async callbacks and read later by addGoods, so their null state decides
 * what gets submitted.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.CodeBean;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.GoodsDetailBean;
import com.zalratix.supplier.android.bean.GuiGeListBean;
import com.zalratix.supplier.android.bean.GuiGeParamBean;
import com.zalratix.supplier.android.fragment.GuiGeFragment;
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
import com.google.android.material.tabs.TabLayout;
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
 * One click listener serves the back button, the save button and all five image slots, told apart
 * by view id in onClick.
 */
public class AddGoods3Activity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_fen_lei)
    TextView etFenLei;
    @BindView(R.id.et_chan_pin_ming_cheng)
    EditText etChanPinMingCheng;
    @BindView(R.id.tv_ji_liang_dan_wei)
    TextView tvJiLiangDanWei;
    @BindView(R.id.et_miao_shu)
    EditText etMiaoShu;
    @BindView(R.id.tv_zi_shu)
    TextView tvZiShu;
    @BindView(R.id.ll_fen_lei)
    LinearLayout llFenLei;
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
    @BindView(R.id.ll_ji_liang_dan_wei)
    LinearLayout llJiLiangDanWei;
    @BindView(R.id.tab_gui_ge)
    TabLayout tabGuiGe;
    @BindView(R.id.vp_gui_ge)
    ViewPager vpGuiGe;

    /**
     * All are filled from the Intent in initView except unitId and unitName, which only
     * setGoodsDetail sets. Without a synUuid no detail is loaded, unitName stays null, and
     * addGoods stops at the unit check. setGoodsDetail also overwrites the categoryId and
     * categoryName taken from the Intent.
     */
    private String categoryId, categoryName, parentId, categoryPathName, chanPinKuNum, synUuid, unitId, unitName, code;
    private String whichPic;//所点击的是哪个上传图片下面的控件，zheng_ti,ming_pai,ce_mian,shang_xia,zuo_you
    //各部分的图片文件
    private File zhengTiFile, mingPaiFile, ceMianFile, shangXiaFile, zuoYouFile;
    /**
     * Stays null until a spec request succeeds with a non-zero total, so addGoods sends no
     * specValues when specs were never loaded.
     */
    private List<GuiGeListBean.ResultBean.ListBean> guiGeList;
    private ArrayList<Fragment> guiGeFragmentList;//规格列表的fragment
    private ArrayList<String> guiGeTitleList;//规格列表的标题

    /**
     * The extra keys must match the getStringExtra keys read in initView. A missing or null
     * argument is read back as null there.
     */
    public static void toAct(Activity activity, String categoryId, String categoryName, String categoryPathName, String chanPinKuName, String chanPinKuNum, String synUuid,
                             String code, String parentId) {
        Intent intent = new Intent(activity, AddGoods3Activity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("categoryPathName", categoryPathName);
        intent.putExtra("chanPinKuName", chanPinKuName);
        intent.putExtra("chanPinKuNum", chanPinKuNum);
        intent.putExtra("synUuid", synUuid);
        intent.putExtra("code", code);
        intent.putExtra("parentId", parentId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods3);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleTop.setText("添加商品");
        llBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        ivZhengTi.setOnClickListener(this);
        ivMingPai.setOnClickListener(this);
        ivCeMian.setOnClickListener(this);
        ivShangXia.setOnClickListener(this);
        ivZuoYou.setOnClickListener(this);
        categoryId = getIntent().getStringExtra("categoryId");
        parentId = getIntent().getStringExtra("parentId");
        categoryName = getIntent().getStringExtra("categoryName");
        categoryPathName = getIntent().getStringExtra("categoryPathName");
        chanPinKuNum = getIntent().getStringExtra("chanPinKuNum");
        synUuid = getIntent().getStringExtra("synUuid");
        code = getIntent().getStringExtra("code");
        // TextUtils.isEmpty treats null and "" alike, so an absent extra just skips the step it
        // guards.
        if (!TextUtils.isEmpty(categoryPathName)) {
            etFenLei.setText(categoryPathName);
        }
        // The detail and spec requests run independently and may finish in either order. They
        // write different fields and views, so their order does not matter.
        if (!TextUtils.isEmpty(synUuid)) {
            getAddGoodsDetail();
        }
        // With no library number the spec tabs and pager are hidden and guiGeList stays null.
        if (!TextUtils.isEmpty(chanPinKuNum)) {
            //添加商品库商品的规格
            getGuiGeList();
        } else {
            tabGuiGe.setVisibility(View.GONE);
            vpGuiGe.setVisibility(View.GONE);
        }
        etMiaoShu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text is counted, so "  ab " shows 2/200. This only displays the
                // count and does not cut the text.
                String miaoShu = etMiaoShu.getText().toString().trim();
                if (TextUtils.isEmpty(miaoShu)) {
                    tvZiShu.setText("0/200");
                } else {
                    int len = miaoShu.length();
                    tvZiShu.setText(len + "/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning true consumes the long press, so the normal click that opens the picker does
        // not also fire.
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
                showDialog(ivZhengTi, "ming_pai");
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
        // Every image tap asks for the album with a permission check. The tag string tells the
        // picker callback which file field and image view to fill.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                addGoods();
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
     * 确定删除dialog
     */
    public void showDialog(View view, String whichPic) {
        // Confirming resets the matching file to null and restores the placeholder, so addGoods
        // treats that slot as empty. Cancel changes nothing, and an unknown tag matches no case.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.remind))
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
                })
                .setNegativeButton(getResources().getString(R.string.cancle_one), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.create().show();
    }

    /**
     * 选择图片
     *
     * @param type       图片来源，如 album
     * @param permission true：需要申请权限，false：不需要申请权限
     */
    public void getImage(String type, boolean permission, String which) {
        ImageUtil imageUtil = new ImageUtil(AddGoods3Activity.this, 1);
        imageUtil.setImageCallBackListener(new ImageUtil.onImageCallBackListener() {
            @Override
            public void selectImage(List<File> list) {
                if (list != null && list.size() != 0) {
                    switch (which) {
                        case "zheng_ti":
                            zhengTiFile = list.get(0);
                            GlideEngine.createGlideEngine().loadImage(AddGoods3Activity.this, list.get(0).getPath(), ivZhengTi);
                            break;
                        case "ming_pai":
                            mingPaiFile = list.get(0);
                            GlideEngine.createGlideEngine().loadImage(AddGoods3Activity.this, list.get(0).getPath(), ivMingPai);
                            break;
                        case "ce_mian":
                            ceMianFile = list.get(0);
                            GlideEngine.createGlideEngine().loadImage(AddGoods3Activity.this, list.get(0).getPath(), ivCeMian);
                            break;
                        case "shang_xia":
                            shangXiaFile = list.get(0);
                            GlideEngine.createGlideEngine().loadImage(AddGoods3Activity.this, list.get(0).getPath(), ivShangXia);
                            break;
                        case "zuo_you":
                            zuoYouFile = list.get(0);
                            GlideEngine.createGlideEngine().loadImage(AddGoods3Activity.this, list.get(0).getPath(), ivZuoYou);
                            break;
                    }
                }
            }
        });
        // With permission true the request goes through getImagePermission; otherwise
        // openAlbumAndCamera is called directly. Every caller in this class passes true.
        if (permission) {
            imageUtil.getImagePermission(type);
        } else {
            imageUtil.openAlbumAndCamera(type);
        }
    }

    /*
    添加商品库商品的规格
     */
    private void getGuiGeList() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "prodSpecSearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("code", chanPinKuNum);
        // The log copy drops the token so the session token is not written to the log. The same
        // pattern is used for every request here.
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i(" 商品库规格的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/wareSearch/prodSpecSearch", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i(" 商品库规格的json:" + json);
                GuiGeListBean guiGeListBean = new DefaultParser<GuiGeListBean>().parser(json, GuiGeListBean.class);
                // A null parse result means the body could not be read. A success code with a null
                // result or a zero total hides the spec area, and any other code shows the
                // server's message.
                if (null == guiGeListBean) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (guiGeListBean.getCode().equals(Word.SUCCESS_CODE)) {
                    if (guiGeListBean.getResult() != null) {
                        if (guiGeListBean.getResult().getPage().getTotalSize() != 0) {
                            initGuiGeFragment(guiGeListBean);
                        } else {
                            //规格条数为0的话就不展示规格
                            tabGuiGe.setVisibility(View.GONE);
                            vpGuiGe.setVisibility(View.GONE);
                        }
                    } else {
                        tabGuiGe.setVisibility(View.GONE);
                        vpGuiGe.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.makeShortText(guiGeListBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Builds one tab title, one pager title and one fragment per spec. For three specs the titles
     * are 规格1 to 规格3, and the fragments get the positions "0", "1" and "2" plus their own list
     * item.
     */
    private void initGuiGeFragment(GuiGeListBean guiGeListBean) {
        guiGeList = new ArrayList<>();
        // A new list is filled on each call, so addGoods later reads the same item objects that
        // were handed to the fragments.
        guiGeList.addAll(guiGeListBean.getResult().getList());
        guiGeTitleList = new ArrayList<>();
        guiGeFragmentList = new ArrayList<>();
        for (int i = 0; i < guiGeList.size(); i++) {
            tabGuiGe.addTab(tabGuiGe.newTab().setText("规格" + (i + 1)));//tablayout的title
            guiGeTitleList.add("规格" + (i + 1));//viewPager的title
            guiGeFragmentList.add(GuiGeFragment.newInstance(i + "", guiGeList.get(i)));//得添加一个位置参数
        }
        // getItem returns the prebuilt instances from guiGeFragmentList rather than creating new
        // ones, so the page count equals the number of specs.
        vpGuiGe.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return guiGeFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return guiGeFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return guiGeTitleList.get(position);
            }
        });
        tabGuiGe.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpGuiGe.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setupWithViewPager clears the tabs and rebuilds them from the adapter's page titles. The
        // manually added tabs are replaced by tabs with the same text, and tabs and pages stay in
        // sync both ways.
        tabGuiGe.setupWithViewPager(vpGuiGe);
    }


    /*
    根据商品库的商品id来获取商品详情
     */
    private void getAddGoodsDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "searchWareProdByUuid");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("synUuid", synUuid);
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i(" 商品库详情的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/wareSearch/searchWareProdByUuid", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i(" 商品库详情的json:" + json);
                GoodsDetailBean goodsDetailBean = new DefaultParser<GoodsDetailBean>().parser(json, GoodsDetailBean.class);
                // Same three-way handling as the spec request: unreadable body, success code, or
                // the server's own message.
                if (null == goodsDetailBean) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (goodsDetailBean.getCode().equals(Word.SUCCESS_CODE)) {
                    setGoodsDetail(goodsDetailBean);
                } else {
                    ToastUtils.makeShortText(goodsDetailBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    private void setGoodsDetail(GoodsDetailBean goodsDetailBean) {
        // Assumes a success response always carries a result and a form.
        GoodsDetailBean.ResultBean.FormBean form = goodsDetailBean.getResult().getForm();
        // The concatenation turns whatever type getCategoryId returns into the String the request
        // map needs.
        categoryId = form.getCategoryId() + "";
        categoryName = form.getCategoryName();
        etChanPinMingCheng.setText(form.getWareName());
        unitId = form.getUnitId();
        unitName = form.getUnitName();
        tvJiLiangDanWei.setText(form.getUnitName());
    }

    /**
     * Checks run in a fixed order and the first failure shows its prompt and returns. The user
     * sees only one missing item at a time, and no request is made until all pass.
     */
    private void addGoods() {
        if (TextUtils.isEmpty(categoryName)) {
            ToastUtils.makeShortText("还未选择商品分类");
            return;
        }
        String wareName = etChanPinMingCheng.getText().toString().trim();
        if (TextUtils.isEmpty(wareName)) {
            ToastUtils.makeShortText("还未输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(unitName)) {
            ToastUtils.makeShortText("还未选择最小计量单位");
            return;
        }
        String description = etMiaoShu.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            ToastUtils.makeShortText("还未输入商品描述");
            return;
        }
        if (zhengTiFile == null) {
            ToastUtils.makeShortText("还未上传商品主图");
            return;
        }
        if (ceMianFile == null) {
            ToastUtils.makeShortText("还未上传商品详情图");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("method", "wareAdd");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("companyName", SPUtils.getInstance().getString(Word.companyName));
        map.put("wareSource", "01");
        map.put("parentId", parentId);
        map.put("wareName", wareName);
        map.put("description", description);
        map.put("categoryId", categoryId);
        map.put("categoryName", categoryName);
        map.put("unitId", unitId);
        map.put("unitName", unitName);
        map.put("status", "03");
        //规格数组的信息
        List<GuiGeParamBean> specValuesList = new ArrayList<>();
        // Every loaded spec must have a price. One empty price stops the whole submit, even if
        // earlier specs were already copied into specValuesList.
        if (guiGeList != null) {
            for (int i = 0; i < guiGeList.size(); i++) {
                GuiGeListBean.ResultBean.ListBean listBean = guiGeList.get(i);
                if (TextUtils.isEmpty(listBean.getPrice())) {
                    ToastUtils.makeShortText("请输入价格");
                    return;
                }
                // Only price, specValue, wareItem and stock are copied from each spec item into
                // the request bean.
                GuiGeParamBean specValuesBean = new GuiGeParamBean();
                specValuesBean.setPrice(listBean.getPrice());
                specValuesBean.setSpecValue(listBean.getSpecValue());
                specValuesBean.setWareItem(listBean.getWareItem());
                specValuesBean.setStock(listBean.getStock());
                specValuesList.add(specValuesBean);
            }
        }
        // specValues is sent only when at least one spec exists. For two specs it is a JSON array
        // of two objects.
        if (specValuesList.size() > 0) {
            map.put("specValues", new Gson().toJson(specValuesList));
        }
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("添加商品的参数：" + logMap.toString());
        //多文件上传的话，比如传了头像和banner图，需要Multipart属性为true，addBodyParameter的第一个参数不能相同
        RequestParams params = new RequestParams("https://api.supplier.example/supplier/app/v1/wareSearch/wareAdd");
        // Multipart mode lets several files go in one request. Each slot has a fixed part name,
        // fileList1 to fileList5, and empty optional slots are left out instead of being sent
        // under another name.
        params.setMultipart(true);
        //主图
        params.addBodyParameter("fileList1", zhengTiFile, "jpg");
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
        // Both the RequestParams holding the files and the plain field map are handed to HttpUtil
        // together with the address.
        HttpUtil.postMoreThanOneFileAddGoods(params, map, "https://api.supplier.example/supplier/app/v1/wareSearch/wareAdd", new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("添加商品的json:" + json);
                CodeBean codeBean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (null == codeBean) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (codeBean.getCode().equals(Word.SUCCESS_CODE)) {
                    ToastUtils.makeShortText("添加成功");
                    sendMessage();
                    MoveUtils.go(AddGoods3Activity.this, GoodsListActivity.class);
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
     * Incoming events are ignored on this screen.
     */
    @Override
    public void messageEventPostThread(EventBean messageEvent) {

    }

    /**
     * Every subscriber to EventBean on the default bus receives this post, and the event string is
     * its only content. Receivers must compare against this exact text.
     */
    private void sendMessage() {
        LogUtil.i("sendMessage:");
        EventBean eventBean = new EventBean();
        eventBean.setEvent("add_goods_success");

        EventBus.getDefault().post(eventBean);
    }
}
