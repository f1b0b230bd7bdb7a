package com.zalratix.supplier.android.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.FaPiaoMingXiActivity;
import com.zalratix.supplier.android.activity.InvoiceQueryActivity;
import com.zalratix.supplier.android.activity.InvoiceQueryDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    /** The row whose view of this id has this text, scrolled to. */
    static View row(RecyclerView rv, int id, String text) {
        View[] found = new View[1];
        int[] position = {0};
        TestSupport.waitFor(() -> {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position[0]);
            if (holder != null && text.equals(((TextView) holder.itemView.findViewById(id)).getText().toString())) {
                found[0] = holder.itemView;
                return true;
            }
            if (holder != null || position[0] >= count(rv)) {
                position[0] = (position[0] + 1) % Math.max(1, count(rv));
                rv.scrollToPosition(position[0]);
            }
            return false;
        });
        return found[0];
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /** Pulls up for the next page and waits until the list has this many rows. */
    static void loadMore(SmartRefreshLayout layout, RecyclerView rv, int rows) {
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestSupport.waitFor(() -> count(rv) == rows && !layout.isLoading());
    }

    @Test
    public void invoiceQueryShowsTheSummaryAndATappedInvoicesLines() {
        InvoiceQueryActivity query = Robolectric.buildActivity(InvoiceQueryActivity.class).setup().get();
        RecyclerView summary = query.findViewById(R.id.rv_invoice_summary);
        View invoice = row(summary, R.id.tv_invoice_id, "04412601");
        assertEquals("已付款", ((TextView) invoice.findViewById(R.id.tv_state_name)).getText().toString());
        assertEquals("￥10974.00", ((TextView) invoice.findViewById(R.id.tv_invoice_money)).getText().toString());
        invoice.performClick();

        Intent next = shadowOf(query).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(InvoiceQueryDetailsActivity.class, next).setup().get();
        RecyclerView lines = details.findViewById(R.id.rv_invoice_details);
        View line = row(lines, R.id.tv_good_name, "五常大米");
        assertEquals("04412601", ((TextView) line.findViewById(R.id.tv_invoice_id)).getText().toString());
        assertEquals("RK202603010001", ((TextView) line.findViewById(R.id.tv_warehouse_number)).getText().toString());
        assertEquals("￥2260.00", ((TextView) line.findViewById(R.id.tv_mingxi_jine)).getText().toString());
        assertEquals(10, count(lines));
        loadMore(details.findViewById(R.id.srl_refresh), lines, 12);
    }

    @Test
    public void invoiceLinesLoadTheNextPageOnLoadMore() {
        Intent intent = new Intent().putExtra("faPiaoNumer", "04412601").putExtra("applyNumber", "SQ202603100001").putExtra("allMoney", "10974");
        intent.setClassName("com.zalratix.supplier.android", FaPiaoMingXiActivity.class.getName());
        FaPiaoMingXiActivity mingXi = Robolectric.buildActivity(FaPiaoMingXiActivity.class, intent).setup().get();
        RecyclerView lines = mingXi.findViewById(R.id.rv_goods);
        TestSupport.waitFor(() -> count(lines) == 10);
        loadMore(mingXi.findViewById(R.id.sw_message), lines, 12);
    }
}
