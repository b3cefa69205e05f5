/*
 * Logout helpers on Context: exitLogin opens LoginActivity in a fresh task with a kickout flag,
 * then runs cleanLoginAction. cleanLoginAction wipes stored preferences except two keys, resets
 * the App object and destroys its socket client. clearSharedPreferencesExcept snapshots the kept
 * values before clearing and writes them back in one synchronous commit.
 */
package com.torvivo.www.ui

import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import com.torvivo.www.App
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.shp

private const val EXTRA_IS_KICKOUT = "EXTRA_IS_KICKOUT"

fun Context.exitLogin(isKickout: Boolean = false) {
    if (isKickout
        && listOf("13800000001", "13800000002", "13800000003", "13800000004")
            .contains(userBean.phone)) {
        // 对于上面的账户忽略掉登录失效
        return
    }
    val intent = Intent(this, LoginActivity::class.java)
    intent.putExtra(EXTRA_IS_KICKOUT, isKickout)
    // NEW_TASK lets a non-Activity Context start the screen, and CLEAR_TASK drops the existing
    // back stack so the user cannot return to logged-in screens.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    cleanLoginAction()
}

fun Context.cleanLoginAction() {
    clearSharedPreferencesExcept(setOf("already_agree_protocol", "KEY_LAST_LOGIN_PHONE"))
    (applicationContext as App).clean()
    (applicationContext as App).socketClient?.destroy()

    if (this is BaseActivity) {
        socketClient.sendInter(1)
    }
}

fun Context.clearSharedPreferencesExcept(keysToKeep: Set<String>) {
    // Values are read before clear(); a key that is absent maps to null, matches no branch below
    // and stays removed.
    val keysToValuesToKeep = keysToKeep.associateWith { shp.all[it] }
    shp.edit(commit = true) {
        clear()
        keysToValuesToKeep.forEach { (key, value) ->
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is String -> putString(key, value)
                is Set<*> -> {
                    // A set holding any non-String element is not restored.
                    if (value.all { it is String }) {
                        @Suppress("UNCHECKED_CAST")
                        putStringSet(key, value as Set<String>)
                    }
                }
            }
        }
    }
}
