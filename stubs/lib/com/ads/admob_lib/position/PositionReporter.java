// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.position.PositionReporter (ad event reports, request
// and exposure limits, price rules). Reporting and limiting nothing is right here: reports do nothing, the
// limits always allow (-1), listeners are always told, and prices pass through unchanged.
package com.ads.admob_lib.position;

import android.app.Activity;

import com.ads.admob.bean.Position;
import com.ads.admob_lib.bean.AdRequest;
import com.ads.admob_lib.bean.PositionConfig;
import com.ads.admob_lib.network.bean.BackflowSetResp;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public class PositionReporter {
    public static void report(boolean entered, BackflowSetResp backflowSet, Activity activity) {
    }

    public static void report(AdRequest request, String adPositionId, int price, Date startTime, Activity activity,
                              String parentId, int sdkType, String eventType, String msg, String requestId,
                              String reportExtra, String codeId) {
    }

    /** -1 when a request is allowed, else the seconds to wait. */
    public static int checkRequestLimit(Activity activity, PositionConfig config, Date time) {
        return -1;
    }

    /** -1 when an exposure is allowed, else the seconds to wait. */
    public static int checkExposureLimit(Activity activity, PositionConfig config, Date time, ConcurrentHashMap<String, Object> params) {
        return -1;
    }

    public static void recordExposure(ConcurrentHashMap<String, Object> params, Activity activity, PositionConfig config) {
    }

    public static boolean shouldNotify(String callbackKey) {
        return true;
    }

    public static String computeEcpm(int price, AdRequest request) {
        return String.valueOf(price);
    }

    public static int resolvePrice(int ecpm, AdRequest request, PositionConfig config) {
        return ecpm;
    }

    public static PositionConfig resolveBiddingConfig(AdRequest request, PositionConfig config, Position position) {
        return config;
    }

    public static void logBiddingPrice(String sdkName, int price, PositionConfig config, AdRequest request) {
    }
}
