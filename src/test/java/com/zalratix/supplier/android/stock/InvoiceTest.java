/*
 * Checks the two invoice paths. One is the invoice query from the main screen's order tab, with
 * its summary and a tapped invoice's lines. The other is the wallet's invoice list with its detail
 * page. Both line lists show 10 rows first and 12 after one load-more. The query path also runs a
 * refresh and a load-more that fail offline before the lists are used again.
 */
package com.zalratix.supplier.android.stock;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.FaPiaoListActivity;
import com.zalratix.supplier.android.activity.FaPiaoMingXiActivity;
import com.zalratix.supplier.android.activity.InvoiceQueryActivity;
import com.zalratix.supplier.android.activity.InvoiceQueryDetailsActivity;
import com.zalratix.supplier.android.activity.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zalratix.supplier.android.TestSupport.text;
import static com.zalratix.supplier.android.stock.Screens.count;
import static com.zalratix.supplier.android.stock.Screens.fromMain;
import static com.zalratix.supplier.android.stock.Screens.loadMore;
import static com.zalratix.supplier.android.stock.Screens.open;
import static com.zalratix.supplier.android.stock.Screens.pullFails;
import static com.zalratix.supplier.android.stock.Screens.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Before
    public void setUp() {
        TestSupport.login();
    }

    @Test
    public void invoiceQueryShowsTheSummaryAndATappedInvoicesLines() {
        InvoiceQueryActivity query = fromMain(R.id.tv_fa_piao, InvoiceQueryActivity.class);
        RecyclerView summary = query.findViewById(R.id.rv_invoice_summary);
        View invoice = row(summary, R.id.tv_invoice_id, "04412601");
        assertEquals("已付款", text(invoice, R.id.tv_state_name));
        assertEquals("￥8350.00", text(invoice, R.id.tv_invoice_money));
        // The summary's refresh layout is the list's parent. The failed refresh must leave the
        // found row usable, since it is tapped next.
        pullFails((SmartRefreshLayout) summary.getParent(), false);
        Activity details = open(query, invoice, InvoiceQueryDetailsActivity.class);
        RecyclerView lines = details.findViewById(R.id.rv_invoice_details);
        View line = row(lines, R.id.tv_good_name, "苏打饼干");
        assertEquals("04412601", text(line, R.id.tv_invoice_id));
        assertEquals("RK202603010001", text(line, R.id.tv_warehouse_number));
        assertEquals("￥650.00", text(line, R.id.tv_mingxi_jine));
        // The first page holds 10 of the 12 lines.
        assertEquals(10, count(lines));
        // A failed load-more comes first; the real one after it still reaches 12 rows, so the
        // failure lost no page.
        pullFails(details.findViewById(R.id.srl_refresh), true);
        loadMore(details.findViewById(R.id.srl_refresh), lines, 12);
    }

    @Test
    public void invoiceListOpensAnInvoicesLinesPageByPage() {
        WalletActivity wallet = fromMain(R.id.tv_qian_bao, WalletActivity.class);
        FaPiaoListActivity list = open(wallet, R.id.ll_invoice_chaxun, FaPiaoListActivity.class);
        View invoice = row(list.findViewById(R.id.rv_goods), R.id.tv_fa_piao_num, "04412601");
        assertEquals("已付款", text(invoice, R.id.tv_status));
        assertEquals("2026-03-10", text(invoice, R.id.tv_time));
        // The tap goes to the row's ll_out view, not to the row itself.
        FaPiaoMingXiActivity mingXi = open(list, invoice.findViewById(R.id.ll_out), FaPiaoMingXiActivity.class);
        assertEquals("总金额：¥8350.00", text(mingXi, R.id.tv_zong_jin_e));
        RecyclerView lines = mingXi.findViewById(R.id.rv_goods);
        assertEquals("¥650.00", text(row(lines, R.id.tv_ru_ku_dan_hao, "RK202603010001"), R.id.tv_ming_xi_jin_e));
        assertEquals(10, count(lines));
        // Here the detail page's pull layout is sw_message.
        loadMore(mingXi.findViewById(R.id.sw_message), lines, 12);
    }
}
