/*
 * Checks the wallet's invoice registration. Ticking stock-in lines totals them with tax, the form
 * is validated in a fixed order, and a registered invoice shows in the invoice list as awaiting
 * approval. register reaches the screen through the main screen's order tab and the wallet, then
 * waits for the stock-in documents. tick toggles one line of a document found by its number, and
 * tax recomputes the expected tax from a total and the rate the screen shows. Each test logs in
 * first.
 */
package com.zalratix.supplier.android.stock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.FaPiaoListActivity;
import com.zalratix.supplier.android.activity.InvoiceRegisterActivity;
import com.zalratix.supplier.android.activity.WalletActivity;
import com.zalratix.supplier.android.utils.GetMoneyStringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.zalratix.supplier.android.TestSupport.text;
import static com.zalratix.supplier.android.TestSupport.toast;
import static com.zalratix.supplier.android.TestSupport.type;
import static com.zalratix.supplier.android.stock.Screens.click;
import static com.zalratix.supplier.android.stock.Screens.count;
import static com.zalratix.supplier.android.stock.Screens.fromMain;
import static com.zalratix.supplier.android.stock.Screens.open;
import static com.zalratix.supplier.android.stock.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InvoiceRegisterTest {

    @Before
    public void setUp() {
        TestSupport.login();
    }

    /** Opens the registration from the wallet, with the stocked lines shown. */
    private static InvoiceRegisterActivity register() {
        WalletActivity wallet = fromMain(R.id.tv_qian_bao, WalletActivity.class);
        InvoiceRegisterActivity register = open(wallet, R.id.ll_invoice_dengji, InvoiceRegisterActivity.class);
        RecyclerView docs = register.findViewById(R.id.rv_list);
        TestSupport.waitFor(() -> count(docs) > 0);
        return register;
    }

    /** Ticks the line of this stock-in document at this place. */
    private static void tick(InvoiceRegisterActivity register, String stockNumber, int line) {
        RecyclerView docs = register.findViewById(R.id.rv_list);
        // The document is matched on the end of its number view, so any leading label text does
        // not matter.
        View doc = row(docs, R.id.tv_ru_ku_num, ":" + stockNumber);
        RecyclerView lines = doc.findViewById(R.id.rv_detail);
        // The nested list lays out its lines separately, so the wait lasts until the wanted line
        // exists before it is clicked.
        TestSupport.waitFor(() -> lines.getChildCount() > line);
        lines.getChildAt(line).findViewById(R.id.ll_select).performClick();
    }

    /**
     * Treats the total as tax-inclusive. With 1160 and a rate of 16 it gives 1160 / 1.16 = 1000,
     * times 0.16 = 160, which is then formatted by GetMoneyStringUtils.getMoney.
     */
    private static String tax(double total, String rate) {
        double r = Double.parseDouble(rate);
        return GetMoneyStringUtils.getMoney(total / (1 + r / 100) * r / 100 + "");
    }

    @Test
    public void registrationTotalsTheTickedLinesAndTheInvoiceShowsInTheList() {
        InvoiceRegisterActivity register = register();
        tick(register, "RK202603220004", 0);
        tick(register, "RK202603220004", 1);
        assertEquals("1160.00", text(register, R.id.tv_fa_piao_money));
        String rate = text(register, R.id.tv_shui_lv);
        assertEquals(tax(1160, rate), text(register, R.id.tv_shui_e));
        tick(register, "RK202603220004", 1);
        assertEquals("840.00", text(register, R.id.tv_fa_piao_money));
        assertEquals(tax(840, rate), text(register, R.id.tv_shui_e));
        ((RecyclerView) register.findViewById(R.id.rv_list)).getAdapter().notifyDataSetChanged();
        tick(register, "RK202603220004", 0);
        assertEquals("0.00", text(register, R.id.tv_fa_piao_money));
        tick(register, "RK202603220004", 0);

        type(register, R.id.et_fa_piao_num, "04412688");
        click(register, R.id.ll_time);
        // Confirming the date dialog as it opens accepts the date it starts on.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_que_ding).performClick();
        type(register, R.id.et_fa_piao_money, "840");
        type(register, R.id.et_bei_zhu, "龙井");
        // The right header button submits the form; success finishes the screen.
        click(register, R.id.tv_right);
        toast("登记成功");
        assertTrue(register.isFinishing());

        // A fresh invoice list shows the new invoice with its status, amount and remark.
        FaPiaoListActivity list = Robolectric.buildActivity(FaPiaoListActivity.class).setup().get();
        View invoice = row(list.findViewById(R.id.rv_goods), R.id.tv_fa_piao_num, "04412688");
        assertEquals("待审批", text(invoice, R.id.tv_status));
        assertEquals("¥840.00", text(invoice, R.id.tv_fa_piao_money));
        assertEquals("龙井", text(invoice, R.id.tv_bei_zhu));
    }

    @Test
    public void registrationChecksTheForm() {
        InvoiceRegisterActivity register = register();
        // Each submit below fills only the field the last message named. The messages therefore
        // come in the order the screen checks: number, date, amount, ticked lines, amount match,
        // amount format.
        click(register, R.id.tv_right);
        assertEquals("请输入发票号码", TestSupport.lastToast());
        type(register, R.id.et_fa_piao_num, "04412699");
        click(register, R.id.tv_right);
        assertEquals("请选择开票日期", TestSupport.lastToast());
        click(register, R.id.ll_time);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_que_ding).performClick();
        click(register, R.id.tv_right);
        assertEquals("请输入发票金额", TestSupport.lastToast());
        type(register, R.id.et_fa_piao_money, "100");
        click(register, R.id.tv_right);
        assertEquals("还未选择开票订单", TestSupport.lastToast());
        tick(register, "RK202603150003", 0);
        click(register, R.id.tv_right);
        // The 100 typed disagrees with the ticked line's amount, so the match check answers.
        assertEquals("输入的发票金额未和已选金额保持一致", TestSupport.lastToast());
        // A lone dot is not empty, yet it is not a valid amount, so the format message answers.
        type(register, R.id.et_fa_piao_money, ".");
        click(register, R.id.tv_right);
        assertEquals("请输入正确的发票金额", TestSupport.lastToast());
    }
}
