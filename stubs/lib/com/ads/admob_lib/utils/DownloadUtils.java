// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.utils.DownloadUtils: the confirm dialog shown before
// a download ad starts its download. No ad downloads here: the listener does nothing.
package com.ads.admob_lib.utils;

import com.qq.e.comm.compliance.DownloadConfirmListener;

public class DownloadUtils {
    public static final DownloadConfirmListener downloadConfirmListener = new DownloadConfirmListener() {
    };
}
