// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.bean.AdRequest (one ad load: host activity,
// container, position settings and the caller's listener), with the members the vendored
// GdtBannerPosition reads.
package com.ads.admob_lib.bean;

import android.app.Activity;
import android.view.ViewGroup;

import com.ads.admob.bean.Position;

public class AdRequest {
    /** What the ad caller hears. */
    public interface Listener {
        void onFail(String msg);

        void onExposure(Position position);

        void onClicked();

        void onDismiss();
    }

    private Activity context;
    private ViewGroup container;
    private PositionConfig positionConfig;
    private Listener listener;
    private String requestId = "";
    private String parentId = "";
    private String reportExtra = "";
    private String callbackKey = "";
    private boolean listenerEnabled = true;
    private int bannerWidth;

    public void prepare() {
    }

    public String getRequestId() {
        return requestId;
    }

    public String getParentId() {
        return parentId;
    }

    public Activity getContext() {
        return context;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public PositionConfig getPositionConfig() {
        return positionConfig;
    }

    public Listener getListener() {
        return listener;
    }

    public String getReportExtra() {
        return reportExtra;
    }

    public String getCallbackKey() {
        return callbackKey;
    }

    public boolean isListenerEnabled() {
        return listenerEnabled;
    }

    public int getBannerWidth() {
        return bannerWidth;
    }
}
