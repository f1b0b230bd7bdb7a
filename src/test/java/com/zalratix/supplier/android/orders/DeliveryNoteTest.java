/*
 * Tests the delivery-note flow against the test server: making a note from approved orders, the
 * form's field checks, and the note list and detail screens. order fetches an order bean through
 * the server's search call, and CreateFaHuoDanActivity is started with it as the listBean extra.
 * refusal taps submit and reads back the latest toast, so each call returns the first check that
 * failed. row lays a RecyclerView out before it reads a child, and it is package-visible so other
 * order tests reuse it.
 */
package com.zalratix.supplier.android.orders;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.CreateFaHuoDanActivity;
import com.zalratix.supplier.android.activity.FaHuoDanDetailActivity;
import com.zalratix.supplier.android.activity.FaHuoDanListActivity;
import com.zalratix.supplier.android.bean.OrderListBean;
import com.zalratix.supplier.android.fragment.OrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating a delivery note, its checks, and the delivery-note list and detail. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryNoteTest {

    @Before
    public void setUp() {
        TestSupport.login();
    }

    /**
     * Returns the first entry of the search result for one order number; if nothing matches,
     * get(0) throws on the empty list.
     */
    static OrderListBean.ResultBean.ListBean order(String orderNumber) {
        Map<String, String> params = TestSupport.session();
        params.put("orderNumber", orderNumber);
        String json = TestSupport.post("purchaseSearch/orderSearch", params).toString();
        return new Gson().fromJson(json, OrderListBean.class).getResult().getList().get(0);
    }

    /**
     * Starts the note form for one order, which is passed whole in the Intent.
     */
    private CreateFaHuoDanActivity open(String orderNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateFaHuoDanActivity.class)
                .putExtra("listBean", order(orderNumber));
        return Robolectric.buildActivity(CreateFaHuoDanActivity.class, intent).setup().get();
    }

    private static String refusal(CreateFaHuoDanActivity activity) {
        activity.findViewById(R.id.tv_right).performClick();
        return TestSupport.lastToast();
    }

    static View row(RecyclerView list, int i) {
        // measure(0, 0) uses UNSPECIFIED specs, and the fixed 1000 by 5000 layout then binds and
        // places rows, so getChildAt finds them; without it the list would have no children yet.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // getChildAt returns null when fewer than i + 1 rows were laid out.
        return list.getChildAt(i);
    }


    @Test
    public void emptyFieldsAreRefusedInOrder() {
        // The address field starts filled in from the order.
        CreateFaHuoDanActivity activity = open("CG20261203002");
        assertEquals("上海市闵行区莘庄路8号", ((EditText) activity.findViewById(R.id.et_address)).getText().toString());
        // Each submit brings up the next missing field: delivery method first, then driver name
        // and phone under self-delivery.
        assertEquals("还未选择送货方式", refusal(activity));
        activity.findViewById(R.id.ll_zi_xing).performClick();
        assertEquals("还未输入司机姓名", refusal(activity));
        TestSupport.type(activity, R.id.et_si_ji, "王师傅");
        assertEquals("还未输入司机电话", refusal(activity));
        activity.findViewById(R.id.ll_wu_liu).performClick();
        // Switching to logistics hides the driver fields, and the checks move on to the company
        // and the tracking number.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_si_ji).getVisibility());
        assertEquals("还未输入物流公司", refusal(activity));
        TestSupport.type(activity, R.id.et_wu_liu_gong_si, "顺达物流");
        assertEquals("还未输入物流单号", refusal(activity));
        TestSupport.type(activity, R.id.et_wu_liu_dan_hao, "SD2");
        // An address of a single space is still refused as no address.
        TestSupport.type(activity, R.id.et_address, " ");
        assertEquals("还未输入收货地址", refusal(activity));
        TestSupport.type(activity, R.id.et_address, "上海");
        // Deleting the only order row asks for confirmation; once it is confirmed the form has no
        // orders, and the last check fires.
        row(activity.findViewById(R.id.rv_goods), 0).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the confirm click before the next submit.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("还未选择订单", refusal(activity));
    }

    @Test
    public void aNewNoteShowsInTheListWithItsOrders() {
        // A plain FragmentActivity hosts the order tab built with argument 1, whose first row is
        // an approved order.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView approvedTab = OrderListTest.tab(host, OrderListFragment.newInstance("1"));
        assertEquals("订单编号：CG20261203001", ((TextView) row(approvedTab, 0).findViewById(R.id.tv_order_num)).getText().toString());
        // The row's ship button starts the note form, and the form is built from the intent the
        // host started.
        row(approvedTab, 0).findViewById(R.id.tv_fa_huo).performClick();
        CreateFaHuoDanActivity activity = Robolectric.buildActivity(CreateFaHuoDanActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.ll_select_order).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView approved = picker.findViewById(R.id.rv_type);
        // The picker loads approved orders asynchronously; two are expected before any search.
        TestSupport.waitFor(() -> approved.getAdapter().getItemCount() == 2);
        // a search after a load-more starts again at the first page
        SmartRefreshLayout more = picker.findViewById(R.id.sw_goods);
        more.autoLoadMore();
        // idleFor moves the main looper clock ahead three seconds so delayed steps of the
        // load-more run, and the wait then covers the reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestSupport.waitFor(() -> !more.isLoading());
        ((EditText) picker.findViewById(R.id.et_search)).setText("CG20261203002");
        picker.findViewById(R.id.tv_search).performClick();
        TestSupport.waitFor(() -> approved.getAdapter().getItemCount() == 1);
        // Picking the searched order adds it to the form, which now lists two orders with the
        // picked one at index 1.
        row(approved, 0).findViewById(R.id.ll_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView chosen = activity.findViewById(R.id.rv_goods);
        assertEquals(2, chosen.getAdapter().getItemCount());
        assertEquals("订单编号：CG20261203002", ((TextView) row(chosen, 1).findViewById(R.id.tv_ordr_num)).getText().toString());

        activity.findViewById(R.id.ll_zi_xing).performClick();
        TestSupport.type(activity, R.id.et_si_ji, "王师傅");
        TestSupport.type(activity, R.id.et_si_ji_phone, "13700000077");
        // With self-delivery, driver name and phone filled in, submit succeeds and the form
        // finishes.
        activity.findViewById(R.id.tv_right).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("创建发货单成功", TestSupport.lastToast());

        FaHuoDanListActivity list = Robolectric.buildActivity(FaHuoDanListActivity.class).setup().get();
        RecyclerView notes = list.findViewById(R.id.rv_list);
        // The list also holds earlier notes; the new one comes first, as row 0 shows the driver
        // just typed.
        TestSupport.waitFor(() -> notes.getAdapter().getItemCount() >= 3);
        View first = row(notes, 0);
        assertEquals("司机姓名：王师傅", ((TextView) first.findViewById(R.id.tv_song_huo_yuan)).getText().toString());
        // Tapping the phone starts a dial intent whose tel: URI holds the driver's number.
        first.findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals("tel:13700000077", dial.getDataString());

        // The see button opens the note's detail, which lists both orders with the searched one
        // second.
        first.findViewById(R.id.tv_see).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        FaHuoDanDetailActivity detail = Robolectric.buildActivity(FaHuoDanDetailActivity.class, next).setup().get();
        RecyclerView orders = detail.findViewById(R.id.rv_list);
        TestSupport.waitFor(() -> orders.getAdapter().getItemCount() == 2);
        assertEquals("订单编号：CG20261203002", ((TextView) row(orders, 1).findViewById(R.id.tv_cai_gou_num)).getText().toString());
    }

    @Test
    public void searchFindsANoteAndItsTrackingNumberCopies() {
        FaHuoDanListActivity list = Robolectric.buildActivity(FaHuoDanListActivity.class).setup().get();
        RecyclerView notes = list.findViewById(R.id.rv_list);
        TestSupport.waitFor(() -> notes.getAdapter().getItemCount() >= 2);
        // ll_hint brings up the search field, and Enter in it runs the search.
        list.findViewById(R.id.ll_hint).performClick();
        EditText search = list.findViewById(R.id.et_search);
        search.setText("FH20261205001");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestSupport.waitFor(() -> notes.getAdapter().getItemCount() == 1);
        View note = row(notes, 0);
        // This note carries a tracking number, and its phone button is hidden.
        assertEquals(View.GONE, note.findViewById(R.id.tv_phone).getVisibility());
        // Tapping the tracking number copies it to the clipboard, as the assertion below reads
        // back.
        note.findViewById(R.id.tv_wu_liu_dan_hao).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().equals("SD1234567890"));
    }

    @Test
    public void aFailedLoadMoreOfNotesIsAskedForAgain() {
        // Nine more notes are posted straight to the server, so the first load shows ten and a
        // load-more still has notes to fetch.
        Map<String, String> note = TestSupport.session();
        note.put("deliveryMethod", "01");
        note.put("contact", "赵师傅");
        note.put("phone", "13700000088");
        note.put("receivingAddress", "上海");
        note.put("orderList", "[{\"orderNumber\":\"CG20261203001\"}]");
        for (int i = 0; i < 9; i++) {
            TestSupport.post("supplierSearch/deliveryNoteAdd", note);
        }
        FaHuoDanListActivity list = Robolectric.buildActivity(FaHuoDanListActivity.class).setup().get();
        RecyclerView notes = list.findViewById(R.id.rv_list);
        TestSupport.waitFor(() -> notes.getAdapter().getItemCount() == 10);
        // The refresh layout and its list are passed to the shared check for a load-more that
        // fails and is then retried.
        TestSupport.loadMoreAfterAFailure(list.findViewById(R.id.sw_refresh), notes);
    }
}
