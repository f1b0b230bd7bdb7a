/*
 * Runs the supplier's home screen. It switches between three bottom tabs through showTab, and
 * onClick opens other screens from the entries on the order tab. onCreate binds the views, then
 * initView wires the listeners and builds the five-page order pager, and finally the goods tab is
 * selected. The goods and mine fragments are created lazily and kept in fields, so later switches
 * only hide or show them in the FrameLayout. The order tab is a plain layout block that is toggled
 * by visibility. The order search box sends its text to whichever order page the pager is showing.
 */
package com.zalratix.supplier.android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseActivity;
import com.zalratix.supplier.android.bean.EventBean;
import com.zalratix.supplier.android.fragment.MainGoodsFragment;
import com.zalratix.supplier.android.fragment.MineFragment;
import com.zalratix.supplier.android.fragment.OrderListFragment;
import com.zalratix.supplier.android.utils.MoveUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * The main screen: a bottom bar over the goods tab, the order tab and the mine tab. The two
 * fragment tabs are added once and then shown or hidden, never replaced, because MainGoodsFragment
 * keeps its pages in this activity's FragmentManager. The order tab holds the order pages, its
 * search box and the entries to the screens that start from here.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_qian_bao)
    TextView tvQianBao;
    @BindView(R.id.tv_ku_cun)
    TextView tvKuCun;
    @BindView(R.id.tv_fa_huo_dan)
    TextView tvFaHuoDan;
    @BindView(R.id.tv_song_huo_dan)
    TextView tvSongHuoDan;
    @BindView(R.id.tv_tui_huo_dan)
    TextView tvTuiHuoDan;
    @BindView(R.id.tv_fa_piao)
    TextView tvFaPiao;
    @BindView(R.id.tv_bu_huo_dan)
    TextView tvBuHuoDan;
    @BindView(R.id.et_order_search)
    EditText etOrderSearch;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    /**
     * Stays null until the goods tab is first shown; showTab creates it once and afterwards only
     * hides or shows it.
     */
    private MainGoodsFragment mainGoodsFragment;
    /**
     * Stays null until the mine tab is first shown, and follows the same create-once rule as
     * mainGoodsFragment.
     */
    private MineFragment mineFragment;
    /**
     * Holds the pager pages in position order. The search handler indexes it with the pager's
     * current item, so its order must match titleList.
     */
    private ArrayList<Fragment> orderFragmentList;
    /**
     * Holds the tab titles by pager position, one for each entry of orderFragmentList.
     */
    private ArrayList<String> titleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The views must be bound before initView and showTab touch them; otherwise every view
        // field would still be null.
        ButterKnife.bind(this);
        initView();
        // The goods tab is the one visible when the screen opens.
        showTab(R.id.tv_goods);
    }

    private void initView() {
        tvGoods.setOnClickListener(this);
        tvOrder.setOnClickListener(this);
        tvMine.setOnClickListener(this);
        tvQianBao.setOnClickListener(this);
        tvKuCun.setOnClickListener(this);
        tvFaHuoDan.setOnClickListener(this);
        tvSongHuoDan.setOnClickListener(this);
        tvTuiHuoDan.setOnClickListener(this);
        tvFaPiao.setOnClickListener(this);
        tvBuHuoDan.setOnClickListener(this);
        etOrderSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter delivers both a key-down and a key-up event to this listener; acting only
                // on ACTION_UP runs one search per press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    String searchContent = etOrderSearch.getText().toString().trim();
                    // Blank or whitespace-only input is ignored, so the current page keeps its
                    // present list.
                    if (!TextUtils.isEmpty(searchContent)) {
                        ((OrderListFragment) orderFragmentList.get(vpOrder.getCurrentItem())).startSearch(searchContent);
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still gets its own
                // key handling.
                return false;
            }
        });
        // Page keys "0".."4" are the order status each page lists.
        titleList = new ArrayList<>();
        titleList.add("待审批");
        titleList.add("审批通过");
        titleList.add("退回");
        titleList.add("已完成");
        titleList.add("已取消");
        orderFragmentList = new ArrayList<>();
        // Creates one OrderListFragment per title, so adding a title adds a page. The loop index
        // becomes the page key string.
        for (int i = 0; i < titleList.size(); i++) {
            orderFragmentList.add(OrderListFragment.newInstance("" + i));
        }
        // The pager uses the activity's FragmentManager, the same manager showTab uses for the
        // goods and mine fragments.
        vpOrder.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return orderFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return orderFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });
        // Builds one tab per page from getPageTitle and keeps the selected tab and the current
        // page in sync.
        tabOrder.setupWithViewPager(vpOrder);
    }

    /**
     * Shows one tab of the bottom bar, adding its fragment the first time.
     */
    private void showTab(int id) {
        // Every call first hides whichever fragments exist, so at most one fragment is visible
        // after the commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mainGoodsFragment != null) {
            transaction.hide(mainGoodsFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        // The order id matches neither branch: both fragments stay hidden, and the lines below
        // swap the fragment container for the order layout.
        if (id == R.id.tv_goods) {
            if (mainGoodsFragment == null) {
                mainGoodsFragment = MainGoodsFragment.newInstance();
                transaction.add(R.id.fl_content, mainGoodsFragment);
            } else {
                transaction.show(mainGoodsFragment);
            }
        } else if (id == R.id.tv_mine) {
            if (mineFragment == null) {
                mineFragment = MineFragment.newInstance("", "");
                transaction.add(R.id.fl_content, mineFragment);
            } else {
                transaction.show(mineFragment);
            }
        }
        transaction.commit();
        // Example: showTab(R.id.tv_order) hides flContent, shows llOrder and colours only tvOrder
        // with colorPrimary; the goods or mine id does the reverse.
        flContent.setVisibility(id == R.id.tv_order ? View.GONE : View.VISIBLE);
        llOrder.setVisibility(id == R.id.tv_order ? View.VISIBLE : View.GONE);
        // Colours each bottom tab by comparing its own view id with the chosen id, so the ids
        // passed to showTab must be these three view ids.
        for (TextView tab : new TextView[]{tvGoods, tvOrder, tvMine}) {
            tab.setTextColor(ContextCompat.getColor(this, tab.getId() == id ? R.color.colorPrimary : R.color.text_gray));
        }
    }

    @Override
    public void onClick(View v) {
        // The three bottom tabs share one path through showTab; every other id opens a separate
        // screen.
        switch (v.getId()) {
            case R.id.tv_goods:
            case R.id.tv_order:
            case R.id.tv_mine:
                showTab(v.getId());
                break;
            case R.id.tv_qian_bao:
                MoveUtils.go(this, WalletActivity.class);
                break;
            case R.id.tv_ku_cun:
                MoveUtils.go(this, KuCunListActivity.class);
                break;
            case R.id.tv_fa_huo_dan:
                MoveUtils.go(this, FaHuoDanListActivity.class);
                break;
            case R.id.tv_song_huo_dan:
                // The song huo dan and tui huo dan entries open the same list screen, told apart
                // by the key string passed to toAct.
                SongHuoDanAndTuiHuoDanListActivity.toAct("song_huo_dan", this);
                break;
            case R.id.tv_tui_huo_dan:
                SongHuoDanAndTuiHuoDanListActivity.toAct("tui_huo_dan", this);
                break;
            case R.id.tv_fa_piao:
                MoveUtils.go(this, InvoiceQueryActivity.class);
                break;
            case R.id.tv_bu_huo_dan:
                MoveUtils.go(this, CreateBuHuoDanActivity.class);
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
