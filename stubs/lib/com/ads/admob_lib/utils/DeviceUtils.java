// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.utils.DeviceUtils. Collecting nothing is right here:
// no device id is read.
package com.ads.admob_lib.utils;

import android.content.Context;

public class DeviceUtils {
    public static String getImei(Context context) {
        return "";
    }
}
