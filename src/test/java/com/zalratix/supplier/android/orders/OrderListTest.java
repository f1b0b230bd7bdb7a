/*
 * Drives the order list fragment, the restock order screens and the spec adapter under Robolectric
 * against the server TestSupport provides, logging in before every case. Each tab is an
 * OrderListFragment made by newInstance with a status string ("0", "1", "2", "4") and mounted by
 * tab in a bare FragmentActivity; tab returns once the list has rows, which are then reached
 * through DeliveryNoteTest.row and find. Cases that change data follow the change through to what
 * a freshly loaded tab shows. Two cases bind adapters directly to check that a reused view holder
 * does not write into the item it showed before.
 */
package com.zalratix.supplier.android.orders;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.google.gson.Gson;
import com.zalratix.supplier.android.activity.CreateBuHuoDanActivity;
import com.zalratix.supplier.android.activity.CreateFaHuoDanActivity;
import com.zalratix.supplier.android.activity.ModifyBuHuoDanActivity;
import com.zalratix.supplier.android.activity.OrderDetailActivity;
import com.zalratix.supplier.android.adapter.CreateBuHuoDanGuiGeAdapter;
import com.zalratix.supplier.android.bean.KeBuHuoListBean;
import com.zalratix.supplier.android.bean.OrderListBean;
import com.zalratix.supplier.android.fragment.OrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import static com.zalratix.supplier.android.TestSupport.text;
import static com.zalratix.supplier.android.orders.DeliveryNoteTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The order tabs, and restock orders: modifying a returned one and creating a new one. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Before
    public void setUp() {
        TestSupport.login();
    }

    /** A tab hosted in a plain activity, loaded. */
    static RecyclerView tab(FragmentActivity host, OrderListFragment fragment) {
        // commitNow runs the transaction synchronously, so the fragment's view exists on the next
        // line; with a plain commit, getView would still be null here.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rv_goods);
        // Returns only once the first load has delivered rows, so it cannot mount a tab that is
        // expected to be empty; the modify case checks that through the list's visibility instead.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static void type(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    @Test
    public void approvedTabSearchesAndOpensOrdersAndDeliveryNotes() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderListFragment fragment = OrderListFragment.newInstance("1");
        RecyclerView list = tab(host, fragment);
        assertEquals(3, list.getAdapter().getItemCount());

        fragment.startSearch("CG20261203002");
        // Advances the main looper's clock by three seconds, so work posted with a delay up to
        // that long runs before the row count is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View order = row(list, 0);
        assertEquals("含税金额：960.00", text(order, R.id.tv_han_shui_jin_e));
        // On this tab the row's tv_xiu_gai is hidden; the modify case clicks it on the returned
        // tab "2".
        assertEquals(View.GONE, order.findViewById(R.id.tv_xiu_gai).getVisibility());

        // Each click starts one activity, and getNextStartedActivity takes them in order, so these
        // two checks must stay in this sequence.
        order.findViewById(R.id.ll_out).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("CG20261203002", detail.getStringExtra("orderNumber"));
        order.findViewById(R.id.tv_fa_huo).performClick();
        Intent ship = shadowOf(host).getNextStartedActivity();
        assertEquals(CreateFaHuoDanActivity.class.getName(), ship.getComponent().getClassName());
        // The shipping screen receives the whole row bean as a Serializable extra, not just the
        // order number.
        assertEquals("CG20261203002", ((OrderListBean.ResultBean.ListBean) ship.getSerializableExtra("listBean")).getOrderNumber());
    }

    @Test
    public void modifyingAReturnedOrderResubmitsItAndReloadsTheTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView returned = tab(host, OrderListFragment.newInstance("2"));
        row(returned, 0).findViewById(R.id.tv_xiu_gai).performClick();
        // Builds the modify screen from the intent the click started, so it gets whatever extras
        // the list put in it.
        ModifyBuHuoDanActivity modify = Robolectric.buildActivity(ModifyBuHuoDanActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView goods = modify.findViewById(R.id.rv_goods);
        TestSupport.waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, modify.findViewById(R.id.tv_remind).getVisibility());

        // 苏打饼干 400g 6 x 11.00 stays; 椰子饼干 10 x 7.50 -> 8 x 7.50
        type(((RecyclerView) row(goods, 1).findViewById(R.id.rv_gui_ge)).getChildAt(0), R.id.et_shu_liang, "8");
        // The total is recomputed as a quantity is typed: 6 × 11.00 = 66.00 plus 8 × 7.50 = 60.00
        // gives 126, shown with eight decimal places.
        assertEquals("126.00000000", text(modify.getWindow().getDecorView(), R.id.tv_zong_e));

        // picking goods already listed asks before replacing them
        modify.findViewById(R.id.ll_select_goods).performClick();
        // The goods picker is a Dialog, not a new activity, so it is taken from ShadowDialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView offered = picker.findViewById(R.id.rv_type);
        TestSupport.waitFor(() -> find(offered, R.id.tv_goods, "苏打饼干") != null);
        find(offered, R.id.tv_goods, "苏打饼干").findViewById(R.id.tv_goods).performClick();
        // Idles the looper so the confirmation AlertDialog raised by the click is showing before
        // its positive button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The count stays at two, so the picked goods take the place of the listed entry rather
        // than being added beside it.
        assertEquals(2, goods.getAdapter().getItemCount());
        // the replaced goods come back with both specs, priced as the goods are (6.50, 11.80)
        RecyclerView specs = row(goods, 1).findViewById(R.id.rv_gui_ge);
        assertEquals(2, specs.getAdapter().getItemCount());
        type(specs.getChildAt(0), R.id.et_shu_liang, "2");
        // The expected total shows where the replaced goods went: 8 × 7.50 = 60.00 for the goods
        // now in row 0, plus 2 × 6.50 = 13.00 for the first new spec in row 1, makes 73.00; the
        // second spec, with no quantity typed, adds nothing.
        assertEquals("73.00000000", text(modify.getWindow().getDecorView(), R.id.tv_zong_e));

        modify.findViewById(R.id.tv_right).performClick();
        TestSupport.waitFor(modify::isFinishing);
        assertEquals("修改成功", TestSupport.lastToast());
        // resubmitted for approval, so the returned tab reloads without it
        TestSupport.waitFor(() -> returned.getVisibility() == View.GONE);
        // A new waiting tab is loaded after the change, so it shows what the server now holds.
        RecyclerView waiting = tab(host, OrderListFragment.newInstance("0"));
        View resubmitted = find(waiting, R.id.tv_order_num, "订单编号：CG20261205001");
        assertNotNull(resubmitted);
        // The list shows the amount with two decimals, where the edit screen showed eight.
        assertEquals("含税金额：73.00", text(resubmitted, R.id.tv_han_shui_jin_e));
    }

    /** The row whose view of that id shows the text. */
    private static View find(RecyclerView list, int id, String shown) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // contains rather than equals lets callers match a value inside a labelled text, such
            // as the order number line.
            if (text(row(list, i), id).contains(shown)) {
                return row(list, i);
            }
        }
        // Null when no row matches; the modify case turns that into an assertNotNull failure, and
        // the picker wait polls until it is no longer null.
        return null;
    }

    @Test
    public void aFailedLoadMoreOfOrdersIsAskedForAgain() {
        // ten more finished orders, on a tab the other cases do not count (no request of the app adds one)
        JsonArray orders = TestSupport.server().seed("orders").getAsJsonArray("orders");
        // i runs from 10 to 19, giving order numbers CG20261209010 through CG20261209019.
        for (int i = 10; i < 20; i++) {
            // deepCopy leaves the seeded first order untouched while each copy gets its own number
            // and status "4".
            JsonObject order = orders.get(0).getAsJsonObject().deepCopy();
            order.addProperty("orderNumber", "CG202612090" + i);
            order.addProperty("status", "4");
            orders.add(order);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderListFragment fragment = OrderListFragment.newInstance("4");
        RecyclerView finished = tab(host, fragment);
        assertEquals(10, finished.getAdapter().getItemCount());
        // The first load stops at ten rows, and loadMoreAfterAFailure then exercises the next page
        // through the sw_message layout and the list.
        TestSupport.loadMoreAfterAFailure(fragment.getView().findViewById(R.id.sw_message), finished);
    }

    @Test
    public void aNewRestockOrderWaitsForApproval() {
        CreateBuHuoDanActivity create = Robolectric.buildActivity(CreateBuHuoDanActivity.class).setup().get();
        // The refusal is read right after the click with no wait, so this check runs on the click
        // itself, before any request.
        create.findViewById(R.id.tv_right).performClick();
        assertEquals("还未选择商品", TestSupport.lastToast());

        create.findViewById(R.id.ll_select_goods).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView offered = picker.findViewById(R.id.rv_type);
        TestSupport.waitFor(() -> offered.getAdapter().getItemCount() > 0);
        ((EditText) picker.findViewById(R.id.et_search)).setText("苏打");
        // tv_search sends the text typed into et_search; "苏打" narrows the offer to one goods.
        picker.findViewById(R.id.tv_search).performClick();
        TestSupport.waitFor(() -> offered.getAdapter().getItemCount() == 1);
        row(offered, 0).findViewById(R.id.tv_goods).performClick();
        // Idles so the picked goods are added to the screen's list before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView goods = create.findViewById(R.id.rv_goods);
        RecyclerView specs = row(goods, 0).findViewById(R.id.rv_gui_ge);
        assertEquals(2, specs.getAdapter().getItemCount());
        type(specs.getChildAt(0), R.id.et_shu_liang, "7");
        // A typed price replaces the one the spec came with.
        type(specs.getChildAt(0), R.id.et_dan_jia, "12.5");
        // a spec whose quantity is cleared is passed over
        type(specs.getChildAt(1), R.id.et_shu_liang, "");
        // 7 × 12.5 = 87.50; the second spec, its quantity cleared, contributes nothing.
        assertEquals("87.50000000", text(create.getWindow().getDecorView(), R.id.tv_zong_e));

        create.findViewById(R.id.tv_right).performClick();
        TestSupport.waitFor(create::isFinishing);
        assertEquals("新建补货单成功", TestSupport.lastToast());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView waiting = tab(host, OrderListFragment.newInstance("0"));
        // The new order is expected as the last row of the waiting tab "0".
        View created = row(waiting, waiting.getAdapter().getItemCount() - 1);
        assertEquals("含税金额：87.50", text(created, R.id.tv_han_shui_jin_e));
        // The quantity shows 7, from the one spec that had a quantity.
        assertEquals("数        量：7", text(created, R.id.tv_shu_liang));
    }

    @Test
    public void aRecycledSpecRowLeavesThePreviousSpecAsItWas() {
        ArrayList<KeBuHuoListBean.ResultBean.ListBeanX.ListBean> specs = new ArrayList<>();
        for (String json : new String[]{"{price:'6.00',purchaseQuantityNew:'3'}", "{price:'11.00',purchaseQuantityNew:'5'}"}) {
            specs.add(new Gson().fromJson(json, KeBuHuoListBean.ResultBean.ListBeanX.ListBean.class));
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView.Adapter adapter = new CreateBuHuoDanGuiGeAdapter(specs, host);
        // One holder, made against the host's content view, is bound to spec 0 and then to spec 1,
        // as a RecyclerView does when it reuses a row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(host.findViewById(android.R.id.content), 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        // Rebinding the holder to spec 1 must not have written anything into spec 0.
        assertEquals("6.00", specs.get(0).getPrice());
        assertEquals("3", specs.get(0).getPurchaseQuantityNew());
        // After the rebind, typing into the quantity field updates spec 1, the item the holder now
        // shows.
        type(holder.itemView, R.id.et_shu_liang, "8");
        assertEquals("8", specs.get(1).getPurchaseQuantityNew());
    }
}
