// Stand-in for the QuBian/Tb ad SDK's com.ads.admob.AdmobManager (not served; only the vendored files call it).
// No ad service: loadDrawFeed does nothing.
package com.ads.admob;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.ads.admob.config.AdmobDrawFeedConfig;

public class AdmobManager {
    public static Handler handlerMain;
    /** The SDK's init settings, handed on to AdCallbackHelper.initSdk. */
    public static Object config;

    public interface DrawFeedLoadListener {
        void getView(View contentView);

        void onFail(String msg);

        void onClicked();

        void onRenderFail();

        void onRenderSuccess();

        void onVideoCompleted();

        void onVideoPause();

        void onVideoResume();

        void onVideoStart();
    }

    public static void loadDrawFeed(AdmobDrawFeedConfig config, Activity activity, DrawFeedLoadListener listener) {
    }
}
