/*
 * Checks the stock screens: the stock list with its totals and a name search, and the stock detail
 * reached from a goods row with its spec, stock-in and stock-out tabs. The last test covers a
 * stock list whose failed load-more is retried. page waits for the detail fragment whose position
 * argument matches the tab and whose view exists. addGoods posts a goods item through HttpUtil's
 * multipart upload and waits for its success, so the list has enough rows to page. Each test logs
 * in first, and the last one logs in again as a second supplier.
 */
package com.zalratix.supplier.android.stock;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.KuCunDetailActivity;
import com.zalratix.supplier.android.activity.GoodsListActivity;
import com.zalratix.supplier.android.activity.KuCunListActivity;
import com.zalratix.supplier.android.fragment.GoodsListFragment;
import com.zalratix.supplier.android.fragment.KuCunDetailFragment;
import com.zalratix.supplier.android.httputil.CallbackListener;
import com.zalratix.supplier.android.httputil.HttpUtil;
import com.zalratix.supplier.android.httputil.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.xutils.http.RequestParams;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import static com.zalratix.supplier.android.TestSupport.search;
import static com.zalratix.supplier.android.TestSupport.text;
import static com.zalratix.supplier.android.stock.Screens.count;
import static com.zalratix.supplier.android.stock.Screens.fromMain;
import static com.zalratix.supplier.android.stock.Screens.loadMore;
import static com.zalratix.supplier.android.stock.Screens.pullFails;
import static com.zalratix.supplier.android.stock.Screens.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StockTest {

    @Before
    public void setUp() {
        TestSupport.login();
    }

    /** The list of the stock detail's page at this tab ("0".."2"), once it shows. */
    static RecyclerView page(FragmentActivity a, String tab) {
        Fragment[] found = new Fragment[1];
        TestSupport.waitFor(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Every fragment is scanned on each pass, and one without a view yet is skipped
                // until a later pass.
                if (f instanceof KuCunDetailFragment && tab.equals(f.getArguments().getString("position")) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0].getView().findViewById(R.id.rv_goods);
    }

    @Test
    public void stockListShowsTheGoodsStockAndSalesAndSearchesByName() {
        Map<String, String> map = TestSupport.session();
        // Sets the stock of goods G1 through the server before the list opens. Its two specs hold
        // 70 and 30, which the found row shows as 100.
        map.put("id", "G1");
        map.put("specValues", "[{\"wareItem\":\"K1001-01\",\"stock\":\"70\"},{\"wareItem\":\"K1001-02\",\"stock\":\"30\"}]");
        TestSupport.post("wareSearch/wareStockUpdate", map);
        KuCunListActivity list = fromMain(R.id.tv_ku_cun, KuCunListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_address);
        // More than one row shows before the search, and exactly one after it.
        TestSupport.waitFor(() -> count(rv) > 1);
        search(list, "苏打");
        TestSupport.waitFor(() -> count(rv) == 1);
        View row = row(rv, R.id.tv_name, "苏打饼干");
        // Row values carry their labels, so whole strings are compared.
        assertEquals("商品编码：SP0001", text(row, R.id.tv_gui_ge));
        assertEquals("库存：100袋", text(row, R.id.tv_ku_cun));
        assertEquals("销售：62袋", text(row, R.id.tv_xiao_shou));
        assertEquals("仓库：上海一号仓", text(row, R.id.tv_cang_ku));
    }

    @Test
    public void theGoodsRowOpensItsStockWithRecordsPagedAndSearched() {
        GoodsListActivity goods = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        RecyclerView rows = null;
        // Takes the list of the goods screen's tab whose position argument is "1", where the goods
        // row is looked for.
        for (Fragment f : goods.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsListFragment && "1".equals(f.getArguments().getString("position"))) {
                rows = f.getView().findViewById(R.id.rv_goods);
            }
        }
        View item = row(rows, R.id.tv_title, "苏打饼干");
        item.findViewById(R.id.tv_see_ku_cun).performClick();
        // The controller is kept so the detail screen can be recreated below.
        ActivityController<KuCunDetailActivity> controller = TestSupport.next(goods, KuCunDetailActivity.class);
        KuCunDetailActivity detail = controller.get();
        assertEquals("苏打饼干", text(detail, R.id.tv_goods_name));
        RecyclerView specs = page(detail, "0");
        View spec = row(specs, R.id.tv_liao_hao, "料号：K1001-01");
        assertEquals("库位：A-01-01", text(spec, R.id.tv_location));
        assertEquals("销售：50", text(spec, R.id.tv_xiao_shou));
        assertEquals(2, count(specs));
        // The activity is recreated, as on a configuration change, before the other tabs are used.
        // page then finds the fragments of the new instance.
        detail = controller.recreate().get();

        ((ViewPager) detail.findViewById(R.id.vP_goods)).setCurrentItem(1);
        // Tab 1 lists stock-in records: 10 at first and 11 after one load-more, with the list's
        // parent as its pull layout.
        RecyclerView ins = page(detail, "1");
        TestSupport.waitFor(() -> count(ins) == 10);
        loadMore((SmartRefreshLayout) ins.getParent(), ins, 11);
        View in = row(ins, R.id.tv_liao_hao, "料号：K1001-02");
        assertEquals("入库数量：20", text(in, R.id.tv_shu_liang));
        assertEquals("入库时间：2026-03-30 14:30:00", text(in, R.id.tv_ru_ku_time));
        assertEquals("入库类型：采购入库", text(in, R.id.tv_ru_ku_type));
        search(detail, "龙井");
        // The search matches no stock-in record, so the empty text in the list's grandparent
        // shows.
        TestSupport.waitFor(() -> ((View) ins.getParent().getParent()).findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        ((ViewPager) detail.findViewById(R.id.vP_goods)).setCurrentItem(2);
        RecyclerView outs = page(detail, "2");
        View out = row(outs, R.id.tv_liao_hao, "料号：K1001-02");
        assertEquals("出库数量：12", text(out, R.id.tv_shu_liang));
        assertEquals("出库类型：销售出库", text(out, R.id.tv_chu_ku_type));
        // The stock-out tab holds three records.
        assertEquals(3, count(outs));
    }

    /** Adds a goods item of the logged-in supplier through the app's goods upload. */
    private static void addGoods(String name) throws IOException {
        // A multipart request with a one-byte temp file as the picture; the file only has to
        // exist.
        RequestParams params = new RequestParams();
        params.setMultipart(true);
        File picture = File.createTempFile("ware", ".jpg");
        Files.write(picture.toPath(), new byte[]{1});
        params.addBodyParameter("fileList1", picture, "jpg");
        Map<String, String> map = TestSupport.session();
        map.put("wareName", name);
        map.put("categoryId", "111");
        // Only onSuccess sets the flag, so the wait below can end on success alone.
        boolean[] done = {false};
        HttpUtil.postMoreThanOneFileAddGoods(params, map, "https://api.supplier.example/supplier/app/v1/wareSearch/wareAdd", new CallbackListener() {
            @Override
            public void onSuccess(String json) {
                done[0] = true;
            }

            @Override
            public void onFailure(Result result) {
            }
        });
        TestSupport.waitFor(() -> done[0]);
    }

    @Test
    public void aFailedLoadMoreOfTheStockListLeavesNoPageOut() throws IOException {
        TestSupport.login("supplier02", "xyz789");
        // Eleven goods make one full page of 10 plus one more row.
        for (int i = 1; i <= 11; i++) {
            addGoods("库存商品" + i);
        }
        KuCunListActivity list = Robolectric.buildActivity(KuCunListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_address);
        TestSupport.waitFor(() -> count(rv) == 10);
        // The failed load-more comes first, and the real one after it still brings the 11th row,
        // so the failed page is not counted as loaded.
        pullFails(list.findViewById(R.id.sw_address), true);
        loadMore(list.findViewById(R.id.sw_address), rv, 11);
    }
}
