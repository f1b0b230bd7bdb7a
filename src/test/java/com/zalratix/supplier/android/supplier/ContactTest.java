package com.zalratix.supplier.android.supplier;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.AddLXRActivity;
import com.zalratix.supplier.android.activity.LianXiRenListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.zalratix.supplier.android.TestSupport.next;
import static com.zalratix.supplier.android.TestSupport.text;
import static com.zalratix.supplier.android.TestSupport.type;
import static com.zalratix.supplier.android.supplier.Screens.row;
import static com.zalratix.supplier.android.supplier.Screens.shows;
import static com.zalratix.supplier.android.supplier.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Test
    public void aContactIsAddedEditedAndDeleted() {
        ActivityController<LianXiRenListActivity> list = Screens.tab(3, LianXiRenListActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rv_address);
        row(rows, "王芳");
        list.get().findViewById(R.id.tv_right).performClick();
        AddLXRActivity form = next(list.get(), AddLXRActivity.class).get();
        tap(form.findViewById(R.id.tv_save), "请输入姓名");
        type(form, R.id.et_name, "陈静");
        tap(form.findViewById(R.id.tv_save), "请输入电话");
        type(form, R.id.et_phone, "13700000003");
        type(form, R.id.et_zhi_wei, "采购");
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
}
