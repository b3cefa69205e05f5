// Stand-in for the iMin printer SDK's service-connection callback (com.imin.printer.InitPrinterCallback).
package com.imin.printer;

public abstract class InitPrinterCallback {
    public abstract void onConnected();

    public abstract void onDisconnected();
}
