// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.network.ReportUploader. Reporting nothing is right
// here: upload does nothing.
package com.ads.admob_lib.network;

import com.ads.admob_lib.bean.ReportData;

public class ReportUploader {
    public static void upload(ReportData data) {
    }
}
