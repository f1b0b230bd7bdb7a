/*
 * Lists goods-library entries for the category chosen on the previous screen, lets the user filter
 * them by name, and passes the picked entry on to the goods-adding screen. toAct starts it with
 * the three category extras; initView reads them, then getList posts categoryId and refills
 * chanPinKuList for ChanPinKuListAdapter. Tapping an entry copies its fields into the selection
 * fields, and the next button requires synUuid before forwarding everything. searchContent is
 * shared by the search button, the text watcher and getList, so each load uses whatever filter was
 * last stored there. An add_goods_success event closes the screen.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.zalratix.supplier.android.adapter.ChanPinKuListAdapter;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.ChanPinKuListBean;
import com.zalratix.supplier.android.bean.EventBean;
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
 * Description: 添加商品时，选择对应的商品分类后的商品库列表
 */
public class ChanPinTypeListActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    private ArrayList<ChanPinKuListBean.ResultBean.ListBean> chanPinKuList;
    private ChanPinKuListAdapter chanPinKuListAdapter;
    private String categoryId, categoryName, categoryPathName;
    /**
     * Current name filter. Null and empty both mean no wareName is sent.
     */
    private String searchContent;
    private String parentId;
    /**
     * Filled from the tapped entry. synUuid alone decides whether the next button proceeds.
     */
    private String chanPinKuName, chanPinKuNum, synUuid, code;

    @Override
    public void messageEventPostThread(EventBean msg) {
        if (msg != null) {
            LogUtil.i("ChanPinTypeActivity_messageEventPostThread:" + msg.getEvent());
            if (msg.getEvent().equals("add_goods_success")) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chan_pin_type_list);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Puts only the three category extras on the intent. The activity passed in is the one that
     * launches this screen.
     */
    public static void toAct(Activity activity, String categoryId, String categoryName, String categoryPathName) {
        Intent intent = new Intent(activity, ChanPinTypeListActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("categoryPathName", categoryPathName);
        activity.startActivity(intent);
    }

    private void initView() {

        llBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvJump.setOnClickListener(this);
        tvTitleTop.setText("商品库列表");
        chanPinKuList = new ArrayList<>();
        chanPinKuListAdapter = new ChanPinKuListAdapter(chanPinKuList, this, new ChanPinKuListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // position indexes chanPinKuList, the same list the adapter shows. Both
                // chanPinKuNum and code take the entry's code, and parentId is overwritten with
                // the entry's id.
                chanPinKuName = chanPinKuList.get(position).getWareName();
                chanPinKuNum = chanPinKuList.get(position).getCode();
                synUuid = chanPinKuList.get(position).getSynUuid();
                code = chanPinKuList.get(position).getCode();
                parentId = chanPinKuList.get(position).getId();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvType.setLayoutManager(manager);
        rvType.setAdapter(chanPinKuListAdapter);
        // Read before getList, because getList sends categoryId in its request.
        categoryId = getIntent().getStringExtra("categoryId");
        categoryName = getIntent().getStringExtra("categoryName");
        categoryPathName = getIntent().getStringExtra("categoryPathName");
        // toAct puts no parentId extra, so when started through it this is null until an entry is
        // tapped.
        parentId = getIntent().getStringExtra("parentId");
        tvSelectType.setText("所选商品分类是：" + categoryPathName);
        getList();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box resets the shared filter first, so the reload below sends no
                // wareName.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    searchContent = "";
                    getList();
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
            case R.id.tv_next:
                // Nothing has been tapped yet, so a prompt is shown and the click ends.
                if (TextUtils.isEmpty(synUuid)) {
                    ToastUtils.makeShortText("还未选择商品");
                    return;
                }
                AddGoods3Activity.toAct(this, categoryId, categoryName, categoryPathName, chanPinKuName, chanPinKuNum, synUuid, code, parentId);
                break;
            case R.id.tv_search:
                // Stored before the emptiness check, so a blank search also clears the filter for
                // later loads even though no request is sent now.
                searchContent = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchContent)) {
                    ToastUtils.makeShortText("还未输入搜索内容");
                    return;
                }
                getList();
                break;
            case R.id.tv_last:
                // Shows a short "previous step" note and closes, returning to the category screen.
                ToastUtils.makeShortText("上一步");
                finish();
                break;
            default:
                break;
        }
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "prodBaseCanUseQuery");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // Every request is scoped to the category received through the intent, with or without a
        // name filter.
        map.put("categoryId", categoryId);
        if (!TextUtils.isEmpty(searchContent)) {
            map.put("wareName", searchContent);
        }
        // The token is stripped from the logged copy only; the request map still carries it.
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("商品库列表的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/wareSearch/prodBaseCanUseQuery", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("商品库列表的json:" + json);
                ChanPinKuListBean kuListBean = new DefaultParser<ChanPinKuListBean>().parser(json, ChanPinKuListBean.class);
                if (kuListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                // On the success code the list is replaced in place. A null list from the server
                // shows an empty list.
                if (kuListBean.getCode().equals(Word.SUCCESS_CODE)) {
                    chanPinKuList.clear();
                    if (kuListBean.getResult().getList() != null) {
                        chanPinKuList.addAll(kuListBean.getResult().getList());
                    }
                    chanPinKuListAdapter.notifyDataSetChanged();
                } else {
                    // Any other code shows the server's message and leaves the displayed list
                    // unchanged.
                    ToastUtils.makeShortText(kuListBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }
}
