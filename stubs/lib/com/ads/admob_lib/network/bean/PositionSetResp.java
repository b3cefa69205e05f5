// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.network.bean.PositionSetResp (one ad network's entry
// in a position's settings).
package com.ads.admob_lib.network.bean;

public class PositionSetResp {
    public int sdkId;
    public String appId;
    public String positionId;
}
