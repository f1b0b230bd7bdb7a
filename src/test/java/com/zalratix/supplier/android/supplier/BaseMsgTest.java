/*
 * Edits the first tab of the supplier profile screen and checks saving, the required fields and
 * the locked state. Before each test it holds the seeded tenant record from the test server along
 * with a deep copy of it. A test may change the record, as one does with its status. After each
 * test every seeded key is written back into the same object, so later tests load the seeded
 * values.
 */
package com.zalratix.supplier.android.supplier;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;


import com.google.gson.JsonObject;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.GongYingShangMsgActivity;
import com.zalratix.supplier.android.dialog.MyDatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.zalratix.supplier.android.TestSupport.text;
import static com.zalratix.supplier.android.TestSupport.type;
import static com.zalratix.supplier.android.supplier.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseMsgTest {
    /**
     * The record the server serves, so changing it changes what the screen loads.
     */
    private JsonObject tenant;
    private JsonObject seeded;

    @Before
    public void keepTheRecord() {
        tenant = TestSupport.server().seed("supplier").getAsJsonArray("tenants").get(0).getAsJsonObject();
        // A deep copy, so the snapshot does not follow changes made to the record during the test.
        seeded = tenant.deepCopy();
    }

    /** Other areas read the record too (its tax rate): it goes back as seeded. */
    @After
    public void restoreTheRecord() {
        for (String key : seeded.keySet()) {
            tenant.add(key, seeded.get(key));
        }
    }

    /** The profile screen once the record has loaded into its first tab. */
    private static GongYingShangMsgActivity loaded() {
        GongYingShangMsgActivity screen = Screens.open();
        // Both the name field of the first tab and the status text must be present before the test
        // reads the tab's views.
        TestSupport.waitFor(() -> screen.findViewById(R.id.et_china_name) != null && !text(screen, R.id.tv_zhuang_tai).isEmpty());
        return screen;
    }

    /** Picks the entry from the dictionary dialog that the row opens. */
    private static void pick(GongYingShangMsgActivity screen, int row, String entry) {
        screen.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.row(dialog.findViewById(R.id.rv_type), entry).performClick();
        // The dialog must close itself on the pick. The looper is then idled so the chosen value
        // reaches the row.
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editedBaseInfoIsSavedAndShownWhenReopened() {
        GongYingShangMsgActivity screen = loaded();
        assertEquals("待编辑/允许编辑", text(screen, R.id.tv_zhuang_tai));
        assertEquals("华东示例食品有限公司", text(screen, R.id.et_china_name));
        pick(screen, R.id.ll_shui_lv, "9%");
        pick(screen, R.id.ll_fu_kuan_tiao_jian, "货到付款");
        assertEquals("货到付款", text(screen, R.id.tv_fu_kuan_tiao_jian));
        screen.findViewById(R.id.ll_end_data).performClick();
        MyDatePickerDialog date = (MyDatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 2028, 2, 7 is shown as 2028-03-07 when the screen
        // is reopened.
        date.getDatePickerStart().updateDate(2028, 2, 7);
        date.findViewById(R.id.tv_que_ding).performClick();
        type(screen, R.id.tv_jian_cheng, "华东");
        type(screen, R.id.et_shi_jian_yao_qiu, "每月10日前");
        tap(screen.findViewById(R.id.tv_save), "提交成功");
        assertTrue(screen.isFinishing());

        // A second screen loads the record again, so the values checked below come from the saved
        // record and not from the first screen's fields.
        GongYingShangMsgActivity again = loaded();
        assertEquals("9%", text(again, R.id.tv_shui_lv));
        assertEquals("货到付款", text(again, R.id.tv_fu_kuan_tiao_jian));
        assertEquals("2028-03-07", text(again, R.id.tv_end_data));
        assertEquals("华东", text(again, R.id.tv_jian_cheng));
        assertEquals("每月10日前", text(again, R.id.et_shi_jian_yao_qiu));
    }

    @Test
    public void saveStopsAtTheFirstMissingRequiredField() {
        GongYingShangMsgActivity screen = loaded();
        View save = screen.findViewById(R.id.tv_save);
        // A single space counts as missing. The toasts come in the order credit code, short name,
        // supplier category, each shown once the field before it is filled.
        type(screen, R.id.et_xin_yong_code, " ");
        tap(save, "还未输入统一社会信用代码");
        type(screen, R.id.et_xin_yong_code, "91310104MA1FL0X21A");
        type(screen, R.id.tv_jian_cheng, "");
        tap(save, "还未输入企业简称");
        type(screen, R.id.tv_jian_cheng, "华东食品");
        type(screen, R.id.et_gong_ying_shang_fen_lei, "");
        tap(save, "还未输入供应商分类");
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aRecordUnderReviewCannotBeEdited() {
        // This status shows the approved text and locks the screen: the save button is gone,
        // fields are disabled, and the tax-rate row opens no dialog, since the latest dialog stays
        // the same.
        tenant.addProperty("status", "status13");
        GongYingShangMsgActivity screen = loaded();
        assertEquals("审核通过", text(screen, R.id.tv_zhuang_tai));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_save).getVisibility());
        assertFalse(screen.findViewById(R.id.et_china_name).isEnabled());
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.ll_shui_lv).performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
        screen.findViewById(R.id.ll_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
