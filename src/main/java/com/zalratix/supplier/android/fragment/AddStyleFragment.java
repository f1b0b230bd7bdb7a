/*
 * Shows a fragment whose only control, tv_save, shows a toast when tapped. newInstance puts a
 * position string into the arguments, onCreateView inflates the layout, and onViewCreated binds
 * the view before initView attaches the listener.
 */
package com.zalratix.supplier.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseFragment;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.utils.ToastUtils;

public class AddStyleFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * The position goes into the arguments bundle instead of a field, so it is available again
     * through getArguments.
     */
    public static AddStyleFragment newInstance(String position) {
        AddStyleFragment myFragment = new AddStyleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_style, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        tv_save.setOnClickListener(this);
        Bundle bundle = getArguments();
        // The arguments are null when the fragment was created without the factory, so they are
        // checked first.
        if (bundle != null) {
            bundle.getString("position");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the tv_save id is handled; any other id falls through with no effect.
        switch (v.getId()) {

            case R.id.tv_save:
                ToastUtils.makeShortText("保存");
                break;
        }
    }

    /**
     * The event hook is overridden with an empty body, so posted events cause no action here.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {
    }
}
