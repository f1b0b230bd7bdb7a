/*
 * Shows a titled screen with a five-tab strip above a pager that holds a single GYSBaseMsgFragment
 * page. Choosing tabs 1 to 4 starts AddressListActivity, BankListActivity, LianXiRenListActivity
 * or ZiZhiListActivity, and onResume moves the selection back to the first tab when the user
 * returns. Both the back arrow and the hardware back key end in onFinish, which acts on the
 * "which" extra that toAct puts into the launching Intent.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.fragment.GYSBaseMsgFragment;
import com.zalratix.supplier.android.utils.MoveUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class GongYingShangMsgActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_gong_ying_shang)
    TabLayout tabGongYingShang;
    @BindView(R.id.vp_gong_ying_shang)
    ViewPager vpGongYingShang;

    /**
     * Pager pages; only one entry is ever added, so the pager has a single page and tabs 1 to 4
     * have no page of their own.
     */
    private ArrayList<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gong_ying_shang_msg);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Callers pass "login" or "app" as which; onFinish reads it back to decide whether
     * MainActivity is opened before this screen closes.
     */
    public static void toAct(String which, Activity activity) {
        Intent intent = new Intent(activity, GongYingShangMsgActivity.class);
        intent.putExtra("which", which);
        activity.startActivity(intent);
    }

    @Override
    public void messageEventPostThread(EventBean event) {

    }

    private void initView() {

        llBack.setOnClickListener(this);
        tvTitleTop.setText("供应商基本信息");

        // The first tab added becomes the selected one, and because the listener is attached
        // later, no callback runs for this initial selection.
        tabGongYingShang.addTab(tabGongYingShang.newTab().setText("基本信息"));
        tabGongYingShang.addTab(tabGongYingShang.newTab().setText("地址信息"));
        tabGongYingShang.addTab(tabGongYingShang.newTab().setText("银行信息"));
        tabGongYingShang.addTab(tabGongYingShang.newTab().setText("联系人信息"));
        tabGongYingShang.addTab(tabGongYingShang.newTab().setText("资质信息"));

        fragmentList = new ArrayList<>();
        // The argument "0" is passed as a String, and this single add fixes getCount at one.
        fragmentList.add(GYSBaseMsgFragment.newInstance("0"));

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

        };

        vpGongYingShang.setAdapter(adapter);

        // Only the first tab has a page here; the others open their own list screens
        tabGongYingShang.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tab 0 needs no action because its content is the pager page. Positions follow
                // the addTab order above, so reordering the tabs means reordering these cases.
                switch (tab.getPosition()){
                    case 0:
                        break;
                    case 1:
                        MoveUtils.go(GongYingShangMsgActivity.this, AddressListActivity.class);
                        break;
                    case 2:
                        MoveUtils.go(GongYingShangMsgActivity.this, BankListActivity.class);
                        break;
                    case 3:
                        MoveUtils.go(GongYingShangMsgActivity.this, LianXiRenListActivity.class);
                        break;
                    case 4:
                        MoveUtils.go(GongYingShangMsgActivity.this, ZiZhiListActivity.class);
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Without this reset the launcher tab would stay selected after returning, and a second
        // tap on it would only count as a reselect, so its screen would not open again. Selecting
        // tab 0 reaches case 0, which does nothing.
        if(tabGongYingShang.getSelectedTabPosition() != 0){
            tabGongYingShang.getTabAt(0).select();
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            // Goes through onFinish rather than finish, so the back arrow and the back key follow
            // the same exit rule.
            case R.id.ll_back:
                onFinish();
                break;

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            // Only the first down event of a press calls onFinish. Repeats and the up event are
            // still consumed by returning true, so the default back handling never runs.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getRepeatCount() == 0)) {
                onFinish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onFinish(){

        // "login" opens MainActivity and then closes, and "app" only closes; any other non-null
        // value leaves the screen open.
        String which = getIntent().getStringExtra("which");
        switch (which){

            case "login":
                MoveUtils.go(this, MainActivity.class);
                finish();
                break;
            case "app":
                finish();
                break;

        }

    }
}
