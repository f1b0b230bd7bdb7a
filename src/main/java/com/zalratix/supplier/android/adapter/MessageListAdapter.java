/*
 * Fills each message row with its title, content and creation time as the bean returns them, plus
 * a read-state label. Status "N" gives the unread label in colorAccent; any other value, null
 * included, gives the read label in text_gray. The activity is used only to look up those colors,
 * and rows have no click handling.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.MessageListBean;

import java.util.ArrayList;

/**
 * Lists messages: title, read state, content and time.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {
    private ArrayList<MessageListBean.ResultBean.ListBean> messageList;
    /**
     * ContextCompat.getColor needs this activity to look up the status colors.
     */
    private Activity activity;

    public MessageListAdapter(ArrayList<MessageListBean.ResultBean.ListBean> messageList, Activity activity) {
        this.messageList = messageList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MessageListBean.ResultBean.ListBean listBean = messageList.get(position);
        holder.tvTitle.setText(listBean.getTitle());
        holder.tvContent.setText(listBean.getContent());
        holder.tvTime.setText(listBean.getCreateTime());
        // Both branches set the text and the color, because a recycled holder would otherwise keep
        // the previous row's color. Example: status "N" shows 未读 in colorAccent, while "Y" or null
        // shows 已读 in text_gray.
        if ("N".equals(listBean.getStatus())) {
            holder.tvStatus.setText("未读");
            holder.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
        } else {
            holder.tvStatus.setText("已读");
            holder.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.text_gray));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return messageList == null ? 0 : messageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the four text fields from itemView here and throws if one is
            // missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
