/*
 * Shows second-level goods categories; each row is a name header that expands into a nested list
 * of its child categories. Tapping the header toggles the nested RecyclerView. Each expand builds
 * a new ThirdSelectTypeAdapter over an empty list, attaches it, and posts a categorySearch request
 * with this category's ID as parentId. A successful reply with a nonzero total then fills that
 * list. isDialog is only passed on to the child adapter.
 */
package com.zalratix.supplier.android.adapter;

import android.content.Context;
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

public class SecondSelectTypeAdapter extends RecyclerView.Adapter<SecondSelectTypeAdapter.ViewHolder> {
    private Context context;
    /**
     * The reference is final, but the caller owns the contents, which are read by position on each
     * bind.
     */
    private final ArrayList<GoodsTypeListBean.ResultBean.ListBean> list;
    private boolean isDialog;

    public SecondSelectTypeAdapter(Context context, ArrayList<GoodsTypeListBean.ResultBean.ListBean> list, boolean isDialog) {
        this.context = context;
        this.list = list;
        this.isDialog = isDialog;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodsTypeListBean.ResultBean.ListBean listBean = list.get(position);
        holder.tvType.setText(listBean.getCategoryName());
        // A reused holder starts collapsed, so no other category's children show under this name.
        holder.rvSon.setVisibility(View.GONE);
        // The listener captures this holder and this bean. It is replaced on every bind, so a
        // recycled holder expands the category it shows now, not the one it showed before.
        holder.llOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current visibility is the only expanded-or-collapsed state; the adapter
                // keeps none of its own.
                if (holder.rvSon.getVisibility() == View.VISIBLE) {
                    holder.rvSon.setVisibility(View.GONE);
                } else {
                    // Every expand queries again and replaces the nested adapter, so collapsing
                    // and expanding again reloads the children instead of reusing the earlier
                    // reply.
                    holder.rvSon.setVisibility(View.VISIBLE);
                    // 查询三级分类
                    initThirdType(holder.rvSon, listBean.getCategoryId(), holder.tvEmpty);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * The adapter is attached before the request, so the nested list shows empty at once. The
     * reply arrives later through the callback and fills thirdList in place, then notifies.
     */
    private void initThirdType(RecyclerView recyclerView, String parentId, TextView tvEmpty) {
        ArrayList<GoodsTypeListBean.ResultBean.ListBean> thirdList = new ArrayList<>();
        ThirdSelectTypeAdapter selectTypeAdapter = new ThirdSelectTypeAdapter(context, thirdList, isDialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(selectTypeAdapter);
        // Parameters: the method name, the token and accounts read from SPUtils preferences, and
        // the parent category ID.
        Map map = new HashMap();
        map.put("method", "categorySearch");
        map.put("token", SPUtils.getInstance().getString(Word.token));
        map.put("accounts", SPUtils.getInstance().getString(Word.accounts));
        map.put("parentId", parentId);
        // 不记录 token
        LogUtil.i("产品三级分类列表的参数：parentId=" + parentId);
        HttpUtil.postRequest("https://api.supplier.example/supplier/app/v1/wareSearch/categorySearch", map, new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("产品三级分类列表的json:" + json);
                DefaultParser<GoodsTypeListBean> parser = new DefaultParser<>();
                GoodsTypeListBean goodsTypeListBean = parser.parser(json, GoodsTypeListBean.class);
                // A reply that cannot be parsed is shown as a server error toast, and the nested
                // list stays empty.
                if (goodsTypeListBean == null) {
                    ToastUtils.makeShortText(Word.SERVER_ERROR);
                    return;
                }
                String code = goodsTypeListBean.getCode();
                if (code.equals(Word.SUCCESS_CODE)) {
                    // A total of zero leaves the fresh list empty and shows no message.
                    if (goodsTypeListBean.getResult().getPage().getTotalSize() != 0) {
                        // 有数据
                        thirdList.clear();
                        thirdList.addAll(goodsTypeListBean.getResult().getList());
                        selectTypeAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-success code shows the server's message, and the nested list stays
                    // empty.
                    ToastUtils.makeShortText(goodsTypeListBean.getMessage());
                }
            }

            @Override
            public void onFailure(Result result) {
                // A failed request shows the message carried by Result.
                ToastUtils.makeShortText(result.getMessage());
            }
        });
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
}
