// Stand-in for the Tb ad SDK's com.tb.mob.config.TbSplashConfig (splash ad code id and container, built with its Builder).
package com.tb.mob.config;

import android.view.ViewGroup;

/**
 * Holds a splash code id and container view set through the Builder; build() passes on whatever
 * was set, null included.
 */
public class TbSplashConfig {
    private final String codeId;
    private final ViewGroup container;

    private TbSplashConfig(String codeId, ViewGroup container) {
        this.codeId = codeId;
        this.container = container;
    }

    public String getCodeId() {
        return codeId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public static class Builder {
        private String codeId;
        private ViewGroup container;

        public Builder codeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder container(ViewGroup container) {
            this.container = container;
            return this;
        }

        public TbSplashConfig build() {
            return new TbSplashConfig(codeId, container);
        }
    }
}
