/*
 * Prints an order receipt with a QR code on a Bluetooth printer through PrinterHelper. print
 * stores the order data and goes through checkPermission, which either requests Bluetooth and
 * location permissions or calls initPrint; to continue after a request, the host activity has to
 * pass its permission results to onRequestPermissionsResult. initPrint shows a progress dialog and
 * starts discovery, and the broadcast receiver, on finding a device whose major class is imaging,
 * cancels discovery and connects on a new thread. A successful connection runs startPrint, which
 * sizes the page from the goods list and draws the header, table and rows. The dialog, adapter,
 * found device and receiver flag are state shared across these steps.
 */
package com.zalratix.supplier.android.utils;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.zalratix.supplier.android.bean.OrderDetailBean;
import com.zalratix.supplier.android.bean.OrderMingXiBean;
import com.zalratix.supplier.android.view.DialogBluetoothTips;

import cpcl.PrinterHelper;

import java.util.ArrayList;

public class OrderPrintUtils {
    private static final String TAG = "OrderPrintUtils";
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private final int ACCESS_LOCATION = 1;

    private Activity activity;
    private DialogBluetoothTips dialog;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Set by the receiver when an imaging-class device is found and cleared at the start of each
     * search; still null when discovery finishes means no printer was seen.
     */
    private BluetoothDevice printerDevice;
    /**
     * Guards unregisterReceiver so the cancel button never unregisters a receiver that was not
     * registered, which would throw IllegalArgumentException.
     */
    private boolean receiverRegistered;
    private String url;
    private ArrayList<OrderMingXiBean.ResultBean.ListBean> goodsList;
    private OrderDetailBean.ResultBean.FormBean form;

    public OrderPrintUtils() {
    }

    /**
     * @param activity  activity对象
     * @param url       二维码内容
     * @param form      订单基本信息
     * @param goodsList 商品列表
     */
    public void print(Activity activity, String url, OrderDetailBean.ResultBean.FormBean form, ArrayList<OrderMingXiBean.ResultBean.ListBean> goodsList) {
        // A null argument makes the call a silent no-op; no dialog is shown.
        if (activity == null || url == null || form == null || goodsList == null) {
            return;
        }
        // The data is kept in fields because printing happens later, after permissions, discovery
        // and connection, on a different thread.
        this.activity = activity;
        this.url = url;
        this.form = form;
        this.goodsList = goodsList;
        checkPermission();
    }

    private void initPrint() {
        // A new dialog is built for each print; its cancel button stops discovery, closes the
        // printer port and unregisters the receiver.
        dialog = new DialogBluetoothTips(activity);
        dialog.setTips("正在检查蓝牙设备");
        dialog.setOnBtnCancelListener(new DialogBluetoothTips.OnBtnCancelListener() {
            @Override
            public void onCancel() {
                if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                    bluetoothAdapter.cancelDiscovery();//取消搜索
                }
                try {
                    // Closing is attempted even when no port was opened; any exception is only
                    // printed, so the dialog still closes.
                    PrinterHelper.portClose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                // The receiver is registered only when Bluetooth was on.
                if (receiverRegistered) {
                    activity.unregisterReceiver(broadcastReceiver);
                    receiverRegistered = false;
                }
            }
        });
        dialog.show();
        // Discovery starts after show so the dialog is already visible while searching.
        initBluetooth();//初始化蓝牙
    }

    /**
     * 检查手机设备是否打开权限
     */
    private void checkPermission() {
        // Runtime permissions exist from API level 23; below it they are granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            if (activity.checkSelfPermission(Manifest.permission.BLUETOOTH) + activity.checkSelfPermission(Manifest.permission.BLUETOOTH_ADMIN)
                    + activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) + activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // checkSelfPermission returns 0 for granted and -1 for denied, so the sum equals
                // PERMISSION_GRANTED only when all four are granted, and a single denial makes it
                // -1. The request is made on the activity, so its answer arrives there and has to
                // be forwarded to onRequestPermissionsResult.
                activity.requestPermissions(new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, ACCESS_LOCATION);//请求权限
            } else {
                initPrint();
            }
        } else {
            initPrint();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only request code 1 is handled: initPrint runs only if every requested permission
            // was granted, and a denial just logs.
            case ACCESS_LOCATION:
                if (hasAllPermissionGranted(grantResults)) {
                    Log.i(TAG, "onRequestPermissionsResult: 用户允许权限");
                    initPrint();
                } else {
                    Log.i(TAG, "onRequestPermissionsResult: 拒绝搜索设备权限");
                }
                break;
        }
    }

    private boolean hasAllPermissionGranted(int[] grantResults) {
        // An empty array returns true, because no entry is PERMISSION_DENIED.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;

    }

    /**
     * 初始化蓝牙
     */
    private void initBluetooth() {
        // 获取蓝牙适配器
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device without Bluetooth hardware has no default adapter; the dialog then stops
        // loading and shows the message, and no receiver is registered.
        if (bluetoothAdapter == null) {
            dialog.stopLoading();
            dialog.setTips("未找到蓝牙适配器");
            return;
        }
        if (bluetoothAdapter.isEnabled()) {//判断是否开启了蓝牙
            dialog.setTips("正在连接打印机...");
            // A printer found in an earlier print does not count for this search.
            printerDevice = null;
            // The receiver is registered before discovery starts so that no found-device or
            // finished broadcast is missed; startDiscovery only begins an asynchronous scan whose
            // results arrive through broadcastReceiver.
            registerBroadcast();//注册蓝牙搜索广播
            bluetoothAdapter.startDiscovery();//此处不是链接蓝牙
        } else {
            // With Bluetooth off nothing is registered or searched, so printing needs a new call
            // to print once Bluetooth is on.
            dialog.stopLoading();
            dialog.setTips("蓝牙未开启，请打开蓝牙后重试");
        }

    }

    /**
     * 蓝牙打开端口
     */
    private void portOpenBT(String address) {
        try {
            // portOpenBT blocks while connecting and returns a status code: 0 leads to printing,
            // each of the three negative codes shown sets an error message, and any other value
            // leaves the dialog as it is.
            switch (PrinterHelper.portOpenBT(activity, address)) {

                case -1:// 连接超时
                    dialog.stopLoading();
                    dialog.setTips("连接超时，请检查打印机是否开启，并位于手机附近");
                    break;

                case 0:// 连接成功
                    startPrint();
                    break;

                case -2:// 蓝牙地址无效
                    dialog.stopLoading();
                    dialog.setTips("无效的蓝牙地址");
                    break;

                case -3:// app版本不匹配
                    dialog.stopLoading();
                    dialog.setTips("打印机与app版本不匹配");
                    break;
            }
        } catch (Exception e) {
            // Exceptions thrown by startPrint land here too, so a failure partway through printing
            // appears as an unknown error carrying the exception message.
            e.printStackTrace();
            dialog.stopLoading();
            dialog.setTips("出现未知错误：" + e.getMessage());
        }
    }

    /**
     * 打印
     */
    private void startPrint() throws Exception {
        Log.i(TAG, "startPrint");
        dialog.setTips("正在打印...");

        // 计算商品数量、动态适配所需行数
        int height = 0;
        // Each row height comes from the byte lengths of its three cells, measured by getBytes in
        // the platform default charset.
        int[] heightline = new int[goodsList.size()];// 每个商品所占行高
        for (int i = 0; i < goodsList.size(); i++) {
            OrderMingXiBean.ResultBean.ListBean item = goodsList.get(i);
            // 按字节数估算各列所需行数，取最大值
            int col1Col = (int) Math.ceil(item.getWareItem().getBytes().length / 8.0);
            double col2Num = item.getProductInformation().getBytes().length / 31.0;
            int col2Col = (int) Math.ceil(col2Num);
            int col = Math.max(col1Col, col2Col);
            int col3Col = (int) Math.ceil((item.getPurchaseQuantity() + item.getComUnitName()).getBytes().length / 8.0);
            col = Math.max(col, col3Col);
            // 每行24px，上下各留15px
            heightline[i] = 15*2+24 *col;
            // height ends as the sum of all row heights; the page length set next adds 600 px
            // above the table's top line and the 54 px title band.
            height +=heightline[i];
        }
        // 设置纸张大小
        PrinterHelper.printAreaSize("0","200","200",height+600+54+"","1");
        // 打印二维码
        PrinterHelper.PrintQR(PrinterHelper.BARCODE,"155","30","1","6"," "+url);
        //小票头部
        int head_y =600-210;
        // head_y is 600 - 210 = 390, so the order number, time and supplier lines sit at y 390,
        // 430 and 470, below the QR code and above the table's top line at y 600.
        PrinterHelper.Text(PrinterHelper.TEXT, "7", "0", "10", head_y+"", "订单号：" +form.getOrderNumber());
        PrinterHelper.Text(PrinterHelper.TEXT, "7", "0", "10", head_y+40+"", "订单时间：" + form.getCreateTime());
        PrinterHelper.Text(PrinterHelper.TEXT, "7", "0", "10", head_y+80+"", "供应商名称：" +form.getCompanyName());
        // 打印线条(开始x坐标,开始y坐标,结束x坐标,结束y坐标,像素宽度)
        PrinterHelper.Line(10+"",600+"",570+"",600+"",1+"");
        Log.i(TAG, "("+(10)+","+(600)+")----("+(570)+","+(600)+")----");
        //标题
        PrinterHelper.AutCenter(PrinterHelper.TEXT, 10+"",600+15+"", 120, 8, "商品编码");
        // Column titles are centred in bands that start at x 10, 130 and 470 with widths 120, 340
        // and 100, matching the vertical lines at x 10, 130, 470 and 570; each title starts 15 px
        // below the top line.
        PrinterHelper.AutCenter(PrinterHelper.TEXT, 130+"",600+15+"", 340, 8, "产品名称");
        PrinterHelper.AutCenter(PrinterHelper.TEXT, 470+"",600+15+"", 100, 8, "数量");
        // The title band ends at y 600 + 54 = 654, where row 0 begins; this is why the vertical
        // lines and row positions are offset by 654.
        PrinterHelper.Line(10+"",600+15+39+"",570+"",600+15+39+"",1+"");
        Log.i(TAG, "("+(10)+","+(600+54)+")----("+(570)+","+(600+54)+")----");
        // 开始x坐标,开始y坐标,结束x坐标,结束y坐标,像素宽度

        PrinterHelper.Line(10+"",600+""
                ,10+"",600+54+height+"",1+"");
        // Vertical lines run from y 600 down to 654 + height, the bottom of the last row, so they
        // depend on the same height total used for the page size.
        PrinterHelper.Line(130+"",600+""
                ,130+"",600+54+height+"",1+"");
        PrinterHelper.Line(470+"",600+""
                ,470+"",600+54+height+"",1+"");
        // 竖线
        PrinterHelper.Line(570+"",600+""
                ,570+"",600+54+height+"",1+"");
        int col_y =600+54;
        for (int i = 0; i < goodsList.size(); i++) {
            //每行数据
            int pos =0;
            // pos is the sum of the heights of all earlier rows, that is, the top of row i
            // measured from y 654; with row heights 78 and 54, row 2 starts at 654 + 132 = 786.
            for(int j=0;j<i;j++){
                pos+=heightline[j];
            }
            OrderMingXiBean.ResultBean.ListBean item = goodsList.get(i);
            // Cell text starts 15 px below the row top and 10 px inside each column, wrapping at
            // widths 100, 320 and 80, which are narrower than the columns.
            PrinterHelper.AutLine(20+"",col_y+pos+15+"", 100, 8, false, false, item.getWareItem());
            PrinterHelper.AutLine(140+"",col_y+pos+15+"", 320, 8, false, false, item.getProductInformation());
            PrinterHelper.AutLine(480+"",col_y+pos+15+"", 80, 8, false, false, item.getPurchaseQuantity() + item.getComUnitName());
            //横线
            PrinterHelper.Line(10+"",col_y+pos+heightline[i]+"",570+"",col_y+pos+heightline[i]+"",1+"");
            Log.i(TAG, "("+(10)+","+(col_y+pos+heightline[i])+")----("+(570)+","+(col_y+pos+heightline[i])+")");
        }

        PrinterHelper.Form(); //提交格式
        PrinterHelper.Print(); //打印内容

        // Completion is shown only after Print returns; an exception from any PrinterHelper call
        // skips this and is reported by portOpenBT.
        dialog.stopLoading();
        dialog.setTips("打印完成");
        dialog.setBtn("关闭");
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            String action = intent.getAction();// 获取action来标识当前是哪一步
            Log.d(TAG, "action=" + action);
            // The filter registers found, bond-state and discovery-finished actions; the pairing
            // and disconnect cases only log.
            switch (action) {
                case BluetoothDevice.ACTION_FOUND:// 发现设备
                    Log.d(TAG, "发现设备");
                    final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // 获取到设备信息
                    BluetoothClass bluetoothClass = device.getBluetoothClass();
                    // Printers are recognised only by the imaging major device class; the matching
                    // device is stored in printerDevice.
                    if (bluetoothClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                        Log.d(TAG, "找到打印机了");
                        printerDevice = device;
                        // Discovery is cancelled before connecting. printerDevice is already set,
                        // so the later finish event does not show "not found". Connecting and
                        // printing block, so they run off the main thread.
                        bluetoothAdapter.cancelDiscovery();
                        new Thread(() -> portOpenBT(device.getAddress())).start();
                    }
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:// 配对
                    Log.d(TAG, "配对");
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:// 蓝牙连接断开
                    Log.d(TAG, "蓝牙连接断开");
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:// 搜索完成
                    Log.d(TAG, "搜索完成");
                    // A non-null printerDevice means a printer was found and connecting has
                    // already started, so the not-found message is skipped.
                    if (printerDevice == null) {
                        dialog.stopLoading();
                        dialog.setTips("搜索完成，未找到打印机，请检查打印机是否开启，并位于手机附近");
                    }
                    break;
            }
        }
    };


    private void registerBroadcast() {
        Log.e(TAG, "registerBroadcast");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered on the activity; receiverRegistered records this so the cancel button knows
        // to unregister it.
        activity.registerReceiver(broadcastReceiver, intentFilter);
        receiverRegistered = true;
    }
}
