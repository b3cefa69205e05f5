// Stand-in for the iMin printer SDK's print-job callback (com.imin.printer.INeoPrinterCallback).
package com.imin.printer;

public abstract class INeoPrinterCallback {
    public abstract void onRunResult(boolean isSuccess);

    public abstract void onReturnString(String result);

    public abstract void onRaiseException(int code, String msg);

    public abstract void onPrintResult(int code, String msg);
}
