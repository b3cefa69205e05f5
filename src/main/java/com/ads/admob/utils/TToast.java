/*
 * Holds one static Toast that show reuses by changing its text and duration, so successive
 * messages replace one another rather than queue. initToast must first run with a non-null
 * context; until then, or after reset, show only logs the message.
 */
package com.ads.admob.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.ads.admob.bean.AdmobTag;

/**
 * 只能使用同一个Toast对象连续的显示多个消息<br />
 */
public final class TToast {
    private static Toast toast;

    public static Toast initToast(Context context) {
        // A null context leaves the current toast, which may itself be null, untouched.
        if (null == context) {
            return toast;
        }
        return toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    public static void reset(){
        toast = null;
    }

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(String msg, int duration) {
        if (toast != null) {
            toast.setDuration(duration);
            // String.valueOf turns a null msg into the text "null".
            toast.setText(String.valueOf(msg));
            toast.show();
        } else {
            Log.i(AdmobTag.TToast, "toast msg: " + msg);
        }
    }
}
