/*
 * Shows one of two option lists taken from a bean passed in by the caller, and records the option
 * the user taps. The constructor stores the context, the selector string and the bean, then
 * initClick copies either the condition list or the method list into arrayList and attaches an
 * adapter whose item click stores the choice in baseDataMethodBean and dismisses. No request is
 * made, and the list is filled once at construction.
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
import com.zalratix.supplier.android.adapter.CreateBuHuoDanFangShiAdapter;
import com.zalratix.supplier.android.base.BaseDialog;
import com.zalratix.supplier.android.bean.CreateBuHuoDanFangShiBean;

import java.util.ArrayList;

public class CreateBuHuoDanFangShiDialog extends BaseDialog {
    public CreateBuHuoDanFangShiBean.ResultBean.BaseDataMethodBean baseDataMethodBean;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private CreateBuHuoDanFangShiAdapter createBuHuoDanFangShiAdapter;
    private Context context;
    private ArrayList<CreateBuHuoDanFangShiBean.ResultBean.BaseDataMethodBean> arrayList = null;
    private CreateBuHuoDanFangShiBean createBuHuoDanFangShiBean;//接收交货方式、支付方式的json
    /**
     * Must not be null, since switching on a null String throws a NullPointerException. Any value
     * other than the two handled cases leaves the list empty.
     */
    private String which;//支付方式的key属性，根据此属性来判断是从支付方式还是交货方式点击的

    public CreateBuHuoDanFangShiDialog(Context context, CreateBuHuoDanFangShiBean createBuHuoDanFangShiBean, String which) {
        super(context);
        //填充内容
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_gui_ge_xing_hao, null, false);
        //把contentView添加到dialog
        setContentView(contentView);
        //绑定到这个dialog
        ButterKnife.bind(this, contentView);
        //设置dialog在屏幕的什么地方
        setLoaction(Gravity.CENTER);
        this.context = context;
        this.which = which;
        this.createBuHuoDanFangShiBean = createBuHuoDanFangShiBean;
        initClick();
    }

    private void initClick() {
        arrayList = new ArrayList<>();
        // Both cases read from the bean's result, so the bean and its result must be present, and
        // the chosen list must not be null for addAll.
        switch (which) {
            case "jiao_huo_fang_shi":
                //这里给的是交货方式数据
                arrayList.addAll(createBuHuoDanFangShiBean.getResult().getBase_data_condition());
                break;
            case "fu_kuan_fang_shi":
                //这里给的是支付方式的数据
                arrayList.addAll(createBuHuoDanFangShiBean.getResult().getBase_data_method());
                break;
        }
        createBuHuoDanFangShiAdapter = new CreateBuHuoDanFangShiAdapter(context, arrayList, new CreateBuHuoDanFangShiAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // Stays null if the dialog is dismissed without a tap.
                baseDataMethodBean = arrayList.get(position);
                dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvType.setLayoutManager(linearLayoutManager);
        rvType.setAdapter(createBuHuoDanFangShiAdapter);
    }
}
