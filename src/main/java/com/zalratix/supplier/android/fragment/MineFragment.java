/*
 * Inflates a menu layout, binds its rows with ButterKnife and makes the fragment their click
 * listener, so one onClick switch on the view id decides where each tap goes. Most rows open an
 * activity through MoveUtils.go. ll_gong_si_msg goes through GongYingShangMsgActivity.toAct, and
 * ll_login_out through SaveLoginMsgUtils.loginOut. The share row and v_share are hidden once the
 * view is set up.
 */
package com.zalratix.supplier.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.activity.AboutActivity;
import com.zalratix.supplier.android.activity.FeedBackActivity;
import com.zalratix.supplier.android.activity.GongYingShangMsgActivity;
import com.zalratix.supplier.android.activity.MessageListActivity;
import com.zalratix.supplier.android.activity.ModifyPasswordActivity;
import com.zalratix.supplier.android.activity.ModifyPersonalMsgActivity;
import com.zalratix.supplier.android.activity.ServiceActivity;
import com.zalratix.supplier.android.base.BaseFragment;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.dialog.ShareDialog;
import com.zalratix.supplier.android.utils.DialogSetUtils;
import com.zalratix.supplier.android.utils.MoveUtils;
import com.zalratix.supplier.android.utils.SaveLoginMsgUtils;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.rv_msg)
    RelativeLayout rvMsg;
    @BindView(R.id.ll_zi_liao)
    LinearLayout llZiLiao;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_ke_fu)
    LinearLayout llKeFu;
    @BindView(R.id.ll_set)
    LinearLayout llSet;
    @BindView(R.id.ll_feed_back)
    LinearLayout llFeedBack;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.ll_gong_si_msg)
    LinearLayout llGongSiMsg;
    @BindView(R.id.ll_login_out)
    LinearLayout llLoginOut;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.v_share)
    View vShare;

    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void messageEventPostThread(EventBean event) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initView, which calls setOnClickListener on the bound fields.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        // Every row registered here reports to onClick; tvMsgNum and vShare get no listener.
        rvMsg.setOnClickListener(this);
        llZiLiao.setOnClickListener(this);
        llMessage.setOnClickListener(this);
        llSet.setOnClickListener(this);
        llKeFu.setOnClickListener(this);
        llFeedBack.setOnClickListener(this);
        tvAbout.setOnClickListener(this);
        llGongSiMsg.setOnClickListener(this);
        llLoginOut.setOnClickListener(this);
        llShare.setOnClickListener(this);
        // GONE hides the share row and v_share and also frees their space in the layout.
        llShare.setVisibility(View.GONE);
        vShare.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // rv_msg falls through to ll_message, so both open MessageListActivity. An id with no
        // case, such as ll_share, does nothing.
        switch (v.getId()) {
            case R.id.rv_msg:
            case R.id.ll_message:
                MoveUtils.go(getActivity(), MessageListActivity.class);
                break;
            case R.id.ll_zi_liao:
                MoveUtils.go(getActivity(), ModifyPersonalMsgActivity.class);
                break;
            case R.id.ll_set:
                MoveUtils.go(getActivity(), ModifyPasswordActivity.class);
                break;
            case R.id.ll_ke_fu:
                MoveUtils.go(getActivity(), ServiceActivity.class);
                break;
            case R.id.ll_feed_back:
                MoveUtils.go(getActivity(), FeedBackActivity.class);
                break;
            case R.id.tv_about:
                MoveUtils.go(getActivity(), AboutActivity.class);
                break;
            case R.id.ll_gong_si_msg:
                // Passes the string "app" along with the activity instead of going through
                // MoveUtils.go.
                GongYingShangMsgActivity.toAct("app", getActivity());
                break;
            case R.id.ll_login_out:
                SaveLoginMsgUtils.loginOut(getActivity());
                break;

        }
    }

    /**
     * Creates the dialog on the fragment's context and lets DialogSetUtils apply its settings for
     * the activity before the dialog is shown.
     */
    private void share() {
        ShareDialog shareDialog = new ShareDialog(getContext());
        DialogSetUtils.dialogSet(shareDialog, getActivity());
        shareDialog.show();
    }
}
