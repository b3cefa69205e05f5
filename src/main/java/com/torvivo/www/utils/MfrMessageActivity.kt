/*
 * Activity that a push notification click opens. It passes its launch intent and any later intent
 * to the push library's click handler. When that handler delivers a message with a non-empty raw
 * body, the body is shown in the test layout's text view.
 */
package com.torvivo.www.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import com.torvivo.www.R
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

class MfrMessageActivity : Activity(){

    companion object {
        private const val TAG = "MfrMessageActivity"
    }

    private val mNotificationClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            val body = msg.raw.toString()
            Log.d(TAG, "body: $body")
            if (!TextUtils.isEmpty(body)) {

                // The write goes through runOnUiThread, so the view is touched on the main thread
                // whichever thread delivers the message.
                runOnUiThread {
                    findViewById<TextView>(R.id.test).text = body
                }


            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test)
        // This runs after setContentView, so R.id.test exists by the time a message body arrives.
        mNotificationClick.onCreate(this, intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mNotificationClick.onNewIntent(intent)

    }
}
