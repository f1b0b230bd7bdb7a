/*
 * Shows a centred dialog that fetches the conversion-unit entries for one prodId and lets the user
 * pick one. The constructor binds the views and stores context, prodId and goodsUnitName, then
 * initClick builds the list, adapter and layout manager and starts the request. On a successful
 * response the list is refilled and the adapter notified, or the empty text is shown instead.
 * Tapping an item stores that entry in zhuanHuanDanWeiListBean and dismisses the dialog, so the
 * owner reads that field after dismissal.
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
import com.zalratix.supplier.android.adapter.ZhuanHuanDanWeiAdapter;
import com.zalratix.supplier.android.base.BaseDialog;
import com.zalratix.supplier.android.bean.ZhuanHuanDanWeiBean;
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

public class ZhuanHuanDanWeiDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private String prodId;

    private String goodsUnitName;
    private ArrayList<ZhuanHuanDanWeiBean.ResultBean.ListBean> zhuanHuanDanWeiList;
    private ZhuanHuanDanWeiAdapter zhuanHuanDanWeiAdapter;

    /**
     * Null until an item is tapped; closing the dialog any other way leaves it null for a new
     * dialog.
     */
    public ZhuanHuanDanWeiBean.ResultBean.ListBean zhuanHuanDanWeiListBean;

    private Context context;

    public ZhuanHuanDanWeiDialog(Context context, String prodId,String goodsUnitName) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_zhuan_huan, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        setLoaction(Gravity.CENTER);
        // These fields are assigned before initClick because the adapter uses context and
        // goodsUnitName and the request uses prodId.
        this.context = context;
        this.prodId = prodId;
        this.goodsUnitName=goodsUnitName;
        initClick();
    }

    private void initClick() {


        // One list instance is kept for the life of the dialog. Responses clear and refill it
        // rather than replacing it, so the object given to the adapter is the same one onItemClick
        // indexes.
        zhuanHuanDanWeiList = new ArrayList<>();

        zhuanHuanDanWeiAdapter = new ZhuanHuanDanWeiAdapter(goodsUnitName,context, zhuanHuanDanWeiList, new ZhuanHuanDanWeiAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // The position indexes zhuanHuanDanWeiList, so it must match the order the adapter
                // was given.
                zhuanHuanDanWeiListBean = zhuanHuanDanWeiList.get(position);
                dismiss();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        rvType.setLayoutManager(linearLayoutManager);

        rvType.setAdapter(zhuanHuanDanWeiAdapter);

        // The request is started last, after the adapter is attached, so a response can update
        // views that are already set up.
        getZhuanHuanDanWeiList();

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_close) {
            dismiss();
        }
    }

    private void getZhuanHuanDanWeiList() {

        // The request carries the method name, the token and accounts read from SPUtils, and the
        // prodId, all as strings.
        Map<String, String> map = new HashMap<>();

        map.put("method", "conversionSearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("prodId", prodId);

        // Log the parameters without the session token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("转换单位列表的参数：" + logMap.toString());

        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/conversionSearch", map, new CallbackListener() {
            @Override
            public void onSuccess(String response) {

                LogUtil.i("转换单位列表的json:" + response);

                ZhuanHuanDanWeiBean zhuanHuanDanWeiBean = new DefaultParser<ZhuanHuanDanWeiBean>().parser(response, ZhuanHuanDanWeiBean.class);

                // A null parse result gets only a server-error toast; the list and the visibility
                // of both views stay as they were.
                if (zhuanHuanDanWeiBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                } else if (zhuanHuanDanWeiBean.getCode().equals(Word.SUCCESS_CODE)) {
                    // A totalSize of 0 swaps the list for the empty text; entries from an earlier
                    // fill stay in the list but are hidden.
                    if (zhuanHuanDanWeiBean.getResult().getPage().getTotalSize() == 0) {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvType.setVisibility(View.GONE);
                    } else {
                        tvEmpty.setVisibility(View.GONE);
                        rvType.setVisibility(View.VISIBLE);
                        // For example, a response with three entries replaces whatever was listed,
                        // and the RecyclerView is shown again in case an earlier empty result hid
                        // it.
                        zhuanHuanDanWeiList.clear();
                        zhuanHuanDanWeiList.addAll(zhuanHuanDanWeiBean.getResult().getList());
                        zhuanHuanDanWeiAdapter.notifyDataSetChanged();
                    }
                } else {
                    // With any other code, the server's message is shown and the views are left
                    // unchanged.
                    ToastUtils.makeShortText(zhuanHuanDanWeiBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result failureResult) {
                // On failure the Result's message is shown and the list is not touched.
                ToastUtils.makeShortText(failureResult.getMessage());

            }
        });

    }
}
