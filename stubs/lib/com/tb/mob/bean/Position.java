// Stand-in for the Tb ad SDK's com.tb.mob.bean.Position (the ad shown, handed to onExposure); only eCPM is read.
package com.tb.mob.bean;

public class Position {
    public String eCPM = "";
}
