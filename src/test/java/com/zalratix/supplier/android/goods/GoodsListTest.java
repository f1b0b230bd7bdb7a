/*
 * Drives the goods list: the four status tabs and their items, search on the shown tab after the
 * fragment's view or the activity is rebuilt, taking an item off the shelf, and paging ten rows at
 * a time with a retry after an offline failure. Tests either host MainGoodsFragment in a bare
 * activity or build GoodsListActivity, and they read pages through GoodsScreens.
 */
package com.zalratix.supplier.android.goods;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.ChanPinTypeActivity;
import com.zalratix.supplier.android.activity.GoodsListActivity;
import com.zalratix.supplier.android.fragment.MainGoodsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

import static com.zalratix.supplier.android.goods.GoodsScreens.page;
import static com.zalratix.supplier.android.goods.GoodsScreens.row;
import static com.zalratix.supplier.android.goods.GoodsScreens.settle;
import static com.zalratix.supplier.android.goods.GoodsScreens.shows;
import static com.zalratix.supplier.android.goods.GoodsScreens.tap;
import static com.zalratix.supplier.android.goods.GoodsScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class GoodsListTest {

    @Before
    public void login() {
        TestSupport.login();
    }

    @Test
    public void theGoodsTabListsEachStatusAndSearchesTheShownTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its tabs can be looked up on the next
        // lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MainGoodsFragment.newInstance()).commitNow();
        View screen = host.findViewById(android.R.id.content);
        TabLayout tabs = host.findViewById(R.id.tab_goods);
        assertEquals("未通过", tabs.getTabAt(3).getText().toString());
        text(page(host, 0), "手工牛轧糖");
        text(page(host, 0), "奶油曲奇");
        // Each entry pairs a tab index with an item seeded under that status. Selecting the tab
        // must show that item and must not show tab 0's item.
        String[][] others = {{"1", "苏打饼干"}, {"2", "西湖龙井"}, {"3", "祁门红茶"}};
        for (String[] tab : others) {
            tabs.getTabAt(Integer.parseInt(tab[0])).select();
            View page = page(host, Integer.parseInt(tab[0]));
            text(page, tab[1]);
            assertFalse(shows(page, "手工牛轧糖"));
        }
        TextView detail = row(page(host, 3), "祁门红茶").findViewById(R.id.tv_detail);
        assertEquals("编辑", detail.getText().toString());

        // Replacing the fragment and popping the back stack destroys and recreates its view, so
        // the tabs are looked up again below. The search that follows checks that filtering still
        // works after that rebuild.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        host.getSupportFragmentManager().popBackStackImmediate();
        tabs = host.findViewById(R.id.tab_goods);
        tabs.getTabAt(0).select();
        // Tapping the hint text reveals the search field.
        tap(screen, "搜索商品名称或编码");
        EditText search = host.findViewById(R.id.et_search);
        search.setText("牛轧");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        View page = page(host, 0);
        // The filter is checked by waiting for the non-matching item to disappear, then asserting
        // that the matching one stays.
        TestSupport.waitFor(() -> !shows(page, "奶油曲奇"));
        assertTrue(shows(page, "手工牛轧糖"));

        tap(screen, "发布");
        // The publish button must start ChanPinTypeActivity.
        assertEquals(ChanPinTypeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void takingAnItemOffTheShelfMovesItFromOnSaleToNotOnShelf() {
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        ((TabLayout) list.findViewById(R.id.tab_goods)).getTabAt(1).select();
        // tv_xia_jia on an on-sale row takes the item off the shelf. The item leaves tab 1 at once
        // and shows on tab 0 of a newly built screen.
        row(page(list, 1), "椰子饼干").findViewById(R.id.tv_xia_jia).performClick();
        TestSupport.toast("下架成功");
        assertFalse(shows(page(list, 1), "椰子饼干"));

        GoodsListActivity again = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        text(page(again, 0), "椰子饼干");
    }

    @Test
    public void aTabShowsTenItemsAPageAndLoadsTheNextOnLoadMore() throws Exception {
        // Eleven new items with status 04 are added. All of them are expected on tab 3 alongside
        // its seeded item, so that tab holds more than one page of ten.
        for (int i = 1; i <= 11; i++) {
            Map<String, String> map = TestSupport.session();
            map.put("wareName", "批量商品" + i);
            map.put("categoryId", "111");
            map.put("status", "04");
            GoodsScreens.upload("wareAdd", map, new byte[]{1});
        }
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        ((TabLayout) list.findViewById(R.id.tab_goods)).getTabAt(3).select();
        RecyclerView rows = page(list, 3).findViewById(R.id.rv_goods);
        // The first page holds exactly ten rows.
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        TestSupport.loadMoreAfterAFailure(page(list, 3).findViewById(R.id.sw_message), rows);
        // Scrolling to the last position makes the list lay out the final row, so its text can be
        // found.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        text(rows, "批量商品11");
    }

    @Test
    public void aSearchAfterTurningTheScreenFiltersTheShownTab() {
        ActivityController<GoodsListActivity> screen = Robolectric.buildActivity(GoodsListActivity.class).setup();
        text(page(screen.get(), 0), "奶油曲奇");
        // recreate rebuilds the activity as a configuration change does, and the search runs on
        // the new instance.
        GoodsListActivity list = screen.recreate().get();
        TestSupport.search(list, "牛轧");
        View page = page(list, 0);
        TestSupport.waitFor(() -> !shows(page, "奶油曲奇"));
        assertTrue(shows(page, "手工牛轧糖"));
    }
}
