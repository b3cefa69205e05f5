/*
 * Watches activity starts and stops to tell when the app comes to the foreground or goes to the
 * background. Each time it comes to the foreground, it emits the app-opened event, runs a socket
 * reconnect check, checks the login again, requests org settings and fetches the ad config. A
 * start/stop counter, together with the configuration-change flag from the last stop, decides when
 * that happens. The last resumed activity is held weakly so the bus listener from init can tell
 * whether any screen is showing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.torvivo.www.App
import com.torvivo.www.AppEvents
import com.torvivo.www.Bus
import com.torvivo.www.domain.bizAdShow
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.isLogin
import com.torvivo.www.socket.SocketReconnectCheck
import com.torvivo.www.ui.HomeActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.base.xLaunch
import com.torvivo.www.ui.exitLogin
import com.torvivo.www.utils.NSLog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class AppLifecycleCallbacks(val app: App) : Application.ActivityLifecycleCallbacks {

    private val scope = MainScope()

    init {
        busListen(2304) {
            if (!app.isLogin()) return@busListen
            if (currActivity?.get() == null) return@busListen
            // Once the flag is set, later key 2304 events do nothing while it stays true.
            if (issocket_reconnect_fail_show) return@busListen
            issocket_reconnect_fail_show = true
        }
    }

    fun busListen(key: Int, block: () -> Unit): Bus {
        val bus = app.bus
        // listen runs with bus as receiver and is launched in this object's MainScope, so the
        // subscription is not tied to any activity's lifecycle.
        with(bus) { scope.listen(key) {
            block()
        } }
        return bus
    }

    var issocket_reconnect_fail_show = false


    /**
     * Written on every stop and read on the next start.
     */
    private var isActivityChangingConfigurations = false

    // 当前Activity的引用计数
    private var activityReferences = 0

    // 当前Activity以便在需要时使用
    private var currActivity: WeakReference<Activity>? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Rotating the only activity goes like this: the stop sees isChangingConfigurations true
        // and the count drops 1→0 without the background log. The recreated activity then raises
        // it 0→1, but the flag is still true, so the foreground work is skipped.
        if (++activityReferences == 1 && !isActivityChangingConfigurations) {
            NSLog("应用进入前台, App has entered the foreground")
            // 处理应用进入前台的逻辑

            handleAppOpened()

            AppEvents.appOpened.tryEmit(Unit)


            SocketReconnectCheck(activity.application as App).check()

            // The steps below need a lifecycle scope, so other activity types get only the event
            // and the socket check.
            if (activity !is ComponentActivity) return

            app.userBean.isTech
            // A non-null orgId counts as logged in. A failed loginSwitch response logs the user
            // out, and collection stops when this activity's lifecycle ends.
            if (app.userBean.orgId != null) {
                //已经 登陆
                app.netClient.loginSwitch(
                    app.userBean.phone.toString(),
                    app.userBean.orgId,
                    app.userBean.id,
                    app.userBean.roleId,
                ).onEach {
                    if (!it.isSuccess(app)) {
                        app.exitLogin()
                    }
                }.xLaunch(activity, activity.lifecycle.coroutineScope, false)
            }

            // The two home screens are excluded from the org settings request.
            if (activity is BaseActivity &&
                activity !is HomeActivity &&
                activity !is HomeManagerActivity &&
                activity.isLogin()
            ) {
                activity.requestSysOrgSet { }
            }

            activity.lifecycleScope.launch {
                try {
                    App.instance.netClient.fetchUpdate().collect { model ->
                        val config = model.retData
                        if (config != null) {
                            // A null show_ad turns ads off, the same as false.
                            activity.bizAdShow = config.show_ad == true
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // A weak reference, so tracking the current screen does not keep a finished activity in
        // memory.
        currActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Recorded before the decrement so a configuration-change stop is not reported as going to
        // the background.
        isActivityChangingConfigurations = activity.isChangingConfigurations

        if (--activityReferences == 0 && !isActivityChangingConfigurations) {
            // 处理应用进入后台的逻辑
            NSLog("应用进入后台, App has entered the background")
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only if it still points at this activity, since another activity may already
        // have resumed.
        if (currActivity?.get() == activity) {
            currActivity = null
        }
    }

    private fun handleAppOpened() {
        // 实现应用启动或从后台返回前台时需要执行的逻辑
        NSLog("要处理的任务, Handling app opened tasks")

        checkForUpdates()
        refreshUserData()
    }

    private fun checkForUpdates() {
        NSLog("检查应用更新的逻辑, Checking for updates...")
    }

    private fun refreshUserData() {
        NSLog("刷新用户数据的逻辑, Refreshing user data...")
    }

}
