/*
 * Adds, edits and deletes supplier contacts from the list at tab position 3, and opens a contact
 * in the locked detail mode. It also checks that two deletes confirmed back to back each remove
 * their own row. Rows are found only among the list's attached children, so the tests run on a
 * tall screen.
 */
package com.zalratix.supplier.android.supplier;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.AddLXRActivity;
import com.zalratix.supplier.android.activity.LianXiRenListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static com.zalratix.supplier.android.TestSupport.next;
import static com.zalratix.supplier.android.TestSupport.text;
import static com.zalratix.supplier.android.TestSupport.type;
import static com.zalratix.supplier.android.supplier.Screens.row;
import static com.zalratix.supplier.android.supplier.Screens.shows;
import static com.zalratix.supplier.android.supplier.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * A screen 1600dp high lets the RecyclerView attach every row, since Screens.row and shows only
 * look at attached children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ContactTest {

    @Test
    public void aContactIsAddedEditedAndDeleted() {
        ActivityController<LianXiRenListActivity> list = Screens.tab(3, LianXiRenListActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rv_address);
        // Waits for the seeded contact so the list has loaded before the add button is used.
        row(rows, "王芳");
        list.get().findViewById(R.id.tv_right).performClick();
        AddLXRActivity form = next(list.get(), AddLXRActivity.class).get();
        // The name is checked before the phone number.
        tap(form.findViewById(R.id.tv_save), "请输入姓名");
        type(form, R.id.et_name, "陈静");
        tap(form.findViewById(R.id.tv_save), "请输入电话");
        type(form, R.id.et_phone, "13700000003");
        type(form, R.id.et_zhi_wei, "采购");
        // The same city name is picked as both province and city, and the form joins all three
        // parts, giving 上海市上海市黄浦区.
        Screens.pickArea(form, form.findViewById(R.id.ll_address), "上海市", "上海市", "黄浦区");
        tap(form.findViewById(R.id.tv_save), "添加成功");

        list.pause().resume();
        row(rows, "陈静").findViewById(R.id.tv_edit).performClick();
        AddLXRActivity edit = next(list.get(), AddLXRActivity.class).get();
        assertEquals("上海市上海市黄浦区", text(edit, R.id.tv_address));
        type(edit, R.id.et_phone, "13700000004");
        tap(edit.findViewById(R.id.tv_save), "编辑成功");

        list.pause().resume();
        row(rows, "13700000004").findViewById(R.id.tv_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE), "删除成功");
        // The row must first leave the shown list. The reload that follows shows the delete
        // reached the server, and waiting for the seeded row keeps an unloaded list from passing
        // the absence check.
        TestSupport.waitFor(() -> !shows(rows, "陈静"));
        list.pause().resume();
        row(rows, "王芳");
        assertFalse(shows(rows, "陈静"));
    }

    @Test
    public void theDetailModeShowsTheContactLocked() {
        ActivityController<LianXiRenListActivity> list = Screens.tab(3, LianXiRenListActivity.class);
        row(list.get().findViewById(R.id.rv_address), "王芳").findViewById(R.id.tv_detail).performClick();
        AddLXRActivity detail = next(list.get(), AddLXRActivity.class).get();
        assertEquals("联系人详情", text(detail, R.id.tv_title_top));
        assertEquals("wangfang@example.com", text(detail, R.id.et_email));
        assertFalse(detail.findViewById(R.id.et_name).isEnabled());
        assertFalse(detail.findViewById(R.id.ll_address).isEnabled());
    }

    /** Two deletes confirmed at once remove their own rows; a row rebound to a contact without email or position shows none. */
    @Test
    public void deletesRemoveTheirOwnRowsAndLeaveNoStaleFields() {
        ActivityController<LianXiRenListActivity> list = Screens.tab(3, LianXiRenListActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rv_address);
        // Three contacts are added through the contactAdd request rather than the form. Only 周强
        // gets an email and a position, so a reused row that kept them would show them on another
        // contact.
        for (String name : new String[]{"周强", "吴敏", "郑伟"}) {
            Map<String, String> map = TestSupport.session();
            map.put("contacts", name);
            map.put("telephone", "13600000000");
            if (name.equals("周强")) {
                map.put("email", "zhou@example.com");
                map.put("position", "经理");
            }
            TestSupport.post("supplierSearch/contactAdd", map);
        }
        list.pause().resume();
        View first = row(rows, "周强"), last = row(rows, "郑伟");
        // Both deletes are confirmed before either reply is awaited, so each reply must remove its
        // own row.
        for (View delete : new View[]{first.findViewById(R.id.tv_delete), last.findViewById(R.id.tv_delete)}) {
            delete.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        TestSupport.waitFor(() -> !shows(rows, "周强") && !shows(rows, "郑伟"));
        View left = row(rows, "吴敏");
        // 吴敏 has no email or position, so any shown here would be left over from 周强.
        assertFalse(shows(left, "zhou@example.com") || shows(left, "经理"));
    }
}
