package com.zalratix.supplier.android.orders;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
        assertEquals("        数量：50", text(row(list, 0), R.id.tv_shu_liang));

        search(activity, "RK20261207001");
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("    单据号：RK20261207001", text(row(list, 0), R.id.tv_ru_ku_dan_hao));
    }
}
