// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.AdCallbackHelper (network init and bidding results).
// No ad service: each call does nothing.
package com.ads.admob_lib;

import android.content.Context;

import com.ads.admob_lib.bean.AdRequest;
import com.ads.admob_lib.bean.SdkAppInfo;

public class AdCallbackHelper {
    /** Waterfall step: try the next position. */
    public interface LoadCallback {
        void loadNext();
    }

    public static void initSdk(Context context, SdkAppInfo appInfo, int sdkCode, Object config) {
    }

    public static boolean skipDownloadConfirm(Context context) {
        return false;
    }

    public static void notifyBiddingResult(AdRequest request) {
    }

    public static void notifyBiddingResultDefault(AdRequest request) {
    }
}
