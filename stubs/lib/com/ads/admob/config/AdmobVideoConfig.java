// Stand-in for the QuBian/Tb ad SDK's com.ads.admob.config.AdmobVideoConfig (content-video page settings and
// its watch-reward rules), with the getters and setter the vendored AdmobVideoManager reads.
package com.ads.admob.config;

public class AdmobVideoConfig {
    private String codeId = "";
    private String channelNum = "";
    private String channelVersion = "";
    private int containerIdRes;
    private boolean reward_switch;
    private int reward_type;
    private int reward_periodTime;
    private int reward_oneVideo_periodTime;
    private int reward_theDayCount;

    public String getCodeId() {
        return codeId;
    }

    public String getChannelNum() {
        return channelNum;
    }

    public String getChannelVersion() {
        return channelVersion;
    }

    public int getContainerIdRes() {
        return containerIdRes;
    }

    public boolean isReward_switch() {
        return reward_switch;
    }

    public void setReward_switch(boolean reward_switch) {
        this.reward_switch = reward_switch;
    }

    public int getReward_type() {
        return reward_type;
    }

    public int getReward_periodTime() {
        return reward_periodTime;
    }

    public int getReward_oneVideo_periodTime() {
        return reward_oneVideo_periodTime;
    }

    public int getReward_theDayCount() {
        return reward_theDayCount;
    }
}
