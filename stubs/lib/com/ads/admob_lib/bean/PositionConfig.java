// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.bean.PositionConfig (one ad position's settings).
package com.ads.admob_lib.bean;

public class PositionConfig {
    private String adPositionId = "";
    private String codeId = "";
    private int sdkType;
    private int biddingMode;

    public String getAdPositionId() {
        return adPositionId;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getSdkType() {
        return sdkType;
    }

    public int getBiddingMode() {
        return biddingMode;
    }
}
