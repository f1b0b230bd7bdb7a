/*
 * Shows a centered dialog listing brands fetched from the server and lets the user pick one,
 * storing its brandId and brandName in public fields before closing. It reuses the same layout as
 * the dictionary type picker. Construction binds the views, builds the adapter over pinPaiList and
 * sends one request with no filter; the success callback refills that shared list in place and
 * switches between the list and the empty view.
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
import com.zalratix.supplier.android.adapter.ChanPinPinPaiAdapter;
import com.zalratix.supplier.android.base.BaseDialog;
import com.zalratix.supplier.android.bean.ChanPinPinPaiBean;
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

public class ChanPinPinPaiDialog extends BaseDialog {

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private Context context;
    private ChanPinPinPaiAdapter chanPinPinPaiAdapter;
    private ArrayList<ChanPinPinPaiBean.ResultBean.ListBean> pinPaiList;
    /**
     * Both stay null until an allowed brand is tapped; a refused tap leaves any earlier pick in
     * place.
     */
    public String brandId;
    public String brandName;

    public ChanPinPinPaiDialog(Context context) {
        super(context);
        //加载本页面各个组件的view
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gui_ge_xing_hao, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        setLoaction(Gravity.CENTER);

        this.context = context;
        // initClick comes after binding and the context assignment because it reads rvType and
        // passes context to the adapter.
        initClick();
    }

    private void initClick() {
        // Shared with the adapter, so responses refill this list in place rather than replace it.
        pinPaiList = new ArrayList<>();
        chanPinPinPaiAdapter = new ChanPinPinPaiAdapter(context, pinPaiList, new ChanPinPinPaiAdapter.OnItemClick() {
            @Override
            public void onItemClick(int pos) {
                ChanPinPinPaiBean.ResultBean.ListBean listBean = pinPaiList.get(pos);
                // A brand whose status is "N" is refused with a toast and the dialog stays open;
                // any other status value is accepted.
                if (listBean.getStatus().equals("N")) {
                    ToastUtils.makeShortText("当前品牌不允许选择");
                } else {
                    brandId = listBean.getBrandId();
                    brandName = listBean.getBrandName();
                    dismiss();
                }


            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvType.setLayoutManager(linearLayoutManager);
        rvType.setAdapter(chanPinPinPaiAdapter);
        getPinPaiList();
    }

    /**
     * 获取商品品牌列表
     */
    private void getPinPaiList() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "wareBrandSearch");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // Logs a copy without the token; the posted map keeps it.
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("商品品牌的参数：" + logParams.toString());
        HttpUtil.postRequest("https://api.example/supplier/app/v1/wareSearch/wareBrandSearch", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("商品品牌的json:" + json);
                // When the parser returns null, a generic server-error toast is shown and the list
                // is left as it was.
                ChanPinPinPaiBean chanPinPinPaiBean = new DefaultParser<ChanPinPinPaiBean>().parser(json, ChanPinPinPaiBean.class);
                if (chanPinPinPaiBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                // A non-success code shows the server message and keeps the rows already shown.
                if (chanPinPinPaiBean.getCode().equals(Word.SUCCESS_CODE)) {
                    // A zero totalSize shows the empty view and hides the list without clearing
                    // pinPaiList.
                    if (chanPinPinPaiBean.getResult().getPage().getTotalSize() != 0) {
                        tvEmpty.setVisibility(View.GONE);
                        rvType.setVisibility(View.VISIBLE);
                        pinPaiList.clear();
                        pinPaiList.addAll(chanPinPinPaiBean.getResult().getList());
                        chanPinPinPaiAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvType.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.makeShortText(chanPinPinPaiBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

}
