/*
 * Builds the goods screen: a title bar with a publish button that opens ChanPinTypeActivity, a
 * search box revealed by tapping its hint, and four tabs. Each tab is backed by a
 * GoodsListFragment created with index "0" to "3". initView sets all of this up once the views are
 * bound. The ViewPager adapter serves pages from fragmentList and keeps it pointing at the
 * attached instances, so pressing Enter in the search box can hand the trimmed text to the visible
 * page's startSearch. The tab strip and the pager follow each other through a selection listener
 * and setupWithViewPager.
 */
package com.zalratix.supplier.android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.activity.ChanPinTypeActivity;
import com.zalratix.supplier.android.base.BaseFragment;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.utils.MoveUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MainGoodsFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.tab_goods)
    TabLayout tabGoods;
    @BindView(R.id.vP_goods)
    ViewPager vPGoods;
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> titleList;

    /**
     * Arguments are left empty because this screen takes no input.
     */
    public static MainGoodsFragment newInstance() {
        MainGoodsFragment fragment = new MainGoodsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_goods, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        //去掉返回按钮
        llBack.setVisibility(View.GONE);
        //设置右标题
        tvRight.setOnClickListener(this);
        llHint.setOnClickListener(this);
        tvRight.setText("发布");
        tvRight.setVisibility(View.VISIBLE);
        //设置标题
        tvTitleTop.setText("商品列表");
        //设置搜索框
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter searches, once a press. Blank input is ignored.
                // Returning false lets the EditText still handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String searchContent = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchContent)) {
                        // getCurrentItem indexes fragmentList, which instantiateItem keeps in step
                        // with the page actually shown.
                        GoodsListFragment fragment = (GoodsListFragment) fragmentList.get(vPGoods.getCurrentItem());
                        if (fragment != null) {
                            fragment.startSearch(searchContent);
                        }
                    }
                }
                return false;
            }
        });

        //初始化标题
        tabGoods.addTab(tabGoods.newTab().setText("未上架"));
        tabGoods.addTab(tabGoods.newTab().setText("出售中"));
        tabGoods.addTab(tabGoods.newTab().setText("审核中"));
        tabGoods.addTab(tabGoods.newTab().setText("未通过"));
        // titleList supplies the page titles, and its size sets how many pages are created, so
        // page i gets GoodsListFragment index i, e.g. "出售中" is index "1".
        titleList = new ArrayList<>();
        titleList.add("未上架");
        titleList.add("出售中");
        titleList.add("审核中");
        titleList.add("未通过");
        fragmentList = new ArrayList<>();
        for(int i =0;i<titleList.size();i++){
            fragmentList.add(GoodsListFragment.newInstance(""+i));
        }
        // Pages are served straight from fragmentList, so its size sets the page count. A page the
        // FragmentManager still holds replaces the new one in fragmentList.
        vPGoods.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // Without this store, fragmentList could hold a fresh instance that was never
                // attached, and a search would go to a page the user cannot see.
                fragmentList.set(position, fragment);
                return fragment;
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
        tabGoods.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab index and page index are the same, so the tapped tab selects its page
                // directly.
                vPGoods.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setupWithViewPager rebuilds the tab strip from the adapter's page titles and keeps tab
        // and page selection in step, so the labels finally shown come from titleList.
        tabGoods.setupWithViewPager(vPGoods);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // The publish button opens ChanPinTypeActivity through MoveUtils.go.
                MoveUtils.go(getActivity(), ChanPinTypeActivity.class);
                break;
            case R.id.ll_hint:
                // Tapping the hint swaps it for the search box; nothing in this fragment swaps it
                // back.
                llHint.setVisibility(View.GONE);
                etSearch.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Left empty: this fragment does nothing with any EventBean.
     */
    @Override
    public void messageEventPostThread(EventBean event) {

    }
}
