/*
 * Tests the order detail screen, its print preview and the Bluetooth receipt. open starts the
 * detail for one order and waits until both the goods and the approved status have loaded, because
 * the load is asynchronous. The printing tests grant the Bluetooth and location permissions, set
 * the shadow adapter on or off, and then send discovery broadcasts by hand. PrinterHelper.printed
 * collects the command lines of each printed receipt, and a test reads its own receipt from the
 * count taken before printing.
 */
package com.zalratix.supplier.android.orders;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.TestSupport;
import com.zalratix.supplier.android.activity.OrderDetailActivity;
import com.zalratix.supplier.android.activity.OrderPrintActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import cpcl.PrinterHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order detail, its print preview and its Bluetooth receipt. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    @Before
    public void setUp() {
        TestSupport.login();
    }

    /**
     * Starts the detail and waits for two goods rows and the approved status together, so it fits
     * only orders with exactly that data.
     */
    private OrderDetailActivity open(String orderNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderNumber", orderNumber);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        RecyclerView goods = activity.findViewById(R.id.rv_chan_pin);
        // contentEquals compares the CharSequence from getText directly, without toString.
        TestSupport.waitFor(() -> goods.getAdapter().getItemCount() == 2
                && "审批通过".contentEquals(((TextView) activity.findViewById(R.id.tv_order_status)).getText()));
        return activity;
    }

    @Test
    public void detailShowsHeaderAndGoodsAndPreviewsThem() {
        OrderDetailActivity activity = open("CG20261203001");
        // 20 x 6.00 + 30 x 7.50
        assertEquals("345.00", ((TextView) activity.findViewById(R.id.tv_shi_fu_money)).getText().toString());
        assertEquals("一号仓", ((TextView) activity.findViewById(R.id.tv_cang_ku)).getText().toString());

        // The print-preview button starts a separate screen, built here from the started intent.
        activity.findViewById(R.id.tv_da_yin_yu_lan).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        OrderPrintActivity preview = Robolectric.buildActivity(OrderPrintActivity.class, next).setup().get();
        assertEquals("订单号：CG20261203001", ((TextView) preview.findViewById(R.id.tv_order_num)).getText().toString());
        assertEquals("供应商名称：华东示例食品有限公司", ((TextView) preview.findViewById(R.id.tv_company_name)).getText().toString());
        RecyclerView rows = preview.findViewById(R.id.rv_goods);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Child 1 is the second goods row, whose name line joins name/name, brand and spec with
        // double spaces.
        TextView name = rows.getChildAt(1).findViewById(R.id.tv_commodity_name);
        assertEquals("椰子饼干/椰子饼干  好味  180g", name.getText().toString());
    }

    @Test
    public void printsTheReceiptOnTheFoundPrinter() {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted and the adapter enabled so that printing goes on to
        // discovery.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        OrderDetailActivity activity = open("CG20261203001");
        // printed is shared across tests, so the size before printing marks where this receipt's
        // lines start.
        int before = PrinterHelper.printed.size();

        // Printing opens a progress dialog, and its tips line follows each stage.
        activity.findViewById(R.id.tv_da_yin_order).performClick();
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips);
        assertEquals("正在连接打印机...", tips.getText().toString());

        // A device of the IMAGING major class is taken as a printer when its found broadcast
        // arrives; a PHONE device is passed over in the last test.
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING)));
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        // connecting and printing run on their own thread
        TestSupport.waitFor(() -> "打印完成".contentEquals(tips.getText()));
        // Exactly one receipt was added.
        assertEquals(before + 1, PrinterHelper.printed.size());
        List<String> receipt = PrinterHelper.printed.get(before);
        // Each entry is one CPCL command line; the QR code holds a link built from the account and
        // the order number, and the texts sit at fixed coordinates.
        assertTrue(receipt.contains("BARCODE QR 155 30 M 1 U 6  https://web.supplier.example/orderInfoNoToken?accounts=GYS0001&orderNumber=CG20261203001"));
        assertTrue(receipt.contains("TEXT 7 0 10 390 订单号：CG20261203001"));
        assertTrue(receipt.contains("TEXT 7 0 10 470 供应商名称：华东示例食品有限公司"));
        assertTrue(receipt.contains("AUTLINE 140 669 320 8 苏打饼干  好味  200g"));
        assertTrue(receipt.contains("AUTLINE 480 723 80 8 30袋"));
        // PRINT comes last, after all the layout commands.
        assertEquals("PRINT", receipt.get(receipt.size() - 1));
    }

    @Test
    public void printingWithBluetoothOffSaysSo() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With the adapter off, printing stops at the dialog's message and no discovery starts.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        OrderDetailActivity activity = open("CG20261203001");

        activity.findViewById(R.id.tv_da_yin_order).performClick();
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips);
        assertEquals("蓝牙未开启，请打开蓝牙后重试", tips.getText().toString());
        // closing it unregisters no receiver, none having been registered
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn).performClick();
        // The dialog's button closes it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void printingAnOrderThatDidNotLoadDoesNothing() {
        // An unknown order number loads nothing and raises a not-found toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderNumber", "CG20260000000");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TestSupport.toast("没有找到：CG20260000000");
        activity.findViewById(R.id.tv_da_yin_order).performClick();
        // With no order loaded, the print tap opens no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aDeviceThatIsNoPrinterIsPassedOver() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        OrderDetailActivity activity = open("CG20261203001");
        activity.findViewById(R.id.tv_da_yin_order).performClick();

        BluetoothDevice phone = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(phone).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.PHONE)));
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, phone));
        // When discovery ends without a printer, the dialog shows the not-found message.
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        // Idling runs the work the broadcasts posted to the main looper before the message is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips);
        assertEquals("搜索完成，未找到打印机，请检查打印机是否开启，并位于手机附近", tips.getText().toString());
    }
}
