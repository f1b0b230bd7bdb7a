/*
 * Shows a screen with a next button whose only action is a short toast.
 */
package com.zalratix.supplier.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseFragment;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.utils.ToastUtils;

public class GoodsStyleFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_next)
    TextView tv_next;

    /**
     * Builds the fragment with the position string placed in its arguments bundle.
     */
    public static GoodsStyleFragment newInstance(String position) {
        GoodsStyleFragment fragment = new GoodsStyleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void messageEventPostThread(EventBean bean) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, as the fragment manager adds the view itself.
        return inflater.inflate(R.layout.fragment_goods_style, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initView, because initView uses tv_next.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        // The click listener is this fragment, so taps on tv_next reach onClick below.
        tv_next.setOnClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("position");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_next:
                ToastUtils.makeShortText("下一步");
                break;
        }
    }
}
