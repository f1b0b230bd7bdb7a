/*
 * Adds a bank account through the list at tab position 2, checking the form's required fields and
 * the area picker, and then edits it. Finally it taps the account's row to check that the list
 * hands the chosen account back as its result, which is how the withdrawal screen receives a bank
 * account.
 */
package com.zalratix.supplier.android.supplier;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.activity.BankListActivity;
import com.zalratix.supplier.android.activity.NewBankActivity;
import com.zalratix.supplier.android.bean.BankListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.zalratix.supplier.android.TestSupport.next;
import static com.zalratix.supplier.android.TestSupport.text;
import static com.zalratix.supplier.android.TestSupport.type;
import static com.zalratix.supplier.android.supplier.Screens.row;
import static com.zalratix.supplier.android.supplier.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankTest {

    @Test
    public void aBankAccountIsAddedWithItsAreaAndEdited() {
        ActivityController<BankListActivity> list = Screens.tab(2, BankListActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rv_address);
        row(rows, "6222020000000001");
        list.get().findViewById(R.id.tv_right).performClick();
        NewBankActivity form = next(list.get(), NewBankActivity.class).get();
        // The account holder field comes prefilled with the supplier name, the same name the
        // profile screen shows.
        assertEquals("华东示例食品有限公司", text(form, R.id.et_zhang_hu));
        tap(form.findViewById(R.id.tv_save), "还未输入银行账号");
        type(form, R.id.et_zhang_hao, "6217000000000002");
        type(form, R.id.et_yin_hang_name, "中国建设银行");
        // With the account number and the bank name filled in, the opening branch is the next
        // required field.
        tap(form.findViewById(R.id.tv_save), "还未输入开户银行");
        type(form, R.id.et_kai_hu_yin_hang, "建设银行杭州西湖支行");
        Screens.pickArea(form, form.findViewById(R.id.ll_address), "浙江省", "杭州市", "西湖区");
        assertEquals("浙江省杭州市西湖区", text(form, R.id.tv_address));
        tap(form.findViewById(R.id.tv_save), "添加成功");

        list.pause().resume();
        row(rows, "6217000000000002").findViewById(R.id.tv_edit).performClick();
        NewBankActivity edit = next(list.get(), NewBankActivity.class).get();
        assertEquals("编辑银行卡", text(edit, R.id.tv_title_top));
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.tv_address));
        type(edit, R.id.et_yin_hang_name, "建设银行");
        tap(edit.findViewById(R.id.tv_save), "编辑成功");

        list.pause().resume();
        row(rows, "建设银行").performClick();
        // Tapping a row, not its edit button, sets RESULT_OK and puts the account in the
        // serializable listBean extra. Its district shows that the area saved by the form survived
        // the edit.
        BankListBean.ResultBean.ListBean chosen = (BankListBean.ResultBean.ListBean)
                shadowOf(list.get()).getResultIntent().getSerializableExtra("listBean");
        assertEquals(Activity.RESULT_OK, shadowOf(list.get()).getResultCode());
        assertEquals("西湖区", chosen.getDistrict());
    }
}
