/*
 * Shows qualification records in a RecyclerView, one row per entry of the list the caller passes
 * in. Binding fills each row's texts and thumbnail and wires three taps: edit and picture open
 * other activities, while delete first asks for confirmation. Confirming posts a delete request
 * that carries the stored token, account and record id. On a success code the same record object
 * is removed from the list and every row is redrawn. The constructor keeps the caller's list
 * reference, so the caller's changes to it show up here after a notify call.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.activity.AddZiZhiActivity;
import com.zalratix.supplier.android.activity.BigImageActivity;
import com.zalratix.supplier.android.bean.CodeBean;
import com.zalratix.supplier.android.bean.ZiZhiListBean;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;
import com.zalratix.supplier.android.utils.DefaultParser;
import com.zalratix.supplier.android.utils.GlideEngine;
import com.zalratix.supplier.android.utils.LogUtil;
import com.zalratix.supplier.android.utils.ToastUtils;
import com.zalratix.supplier.android.utils.Word;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ZiZhiListAdapter extends RecyclerView.Adapter<ZiZhiListAdapter.ViewHolder> {
    /**
     * The backing list shared with the caller; getItemCount treats null as empty.
     */
    private ArrayList<ZiZhiListBean.ResultBean.ListBean> ziZhiList;
    private Activity activity;

    public ZiZhiListAdapter(ArrayList<ZiZhiListBean.ResultBean.ListBean> ziZhiList , Activity activity) {
        this.ziZhiList = ziZhiList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, but parent is still
        // passed so the layout's params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zh_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ZiZhiListBean.ResultBean.ListBean listBean = ziZhiList.get(position);
        viewHolder.tvName.setText("名称："+listBean.getTitle());
        viewHolder.tvJiGou.setText("发证机构："+listBean.getIssuingAgency());
        // Longer dates keep only their first 11 characters; for example, a 19-character date-time
        // string is cut to 11. Values of 11 characters or fewer are shown unchanged.
        if (listBean.getIssueDate()!=null&&listBean.getIssueDate().length()>11){
            viewHolder.tvTime.setText("发证日期："+listBean.getIssueDate().substring(0,11));
        }else {
            viewHolder.tvTime.setText("发证日期："+listBean.getIssueDate());
        }
        viewHolder.tvYiouXiaoTime.setText("有效期："+listBean.getTerm());

        // The image address is the stored server prefix joined directly to the thumbnail path,
        // with no separator added.
        String supplierImgServer = SPUtils.getInstance().getString(Word.supplierImgServer);
        GlideEngine.createGlideEngine().loadImage(activity, supplierImgServer+listBean.getThumbnail(), viewHolder.ivPicture);

        //编辑
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the whole record to the editor in edit mode. listBean is captured on each
                // bind, so a recycled holder gets fresh listeners that point at its new record.
                AddZiZhiActivity.toAct(activity,"edit",listBean);
            }
        });

        //删除
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's record is passed on, not its position, which an earlier delete may shift.
                showDialog(listBean.getId(),listBean);
            }
        });

        //图片
        viewHolder.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BigImageActivity.toAct(activity,listBean.getThumbnail());
            }
        });
    }

    /**
     * 提示删除资质
     */
    private void showDialog(String id , ZiZhiListBean.ResultBean.ListBean listBean){
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(activity);
        normalDialog.setTitle(activity.getResources().getString(R.string.remind))
                .setMessage("删除将不能恢复，是否确认?")
                .setPositiveButton(activity.getResources().getString(R.string.sure_two), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The id goes to the server, and the record object is kept so its row can
                        // be removed once the server confirms.
                        deleteziZhi(id,listBean);
                    }
                })
                .setNegativeButton(activity.getResources().getString(R.string.cancle_one), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        normalDialog.create().show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (ziZhiList == null) {
            return 0;
        }
        return ziZhiList.size();
    }

    /**
     * 删除资质
     */
    private void deleteziZhi(String id, ZiZhiListBean.ResultBean.ListBean listBean){
        // Request parameters, all strings: the method name, the token and account saved in
        // SPUtils, and the record id.
        HashMap<String, String> params = new HashMap<>();
        params.put("method", "qualificationDelete");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("id",id);

        LogUtil.i("删除资质的参数："+params.toString());
        // The callback either returns the raw JSON body to parse or a failure Result whose message
        // is shown as a toast.
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/supplierSearch/qualificationDelete", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("删除资质的json:"+json);
                CodeBean bean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                // A null parse result is reported as a server error, and a non-success code shows
                // the server's own message.
                if (bean == null){
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                }else {
                    if (bean.getCode().equals(Word.SUCCESS_CODE)){
                        ToastUtils.makeShortText("删除成功");
                        // Removes the deleted record itself, wherever it now stands.
                        ziZhiList.remove(listBean);
                        // Refreshes the whole list, so every row rebinds and its listeners capture
                        // the records at their current positions.
                        notifyDataSetChanged();
                    }else {
                        ToastUtils.makeShortText(bean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Result result) {
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_ji_gou)
        TextView tvJiGou;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_yiou_xiao_time)
        TextView tvYiouXiaoTime;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;


        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated binding class. The returned
            // unbinder is not kept, so the fields hold their views for the holder's lifetime.
            ButterKnife.bind(this, view);
        }
    }
}
