// Stand-in for the QuBian/Tb ad SDK's log tags (com.ads.admob.bean.AdmobTag).
package com.ads.admob.bean;

public class AdmobTag {
    public static final String QbVideoManager = "QbVideoManager";
    public static final String QbManagerHolder_p = "QbManagerHolder_p";
    public static final String Network = "Network";
    public static final String TToast = "TToast";
}
