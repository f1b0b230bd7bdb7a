/*
 * Shows a centered dialog listing product categories fetched from the server, with a search box
 * that filters them by name and a close button. Construction binds the views, wires the close and
 * search clicks, builds the adapter over typeList and loads the unfiltered list once. Pressing
 * search with non-blank text refetches with that text as a name filter, and clearing the box back
 * to blank refetches the unfiltered list. Each successful response refills typeList in place, or
 * shows the empty view when the total is zero.
 */
package com.zalratix.supplier.android.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.zalratix.supplier.android.base.BaseDialog;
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

public class ChanPinTypeDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.ll_close)
    LinearLayout ll_close;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private Context context;
    private SelectTypeAdapter selectTypeAdapter;
    private ArrayList<GoodsTypeListBean.ResultBean.ListBean> typeList;

    public ChanPinTypeDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fen_lei, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        setLoaction(Gravity.CENTER);

        this.context = context;
        initClick();
    }

    private void initClick() {
        ll_close.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        typeList = new ArrayList<>();
        // The adapter holds typeList itself, so every response must modify this list rather than
        // assign a new one.
        selectTypeAdapter = new SelectTypeAdapter(context, typeList, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_type.setLayoutManager(linearLayoutManager);
        rv_type.setAdapter(selectTypeAdapter);
        // Passing "" leaves categoryname out of the request, so the first load is unfiltered.
        getFenLeiList("");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 搜索框清空时重新加载全部分类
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
        // Only these two views have this listener; any other id would fall through with no action.
        switch (v.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    private void search() {
        String search = etSearch.getText().toString().trim();
        // Blank or whitespace-only input does nothing, so search never sends an empty filter; the
        // full list comes back only through the text watcher.
        if (!TextUtils.isEmpty(search)) {
            getFenLeiList(search);
        }
    }

    /**
     * 产品分类列表
     */
    private void getFenLeiList(String search) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "categorySearch");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // parentId is sent as "0" whether or not a name filter is given.
        params.put("parentId", "0");
        // categoryname is added only for non-empty text; e.g. searching "tea" posts it, while ""
        // leaves the key out.
        if (!TextUtils.isEmpty(search)){
            params.put("categoryname", search);
        }
        // Logs a copy without the token; the map that is posted still carries it.
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("产品分类列表的参数：" + logParams.toString());
        HttpUtil.postRequest("https://api.example/supplier/app/v1/wareSearch/categorySearch", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("产品分类列表的json:" + json);
                GoodsTypeListBean goodsTypeListBean = new DefaultParser<GoodsTypeListBean>().parser(json, GoodsTypeListBean.class);
                if (goodsTypeListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                // Any code other than SUCCESS_CODE toasts the server message and leaves the list
                // as it was.
                if (goodsTypeListBean.getCode().equals(Word.SUCCESS_CODE)) {
                    // A zero total shows the empty view and hides the list without clearing
                    // typeList; the next non-empty response replaces those rows.
                    if (goodsTypeListBean.getResult().getPage().getTotalSize() != 0) {
                        tvEmpty.setVisibility(View.GONE);
                        rv_type.setVisibility(View.VISIBLE);
                        typeList.clear();
                        typeList.addAll(goodsTypeListBean.getResult().getList());
                        selectTypeAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rv_type.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.makeShortText(goodsTypeListBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

}
