/*
 * Shows a fragment with a save control, which only shows a toast, and a category row that opens a
 * ChanPinTypeDialog. newInstance stores a position string in the arguments. The view is inflated
 * in onCreateView, then bound and given its listeners in onViewCreated.
 */
package com.zalratix.supplier.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseFragment;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.dialog.ChanPinTypeDialog;
import com.zalratix.supplier.android.utils.ToastUtils;

public class AddGoodsMsgFragment extends BaseFragment implements View.OnClickListener {




    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.ll_fen_lei)
    LinearLayout ll_fen_lei;


    /**
     * Building through this factory puts the position into the arguments bundle, which initView
     * reads back.
     */
    public static AddGoodsMsgFragment newInstance(String position) {
        AddGoodsMsgFragment myFragment = new AddGoodsMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_goods_msg, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initView, which sets listeners on the bound views.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        tv_save.setOnClickListener(this);
        ll_fen_lei.setOnClickListener(this);
        Bundle bundle = getArguments();
        // getArguments returns null when the fragment was created without newInstance, hence the
        // check.
        if (bundle != null) {
            bundle.getString("position");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_save:
                ToastUtils.makeShortText("保存");
                break;
            case R.id.ll_fen_lei:
                showFenLeiDailog();
                break;
        }
    }

    private void showFenLeiDailog() {
        // A new dialog instance is created and shown on every tap of the category row.
        ChanPinTypeDialog chanPinTypeDialog = new ChanPinTypeDialog(getContext());
        chanPinTypeDialog.show();
    }

    /**
     * Overrides the BaseFragment event hook with no action, so any EventBean posted to it is
     * ignored.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {
    }
}
