// Stand-in for the QuBian/Tb ad SDK's com.ads.admob.config.AdmobDrawFeedConfig (draw-feed ad settings, built
// with its Builder).
package com.ads.admob.config;

import android.widget.FrameLayout;

public class AdmobDrawFeedConfig {
    private String codeId;
    private String channelNum;
    private String channelVersion;
    private int count;
    private int viewHigh;
    private FrameLayout container;

    public static class Builder {
        private final AdmobDrawFeedConfig config = new AdmobDrawFeedConfig();

        public Builder codeId(String codeId) {
            config.codeId = codeId;
            return this;
        }

        public Builder channelNum(String channelNum) {
            config.channelNum = channelNum;
            return this;
        }

        public Builder channelVersion(String channelVersion) {
            config.channelVersion = channelVersion;
            return this;
        }

        public Builder count(int count) {
            config.count = count;
            return this;
        }

        public Builder viewHigh(int viewHigh) {
            config.viewHigh = viewHigh;
            return this;
        }

        public Builder container(FrameLayout container) {
            config.container = container;
            return this;
        }

        public AdmobDrawFeedConfig build() {
            return config;
        }
    }
}
