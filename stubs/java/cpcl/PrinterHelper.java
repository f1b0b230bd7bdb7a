package cpcl;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CPCL Bluetooth printer SDK, which is not served and drives a device. It has
 * the members OrderPrintUtils calls; opening a port always succeeds, and what would be printed
 * (page size, QR data, text, lines, in order) is kept in {@link #record}, where a run reads it
 * back. Print() ends a receipt and empties the page into {@link #printed}.
 */
public class PrinterHelper {
    /** Horizontal text command. */
    public static final String TEXT = "TEXT";
    /** Horizontal barcode command (QR codes too). */
    public static final String BARCODE = "BARCODE";

    /** The page being drawn, one entry a call. */
    public static final List<String> record = new ArrayList<>();
    /** The receipts printed so far, each as its page's entries. */
    public static final List<List<String>> printed = new ArrayList<>();
    /** The address of the open port, or null. */
    public static String openAddress;

    /**
     * Nothing is connected: the address is kept and 0 is always returned, where the SDK opens a
     * Bluetooth link to the printer and can fail.
     */
    public static int portOpenBT(Context context, String btAddress) throws Exception {
        openAddress = btAddress;
        return 0;
    }

    public static boolean portClose() throws Exception {
        openAddress = null;
        return true;
    }

    public static int printAreaSize(String offset, String horizontalDpi, String verticalDpi, String height, String qty) throws Exception {
        record.clear();
        return add("AREA " + offset + " " + horizontalDpi + " " + verticalDpi + " " + height + " " + qty);
    }

    public static int PrintQR(String command, String x, String y, String m, String u, String data) throws Exception {
        return add(command + " QR " + x + " " + y + " M " + m + " U " + u + " " + data);
    }

    public static int Text(String command, String font, String size, String x, String y, String data) throws Exception {
        return add(command + " " + font + " " + size + " " + x + " " + y + " " + data);
    }

    public static int Line(String x0, String y0, String x1, String y1, String width) throws Exception {
        return add("LINE " + x0 + " " + y0 + " " + x1 + " " + y1 + " " + width);
    }

    public static int AutCenter(String command, String x, String y, int width, int size, String str) throws Exception {
        return add("CENTER " + command + " " + x + " " + y + " " + width + " " + size + " " + str);
    }

    public static int AutLine(String x, String y, int width, int size, boolean isBold, boolean isDouble, String str) throws Exception {
        return add("AUTLINE " + x + " " + y + " " + width + " " + size + " " + str);
    }

    public static int Form() throws Exception {
        return add("FORM");
    }

    public static int Print() throws Exception {
        if (openAddress == null) {
            return -1;
        }
        add("PRINT");
        printed.add(new ArrayList<>(record));
        return 0;
    }

    private static int add(String entry) {
        record.add(entry);
        return 0;
    }
}
