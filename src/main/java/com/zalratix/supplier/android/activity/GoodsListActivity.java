/*
 * Lists goods on four GoodsListFragment pages under a tab strip, one fragment per title in
 * titleList, and opens on the page named by the "currentItem" extra. Pressing Enter in the search
 * field sends the trimmed query to the fragment on the shown page. That search depends on the
 * adapter keeping fragmentList pointed at the fragments the FragmentManager actually shows. The
 * right-hand title button opens ChanPinTypeActivity, and tapping the hint bar reveals the search
 * field.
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
import com.zalratix.supplier.android.fragment.GoodsListFragment;
import com.zalratix.supplier.android.utils.MoveUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class GoodsListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_goods)
    TabLayout tabGoods;
    @BindView(R.id.vP_goods)
    ViewPager vPGoods;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;

    /**
     * Indexed by pager position; after instantiateItem, each entry is the fragment in use at that
     * position.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * Parallel to fragmentList: entry i is the title of page i and is what getPageTitle returns.
     */
    private ArrayList<String> titleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * currentItem is a page index from 0 to 3, checked by initView against titleList's size.
     */
    public static void toAct(Activity activity, int currentItem) {
        Intent intent = new Intent(activity, GoodsListActivity.class);
        intent.putExtra("currentItem", currentItem);
        activity.startActivity(intent);
    }

    @Override
    public void messageEventPostThread(EventBean event) {

    }

    private void initView() {

        llBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        llHint.setOnClickListener(this);

        tvRight.setText("发布");
        tvRight.setVisibility(View.VISIBLE);
        tvTitleTop.setText("商品列表");

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Runs on the key-down of Enter, once a press. Returning false lets the event
                // continue to the EditText.
                if(keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN){
                    //执行你关注键盘中enter键执行的搜索等动作

                    String key = etSearch.getText().toString().trim();
                    // A query made only of spaces trims to empty and starts no search.
                    if(!TextUtils.isEmpty(key)){
                        // The cast holds because every page added below is a GoodsListFragment.
                        // The current pager item decides which page's fragment receives the query.
                        GoodsListFragment goodsListFragment = (GoodsListFragment) fragmentList.get(vPGoods.getCurrentItem());
                        if(goodsListFragment != null){
                            goodsListFragment.startSearch(key);
                        }
                    }

                }

                return false;
            }
        });

        tabGoods.addTab(tabGoods.newTab().setText("未上架"));
        tabGoods.addTab(tabGoods.newTab().setText("出售中"));
        tabGoods.addTab(tabGoods.newTab().setText("审核中"));
        tabGoods.addTab(tabGoods.newTab().setText("未通过"));

        titleList = new ArrayList<>();
        titleList.add("未上架");
        titleList.add("出售中");
        titleList.add("审核中");
        titleList.add("未通过");

        fragmentList = new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            // Each fragment receives its own position as a String, from "0" for the first page up
            // to "3" for the fourth.
            fragmentList.add(GoodsListFragment.newInstance(""+i));
        }

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            // A page the FragmentManager restored, e.g. after a rotation, replaces the new one in
            // fragmentList, so the search reaches the page that is shown.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragmentList.set(position, fragment);
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }

        };

        vPGoods.setAdapter(adapter);

        // Tab taps move the pager to the same index. This listener stays attached alongside the
        // one setupWithViewPager adds below.
        tabGoods.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vPGoods.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setupWithViewPager rebuilds the tab strip with one tab per adapter page, titled by
        // getPageTitle, so the shown tab text comes from titleList and tabs and pages follow each
        // other both ways.
        tabGoods.setupWithViewPager(vPGoods);

        // -1 is the default when no extra was given. For example, toAct(activity, 2) opens the
        // third page, while 7 fails the size check and the first page stays shown.
        int currentItem = getIntent().getIntExtra("currentItem", -1);
        if(currentItem != -1 && currentItem < titleList.size()){
            vPGoods.setCurrentItem(currentItem);
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.ll_back:
                finish();
                break;

            //发布
            case R.id.tv_right:
                MoveUtils.go(this, ChanPinTypeActivity.class);
                break;

            case R.id.ll_hint:

                // Swaps the hint bar for the search field; nothing on this screen swaps them back.
                llHint.setVisibility(View.GONE);
                etSearch.setVisibility(View.VISIBLE);
                break;

        }

    }
}
