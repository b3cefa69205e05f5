// Stand-in for the QuBian/Tb ad SDK's com.ads.admob.utils.DensityUtil (dp to px).
package com.ads.admob.utils;

import android.content.Context;

public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
