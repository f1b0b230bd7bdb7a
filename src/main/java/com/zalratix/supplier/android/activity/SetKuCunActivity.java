/*
 * Edits the stock count of each spec of one goods item. toAct passes the item as the "listBean"
 * extra; onCreate shows its name and code and requests its specs. showGuiGe then inflates one row
 * with an input box per spec. guiGeList and kuCunList are filled together, so index i pairs a spec
 * with its box, and saveKuCun walks both lists in step to build the update. A successful save
 * posts an "add_goods_success" EventBus event and then closes the screen.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.zalratix.supplier.android.bean.GoodsListBean;
import com.zalratix.supplier.android.bean.GoodsListDetailGuiGeBean;
import com.zalratix.supplier.android.bean.GuiGeParamBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 设置库存，一个商品的每个规格各有库存数量
 */
public class SetKuCunActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ll_gui_ge)
    LinearLayout llGuiGe;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * The item from the intent. Its code selects which specs to load, and its id names the goods
     * in the save request.
     */
    private GoodsListBean.ResultBean.ListBean listBean;
    /**
     * Holds the specs as returned by the server; showGuiGe replaces it, and it stays empty until
     * that request succeeds.
     */
    private List<GoodsListDetailGuiGeBean.ResultBean.ListBean> guiGeList = new ArrayList<>();
    /**
     * Holds the stock input boxes in the same order as guiGeList.
     */
    private List<EditText> kuCunList = new ArrayList<>();

    /**
     * Starts this screen with the item under "listBean", the key onCreate reads back with
     * getSerializableExtra.
     */
    public static void toAct(Activity activity, GoodsListBean.ResultBean.ListBean listBean) {
        Intent intent = new Intent(activity, SetKuCunActivity.class);
        intent.putExtra("listBean", listBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_ku_cun);
        ButterKnife.bind(this);
        tvTitleTop.setText("设置库存");
        llBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        listBean = (GoodsListBean.ResultBean.ListBean) getIntent().getSerializableExtra("listBean");
        tvGoodsName.setText(listBean.getWareName());
        tvCode.setText("商品编码：" + listBean.getCode());
        // The spec rows appear only once this request returns; until then the container stays
        // empty.
        getGuiGeList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                saveKuCun();
                break;
        }
    }

    /**
     * 商品的规格及其库存
     */
    private void getGuiGeList() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "wareSpecSearchByCode");
        // token and accounts are read from SPUtils storage under the Word keys and sent with both
        // requests of this screen.
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("code", listBean.getCode());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/wareSearch/wareSpecSearchByCode", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("商品规格库存的json:" + json);
                GoodsListDetailGuiGeBean bean = new DefaultParser<GoodsListDetailGuiGeBean>().parser(json, GoodsListDetailGuiGeBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    // A success with no result or no list adds no rows and shows no toast.
                    if (bean.getResult() != null && bean.getResult().getList() != null) {
                        showGuiGe(bean.getResult().getList());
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

    private void showGuiGe(List<GoodsListDetailGuiGeBean.ResultBean.ListBean> list) {
        // Keeps the server list so that saveKuCun can read each spec's wareItem at the same index
        // as its box.
        guiGeList = list;
        for (GoodsListDetailGuiGeBean.ResultBean.ListBean guiGe : list) {
            // Inflated with the container as parent but not attached, so the row gets LinearLayout
            // layout params; addView below attaches it.
            View view = LayoutInflater.from(this).inflate(R.layout.item_set_ku_cun, llGuiGe, false);
            ((TextView) view.findViewById(R.id.tv_gui_ge_zhi)).setText(guiGe.getSpecValue());
            ((TextView) view.findViewById(R.id.tv_bian_ma)).setText("编码：" + guiGe.getWareItem());
            EditText etKucun = view.findViewById(R.id.et_kucun);
            // Each box starts with the current stock, so specs the user leaves unchanged save the
            // same value again.
            etKucun.setText(guiGe.getStock());
            kuCunList.add(etKucun);
            llGuiGe.addView(view);
        }
    }

    private void saveKuCun() {
        List<GuiGeParamBean> specValuesList = new ArrayList<>();
        // Walks guiGeList and reads the box at the same index. Example: with boxes holding "10"
        // and "", the second box stops the save with the toast, and nothing is sent even though
        // the first box was filled.
        for (int i = 0; i < guiGeList.size(); i++) {
            String stock = kuCunList.get(i).getText().toString().trim();
            // One empty box aborts the whole save, so every spec must have a value before any
            // request is made.
            if (TextUtils.isEmpty(stock)) {
                ToastUtils.makeShortText("请输入库存");
                return;
            }
            GuiGeParamBean paramBean = new GuiGeParamBean();
            paramBean.setWareItem(guiGeList.get(i).getWareItem());
            paramBean.setStock(stock);
            specValuesList.add(paramBean);
        }
        Map<String, String> map = new HashMap<>();
        map.put("method", "wareStockUpdate");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("id", listBean.getId());
        // Gson turns the list into a JSON array with one object per spec, holding its wareItem and
        // the entered stock.
        map.put("specValues", new Gson().toJson(specValuesList));
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/wareSearch/wareStockUpdate", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("设置库存的json:" + json);
                CodeBean bean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    ToastUtils.makeShortText("设置成功");
                    // The event is posted to the default EventBus before finish, so subscribers to
                    // "add_goods_success" can reload their goods data.
                    EventBean eventBean = new EventBean();
                    eventBean.setEvent("add_goods_success");
                    EventBus.getDefault().post(eventBean);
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
     * Does nothing with the events it receives.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
