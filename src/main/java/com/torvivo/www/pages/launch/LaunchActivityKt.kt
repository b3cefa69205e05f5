/*
 * Login-state checks for activities. Each returns true only when a user is logged in and IsInitPw
 * is exactly true, then either logs out or opens password reset.
 */
@file:JvmName("LaunchActivityKt")

package com.torvivo.www.pages.launch

import android.app.Activity

import com.torvivo.www.nav.AppNav
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.isLogin
import com.torvivo.www.ui.exitLogin

/**
 * 当已登录用户处于初始密码状态时，退出登录
 */
fun Activity.checkInitPwdLogout(): Boolean {
    val isLogin = this.isLogin() && this.userBean.IsInitPw == true
    if (isLogin) {
        exitLogin();
    }
    return isLogin
}

/**
 * 当已登录用户处于初始密码状态时，跳转到修改密码页面并关闭当前页面
 */
fun Activity.checkInitPwdJump(): Boolean {
    val isLogin = this.isLogin() && this.userBean.IsInitPw == true
    if (isLogin) {
        AppNav.navToResetPwd(this, true);
        // The calling screen closes after the reset screen is opened.
        finish()
    }
    return isLogin
}
