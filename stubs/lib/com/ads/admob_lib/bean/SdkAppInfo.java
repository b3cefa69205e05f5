// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.bean.SdkAppInfo (an ad network's app id and init state).
package com.ads.admob_lib.bean;

public class SdkAppInfo {
    private String appId;
    private int initState;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setInitState(int initState) {
        this.initState = initState;
    }
}
