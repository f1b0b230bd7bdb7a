/*
 * Shows a flat list of goods categories, one name per row, and reports a tapped category by
 * posting on the default EventBus instead of calling back. The isDialog flag given at construction
 * decides the event name: "chan_pin_fen_lei" when true, "chan_pin_fen_lei_activity" otherwise, so
 * subscribers can filter on the name. Both events carry the same text value built from the
 * category id and name.
 */
package com.zalratix.supplier.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.GoodsTypeListBean;
import com.zalratix.supplier.android.utils.LogUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FourthSelectTypeAdapter extends RecyclerView.Adapter<FourthSelectTypeAdapter.ViewHolder> {
    /**
     * Null gives zero rows in getItemCount.
     */
    private final ArrayList<GoodsTypeListBean.ResultBean.ListBean> list;
    private Context context;
    /**
     * Chooses which event a tap posts; no shown code changes it after construction.
     */
    private boolean isDialog;

    public FourthSelectTypeAdapter(Context context, ArrayList<GoodsTypeListBean.ResultBean.ListBean> list,
                                   boolean isDialog) {
        this.list = list;
        this.isDialog=isDialog;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_type, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodsTypeListBean.ResultBean.ListBean listBean = list.get(position);
        holder.tv_type.setText(listBean.getCategoryName());
        // The listener is replaced on each bind and captures the final listBean, so a reused row
        // posts the category now at its position.
        holder.ll_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDialog){
                    sendMessageToAddGodds(listBean);
                }else {
                    sendMessageToSelectType(listBean);
                }
            }
        });
    }

    //添加商品处：发送 分类id_分类名_分类名
    private void sendMessageToAddGodds(GoodsTypeListBean.ResultBean.ListBean listBean) {
        EventBean eventBean = new EventBean();
        eventBean.setEvent("chan_pin_fen_lei");
        // The id and the name are joined by "_", with the name twice: id 12 and name "A" give
        // "12_A_A".
        eventBean.setTextValue(listBean.getCategoryId() + "_" + listBean.getCategoryName() + "_" + listBean.getCategoryName());
        EventBus.getDefault().post(eventBean);
    }

    //搜索筛选处：发送 分类id_分类名_分类名
    private void sendMessageToSelectType(GoodsTypeListBean.ResultBean.ListBean listBean) {
        // Logs the same text that is then posted, so the sent category can be traced.
        LogUtil.i("sendMessageToSelectType:"+listBean.getCategoryId() + "_" + listBean.getCategoryName() + "_" + listBean.getCategoryName());
        EventBean eventBean = new EventBean();
        eventBean.setEvent("chan_pin_fen_lei_activity");
        eventBean.setTextValue(listBean.getCategoryId() + "_" + listBean.getCategoryName() + "_" + listBean.getCategoryName());
        EventBus.getDefault().post(eventBean);
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Looks views up with findViewById rather than ButterKnife, so an id missing from
     * item_select_type leaves its field null instead of failing at construction.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView tv_type;
        public final LinearLayout ll_out;
        public final RecyclerView rv_son;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ll_out = view.findViewById(R.id.ll_out);
            rv_son = view.findViewById(R.id.rv_son);
            tv_type = view.findViewById(R.id.tv_type);
        }
    }
}
