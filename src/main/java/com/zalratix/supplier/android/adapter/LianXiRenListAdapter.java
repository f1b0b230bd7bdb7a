/*
 * Lists contacts in a RecyclerView and offers three actions on each row: open the contact in
 * AddLXRActivity with one mode string, open it with another, or delete it after a confirmation
 * dialog. Delete posts a request that carries the stored token and account. On a success code, it
 * removes the record from the list and redraws. The list is held by reference, so the caller's
 * list also loses the deleted contact.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.activity.AddLXRActivity;
import com.zalratix.supplier.android.bean.CodeBean;
import com.zalratix.supplier.android.bean.LianXiRenListBean;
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

public class LianXiRenListAdapter extends RecyclerView.Adapter<LianXiRenListAdapter.ViewHolder> {

    private ArrayList<LianXiRenListBean.ResultBean.ListBean> lxrList;
    private Activity activity;

    public LianXiRenListAdapter(ArrayList<LianXiRenListBean.ResultBean.ListBean> lxrList, Activity activity) {
        this.lxrList = lxrList;
        this.activity = activity;

    }


    @NonNull
    @Override
    public LianXiRenListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lxr_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LianXiRenListAdapter.ViewHolder holder, int position) {
        // Name and phone have no empty check, so a null value shows as null after its label.
        LianXiRenListBean.ResultBean.ListBean listBean = lxrList.get(position);
        holder.tvName.setText("姓名:"+listBean.getContacts());
        holder.tvPhone.setText("电话："+listBean.getTelephone());
        // Email and position are optional; an empty one clears the field, which a recycled row may
        // still show for another contact.
        if(!TextUtils.isEmpty(listBean.getEmail())){
            holder.tvEmail.setText("邮箱："+listBean.getEmail());
        }else {
            holder.tvEmail.setText("");
        }
        if(!TextUtils.isEmpty(listBean.getPosition())){
            holder.tvZhiWei.setText("职位："+listBean.getPosition());
        }else {
            holder.tvZhiWei.setText("");
        }

        // Listeners are replaced on every bind, so each click captures the listBean of the record
        // currently shown rather than one from an earlier use of the holder.
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddLXRActivity.toAct(activity,"detail",listBean);
            }
        });

        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same call as the detail button except for the mode string.
                AddLXRActivity.toAct(activity,"eidt",listBean);
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting first asks for confirmation. The contact id and the row's record (not its
                // position, which an earlier delete may shift) are passed through to the request.
                showDialog(listBean.getId(),listBean);
            }
        });

    }



    /**
     * Builds and shows a confirmation dialog with the adapter's activity as its context. Only the
     * positive button starts the deletion, and the negative button just lets the dialog close.
     */
    private void showDialog(String id, LianXiRenListBean.ResultBean.ListBean listBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.remind)).setMessage("删除将不能恢复，是否确认?")
                .setPositiveButton(activity.getResources().getString(R.string.sure_two), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The id and the record captured when the dialog was built are forwarded
                        // unchanged, so the request targets the contact the user tapped.
                        deleteLianXiRen(id,listBean);
                    }
                }).setNegativeButton(activity.getResources().getString(R.string.cancle_one), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        android.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public int getItemCount() {
        if (lxrList == null) {
            return 0;
        }
        return lxrList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_email)
        TextView tvEmail;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_zhi_wei)
        TextView tvZhiWei;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 删除联系人
     */
    private void deleteLianXiRen(String id,LianXiRenListBean.ResultBean.ListBean listBean) {
        // Builds the form for the contactDelete method. The token and accounts are read from
        // SPUtils, so they must already be stored there for the server to accept the request.
        HashMap paramMap = new HashMap<>();
        paramMap.put("method", "contactDelete");
        paramMap.put("token", SPUtils.getInstance().getString(Word.token));
        paramMap.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        paramMap.put("id", id);
        // the token is left out of the log
        LogUtil.i("删除联系人的参数：id=" + id);
        // HttpUtil calls back with onSuccess and the response body, or with onFailure and a
        // Result. Both branches only show a toast or update the list, and nothing is retried.
        HttpUtil.postRequest("https://api.example/supplier/app/v1/supplierSearch/contactDelete", paramMap, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("删除联系人的json:" + json);
                // A null parse result means the body could not be read as a CodeBean, and it is
                // reported with the generic server-error text. Otherwise the code decides between
                // removing the row and showing the server's message.
                CodeBean bean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else {
                    if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                        ToastUtils.makeShortText("删除成功");
                        // Removing by object rather than by index keeps the right contact even if
                        // rows shifted since the dialog opened. notifyDataSetChanged then redraws
                        // every row, because no position is known here.
                        lxrList.remove(listBean);
                        LianXiRenListAdapter.this.notifyDataSetChanged();
                    } else {
                        ToastUtils.makeShortText(bean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                // The failure message comes from the Result passed by HttpUtil and is shown as it
                // is.
                ToastUtils.makeShortText(result.getMessage() );
            }
        });
    }
}
