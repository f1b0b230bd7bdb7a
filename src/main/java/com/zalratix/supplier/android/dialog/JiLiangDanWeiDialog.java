/*
 * Shows a centered list dialog that fetches measure entries from the server as soon as it is built
 * and lets the user pick one. The constructor inflates the layout and binds the views, then
 * initClick builds the adapter over the dialog's list and starts the request. The request callback
 * refills that same list and refreshes the adapter. A tap on an enabled row copies its id and
 * Chinese name into the public fields unitId and unitName and dismisses the dialog.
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
import com.zalratix.supplier.android.adapter.JiLiangDanWeiAdapter;
import com.zalratix.supplier.android.base.BaseDialog;
import com.zalratix.supplier.android.bean.JiLiangDanWeiBean;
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

public class JiLiangDanWeiDialog extends BaseDialog {
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private Context context;
    /**
     * The callback fills this list in place and then calls notifyDataSetChanged, rather than
     * assigning a new list.
     */
    private ArrayList<JiLiangDanWeiBean.ResultBean.ListBean> jiLiangDanWeiList;
    /**
     * These two fields stay null until an enabled row is tapped; closing the dialog any other way
     * leaves them as they were.
     */
    public String unitId;
    public String unitName;

    private JiLiangDanWeiAdapter jiLiangDanWeiAdapter;

    public JiLiangDanWeiDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gui_ge_xing_hao, null, false);
        setContentView(view);
        // Binding has to come before initClick, which uses rvType right away.
        ButterKnife.bind(this, view);
        setLoaction(Gravity.CENTER);
        this.context = context;
        initClick();
    }

    private void initClick() {
        jiLiangDanWeiList = new ArrayList<>();
        jiLiangDanWeiAdapter = new JiLiangDanWeiAdapter(context, jiLiangDanWeiList, new JiLiangDanWeiAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                JiLiangDanWeiBean.ResultBean.ListBean listBean = jiLiangDanWeiList.get(position);
                // A row whose status is exactly "N" only shows a toast and keeps the dialog open;
                // a row with any other status value can be chosen.
                if (listBean.getStatus().equals("N")) {
                    ToastUtils.makeShortText("当前计量单位不允许选择");
                    return;
                }
                unitId = listBean.getId();
                unitName = listBean.getMeasureChinese();
                dismiss();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,
                false);
        rvType.setLayoutManager(manager);
        rvType.setAdapter(jiLiangDanWeiAdapter);
        geJiLiangDanWeiList();
    }

    /**
     * 获取计量单位
     */
    private void geJiLiangDanWeiList() {
        // Form fields for the POST are the method name plus the token and accounts stored in
        // SPUtils under the Word keys.
        Map<String, String> map = new HashMap<>();
        map.put("method", "measureSearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        // the token is left out of the log
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("计量单位的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.example/supplier/app/v1/wareSearch/measureSearch", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("计量单位的json:" + json);
                JiLiangDanWeiBean baseBean = new DefaultParser<JiLiangDanWeiBean>().parser(json, JiLiangDanWeiBean.class);
                // A null parse result means the body could not be read as the bean, so only the
                // server-error toast shows.
                if (baseBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                if (baseBean.getCode().equals(Word.SUCCESS_CODE)) {
                    // The choice between the list and the empty text rests on the page's
                    // totalSize, not on the size of the returned list. With totalSize 0 the old
                    // entries are not cleared; they are only hidden behind the empty text.
                    if (baseBean.getResult().getPage().getTotalSize() != 0) {
                        tvEmpty.setVisibility(View.GONE);
                        rvType.setVisibility(View.VISIBLE);
                        jiLiangDanWeiList.clear();
                        jiLiangDanWeiList.addAll(baseBean.getResult().getList());
                        jiLiangDanWeiAdapter.notifyDataSetChanged();
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        rvType.setVisibility(View.GONE);
                    }
                } else {
                    // A code other than the success code shows the server's message and leaves the
                    // views as they are.
                    ToastUtils.makeShortText(baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

}
