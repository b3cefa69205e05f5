// Stand-in for Umeng Push's com.umeng.message.PushAgent (the served com.umeng.umsdk:push 6.0.1 lacks the calls
// the app makes). There is no push service here: register reports a failure through its callback, and the
// two settings are only kept.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    private static PushAgent instance;

    private boolean notificationOnForeground = true;
    private boolean packageListenerEnable = true;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void setNotificationOnForeground(boolean show) {
        notificationOnForeground = show;
    }

    public void setPackageListenerEnable(boolean enable) {
        packageListenerEnable = enable;
    }

    public void register(UPushRegisterCallback callback) {
        callback.onFailure("-1", "no push service");
    }
}
