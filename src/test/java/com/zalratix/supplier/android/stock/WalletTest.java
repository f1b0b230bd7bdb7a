/*
 * Drives the wallet and withdrawal screens under Robolectric after a login. The first test sets a
 * withdrawal password, chooses a bank account, withdraws 100 and follows the withdrawal into the
 * record list and its detail screen. The second test walks the withdrawal form's checks in the
 * order the screen applies them. Both tests rely on balance, which parses the shown balance once
 * it has loaded, and on chooseBank, which hands the bank list's result back by hand.
 */
package com.zalratix.supplier.android.stock;


import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.BankListActivity;
import com.zalratix.supplier.android.activity.CaiGouDanListActivity;
import com.zalratix.supplier.android.activity.SetTiXianPasswordActivity;
import com.zalratix.supplier.android.activity.TiXianActivity;
import com.zalratix.supplier.android.activity.TiXianDetailActivity;
import com.zalratix.supplier.android.activity.TiXianJiLuActivity;
import com.zalratix.supplier.android.activity.WalletActivity;
import com.zalratix.supplier.android.utils.GetMoneyStringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zalratix.supplier.android.TestSupport.text;
import static com.zalratix.supplier.android.TestSupport.toast;
import static com.zalratix.supplier.android.TestSupport.type;
import static com.zalratix.supplier.android.stock.Screens.click;
import static com.zalratix.supplier.android.stock.Screens.fromMain;
import static com.zalratix.supplier.android.stock.Screens.open;
import static com.zalratix.supplier.android.stock.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        TestSupport.login();
    }

    /**
     * Waits until the balance text is filled in, then drops its first character, the currency
     * prefix, and parses the rest, so '￥250.5' gives 250.5. Parsing the still-empty text would
     * throw NumberFormatException.
     */
    private static double balance(TiXianActivity a) {
        TestSupport.waitFor(() -> !text(a, R.id.tv_yu_e).isEmpty());
        return Double.parseDouble(text(a, R.id.tv_yu_e).substring(1));
    }

    /** Chooses the bank account through the bank list, whose row hands it back. */
    private static void chooseBank(TiXianActivity tiXian) {
        BankListActivity banks = open(tiXian, R.id.ll_bank, BankListActivity.class);
        row(banks.findViewById(R.id.rv_address), R.id.tv_zhang_hao, "6222020000000001").performClick();
        // Robolectric does not deliver results between activities by itself, so the bank list's
        // result intent is fed back to the withdrawal screen. The bank list's own start intent
        // serves as the request.
        shadowOf(tiXian).receiveResult(banks.getIntent(), Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        assertEquals("中国工商银行 6222020000000001", text(tiXian, R.id.tv_bank));
    }

    @Test
    public void walletWithdrawsWithThePasswordSetBeforeAndShowsTheRecord() {
        WalletActivity wallet = fromMain(R.id.tv_qian_bao, WalletActivity.class);
        TestSupport.waitFor(() -> !text(wallet, R.id.tv_yu_e_2).isEmpty());
        // The starting balance is parsed the same way as in balance and is the base for the check
        // after the withdrawal.
        double before = Double.parseDouble(text(wallet, R.id.tv_yu_e_2).substring(1));
        // The password set here is the one the later withdrawal must use, and the set screen must
        // close once the password is saved.
        SetTiXianPasswordActivity set = open(wallet, R.id.ll_set_ti_xian_password, SetTiXianPasswordActivity.class);
        type(set, R.id.et_password, "135790");
        type(set, R.id.et_password_again, "135790");
        click(set, R.id.tv_sure);
        toast("设置成功");
        assertTrue(set.isFinishing());

        TiXianActivity tiXian = open(wallet, R.id.ll_ti_xian, TiXianActivity.class);
        assertEquals(before, balance(tiXian), 0.001);
        chooseBank(tiXian);
        type(tiXian, R.id.et_money, "100");
        // A wrong password is tried first, and the withdrawal must be refused before the correct
        // one goes through.
        type(tiXian, R.id.et_password, "000000");
        click(tiXian, R.id.tv_sure);
        toast("提现密码错误");
        type(tiXian, R.id.et_password, "135790");
        click(tiXian, R.id.tv_sure);
        toast("提现申请已提交");
        assertTrue(tiXian.isFinishing());
        // A freshly built wallet loads the balance again, which must drop by exactly 100. For
        // example, a start of 1000.0 gives the string '900.0' to GetMoneyStringUtils.getMoney, and
        // the text must be '￥' followed by its result.
        WalletActivity again = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestSupport.waitFor(() -> text(again, R.id.tv_yu_e_2).equals("￥" + GetMoneyStringUtils.getMoney(before - 100 + "")));

        TiXianJiLuActivity jiLu = open(again, R.id.ll_ji_lu, TiXianJiLuActivity.class);
        RecyclerView rv = jiLu.findViewById(R.id.rv_ji_lu);
        // The record row showing '￥：100.00' is opened through its ll_out view, and the detail must
        // show the amount, the pending status and a number that begins with TX.
        TiXianDetailActivity detail = open(jiLu, row(rv, R.id.tv_money, "￥：100.00").findViewById(R.id.ll_out), TiXianDetailActivity.class);
        assertEquals("￥100.00", text(detail, R.id.tv_money));
        assertEquals("待审批", text(detail, R.id.tv_status));
        assertTrue(text(detail, R.id.tv_num).startsWith("TX"));
        open(again, R.id.tv_right, CaiGouDanListActivity.class);
    }

    @Test
    public void withdrawalChecksTheInput() {
        TiXianActivity tiXian = Robolectric.buildActivity(TiXianActivity.class).setup().get();
        double balance = balance(tiXian);
        // Each tap adds one more field, so each toast shows the next check in order: bank account,
        // amount present, amount above zero, amount not above the balance, and password.
        click(tiXian, R.id.tv_sure);
        assertEquals("请选择银行账户", TestSupport.lastToast());
        chooseBank(tiXian);
        click(tiXian, R.id.tv_sure);
        assertEquals("请输入提现金额", TestSupport.lastToast());
        type(tiXian, R.id.et_money, "0");
        click(tiXian, R.id.tv_sure);
        assertEquals("请输入正确的提现金额", TestSupport.lastToast());
        // One more than the balance must be refused as too large; a balance of 250.5 gives
        // '251.5'.
        type(tiXian, R.id.et_money, String.valueOf(balance + 1));
        click(tiXian, R.id.tv_sure);
        assertEquals("提现金额不能大于可提现余额", TestSupport.lastToast());
        type(tiXian, R.id.et_money, "1");
        click(tiXian, R.id.tv_sure);
        assertEquals("请输入提现密码", TestSupport.lastToast());

        // The password screen must refuse two entries that differ only in their last digit.
        SetTiXianPasswordActivity set = Robolectric.buildActivity(SetTiXianPasswordActivity.class).setup().get();
        type(set, R.id.et_password, "135790");
        type(set, R.id.et_password_again, "135791");
        click(set, R.id.tv_sure);
        assertEquals("两次输入的密码不一致", TestSupport.lastToast());
    }
}
