/*
 * Shows InvoiceSummaryFragment and InvoiceDetailsFragment as two pager pages tied to a two-tab
 * strip, with a styled button on the right of the title bar. init fills the fragment and title
 * lists before the adapter is set, because the adapter reads both by position. setupWithViewPager
 * then builds the tabs from the adapter's titles. The adapter lets only the shown page reach the
 * resumed state.
 */
package com.zalratix.supplier.android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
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
import com.zalratix.supplier.android.fragment.InvoiceDetailsFragment;
import com.zalratix.supplier.android.fragment.InvoiceSummaryFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票查询
 */
public class InvoiceQueryActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_invoice_query)
    TabLayout tabInvoiceQuery;
    @BindView(R.id.vp_invoice_chaxun)
    ViewPager vpInvoiceQuery;

    /**
     * Pages by pager position. Entry i of listTitle names entry i here, so both lists must keep
     * the same length and order.
     */
    private List<Fragment> listFragment;
    private List<String> listTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_query);
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void messageEventPostThread(EventBean event) {

    }

    /**
     * 初始化控件
     */
    private void init() {
        llBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvRight.setText("账单");
        tvRight.setVisibility(View.VISIBLE);
        tvTitleTop.setText("发票查询");
        tvRight.setBackgroundColor(Color.TRANSPARENT);
        tvRight.setTextColor(Color.WHITE);
        // COMPLEX_UNIT_SP makes the 16 scale with the user's font size setting.
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        //添加tab选项
        tabInvoiceQuery.addTab(tabInvoiceQuery.newTab().setText("汇总查询"));
        // Both tabs added here are replaced when setupWithViewPager runs at the end of init, since
        // it creates its tabs from getPageTitle.
        tabInvoiceQuery.addTab(tabInvoiceQuery.newTab().setText("明细查询"));
        //初始化fragment
        listFragment = new ArrayList<>();
        listFragment.add(new InvoiceSummaryFragment());
        listFragment.add(new InvoiceDetailsFragment());
        //初始化标题
        listTitle = new ArrayList<>();
        listTitle.add("汇总查询");
        listTitle.add("明细查询");
        // Tab taps move the pager to the same index. This listener stays attached after
        // setupWithViewPager adds its own.
        tabInvoiceQuery.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpInvoiceQuery.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //设置viewpager适配器
        vpInvoiceQuery.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, the pages not shown are held at the
            // started state, so only the visible page receives onResume.
            @Override
            public Fragment getItem(int position) {
                return listFragment.get(position);
            }

            @Override
            public int getCount() {
                return listFragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return listTitle.get(position);
            }
        });
        //绑定tabLayout与viewpager
        tabInvoiceQuery.setupWithViewPager(vpInvoiceQuery);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // The back arrow goes through onBackPressed, the same path the system back key
                // takes by default.
                onBackPressed();
                break;
        }
    }
}
