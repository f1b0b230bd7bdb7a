package com.zalratix.supplier.android.orders;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.CaiGouDanListActivity;
import com.zalratix.supplier.android.activity.TuiHuoDanDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.zalratix.supplier.android.orders.DeliveryNoteTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Statements: the list, its date range, and one statement's lines. */
@RunWith(RobolectricTestRunner.class)
public class StatementTest {
    private CaiGouDanListActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.login();
        activity = Robolectric.buildActivity(CaiGouDanListActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_goods);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    private void chooseRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        activity.findViewById(R.id.rv_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePickerStart)).updateDate(startYear, startMonth, startDay);
        ((DatePicker) dialog.findViewById(R.id.datePickerEnd)).updateDate(endYear, endMonth, endDay);
        dialog.findViewById(R.id.tv_que_ding).performClick();
    }

    @Test
    public void rangeFiltersTheListAndARowOpensItsLines() {
        chooseRange(2026, 11, 1, 2026, 11, 31);
        assertEquals("2026-12-01 00:00:00    2026-12-31 00:00:00", ((TextView) activity.findViewById(R.id.tv_search)).getText().toString());
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // newest first: RK20261207001, then RK20261206001
        row(list, 1).findViewById(R.id.ll_out).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        TuiHuoDanDetailActivity detail = Robolectric.buildActivity(TuiHuoDanDetailActivity.class, next).setup().get();
        // 20 x 6.00 + 30 x 7.50 payable, 200.00 paid
        assertEquals("应付金额:345.00", ((TextView) detail.findViewById(R.id.tv_ying_fu)).getText().toString());
        assertEquals("未收金额:145.00", ((TextView) detail.findViewById(R.id.tv_wei_shou)).getText().toString());
        assertEquals("是否结清:未结清", ((TextView) detail.findViewById(R.id.tv_jie_qing)).getText().toString());
        RecyclerView lines = detail.findViewById(R.id.rv_list);
        TestSupport.waitFor(() -> lines.getAdapter().getItemCount() == 2);
        View line = row(lines, 1);
        assertEquals("实开发票:225.00", ((TextView) line.findViewById(R.id.tv_shi_kai)).getText().toString());
        assertEquals("是否结算:否", ((TextView) line.findViewById(R.id.tv_jie_suan)).getText().toString());
    }

    @Test
    public void aRangeWithNoStatementsShowsTheEmptyView() {
        chooseRange(2025, 0, 1, 2025, 11, 31);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
    }
}
