/*
 * Shows messages as a three-page pager under a tab strip, with a back control in the title bar.
 * onCreate binds the views, then initView sets the title, builds one MessageFragment per title and
 * attaches the adapter. The tab strip is linked to the pager last.
 */
package com.zalratix.supplier.android.activity;

import android.os.Bundle;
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
import com.zalratix.supplier.android.fragment.MessageFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Messages in three tabs: all ("0"), unread ("1") and read ("2"), one MessageFragment each.
 */
public class MessageListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tab_message)
    TabLayout tabMessage;
    @BindView(R.id.vp_message)
    ViewPager vpMessage;
    /**
     * Holds the pages by pager position, kept in step with titleList.
     */
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> titleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvTitleTop.setText("消息");
        titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("未读");
        titleList.add("已读");
        fragmentList = new ArrayList<>();
        // The loop index becomes the page key, so both page order and page key follow the order of
        // titleList.
        for (int i = 0; i < titleList.size(); i++) {
            fragmentList.add(MessageFragment.newInstance("" + i));
        }
        // getCount comes from fragmentList and getPageTitle from titleList, so the two lists must
        // keep the same length.
        vpMessage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });
        // Must run after the adapter is set, because the tabs are built from the adapter's pages
        // and titles.
        tabMessage.setupWithViewPager(vpMessage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Does nothing with the events it receives.
     */
    @Override
    public void messageEventPostThread(EventBean eventBean) {

    }
}
