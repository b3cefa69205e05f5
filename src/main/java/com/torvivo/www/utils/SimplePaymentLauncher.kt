/*
 * Launches installed payment apps from a fixed table keyed by short app keys, where each entry
 * holds a package name, a display name and a map from function name to deep-link URI.
 * isAppInstalled and launchApp look up the key and ask PackageManager about that package.
 * launchFunction opens the mapped URI limited to that package, and falls back to launchApp when
 * the function has no URI or the start throws. showAppSelection narrows the table to installed
 * apps and passes the chosen key to a callback, which a caller can then hand to launchApp or
 * launchFunction. Unknown keys make the lookup and launch methods return false.
 */
package com.torvivo.www.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

/**
 * 简化的支付App启动器
 */
object SimplePaymentLauncher {
    
    /**
     * One immutable table entry; schemes maps a function name such as "scan" to the URI
     * launchFunction opens, and an empty map sends every function to the main launch.
     */
    private data class AppConfig(
        val packageName: String,
        val appName: String,
        val schemes: Map<String, String> = emptyMap() // function -> uri
    )
    
    // 支付App配置
    private val appConfigs = mapOf(
        "wechat" to AppConfig(
            packageName = "com.tencent.mm",
            appName = "微信",
            schemes = mapOf(
                "scan" to "weixin://dl/scan",
                "transfer" to "weixin://dl/transfer"
            )
        ),
        "alipay" to AppConfig(
            packageName = "com.eg.android.AlipayGphone",
            appName = "支付宝",
            schemes = mapOf(
                "scan" to "alipayqr://platformapi/startapp?saId=10000007",
                "transfer" to "alipayqr://platformapi/startapp?saId=09999988",
                "pay" to "alipayqr://platformapi/startapp?saId=20000056"
            )
        ),
        "unionpay" to AppConfig(
            packageName = "com.unionpay",
            appName = "云闪付",
            schemes = mapOf(
                "scan" to "uppay://scan",
                "pay" to "uppay://pay"
            )
        )
    )
    
    /**
     * 检查App是否安装
     */
    fun isAppInstalled(context: Context, appKey: String): Boolean {
        /**
         * An unknown key counts as not installed without querying PackageManager.
         */
        val config = appConfigs[appKey] ?: return false
        return try {
            // A missing package makes getPackageInfo throw NameNotFoundException, which is the
            // not-installed case; other exceptions are not caught here.
            context.packageManager.getPackageInfo(config.packageName, 0) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    
    /**
     * 启动App主界面
     */
    fun launchApp(context: Context, appKey: String): Boolean {
        val config = appConfigs[appKey] ?: return false
        
        return try {
            // getLaunchIntentForPackage gives null when the package is absent or has no launcher
            // activity, and that yields false.
            val launchIntent = context.packageManager.getLaunchIntentForPackage(config.packageName)
            if (launchIntent != null) {
                context.startActivity(launchIntent)
                true
            } else false
        } catch (e: Exception) {
            // Any exception from startActivity is reported as false rather than rethrown.
            false
        }
    }
    
    /**
     * 启动App指定功能（params 暂未使用）
     */
    fun launchFunction(context: Context, appKey: String, function: String, params: Map<String, String> = emptyMap()): Boolean {
        val config = appConfigs[appKey] ?: return false
        // A function the app has no URI for, e.g. "transfer" under "unionpay", opens the main
        // screen instead, so the result is launchApp's.
        val scheme = config.schemes[function] ?: return launchApp(context, appKey)
        
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            
            // Pinning the package stops the VIEW intent from resolving to another app that
            // registers the same scheme; if this package cannot handle it, startActivity throws
            // and the catch falls back to launchApp.
            intent.`package` = config.packageName
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            // scheme失败，回退到App启动
            launchApp(context, appKey)
        }
    }
    
    /**
     * 显示App选择对话框
     */
    fun showAppSelection(context: Context, onAppSelected: (String) -> Unit) {
        // Each config is mapped back to its key by value equality to test installation; filter
        // keeps the table's insertion order, which the click handler relies on.
        val availableApps = appConfigs.filter { (_, config) ->
            isAppInstalled(context, appConfigs.entries.find { it.value == config }?.key ?: "")
        }
        
        if (availableApps.isEmpty()) {
            Toast.makeText(context, "未找到可用的支付App", Toast.LENGTH_SHORT).show()
            return
        }
        
        // Names follow availableApps order, so the clicked index picks the key at the same
        // position: with only "alipay" and "unionpay" installed, which=1 gives "unionpay".
        val appNames = availableApps.values.map { it.appName }.toTypedArray()
        
        AlertDialog.Builder(context)
            .setTitle("选择支付方式")
            .setItems(appNames) { _, which ->
                val appKey = availableApps.keys.elementAt(which)
                onAppSelected(appKey)
            }
            .setNegativeButton("取消", null)
            .show()
    }
    
    /**
     * 获取支持的App列表
     */
    fun getSupportedApps(): List<Pair<String, String>> {
        // Returns (key, display name) pairs in table order for every configured app, installed or
        // not.
        return appConfigs.map { (key, config) -> key to config.appName }
    }
    
    /**
     * 添加自定义App配置（暂未实现，调用无效果）
     */
    fun addAppConfig(key: String, packageName: String, appName: String, schemes: Map<String, String> = emptyMap()) {
    }
}
