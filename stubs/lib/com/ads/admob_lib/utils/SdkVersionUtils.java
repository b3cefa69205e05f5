// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.utils.SdkVersionUtils (an ad network's SDK version
// for reports; none is linked here).
package com.ads.admob_lib.utils;

import android.content.Context;

public class SdkVersionUtils {
    public static String getSdkVersion(Context context, String codeId) {
        return "";
    }
}
