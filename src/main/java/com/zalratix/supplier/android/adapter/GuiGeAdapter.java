/*
 * Lists the specification rows of one goods item, each showing its value and code plus an editable
 * price. Prices the user types are written straight back into the matching bean of the shared
 * list, so the caller reads edited prices from that list. The which string switches the whole list
 * between read-only detail mode and editable mode.
 */
package com.zalratix.supplier.android.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.bean.GoodsListDetailGuiGeBean;

import java.util.ArrayList;

public class GuiGeAdapter extends RecyclerView.Adapter<GuiGeAdapter.ViewHolder> {

    /**
     * Kept by reference, so price edits update these beans in place.
     */
    private ArrayList<GoodsListDetailGuiGeBean.ResultBean.ListBean> messageList;

    /**
     * "detail" makes prices read-only and any other value keeps them editable. It must not be
     * null, because equals is called on it.
     */
    private String which;

    public GuiGeAdapter(ArrayList<GoodsListDetailGuiGeBean.ResultBean.ListBean> messageList, String which) {
        this.messageList = messageList;
        this.which = which;
    }

    @Override
    public GuiGeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GuiGeAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_gui_ge, parent, false));
    }

    @Override
    public void onBindViewHolder(final GuiGeAdapter.ViewHolder viewHolder, int position) {
        final GoodsListDetailGuiGeBean.ResultBean.ListBean listBean = messageList.get(position);

        // 复用的 ViewHolder 先移除旧监听，避免改写上一条数据的价格
        if (viewHolder.priceWatcher != null) {
            viewHolder.etJiaGe.removeTextChangedListener(viewHolder.priceWatcher);
        }

        viewHolder.tvBianMa.setText(listBean.getWareItem());
        viewHolder.tvGuiGeZhi.setText(listBean.getSpecValue());
        // The price text is set while no watcher is attached, so filling the field does not write
        // into any bean. The new watcher is added only afterwards.
        viewHolder.etJiaGe.setText(listBean.getPrice());
        if (which.equals("detail")) {
            viewHolder.etJiaGe.setEnabled(false);
            // In detail mode the row shows blank space where editable rows show an asterisk
            // marker.
            viewHolder.tvXing.setText("    ");
        } else {
            viewHolder.etJiaGe.setEnabled(true);
            viewHolder.tvXing.setText("  *");
        }

        // Each bind creates a fresh watcher that captures this row's bean. Storing it on the
        // holder lets the next bind remove it.
        viewHolder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String jiaGe = viewHolder.etJiaGe.getText().toString().trim();
                // Empty or whitespace-only input is ignored, so clearing the field keeps the last
                // non-empty price in the bean. Other text is stored trimmed, so " 12.5 " becomes
                // "12.5".
                if (!TextUtils.isEmpty(jiaGe)) {
                    listBean.setPrice(jiaGe);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        viewHolder.etJiaGe.addTextChangedListener(viewHolder.priceWatcher);
    }

    @Override
    public int getItemCount() {
        return messageList == null ? 0 : messageList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_gui_ge_zhi)
        TextView tvGuiGeZhi;
        @BindView(R.id.tv_bian_ma)
        TextView tvBianMa;
        @BindView(R.id.tv_xing)
        TextView tvXing;
        @BindView(R.id.et_jia_ge)
        EditText etJiaGe;
        @BindView(R.id.et_kucun)
        EditText etKucun;
        /**
         * The watcher currently attached to etJiaGe, or null before the first bind.
         */
        TextWatcher priceWatcher;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
