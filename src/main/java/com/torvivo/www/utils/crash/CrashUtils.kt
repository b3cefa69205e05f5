/*
 * Tags Bugly crash reports with one user identifier built from environment, a fixed code, the
 * device's system id and the current user's phone, through a stateless companion call.
 */
package com.torvivo.www.utils.crash

import android.content.Context
import com.torvivo.www.extensions.strJoinWithVLine
import com.torvivo.www.extensions.xTrueOrEmptyStr
import com.torvivo.www.net.isDevEnv
import com.torvivo.www.net.ext.xSysId
import com.torvivo.www.net.model.user as userBean
import com.tencent.bugly.crashreport.CrashReport

class CrashUtils {
    companion object {
        /**
         * 设置崩溃上报的用户标识
         */
        fun setAppInfo(ctx: Context) {
            // Order of parts: the dev marker from isDevEnv, then the fixed code, then system id,
            // then phone, combined by strJoinWithVLine.
            CrashReport.setUserId(
                ctx, strJoinWithVLine(
                    isDevEnv.xTrueOrEmptyStr("dev"),
                    "2060301",
                    ctx.xSysId.toString(),
                    ctx.userBean.phone
                )
            )
        }
    }
}
