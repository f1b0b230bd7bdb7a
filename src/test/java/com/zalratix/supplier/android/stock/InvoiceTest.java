package com.zalratix.supplier.android.stock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import static com.zalratix.supplier.android.stock.Screens.count;
import static com.zalratix.supplier.android.stock.Screens.loadMore;
import static com.zalratix.supplier.android.stock.Screens.row;
import static com.zalratix.supplier.android.stock.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    @Test
    public void invoiceQueryShowsTheSummaryAndATappedInvoicesLines() {
        InvoiceQueryActivity query = Robolectric.buildActivity(InvoiceQueryActivity.class).setup().get();
        RecyclerView summary = query.findViewById(R.id.rv_invoice_summary);
        View invoice = row(summary, R.id.tv_invoice_id, "04412601");
        assertEquals("已付款", text(invoice, R.id.tv_state_name));
        assertEquals("￥8350.00", text(invoice, R.id.tv_invoice_money));
        invoice.performClick();

        Intent next = shadowOf(query).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(InvoiceQueryDetailsActivity.class, next).setup().get();
        RecyclerView lines = details.findViewById(R.id.rv_invoice_details);
        View line = row(lines, R.id.tv_good_name, "苏打饼干");
        assertEquals("04412601", text(line, R.id.tv_invoice_id));
        assertEquals("RK202603010001", text(line, R.id.tv_warehouse_number));
        assertEquals("￥650.00", text(line, R.id.tv_mingxi_jine));
        assertEquals(10, count(lines));
        loadMore(details.findViewById(R.id.srl_refresh), lines, 12);
    }

    @Test
    public void invoiceLinesLoadTheNextPageOnLoadMore() {
        Intent intent = new Intent().putExtra("faPiaoNumer", "04412601").putExtra("applyNumber", "SQ202603100001").putExtra("allMoney", "8350");
        intent.setClassName("com.zalratix.supplier.android", FaPiaoMingXiActivity.class.getName());
        FaPiaoMingXiActivity mingXi = Robolectric.buildActivity(FaPiaoMingXiActivity.class, intent).setup().get();
        RecyclerView lines = mingXi.findViewById(R.id.rv_goods);
        TestSupport.waitFor(() -> count(lines) == 10);
        loadMore(mingXi.findViewById(R.id.sw_message), lines, 12);
    }
}
