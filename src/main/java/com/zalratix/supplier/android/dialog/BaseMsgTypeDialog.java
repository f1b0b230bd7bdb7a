/*
 * Shows a centered dialog that fetches the dictionary entries of one dictType from the server and
 * lists them; tapping an entry copies its dictName and value into public fields and closes the
 * dialog. The constructor inflates the layout, binds the views, then builds the adapter over
 * typeList and starts the request, so the list is empty until the response arrives. The success
 * callback refills typeList in place, which the adapter shares, and switches between the list and
 * the empty view.
 */
package com.zalratix.supplier.android.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.adapter.BaseMsgTypeAdapter;
import com.zalratix.supplier.android.base.BaseDialog;
import com.zalratix.supplier.android.bean.BaseMsgTypeBean;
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

public class BaseMsgTypeDialog extends BaseDialog {


    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private Context context;
    private BaseMsgTypeAdapter baseMsgTypeAdapter;
    private ArrayList<BaseMsgTypeBean.ResultBean.ListBean> typeList;
    /**
     * Public so code holding the dialog can read the chosen entry; both stay null if the dialog
     * closes without a tap.
     */
    public String dictName;
    public String value;
    private String dictType;

    public BaseMsgTypeDialog(Context context, String dictType) {
        super(context);
        //加载本页面各个组件的view
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gui_ge_xing_hao, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        setLoaction(Gravity.CENTER);

        this.context = context;
        this.dictType = dictType;
        // initClick runs last because it needs the bound rvType and tvEmpty and the context and
        // dictType fields assigned just above.
        initClick();
    }

    private void initClick() {
        // The adapter keeps this same list, so responses must change it in place with clear and
        // addAll rather than assign a new list, or the rows would not update.
        typeList = new ArrayList<>();
        baseMsgTypeAdapter = new BaseMsgTypeAdapter(context, typeList, new BaseMsgTypeAdapter.OnItemClick() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes typeList directly, so it has to match the adapter's current rows.
                BaseMsgTypeBean.ResultBean.ListBean dataBean = typeList.get(pos);
                dictName = dataBean.getDictName();
                value = dataBean.getValue();
                dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvType.setLayoutManager(linearLayoutManager);
        rvType.setAdapter(baseMsgTypeAdapter);
        getBaseMsgTypeList();
    }

    /**
     * 供应商基本信息中各种类型列表
     */
    private void getBaseMsgTypeList() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "measureSearch");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("dictType", dictType);
        // A copy with the token removed is logged, while the full map, token included, is what
        // gets posted.
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("供应商基本信息中各种类型的参数：" + logParams.toString());
        HttpUtil.postRequest("https://api.example/supplier/app/v1/systemSearch/dictSearchByType", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("供应商基本信息中各种类型的json:" + json);
                BaseMsgTypeBean baseMsgTypeBean = new DefaultParser<BaseMsgTypeBean>().parser(json, BaseMsgTypeBean.class);
                if (baseMsgTypeBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                // Only a code equal to SUCCESS_CODE fills the list; any other code shows the
                // server's message and leaves the current rows untouched.
                if (baseMsgTypeBean.getCode().equals(Word.SUCCESS_CODE)) {
                    // When totalSize is 0 the empty view replaces the list, but typeList keeps
                    // whatever rows it held and is only hidden.
                    if (baseMsgTypeBean.getResult().getPage().getTotalSize() != 0) {
                        tvEmpty.setVisibility(View.GONE);
                        rvType.setVisibility(View.VISIBLE);
                        typeList.clear();
                        typeList.addAll(baseMsgTypeBean.getResult().getList());
                        baseMsgTypeAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvType.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.makeShortText(baseMsgTypeBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }
}
