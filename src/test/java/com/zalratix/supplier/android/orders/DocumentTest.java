/*
 * Covers the delivery and return document screens, where one list and one detail activity serve
 * both kinds, chosen by the which extra: tui_huo_dan for returns, song_huo_dan for deliveries. The
 * detail is built from the intent the list starts, the way the system would start it. Lists are
 * read through row from DeliveryNoteTest, which lays them out first.
 */
package com.zalratix.supplier.android.orders;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.SongHuoDanAndTuiHuoDanDetailActivity;
import com.zalratix.supplier.android.activity.SongHuoDanAndTuiHuoDanListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.zalratix.supplier.android.TestSupport.search;
import static com.zalratix.supplier.android.TestSupport.text;
import static com.zalratix.supplier.android.orders.DeliveryNoteTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Delivery and return documents and their goods lines. */
@RunWith(RobolectricTestRunner.class)
public class DocumentTest {

    @Before
    public void setUp() {
        TestSupport.login();
    }

    /**
     * Both kinds share this list screen; the which extra picks the kind and with it the title.
     */
    private static SongHuoDanAndTuiHuoDanListActivity open(String which) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SongHuoDanAndTuiHuoDanListActivity.class)
                .putExtra("which", which);
        return Robolectric.buildActivity(SongHuoDanAndTuiHuoDanListActivity.class, intent).setup().get();
    }

    @Test
    public void aReturnDocumentOpensItsLines() {
        SongHuoDanAndTuiHuoDanListActivity activity = open("tui_huo_dan");
        assertEquals("退货单查询", text(activity.getWindow().getDecorView(), R.id.tv_title_top));
        RecyclerView list = activity.findViewById(R.id.rv_address);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // ll_out is the row's click target that starts the detail.
        row(list, 0).findViewById(R.id.ll_out).performClick();

        SongHuoDanAndTuiHuoDanDetailActivity detail = Robolectric.buildActivity(SongHuoDanAndTuiHuoDanDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals("退货单明细", text(root, R.id.tv_title_top));
        assertEquals("TH20261208001", text(root, R.id.tv_bian_hao));
        RecyclerView lines = detail.findViewById(R.id.rv_detail);
        TestSupport.waitFor(() -> lines.getAdapter().getItemCount() == 1);
        assertEquals("商品名称：手工牛轧糖", text(row(lines, 0), R.id.tv_name));
        assertEquals("数        量：2", text(row(lines, 0), R.id.tv_shu_liang));
    }

    @Test
    public void deliveryDocumentsSumTheirLinesAndSearchByNumber() {
        SongHuoDanAndTuiHuoDanListActivity activity = open("song_huo_dan");
        RecyclerView list = activity.findViewById(R.id.rv_address);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The first delivery row shows the quantities of its lines summed, 50.
        assertEquals("        数量：50", text(row(list, 0), R.id.tv_shu_liang));

        search(activity, "RK20261207001");
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("    单据号：RK20261207001", text(row(list, 0), R.id.tv_ru_ku_dan_hao));
        // A document without a remark shows an empty remark field.
        assertEquals("", text(row(list, 0), R.id.tv_bei_zhu));
    }

    @Test
    public void aFailedLoadMoreOfLinesIsAskedForAgain() {
        // a document of eleven lines, in neither list (no request of the app adds one)
        JsonObject doc = new JsonObject();
        doc.addProperty("stockNumber", "RK20261209001");
        doc.addProperty("documentType", "9");
        JsonArray lines = new JsonArray();
        // Eleven lines, one more than the ten that load first, so a load-more has one line left to
        // fetch.
        for (int i = 1; i <= 11; i++) {
            JsonObject line = new JsonObject();
            line.addProperty("wareItem", "K1001-01");
            line.addProperty("storageQuantity", "" + i);
            lines.add(line);
        }
        doc.add("lines", lines);
        // The document goes straight into the server's seed data under inStockOrders, and the
        // detail reaches it only through its number.
        TestSupport.server().seed("orders").getAsJsonArray("inStockOrders").add(doc);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SongHuoDanAndTuiHuoDanDetailActivity.class)
                .putExtra("stockNumber", "RK20261209001").putExtra("which", "song_huo_dan");
        SongHuoDanAndTuiHuoDanDetailActivity detail = Robolectric.buildActivity(SongHuoDanAndTuiHuoDanDetailActivity.class, intent).setup().get();
        RecyclerView shown = detail.findViewById(R.id.rv_detail);
        // Ten lines arrive first, and the eleventh is left for the load-more.
        TestSupport.waitFor(() -> shown.getAdapter().getItemCount() == 10);
        TestSupport.loadMoreAfterAFailure(detail.findViewById(R.id.sw_detail), shown);
    }
}
