/*
 * Shows a list of goods as RecyclerView rows and turns taps on a row into navigation or a server
 * request. Each row is bound from the shared messageList. The String mode given to the constructor
 * decides both the label of the detail button and which screen it opens. Tapping the delist button
 * posts a request, and on a success code the row is removed from the same list the caller passed
 * in, followed by a full refresh.
 */
package com.zalratix.supplier.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.activity.BigImageActivity;
import com.zalratix.supplier.android.activity.GoodsDetail2Activity;
import com.zalratix.supplier.android.activity.KuCunDetailActivity;
import com.zalratix.supplier.android.activity.ModifyGoodsActivity;
import com.zalratix.supplier.android.activity.SetKuCunActivity;
import com.zalratix.supplier.android.bean.CodeBean;
import com.zalratix.supplier.android.bean.GoodsListBean;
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

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so when xiaJia removes an entry the caller sees that
     * removal too.
     */
    private ArrayList<GoodsListBean.ResultBean.ListBean> messageList;
    private Activity activity;
    /**
     * This is a mode string, not an index: "0" and "3" select the edit screen, and "1" and "2"
     * select the detail screen. Inside onBindViewHolder it is shadowed by the int parameter of the
     * same name, which is why the code qualifies it as this.position and
     * GoodsListAdapter.this.position.
     */
    private String position;

    public GoodsListAdapter(ArrayList<GoodsListBean.ResultBean.ListBean> messageList, Activity activity, String position) {
        this.messageList = messageList;
        this.activity = activity;
        this.position = position;
    }

    @NonNull
    @Override
    public GoodsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView can attach the row itself.
        return new GoodsListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsListAdapter.ViewHolder holder, final int position) {
        final GoodsListBean.ResultBean.ListBean listBean = messageList.get(position);
        holder.tvTitle.setText(listBean.getWareName());
        // Each text is a fixed label prefix followed by the bean value, and string concatenation
        // shows a null value as the text "null".
        holder.tvNum.setText("商品编码：" + listBean.getCode());
        holder.tvKuCun.setText("库存：" + listBean.getStock());
        holder.tvMaiDian.setText("分类：" + listBean.getCategoryName());

        // The image address is the prefix stored in SPUtils under Word.supplierImgServer followed
        // directly by the bean's main image path, with no separator added.
        String imgUrl = SPUtils.getInstance().getString(Word.supplierImgServer);
        GlideEngine.createGlideEngine().loadImage(activity, imgUrl + listBean.getMainImgPath(), holder.ivIcon);

        holder.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the stored path is passed here, without the server prefix that is added for
                // the thumbnail above.
                BigImageActivity.toAct(activity, listBean.getMainImgPath());
            }
        });

        holder.tvSetKuCun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetKuCunActivity.toAct(activity, listBean);
            }
        });

        holder.tvXiaJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured here is the row index at bind time, and it is the index
                // xiaJia removes on success.
                xiaJia(listBean.getId(), position);
            }
        });

        holder.tvSeeKuCun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KuCunDetailActivity.toAct(activity, listBean);
            }
        });

        // 设置显示商品详情还是编辑
        switch (this.position) {
            // A mode outside "0" to "3" leaves the button text unchanged, so a recycled row keeps
            // its previous text. A null mode throws NullPointerException at this string switch.
            case "0":
                holder.tvDetail.setText("编辑");
                break;
            case "1":
                holder.tvDetail.setText("详情");
                break;
            case "2":
                holder.tvDetail.setText("详情");
                break;
            case "3":
                holder.tvDetail.setText("编辑");
                break;
        }

        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same mode mapping as the label switch, so the label always matches
                // the screen opened. Edit screens receive "edit" and detail screens receive
                // "detail", both with the goods id and code. Any other mode makes the tap do
                // nothing.
                switch (GoodsListAdapter.this.position) {
                    case "0":
                        ModifyGoodsActivity.toAct(activity, listBean.getId(), listBean.getCode(), "edit");
                        break;
                    case "1":
                        GoodsDetail2Activity.toAct(activity, listBean.getId(), listBean.getCode(), "detail");
                        break;
                    case "2":
                        GoodsDetail2Activity.toAct(activity, listBean.getId(), listBean.getCode(), "detail");
                        break;
                    case "3":
                        ModifyGoodsActivity.toAct(activity, listBean.getId(), listBean.getCode(), "edit");
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return messageList == null ? 0 : messageList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching ViewBinding
     * class, so every id here must exist in item_goods_list.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_ku_cun)
        TextView tvKuCun;
        @BindView(R.id.tv_mai_dian)
        TextView tvMaiDian;
        @BindView(R.id.tv_set_ku_cun)
        TextView tvSetKuCun;
        @BindView(R.id.tv_xia_jia)
        TextView tvXiaJia;
        @BindView(R.id.tv_see_ku_cun)
        TextView tvSeeKuCun;
        @BindView(R.id.ll_out)
        LinearLayout llOut;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 下架商品
     *
     * @param id    商品id
     * @param index 下标
     */
    private void xiaJia(String id, final int index) {
        // Request parameters: the method name, the saved token and account, the goods id and a
        // fixed status code.
        HashMap<String, String> params = new HashMap<>();
        params.put("method", "wareDelete");
        params.put("token", SPUtils.getInstance().getString(Word.token));
        params.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        params.put("id", id);
        params.put("status", "06");
        // 日志中不输出 token
        HashMap<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.i("下架商品的参数：" + logParams.toString());
        HttpUtil.postRequest("https://api.example/supplier/app/v1/wareSearch/wareAudit", params, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("下架商品的json:" + json);
                // If the parser returns null, a server error message is shown.
                CodeBean bean = new DefaultParser<CodeBean>().parser(json, CodeBean.class);
                if (bean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                } else if (bean.getCode().equals(Word.SUCCESS_CODE)) {
                    // 下架成功
                    ToastUtils.makeShortText("下架成功");
                    // Removes the entry at the bind-time index and then refreshes every row,
                    // because later positions shift down by one. For example, removing index 2
                    // from five rows turns the old row 3 into row 2.
                    messageList.remove(index);
                    notifyDataSetChanged();
                } else {
                    ToastUtils.makeShortText(bean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                // On a request failure only the message is shown, and the list is left unchanged.
                ToastUtils.makeShortText(result.getMessage());
            }
        });
    }
}
