/*
 * Shows the stock details of one goods item passed in by the caller, split into three pages held
 * in a ViewPager under a TabLayout. toAct packs the item into the intent, and onCreate binds the
 * views before initView reads the item back. initView then creates one KuCunDetailFragment per
 * title, giving each its index and the item, and wires the tabs and pager together. The fragment
 * list is shared between the pager adapter and the search box: pressing Enter with non-blank text
 * sends the term to the fragment of the page currently shown.
 */
package com.zalratix.supplier.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.bean.GoodsListBean;
import com.zalratix.supplier.android.fragment.KuCunDetailFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 库存明细
 */

public class KuCunDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.tab_goods)
    TabLayout tabGoods;
    @BindView(R.id.vP_goods)
    ViewPager vPGoods;

    /**
     * Page labels in pager order; getPageTitle reads them, and their count sets how many fragments
     * are built.
     */
    private ArrayList<String> titleList;
    /**
     * Fragments in the same order as titleList; index i is the page at position i, which the
     * search handler relies on.
     */
    private ArrayList<Fragment> fragmentList;

    /**
     * The goods item read from the intent; it must be present, since its name is shown straight
     * away.
     */
    private GoodsListBean.ResultBean.ListBean listBean;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_hint:
                // Tapping the hint swaps it for the search field; nothing on this screen swaps
                // them back.
                llHint.setVisibility(View.GONE);
                etSearch.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ku_cun_detail);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Starts this screen for one goods item; the key "listBean" must match the one initView reads.
     */
    public static void toAct(Activity activity, GoodsListBean.ResultBean.ListBean listBean) {
        Intent intent = new Intent(activity, KuCunDetailActivity.class);
        intent.putExtra("listBean", listBean);
        activity.startActivity(intent);
    }

    private void initView() {
        llBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        llHint.setOnClickListener(this);
        tvTitleTop.setText("库存明细");

        // Read back as Serializable under the same key toAct used; a missing extra gives null and
        // the next line throws.
        listBean = (GoodsListBean.ResultBean.ListBean) getIntent().getSerializableExtra("listBean");
        tvGoodsName.setText(listBean.getWareName());
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter counts, so one press runs one search; input that
                // is blank after trimming is ignored.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String searchContent = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchContent)) {
                        // The current pager position picks the fragment, e.g. on the third tab
                        // position 2 gives the fragment built with index "2".
                        KuCunDetailFragment fragment = (KuCunDetailFragment) fragmentList.get(vPGoods.getCurrentItem());
                        if (fragment != null) {
                            fragment.startSearch(searchContent);
                        }
                    }
                }
                // Returning false leaves the key event unconsumed, so the field still handles it
                // as usual.
                return false;
            }
        });

        tabGoods.addTab(tabGoods.newTab().setText("基本信息"));
        tabGoods.addTab(tabGoods.newTab().setText("入库记录"));
        tabGoods.addTab(tabGoods.newTab().setText("销售记录"));

        titleList = new ArrayList<>();
        titleList.add("基本信息");
        titleList.add("入库记录");
        titleList.add("销售记录");


        fragmentList = new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            // Each fragment gets its position as a string, "0" to "2", plus the same goods item.
            fragmentList.add(KuCunDetailFragment.newInstance("" + i, listBean));
        }

        vPGoods.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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

            // After a recreation the pager shows the fragments restored by tag, not the new ones;
            // the list keeps the one shown, so a search reaches it.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragmentList.set(position, fragment);
                return fragment;
            }
        });

        tabGoods.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tapped tab moves the pager to the same position.
                vPGoods.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Links tabs and pager both ways; the tabs shown afterwards come from the adapter's page
        // titles, so titleList decides their labels and order.
        tabGoods.setupWithViewPager(vPGoods);
    }

    /**
     * Left empty: this screen does nothing with posted events.
     */
    @Override
    public void messageEventPostThread(EventBean msgEvent) {

    }
}
