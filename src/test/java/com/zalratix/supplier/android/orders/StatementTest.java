/*
 * Checks the statement list screen CaiGouDanListActivity: filtering by date range, opening one
 * statement's lines, the empty state and the line adapter's rebinding. setUp logs in, builds the
 * list and waits for its three statements, so every case starts from the full list. chooseRange
 * drives the range dialog that the filtering and empty cases share.
 */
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
import com.zalratix.supplier.android.adapter.TuiHuoDanDetailAdapter;
import com.zalratix.supplier.android.bean.TuiHuoDanDetailBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static com.zalratix.supplier.android.orders.DeliveryNoteTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Statements: the list, its date range, and one statement's lines. */
@RunWith(RobolectricTestRunner.class)
public class StatementTest {
    /**
     * Set afresh in setUp before each case and shared by chooseRange and the cases.
     */
    private CaiGouDanListActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.login();
        activity = Robolectric.buildActivity(CaiGouDanListActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_goods);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    /**
     * Months are zero-based, as DatePicker.updateDate takes them, so 11 means December.
     */
    private void chooseRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // rv_out opens the range dialog; tv_que_ding applies both dates and starts the reload.
        activity.findViewById(R.id.rv_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePickerStart)).updateDate(startYear, startMonth, startDay);
        ((DatePicker) dialog.findViewById(R.id.datePickerEnd)).updateDate(endYear, endMonth, endDay);
        dialog.findViewById(R.id.tv_que_ding).performClick();
    }

    @Test
    public void rangeFiltersTheListAndARowOpensItsLines() {
        // the range takes in the whole of its last day, 2026-12-07 10:20:00 too
        chooseRange(2026, 11, 1, 2026, 11, 7);
        // The label joins the start day at 00:00:00 and the end day at 23:59:59.
        assertEquals("2026-12-01 00:00:00    2026-12-07 23:59:59", ((TextView) activity.findViewById(R.id.tv_search)).getText().toString());
        // Two of the three statements fall between 1 and 7 December.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // newest first: RK20261207001, then RK20261206001
        row(list, 1).findViewById(R.id.ll_out).performClick();

        // The detail screen is built from the intent the row started, so it receives that row's
        // extras.
        Intent next = shadowOf(activity).getNextStartedActivity();
        TuiHuoDanDetailActivity detail = Robolectric.buildActivity(TuiHuoDanDetailActivity.class, next).setup().get();
        // 20 x 6.00 + 30 x 7.50 payable, 200.00 paid
        assertEquals("应付金额:345.00", ((TextView) detail.findViewById(R.id.tv_ying_fu)).getText().toString());
        // 20 × 6.00 + 30 × 7.50 = 345.00 payable, less 200.00 paid, leaves 145.00.
        assertEquals("未收金额:145.00", ((TextView) detail.findViewById(R.id.tv_wei_shou)).getText().toString());
        assertEquals("是否结清:未结清", ((TextView) detail.findViewById(R.id.tv_jie_qing)).getText().toString());
        RecyclerView lines = detail.findViewById(R.id.rv_list);
        TestSupport.waitFor(() -> lines.getAdapter().getItemCount() == 2);
        View line = row(lines, 1);
        // 30 × 7.50 = 225.00 invoiced on the second line.
        assertEquals("实开发票:225.00", ((TextView) line.findViewById(R.id.tv_shi_kai)).getText().toString());
        assertEquals("是否结算:否", ((TextView) line.findViewById(R.id.tv_jie_suan)).getText().toString());
    }

    @Test
    public void aRecycledLineShowsOnlyItsOwnItem() {
        ArrayList<TuiHuoDanDetailBean.ResultBean.ListBean> items = new ArrayList<>();
        // The second item has an empty prodCode and no isPay, so anything left over from the first
        // item would show in the reused views.
        for (String json : new String[]{"{prodCode:'K1001-01',price:'6.00',isPay:'Y'}", "{prodCode:'',price:'7.50'}"}) {
            items.add(new Gson().fromJson(json, TuiHuoDanDetailBean.ResultBean.ListBean.class));
        }
        RecyclerView.Adapter adapter = new TuiHuoDanDetailAdapter(items, activity);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        // Binding item 0 and then item 1 to one holder mimics recycling; the asserts read only
        // what item 1 should show.
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals("商品编码:", ((TextView) holder.itemView.findViewById(R.id.tv_goods_num)).getText().toString());
        assertEquals("单        价:7.50", ((TextView) holder.itemView.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("是否结算:否", ((TextView) holder.itemView.findViewById(R.id.tv_jie_suan)).getText().toString());
    }

    @Test
    public void aRangeWithNoStatementsShowsTheEmptyView() {
        // Month 0 day 1 to month 11 day 31 covers the whole of 2025, which holds none of the
        // statements.
        chooseRange(2025, 0, 1, 2025, 11, 31);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // With no rows, tv_empty becomes visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
    }
}
