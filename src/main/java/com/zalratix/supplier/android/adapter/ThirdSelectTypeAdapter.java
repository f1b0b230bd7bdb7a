/*
 * Lists goods categories and handles a tap on each row in one of two ways, chosen by a stored
 * isFourLevel flag. When the flag is missing, empty or N, the tap posts an EventBus event carrying
 * the category as id_name_name, and isDialog picks the event name. Otherwise the tap toggles a
 * child list under the row. Expanding it builds a FourthSelectTypeAdapter and fills it from a
 * categorySearch request for that category; collapsing only hides the views. Each expand makes a
 * new child adapter and a new request.
 */
package com.zalratix.supplier.android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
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

import org.greenrobot.eventbus.EventBus;

public class ThirdSelectTypeAdapter extends RecyclerView.Adapter<ThirdSelectTypeAdapter.ViewHolder> {

    /**
     * Kept by reference from the caller and may be null; getItemCount then reports zero.
     */
    private final ArrayList<GoodsTypeListBean.ResultBean.ListBean> list;
    private Context context;
    /**
     * Chooses which event a leaf tap posts, and is passed on to each FourthSelectTypeAdapter.
     */
    private boolean isDialog;
    public ThirdSelectTypeAdapter(
        Context context,
        ArrayList<GoodsTypeListBean.ResultBean.ListBean> typeLeverList,
        boolean isDiaolog) {
        this.context = context;
        list=typeLeverList;
        isDialog = isDiaolog;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.ll_out)
        LinearLayout llOut;
        @BindView(R.id.rv_son)
        RecyclerView rvSon;
        @BindView(R.id.tv_empty)
        TextView tvEmpty;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ThirdSelectTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_select_type, parent, false);
        return new ThirdSelectTypeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsTypeListBean.ResultBean.ListBean listBean = list.get(position);
        holder.tvType.setText(listBean.getCategoryName());
        // A reused holder starts collapsed, so no other category's children show under this name.
        holder.rvSon.setVisibility(View.GONE);
        holder.tvEmpty.setVisibility(View.GONE);
        holder.llOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, not at bind time, so a flag changed after the list is shown
                // takes effect on the next tap.
                String isFourLevel = SPUtils.getInstance().getString(Word.isFourLevel);
                LogUtil.i("isFourLevel:" + isFourLevel);
                if (TextUtils.isEmpty(isFourLevel) || isFourLevel.equals("N")) {
                    //是三级,回调
                    if (isDialog) {
                        // Example: category id 12 named Tea gives 12_Tea_Tea, with the name
                        // appearing twice.
                        sendMessageToAddGodds(
                            listBean.getCategoryId() + "_" + listBean.getCategoryName()
                                + "_"
                                + listBean.getCategoryName());
                    } else {
                        // The payload matches the dialog case; only the event name differs.
                        sendMessageToSelectType(
                            listBean.getCategoryId() + "_" + listBean.getCategoryName()
                                + "_"
                                + listBean.getCategoryName());
                    }

                } else {
                    // Visibility is the only expand state. A tap on a visible child list collapses
                    // it and keeps what was fetched until the next expand replaces it.
                    if (holder.rvSon.getVisibility() == View.VISIBLE) {
                        holder.rvSon.setVisibility(View.GONE);
                        holder.tvEmpty.setVisibility(View.GONE);
                    }else{
                        holder.rvSon.setVisibility(View.VISIBLE);
                        initFourthType(holder.rvSon, listBean.getCategoryId(),holder.tvEmpty);
                    }

                }
            }
        });

    }

    /**
     * Attaches an empty child adapter at once, then posts categorySearch with the saved token, the
     * accounts and the parent category id. The response either fills that adapter's list in place
     * or shows tvEmpty or a toast.
     */
    private void initFourthType(RecyclerView rvSon, String categoryId, TextView tvEmpty) {
        // Shared by the adapter and the success callback; the adapter reads it by reference, so
        // filling it later is what makes rows appear.
        ArrayList<GoodsTypeListBean.ResultBean.ListBean> list=new ArrayList<>();
        FourthSelectTypeAdapter adapter = new FourthSelectTypeAdapter(context,
            list,isDialog);
        rvSon.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
        rvSon.setAdapter(adapter);
        Map<String, String> map = new HashMap<>();
        map.put("method", "categorySearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("parentId", categoryId);
        // Log the parameters without the token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        LogUtil.i("产品四级分类列表的参数：" + logMap.toString());
        HttpUtil.postRequest("https://api.example/supplier/app/v1/wareSearch/categorySearch", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("产品四级分类列表的json:" + json);
                GoodsTypeListBean listPage = new DefaultParser<GoodsTypeListBean>()
                    .parser(
                        json,
                        GoodsTypeListBean.class);
                if (listPage == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (listPage.getCode().equals(Word.SUCCESS_CODE)) {

                    // totalSize decides whether the result is empty; the rows themselves come from
                    // getList.
                    int total = listPage.getResult().getPage().getTotalSize();
                    // A total of zero shows the empty text and leaves the child list empty.
                    if (total == 0) {
                        tvEmpty.setVisibility(View.VISIBLE);
                        return;
                    }

                    // Clearing before addAll makes a response replace the entries rather than add
                    // to them.
                    list.clear();
                    list.addAll(listPage.getResult().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.makeShortText(listPage.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                // A failure only shows a toast; rvSon stays visible with its empty adapter.
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    /**
     * Posts to the default EventBus; each subscriber to chan_pin_fen_lei gets the id_name_name
     * string as textValue.
     */
    private void sendMessageToAddGodds(String data) {
        EventBean eventBean = new EventBean();
        eventBean.setEvent("chan_pin_fen_lei");
        eventBean.setTextValue(data);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * Differs from sendMessageToAddGodds only in the event name and the extra log line.
     */
    private void sendMessageToSelectType(String data) {
        LogUtil.i("sendMessageToSelectType:" + data);
        EventBean eventBean = new EventBean();
        eventBean.setEvent("chan_pin_fen_lei_activity");
        eventBean.setTextValue(data);
        EventBus.getDefault().post(eventBean);
    }

    @Override
    public int getItemCount() {
        if (list != null) return list.size();
        else return 0;
    }
}
