// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.utils.AdInitUtils (its stored settings: ad server,
// app id, cached position settings, reward record, init states). Nothing is configured here: the ad server
// and app id are empty, no network is initialised, and the two caches the vendored files write are kept
// in memory for the process.
package com.ads.admob_lib.utils;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdInitUtils {
    private static final Map<String, String> positionCache = new ConcurrentHashMap<>();
    private static volatile String rewardRecord = "";

    public static String getBaseUrl(Context context) {
        return "";
    }

    public static String getUploadUrl(Context context) {
        return "";
    }

    public static String getAppId(Context context) {
        return "";
    }

    public static int getHostIndex(Context context) {
        return 0;
    }

    public static int getDefaultHostIndex(Context context) {
        return 0;
    }

    public static int getHostMode(Context context) {
        return 0;
    }

    public static int getAppInitState(Context context, String appId) {
        return 0;
    }

    /** Ids of the positions whose ad network is initialised: none. */
    public static List<String> getInitializedIds(Context context) {
        return Collections.emptyList();
    }

    public static void setAdLoading(Context context, boolean loading) {
    }

    public static String getPositionCache(Context context, String codeId) {
        String cache = positionCache.get(codeId);
        return cache == null ? "" : cache;
    }

    public static void savePositionCache(Context context, String response, String codeId) {
        positionCache.put(codeId, response == null ? "" : response);
    }

    /** "timestamp_remaining" as saved by saveRewardRecord, or "". */
    public static String getRewardRecord(Context context) {
        return rewardRecord;
    }

    public static void saveRewardRecord(Context context, long time, int dayCount) {
        rewardRecord = time + "_" + dayCount;
    }
}
