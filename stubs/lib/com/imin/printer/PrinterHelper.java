// Stand-in for the iMin POS printer SDK's com.imin.printer.PrinterHelper (a vendor jar that drives the
// printer service of iMin hardware). There is no device here: the service init is accepted and reports
// connected, and each bitmap sent to print is kept in printedBitmaps, so a run can check what would have
// been printed.
package com.imin.printer;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrinterHelper {
    /** printerStatus: the service is not bound. */
    public static final int STATUS_NO_SERVICE = -1;
    /** printerStatus: ready. */
    public static final int STATUS_READY = 0;
    /** printerPaperType: 58 mm roll (384 dots wide). */
    public static final int PAPER_58 = 1;

    private static final PrinterHelper INSTANCE = new PrinterHelper();

    /** Every bitmap passed to printBitmapWithAlign, oldest first. */
    public final List<Bitmap> printedBitmaps = Collections.synchronizedList(new ArrayList<>());

    private volatile boolean connected;
    private int leftMargin;

    private PrinterHelper() {
    }

    public static PrinterHelper getInstance() {
        return INSTANCE;
    }

    public boolean initPrinterService(Context context, InitPrinterCallback callback) {
        connected = true;
        callback.onConnected();
        return true;
    }

    public void deInitPrinterService(Context context) {
        connected = false;
    }

    public int getPrinterStatus() {
        return connected ? STATUS_READY : STATUS_NO_SERVICE;
    }

    public int getPrinterPaperType() {
        return PAPER_58;
    }

    public void setLeftMargin(int margin) {
        leftMargin = margin;
    }

    public void printBitmapWithAlign(Bitmap bitmap, int align, INeoPrinterCallback callback) {
        printedBitmaps.add(bitmap);
        callback.onRunResult(true);
    }

    public void printAndFeedPaper(int distance) {
    }

    public void partialCut() {
    }
}
