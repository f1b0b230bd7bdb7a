/*
 * Shows the top-level goods categories fetched from the server, lets the user filter them by name,
 * and forwards the chosen category to the next screen. getFenLeiList posts the request and refills
 * typeList, which SelectTypeAdapter displays. The choice itself arrives as an event whose text
 * carries id, name and path, and these fill categoryId, categoryName and categoryPathName. The
 * next button and the right-hand button both require categoryId. They pass all three values on,
 * either to the goods-library list or straight to adding a goods item. An add_goods_success event
 * closes the screen.
 */
package com.zalratix.supplier.android.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.SelectTypeAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.GoodsTypeListBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 选择商品分类列表
 */
public class ChanPinTypeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.tv_new)
    TextView tvNew;
    private SelectTypeAdapter selectTypeAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same instance.
     */
    private ArrayList<GoodsTypeListBean.ResultBean.ListBean> typeList;
    /**
     * Selection state. All three stay null until a valid category event arrives, and the buttons
     * check only categoryId before passing all three on.
     */
    private String categoryId, categoryName, categoryPathName;

    @Override
    public void messageEventPostThread(EventBean msg) {
        LogUtil.i("ChanPinTypeActivity_messageEventPostThread");
        if (msg != null) {
            LogUtil.i("ChanPinTypeActivity_messageEventPostThread:" + msg.getEvent());
            switch (msg.getEvent()) {
                case "chan_pin_fen_lei_activity":
                    // textValue: id_name_pathName
                    String[] split = msg.getTextValue().split("_");
                    // String.split cuts at every underscore and drops trailing empty parts. So
                    // "5_Food_Food-Fresh_Fruit" gives 4 parts and "5_Food_" gives 2. Any count
                    // other than 3 leaves the previous selection unchanged.
                    if (split.length == 3) {
                        categoryId = split[0];
                        categoryName = split[1];
                        categoryPathName = split[2];
                        tvSelectType.setText("所选商品分类是：" + categoryPathName);
                    }
                    break;
                case "add_goods_success":
                    // Closes this screen once a goods item has been added further along the flow.
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chan_pin_type);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because initClick dereferences the bound views.
        initClick();

    }

    private void initClick() {
        llBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvNew.setOnClickListener(this);
        tvTitleTop.setText("选择商品分类");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("增加新商品");
        tvRight.setOnClickListener(this);
        // The list and adapter exist before the first load, so the response callback always has a
        // list to fill.
        typeList = new ArrayList<>();
        selectTypeAdapter = new SelectTypeAdapter(this, typeList, false);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvType.setLayoutManager(manager);
        rvType.setAdapter(selectTypeAdapter);
        // An empty search string sends no categoryName, so the initial load returns the unfiltered
        // top level.
        getFenLeiList("");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit but reloads only when the trimmed text is empty, for example
                // after the box is cleared or holds only spaces. Non-empty text waits for the
                // search button.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    getFenLeiList("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.tv_next:
                // Without a selected category there is nothing to forward, so a short prompt is
                // shown and the click ends.
                if (TextUtils.isEmpty(categoryId)) {
                    ToastUtils.makeShortText("请选择商品分类");
                    return;
                }
                ChanPinTypeListActivity.toAct(this, categoryId, categoryName, categoryPathName);
                break;
            case R.id.tv_right:
                if (TextUtils.isEmpty(categoryId)) {
                    ToastUtils.makeShortText("请选择商品分类");
                    return;
                }
                AddGoods4Activity.toAct(this, categoryId, categoryName, categoryPathName);
                break;
            default:
                break;
        }
    }

    private void search() {
        String searchContent = etSearch.getText().toString().trim();
        // Both branches reach getFenLeiList. Blank input simply omits the name filter and so
        // reloads the full list.
        if (!TextUtils.isEmpty(searchContent)) {
            getFenLeiList(searchContent);
        } else {
            getFenLeiList("");
        }

    }

    /**
     * Builds the form parameters. parentId is fixed at "0", and categoryName is added only for
     * non-empty input.
     */
    private void getFenLeiList(String searchContent) {
        Map<String, String> map = new HashMap<>();
        map.put("method", "categorySearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("parentId", "0");
        if (!TextUtils.isEmpty(searchContent)) {
            map.put("categoryName", searchContent);
        }
        // Logs a copy of the parameters with the token removed, so the session token is not
        // written to the log.
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("商品分类列表的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/wareSearch/categorySearch", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("商品分类列表的json:" + json);
                GoodsTypeListBean typeListBean = new DefaultParser<GoodsTypeListBean>().parser(json, GoodsTypeListBean.class);
                if (typeListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                // On the success code the list is replaced. A null list from the server leaves it
                // empty rather than stale.
                if (typeListBean.getCode().equals(Word.SUCCESS_CODE)) {
                    typeList.clear();
                    if (typeListBean.getResult().getList() != null) {
                        typeList.addAll(typeListBean.getResult().getList());
                    }
                    selectTypeAdapter.notifyDataSetChanged();
                } else {
                    // Any other code shows the server's message and keeps the current list.
                    ToastUtils.makeShortText(typeListBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }
}
