// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.network.bean.PositionData (an ad position's settings
// from the ad server, parsed with fastjson).
package com.ads.admob_lib.network.bean;

import java.util.ArrayList;
import java.util.List;

public class PositionData {
    public boolean channelStatus;
    public String abGroupId;
    public BackflowSetResp backflowSet;
    public List<PositionSetResp> positionSetList = new ArrayList<>();
}
