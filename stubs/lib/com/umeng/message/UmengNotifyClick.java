// Stand-in for Umeng Push's com.umeng.message.UmengNotifyClick, the helper a vendor-channel click Activity
// hands its intents to. It reads the push body (JSON in the intent's "body" extra) and passes it to onMessage;
// an intent without a body, or with a body that is no JSON object, is ignored.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
    public void onCreate(Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (TextUtils.isEmpty(body)) return;
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            Log.w("UmengNotifyClick", "body is no JSON object: " + body);
        }
    }

    public abstract void onMessage(UMessage msg);
}
