/*
 * Turns each address entry into one RecyclerView row. Each bind reads the entry at its position
 * and sets the name line, the joined address, the default mark and the edit tap. Because all four
 * views are set every time, a recycled row never keeps a previous address's values.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.activity.NewAddressActivity;
import com.zalratix.supplier.android.bean.AddressListBean;

import java.util.ArrayList;

/**
 * The supplier's addresses; a row's edit opens NewAddressActivity in its edit mode ("eidt").
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied: the caller may change the list, but must then notify the
     * adapter for rows to update.
     */
    private ArrayList<AddressListBean.ResultBean.ListBean> addressList;
    private Activity activity;

    public AddressListAdapter(ArrayList<AddressListBean.ResultBean.ListBean> addressList, Activity activity) {
        this.addressList = addressList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but false takes the row's layout params from the RecyclerView
        // while leaving attachment to it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddressListBean.ResultBean.ListBean listBean = addressList.get(position);
        holder.tvName.setText(listBean.getAddressee() + "  " + listBean.getTelephone());
        // The parts are joined with no separator, e.g. province "A", city "B", district "C" and
        // street "D 1" give "ABCD 1".
        holder.tvAddress.setText(listBean.getProvince() + listBean.getCity() + listBean.getDistrict() + listBean.getFullAddress());
        // Putting the literal first means a null flag hides the mark instead of throwing; only
        // exactly "Y" shows it.
        holder.tvMoRen.setVisibility("Y".equals(listBean.getDefaultAddress()) ? View.VISIBLE : View.GONE);
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewAddressActivity.toAct(activity, "eidt", listBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return addressList == null ? 0 : addressList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_mo_ren)
        TextView tvMoRen;
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
