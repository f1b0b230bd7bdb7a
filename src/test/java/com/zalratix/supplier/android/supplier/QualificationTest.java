/*
 * Adds a qualification with dates and a picture through the list at tab position 4. It checks the
 * list row and that the uploaded picture downloads byte for byte, then edits and deletes the
 * qualification. The second test checks records saved without dates and two deletes confirmed back
 * to back. The date helper drives the form's date dialog, and the picture is delivered by calling
 * the picture library's result listener directly with a temporary file.
 */
package com.zalratix.supplier.android.supplier;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.AddZiZhiActivity;
import com.zalratix.supplier.android.activity.BigImageActivity;
import com.zalratix.supplier.android.activity.ZiZhiListActivity;
import com.zalratix.supplier.android.dialog.MyDatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import static com.zalratix.supplier.android.TestSupport.next;
import static com.zalratix.supplier.android.TestSupport.text;
import static com.zalratix.supplier.android.TestSupport.type;
import static com.zalratix.supplier.android.supplier.Screens.row;
import static com.zalratix.supplier.android.supplier.Screens.shows;
import static com.zalratix.supplier.android.supplier.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets the list attach every row, since row and shows search only attached
 * children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class QualificationTest {

    /**
     * Opens the dialog from the given row, sets its date picker and confirms. Months are
     * zero-based, so 2024, 0, 2 means 2024-01-02.
     */
    private static void date(AddZiZhiActivity form, int row, int year, int month, int day) {
        form.findViewById(row).performClick();
        MyDatePickerDialog dialog = (MyDatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.getDatePickerStart().updateDate(year, month, day);
        dialog.findViewById(R.id.tv_que_ding).performClick();
    }

    @Test
    public void aQualificationIsAddedWithItsPictureEditedAndDeleted() throws Exception {
        ActivityController<ZiZhiListActivity> list = Screens.tab(4, ZiZhiListActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rv_address);
        row(rows, "食品经营许可证");
        list.get().findViewById(R.id.tv_right).performClick();
        AddZiZhiActivity form = next(list.get(), AddZiZhiActivity.class).get();
        // The qualification name is checked before the issuing agency.
        tap(form.findViewById(R.id.tv_save), "请输入资质名称");
        type(form, R.id.et_name, "卫生许可证");
        tap(form.findViewById(R.id.tv_save), "请输入发证机构");
        type(form, R.id.et_ji_gou, "卫生局");
        date(form, R.id.ll_time, 2024, 0, 2);
        date(form, R.id.ll_you_xiao, 2029, 11, 31);
        // A temporary file with known bytes is used so the download later can be compared exactly.
        File picture = File.createTempFile("licence", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), bytes);
        // The storage permission is granted before the picture row is tapped, so the tap runs with
        // it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.tv_pic).performClick();
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        // The picker's static listener receives a LocalMedia whose real path is the temporary
        // file, as if the user had chosen it. The preview must then become visible.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        assertEquals(View.VISIBLE, form.findViewById(R.id.iv_zi_zhi).getVisibility());
        tap(form.findViewById(R.id.tv_save), "添加成功");

        list.pause().resume();
        View added = row(rows, "卫生许可证");
        // The row shows the validity date with a midnight time; 2029, 11, 31 was set, which is
        // 2029-12-31.
        assertEquals("有效期：2029-12-31 00:00:00", ((android.widget.TextView) added.findViewById(R.id.tv_yiou_xiao_time)).getText().toString());
        added.findViewById(R.id.iv_picture).performClick();
        // Tapping the picture opens the large image screen with the picture's path in the url
        // extra. Downloading that path must return exactly the bytes written.
        String path = next(list.get(), BigImageActivity.class).getIntent().getStringExtra("url");
        assertArrayEquals(bytes, TestSupport.download(path));

        added.findViewById(R.id.tv_edit).performClick();
        AddZiZhiActivity edit = next(list.get(), AddZiZhiActivity.class).get();
        // Compared after trim() so surrounding whitespace is ignored. The dates set at creation
        // must come back unchanged.
        assertEquals("2024-01-02", text(edit, R.id.tv_time).trim());
        assertEquals("2029-12-31", text(edit, R.id.tv_you_xiao_time).trim());
        type(edit, R.id.et_name, "卫生许可证（新）");
        tap(edit.findViewById(R.id.tv_save), "编辑成功");

        list.pause().resume();
        row(rows, "卫生许可证（新）").findViewById(R.id.tv_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE), "删除成功");
        // This is a substring match, so it also covers the renamed 卫生许可证（新）.
        TestSupport.waitFor(() -> !shows(rows, "卫生许可证"));
        list.pause().resume();
        // Waiting for the seeded row after the reload keeps an empty, still-loading list from
        // passing the check below.
        row(rows, "食品经营许可证");
        assertFalse(shows(rows, "卫生许可证"));
    }

    /** Rows saved without dates open for editing, and two deletes confirmed at once remove their own rows. */
    @Test
    public void twoDeletesConfirmedAtOnceRemoveTheirOwnRows() {
        ActivityController<ZiZhiListActivity> list = Screens.tab(4, ZiZhiListActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.rv_address);
        // Two records are posted through the qualificationAdd request with a title and an agency
        // but no dates.
        for (String title : new String[]{"排污许可证", "消防许可证"}) {
            Map<String, String> map = TestSupport.session();
            map.put("title", title);
            map.put("issuingAgency", "区政府");
            TestSupport.post("supplierSearch/qualificationAdd", map);
        }
        list.pause().resume();
        View first = row(rows, "排污许可证"), second = row(rows, "消防许可证");
        first.findViewById(R.id.tv_edit).performClick();
        // A record with no validity date opens for editing with that field empty.
        assertEquals("", text(next(list.get(), AddZiZhiActivity.class).get(), R.id.tv_you_xiao_time));
        // Both deletes are confirmed before either reply is awaited, so each reply must remove its
        // own row.
        for (View delete : new View[]{first.findViewById(R.id.tv_delete), second.findViewById(R.id.tv_delete)}) {
            delete.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Matches on parts of the titles, so any leftover row of either record fails the wait.
        TestSupport.waitFor(() -> !shows(rows, "排污") && !shows(rows, "消防"));
        row(rows, "食品经营许可证");
    }
}
