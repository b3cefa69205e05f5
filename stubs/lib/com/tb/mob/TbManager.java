// Stand-in for the QuBian/Tb ad-aggregation SDK entry point (com.tb.mob.TbManager, a vendor AAR that is not
// served). There is no ad service here: init and loadSplash both report a failure through their listener,
// so the splash screen goes straight on.
package com.tb.mob;

import android.app.Activity;
import android.content.Context;

import com.tb.mob.bean.Position;
import com.tb.mob.config.TbInitConfig;
import com.tb.mob.config.TbSplashConfig;

public class TbManager {

    public interface IsInitListener {
        void onSuccess();

        void onFail(String message);

        void onDpSuccess();
    }

    public interface SplashLoadListener {
        void onFail(String message);

        void onDismiss();

        void onExposure(Position position);

        void onClicked();

        void onTick(long millis);
    }

    public static void init(Context context, TbInitConfig config, IsInitListener listener) {
        listener.onFail("no ad service (appId " + config.getAppId() + ")");
    }

    public static void loadSplash(TbSplashConfig config, Activity activity, SplashLoadListener listener) {
        listener.onFail("no ad service (codeId " + config.getCodeId() + ")");
    }
}
