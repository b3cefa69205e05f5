/*
 * Application class that, in the main process only, builds the shared bus, HTTP, download and
 * socket clients, saves screen metrics, sets up LitePal, lifecycle callbacks and printing, and
 * starts the socket. It also holds session state that screens share, such as the technician, clock
 * info and the bill lines passed to settlement. Crash reporting and Umeng analytics and push start
 * through initSDKAction, either in onCreate when the stored protocol-agreed flag is true or when
 * initSDKAction is called directly. Code reaches the instance through App.instance or Context.app,
 * and App.instance throws until onCreate has run.
 */
package com.torvivo.www

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.Log
import com.torvivo.www.net.DownloadClient
import com.torvivo.www.net.NetClient
import com.torvivo.www.net.SocketClient
import com.torvivo.www.net.SocketToHttpTransformer
import com.torvivo.www.net.ack
import com.torvivo.www.net.currentIsDevEnv
import com.torvivo.www.net.hartLoop
import com.torvivo.www.net.isDevEnv
import com.torvivo.www.net.model.RetDataOrg
import com.torvivo.www.net.model.getUser
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.ui.ResPayModel
import com.torvivo.www.ui.print.PrintFragment
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.initNetworkFlow
import com.torvivo.www.utils.crash.CrashUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.litepal.LitePal
import org.litepal.LitePalApplication
import java.util.UUID
import unnamed.AppLifecycleCallbacks

/** The screen metrics, set when the App starts; dp conversions read them. */
lateinit var dm: DisplayMetrics

/**
 * The cast throws ClassCastException if the application context is not an App.
 */
val Context.app: App get() = applicationContext as App

/** This install's id, made on first use and kept in the prefs; the socket ack and the H5 pages send it. */
val Context.deviceToken: String
    get() = shp.getString("device_token", null) ?: UUID.randomUUID().toString().also {
        // The generated id is stored at once, so every later read returns the same value instead
        // of a new UUID.
        shp.edit().putString("device_token", it).apply()
    }

class App : LitePalApplication() {
    /**
     * These lateinit clients are assigned only in the main-process branch of onCreate, so reading
     * them in another process throws UninitializedPropertyAccessException.
     */
    lateinit var netClient: NetClient

    lateinit var downloadClient: DownloadClient

    lateinit var bus: Bus

    lateinit var socketToHttpTransformer: SocketToHttpTransformer

    lateinit var socketClient: SocketClient

    /**
     * Session state held for the process lifetime; clean() resets only technicianInfo and
     * clockInfo, so orgSet, clockInfos and the bill fields keep their values.
     */
    var technicianInfo: TechnicianInfo? = null
    var orgSet: RetDataOrg? = null
    var clockInfo: TechnicianClockInfo? = null
    var clockInfos: List<TechnicianClockInfo>? = null

    /** The bill lines BillListActivity hands to CashierSettleActivity, with the single-discount state. */
    var orderList: List<ResPayModel.OrderBean>? = null
    var singleDiscount: Boolean = false
    var discountResultBack: Int = 0

    companion object {
        private var _instance: App? = null

        val instance
            get(): App {
                // _instance is set only in onCreate, so reading instance before that throws.
                return _instance ?: throw IllegalStateException("App.instance not initialized!")
            }
    }

    /**
     * Set to true only by initSDKAction, so it shows whether the third-party SDKs were started in
     * this process.
     */
    var isInitSDK: Boolean = false
    /**
     * Re-evaluated from the stored user on each read, true when that user is not a technician.
     */
    val isLouApp get() = !getUser(this).isTech

    /**
     * Runs at construction, before onCreate, so the default refresh header and footer are
     * registered before any SmartRefreshLayout is created.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            MaterialHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).apply { setBackgroundColor(Color.parseColor("#F7F7F7")) }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    fun clean() {
        clockInfo = null
        technicianInfo = null
    }

    override fun onCreate() {
        super.onCreate()
        _instance = this

        // Other processes of the app skip this whole block, leaving the clients and dm unset
        // there.
        if (UMUtils.isMainProgress(this)) {
            // The environment flag is assigned before any client below is constructed.
            isDevEnv = currentIsDevEnv
            Log.d("AppInit", "isDevEnv:$isDevEnv")
            Log.d("AppInit", deviceToken)

            bus = Bus(this)
            netClient = NetClient(this)
            downloadClient = DownloadClient(this)

            socketToHttpTransformer = SocketToHttpTransformer(this)
            socketClient = SocketClient(this)
            socketClient.hartLoop().ack()


            // dm is lateinit, so dp conversions that run before this line, or in a non-main
            // process, throw.
            dm = resources.displayMetrics
            LitePal.initialize(this)
            registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))

            PrintFragment.init(this)

            initNetworkFlow()
        }

        // 停用友盟侦听应用装卸载功能
        PushAgent.getInstance(this).setPackageListenerEnable(false)
        // Third-party SDKs stay off until the user has agreed to the protocol; otherwise
        // initSDKAction is left for a later caller.
        if (shp.getBoolean("already_agree_protocol", false)) {
            initSDKAction()
        }
    }

    fun initSDKAction() {
        this.isInitSDK = true
        NSLog("APP初始化initSDKAction")
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        CrashUtils.setAppInfo(this.app)
        UMConfigure.setLogEnabled(false)
        // 友盟预初始化接口
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "android")
        // 应用在前台时也显示通知
        PushAgent.getInstance(this).setNotificationOnForeground(true)


        // Full Umeng init and push registration run on a new thread, so initSDKAction returns
        // without waiting; registration results are only logged.
        Thread {
            UMConfigure.init(
                this,
                "YOUR_UMENG_APP_KEY",
                "android",
                UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET"
            )
            PushAgent.getInstance(this).register(object : UPushRegisterCallback {
                override fun onSuccess(deviceToken: String) {
                    Log.i("UMLog", "um注册成功 deviceToken:${deviceToken}")
                }

                override fun onFailure(code: String, desc: String) {
                    Log.e("UMLog", "um注册失败 code:${code}, desc:${desc}")
                }
            })
        }.start()
    }

    /**
     * A new collector receives the last 5 emitted lists, and up to 5 more can be buffered beyond
     * that; with SUSPEND, emit waits and tryEmit returns false once a slow collector leaves all 10
     * slots full.
     */
    val soundFlow = MutableSharedFlow<List<String>>(
        replay = 5,
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    /**
     * A null url is ignored; commit writes the new url synchronously before reConnect is called.
     */
    fun changeSocket(url: String?) {
        if (url != null) {
            Log.d("KEY_SOCKET_URL", url)
            shp.edit().putString("socket_url", url).commit()
            socketClient.reConnect()
        }
    }
}
