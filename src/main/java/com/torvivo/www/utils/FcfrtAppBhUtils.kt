package com.torvivo.www.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager

/**
 * Phone maker checks and the makers' background-run settings pages.
 */
object FcfrtAppBhUtils {
    private fun brand(vararg names: String) =
        names.any { Build.BRAND.equals(it, true) || Build.MANUFACTURER.equals(it, true) }

    fun isHuawei() = brand("huawei", "honor")
    fun isXiaomi() = brand("xiaomi", "redmi")
    fun isOPPO() = brand("oppo", "realme", "oneplus")
    fun isVIVO() = brand("vivo", "iqoo")
    fun isMeizu() = brand("meizu")
    fun isSamsung() = brand("samsung")
    fun isSmartisan() = brand("smartisan")
    fun isLeTV() = brand("letv")

    fun isIgnoringBatteryOptimizations(ctx: Context) =
        (ctx.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(ctx.packageName)

    /** Opens the first page that starts: a component when cls is given, else the package's launcher. */
    private fun show(ctx: Context, pkg: String, cls: String? = null) {
        val intent = if (cls != null) Intent().setComponent(ComponentName(pkg, cls))
        else ctx.packageManager.getLaunchIntentForPackage(pkg) ?: throw IllegalStateException(pkg)
        ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun showFirst(ctx: Context, vararg pages: Pair<String, String?>) {
        for ((pkg, cls) in pages) if (runCatching { show(ctx, pkg, cls) }.isSuccess) return
    }

    fun goHuaweiSetting(ctx: Context) = showFirst(ctx,
        "com.huawei.systemmanager" to "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
        "com.huawei.systemmanager" to "com.huawei.systemmanager.optimize.bootstart.BootStartActivity")

    fun goXiaomiSetting(ctx: Context) = showFirst(ctx,
        "com.miui.securitycenter" to "com.miui.permcenter.autostart.AutoStartManagementActivity")

    fun goOPPOSetting(ctx: Context) = showFirst(ctx,
        "com.coloros.phonemanager" to null, "com.oppo.safe" to null, "com.coloros.oppoguardelf" to null, "com.coloros.safecenter" to null)

    fun goVIVOSetting(ctx: Context) = showFirst(ctx, "com.iqoo.secure" to null)

    fun goMeizuSetting(ctx: Context) = showFirst(ctx, "com.meizu.safe" to null)

    fun goSamsungSetting(ctx: Context) = showFirst(ctx, "com.samsung.android.sm_cn" to null, "com.samsung.android.sm" to null)

    fun goSmartisanSetting(ctx: Context) = showFirst(ctx, "com.smartisanos.security" to null)

    fun goLetvSetting(ctx: Context) = showFirst(ctx,
        "com.letv.android.letvsafe" to "com.letv.android.letvsafe.AutobootManageActivity")
}

/** The maker's auto-start settings page when this phone has one, else null. */
fun getIntentAutoStart(ctx: Context): Intent? = listOf(
    "com.miui.securitycenter" to "com.miui.permcenter.autostart.AutoStartManagementActivity",
    "com.huawei.systemmanager" to "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
    "com.coloros.safecenter" to "com.coloros.safecenter.permission.startup.StartupAppListActivity",
    "com.vivo.permissionmanager" to "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
    "com.letv.android.letvsafe" to "com.letv.android.letvsafe.AutobootManageActivity",
).map { (pkg, cls) -> Intent().setComponent(ComponentName(pkg, cls)) }
    .firstOrNull { ctx.packageManager.resolveActivity(it, 0) != null }
