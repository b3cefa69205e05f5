/*
 * Supplies the base activity and the flow helpers that screens build on. A top-level xLaunch
 * collects a Flow in a given scope, while the member xLaunch, sub, doIt and done collect in
 * lifecycleScope; these helpers can turn a failed ResBaseModel into an exception, toast errors and
 * report how collection ended. onCreate takes the shared clients, sound flow and bus from App, and
 * logs socket messages only while the screen is resumed. It then sets the content from layoutRes
 * and wires the optional loading and swipe-refresh views to protected hooks that subclasses
 * override. The jump family packs extras into a Bundle and starts activities, and requestSysOrgSet
 * stores organisation settings in preferences, App and the performance time types.
 */
package com.torvivo.www.ui.base

import android.content.Context
import com.torvivo.www.extensions.xIsNormalCancel
import com.torvivo.www.extensions.ui.showToast
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.xNetRequestErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torvivo.www.App
import com.torvivo.www.Bus
import com.torvivo.www.R
import com.torvivo.www.base.BaseVM
import com.torvivo.www.domain.BizPreferences
import com.torvivo.www.extensions.ui.LoadingView
import com.torvivo.www.extensions.ui.initLoadingView
import com.torvivo.www.extensions.ui.xCloseProgress
import com.torvivo.www.extensions.ui.xResumeProgress
import com.torvivo.www.net.DownloadClient
import com.torvivo.www.net.NetClient
import com.torvivo.www.net.SocketClient
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.MsgSocketReceiver
import com.torvivo.www.ui.fragment.clientPerformanceTimeType
import com.torvivo.www.ui.fragment.serverPerformanceTimeType
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.adapterViewPager
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.toArrayList
import com.torvivo.www.utils.withViewPager
import com.torvivo.www.utils.dialog.dialogProgress
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

//在scope中收集Flow，处理成功、完成和异常
fun <T> Flow<T>.xLaunch(
    ctx: Context,
    scope: CoroutineScope,
    showErrorMsg: Boolean = true,

    //是否判断res.isSuccess，否则抛出异常，默认true，为了兼容非ResBaseModel
    checkSuccess: Boolean = true,
    debug: Boolean = false,
    /*success:Boolean 是否失败（非正常取消的异常）
    * userCancel:Boolean 是否正常取消
    * throwable:Throwable? 原始异常*/
    onFinish: ((success: Boolean, userCancel: Boolean, throwable: Throwable?) -> Unit)? = null,

    onSuccess: ((T) -> Unit) = {},

    ): Job = onEach {
    // A ResBaseModel that is not successful throws here, so onSuccess is skipped and onCompletion
    // receives that exception; other types, or checkSuccess = false, pass straight through.
    if (checkSuccess && it is ResBaseModel) {
        it.checkSuccessOrThrow()//如果是ResBaseModel，并且不是成功的，抛出异常
    }

    // Runs in the collecting coroutine of scope, so an exception thrown by onSuccess also ends the
    // flow and is reported through onCompletion like a request error.
    onSuccess(it)

}.onCompletion {
    //是否正常取消
    val xIsNormalCancel = it?.xIsNormalCancel == true

    // hasError is true only for a real failure: a null throwable (normal finish) gives false, and
    // an exception flagged by xIsNormalCancel also gives false.
    val hasError: Boolean = it != null && !xIsNormalCancel

    // The toast text comes from xNetRequestErrorMsg on the throwable, not from its raw message.
    if (hasError && showErrorMsg) {//显示错误信息
        ctx.showToast(it?.xNetRequestErrorMsg())
    }
    // Although the parameter is named success, the first argument passed is hasError, so callers
    // get true when the flow failed; the second argument separates a normal cancel from a normal
    // finish.
    onFinish?.invoke(hasError, xIsNormalCancel, it)

}.catch { e ->
    // 进一步处理异常
    e.printStackTrace()
}.launchIn(scope)

/**
 * When layoutRes is given, onCreate sets it as the content view before the loading and refresh
 * views are looked up; with null nothing is set here, and page_swipe_refresh is found only if a
 * layout already exists.
 */
open class BaseActivity(private val layoutRes: Int? = null) : AppCompatActivity() {
    // Read from App.instance on every access rather than cached.
    val app get() = App.instance
    lateinit var bus: Bus
    private var swipeRefreshView: SwipeRefreshLayout? = null
    private var loadingView: LoadingView? = null
    // Set to this in onCreate; requestSysOrgSet, done and doIt use it as the context, so it cannot
    // be read before onCreate.
    lateinit var me: BaseActivity
    lateinit var netClient: NetClient
    lateinit var downloadClient: DownloadClient
    lateinit var socketClient: SocketClient
    // App-wide flow shared by all screens; play pushes one-element lists into it.
    lateinit var soundFlow: MutableSharedFlow<List<String>>
    lateinit var tag: String
    // Subclasses override this to supply a view model, which onCreate binds to this activity and
    // its lifecycle before anything else runs.
    protected open val vm: BaseVM? = null

    override fun onResume() {
        super.onResume()
    }

    // SocketClient itself acts on these types (the -999 org-state check, logout on 80 and 40);
    // the screen in front only logs that one reached it.
    private fun filterOne(type: Int): suspend (MsgSocketReceiver) -> Unit = {
        if (it.requestType == type) NSLog("$tag RequestType==$type")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound first, so the view model has the activity and its lifecycle before the clients and
        // views are set up.
        vm?.bindActivity({ this }, lifecycle)
        NSLog("进入页面-${this.javaClass.simpleName}")
        netClient = app.netClient
        downloadClient = app.downloadClient
        socketClient = app.socketClient
        soundFlow = app.soundFlow
        bus = app.bus
        // Collected in lifecycleScope from onCreate, but the RESUMED filter lets messages through
        // only while this screen is in front; this also means tag, assigned a few lines later, is
        // set before filterOne reads it.
        socketClient.filterBase
            .filter { lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
            .onEach(filterOne(-999))
            .onEach(filterOne(80))
            .onEach(filterOne(40))
            .sub()
        tag = this.javaClass.name
        Log.e("CurrentPage", tag)
        StatusBarUtil.shared().translucentStatusBar(this, true)
        // me must be assigned before initPartAction, which reads shared preferences through
        // me.shp.
        me = this
        initPartAction()
        // The content view must exist before initLoadingAndRefreshViews, because findViewById
        // needs it to find page_swipe_refresh.
        layoutRes?.also { setContentView(it) }
        initLoadingAndRefreshViews()
    }

    // These four helpers do nothing when the matching view was not found.
    protected fun swipeRefreshClose() {
        swipeRefreshView?.apply { xCloseProgress() }
    }

    protected fun swipeRefreshResume() {
        swipeRefreshView?.apply { xResumeProgress() }
    }

    protected fun loadingViewLoad() {
        loadingView?.load()
    }

    protected fun loadingViewFailOrClose(fail:Boolean) {
        loadingView?.failOrClose(fail)
    }

    // Hooks wired in initLoadingAndRefreshViews: onSwipeRefresh runs on a pull-to-refresh gesture,
    // and onLoadingViewReload runs when the loading view asks to reload.
    protected open fun onSwipeRefresh(){}
    protected open fun onLoadingViewReload(){}

    protected fun initLoadingAndRefreshViews() {
        loadingView = initLoadingView { this@BaseActivity.onLoadingViewReload() }
        swipeRefreshView = findViewById(R.id.page_swipe_refresh)
        swipeRefreshView?.also {
            it.setOnRefreshListener {
                this@BaseActivity.onSwipeRefresh()
            }
        }
    }

    private fun initPartAction() {
        // Nothing is initialised until already_agree_protocol is true; after that, the isInitSDK
        // flag keeps initSDKAction from running a second time.
        if (me.shp.getBoolean("already_agree_protocol", false)) {
            if (app?.isInitSDK == true) {
                return
            }
            app?.initSDKAction()
        }
    }

    // Every resource lookup resets the configuration to defaults, so user settings such as a
    // larger system font scale do not change this app's text sizes.
    override fun getResources(): Resources {
        val res = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()//设置默认
        res.updateConfiguration(configuration, res.displayMetrics)
        return res
    }

    open fun isStatusBarDarkFont() = true

    // The listen variants register on lifecycleScope and stop when the activity is destroyed;
    // sending without an item passes null.
    fun <T> busSend(key: Int, item: T) = bus.send(key, item)
    inline fun <reified T> busListen(key: Int, noinline block: (T) -> Unit) =
        bus.apply { lifecycleScope.listen(key, block) }
    fun busSend(key: Int) = bus.send(key, null)
    // Returns the bus itself after registering the listener, so calls can be chained.
    fun busListen(key: Int, block: () -> Unit) =
        with(bus) { lifecycleScope.listen(key) { block() } }.let { bus }

    protected fun jumpForResult(
        cls: Class<*>,
        req: Int,
        bundle: Bundle? = null
    ) {
        val intent = Intent(me, cls)
        bundle?.also { intent.putExtras(it) }
        startActivityForResult(intent, req)
    }

    // Null String and Parcelable values are still stored as null entries, whereas the Int, Double,
    // Float and List overloads below leave the key out when the value is null.
    fun jump(cls: Class<*>, key: String, value: String?) {
        val bundle = Bundle()
        bundle.putString(key, value)
        jump(cls, bundle)
    }

    protected fun jump(cls: Class<*>, key: String, value: Int?) {
        val bundle = Bundle()
        value?.also { bundle.putInt(key, it) }
        jump(cls, bundle)
    }

    protected fun jump(cls: Class<*>, key: String, value: Double?) {
        val bundle = Bundle()
        value?.also { bundle.putDouble(key, it) }
        jump(cls, bundle)
    }

    protected fun jump(cls: Class<*>, key: String, value: Float?) {
        val bundle = Bundle()
        value?.also { bundle.putFloat(key, it) }
        jump(cls, bundle)
    }

    protected fun jump(cls: Class<*>, key: String, value: List<String>?) {
        val bundle = Bundle()
        // Converted with toArrayList because putStringArrayList takes an ArrayList.
        value?.also { bundle.putStringArrayList(key, it.toArrayList()) }
        jump(cls, bundle)
    }

    fun jump(cls: Class<*>, key: String, value: Parcelable?) {
        val bundle = Bundle()
        bundle.putParcelable(key, value)
        jump(cls, bundle)
    }

    fun jump(cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, cls)
        bundle?.also { intent.putExtras(it) }
        startActivity(intent)
    }

    fun jump(intent: Intent) {
        startActivity(intent)
    }

    // Each pair is stored by the runtime type of its value. String and the boxed numbers are
    // matched before Serializable, and null or unmatched values are dropped; for example, "id" to
    // 5L falls through to putSerializable because Long is Serializable.
    fun jump(cls: Class<*>, vararg d: Pair<String, Any?>) {
        val bundle = Bundle()
        d.forEach {
            when (it.second) {
                is Int -> bundle.putInt(it.first, it.second as Int)
                is String -> bundle.putString(it.first, it.second as String)
                is Double -> bundle.putDouble(it.first, it.second as Double)
                is Float -> bundle.putFloat(it.first, it.second as Float)
                is Serializable -> bundle.putSerializable(it.first, it.second as Serializable)
                is Parcelable -> bundle.putParcelable(it.first, it.second as Parcelable)
            }
        }
        jump(cls, bundle)
    }

    // There is no Serializable branch here, so "id" to 5L or a Boolean value is left out of the
    // extras without notice.
    protected fun jumpForResult(cls: Class<*>, req: Int, vararg d: Pair<String, Any?>) {
        val bundle = Bundle()
        d.forEach {
            when (it.second) {
                is Int -> bundle.putInt(it.first, it.second as Int)
                is String -> bundle.putString(it.first, it.second as String)
                is Double -> bundle.putDouble(it.first, it.second as Double)
                is Float -> bundle.putFloat(it.first, it.second as Float)
                is Parcelable -> bundle.putParcelable(it.first, it.second as Parcelable)
            }
        }
        jumpForResult(cls, req, bundle)
    }

    protected fun jumpFinish(cls: Class<*>, key: String, value: Parcelable?) {
        val bundle = Bundle().apply { putParcelable(key, value) }
        jumpFinish(cls, bundle)
    }

    // finish runs right after startActivity, so this screen leaves the back stack once the next
    // one is launched.
    protected fun jumpFinish(cls: Class<*>, bundle: Bundle? = null) {
        jump(cls, bundle)
        finish()
    }

    protected fun jumpFinish(cls: Class<*>, vararg p: Pair<String, Any?>) {
        jump(cls, *p)
        finish()
    }

    // Emits without suspending; the Boolean returned by tryEmit tells whether the sound was
    // accepted.
    protected fun play(sound: String) = soundFlow.tryEmit(listOf(sound))
    fun showToast(msg: String?, longShow: Boolean = false) {
        if (!msg.isNullOrBlank()) {
            // Null or blank messages are ignored. The toast is posted on Main through
            // lifecycleScope, so callers on other threads can use it, and it is dropped if the
            // activity is destroyed first.
            lifecycleScope.launch(Dispatchers.Main) {
                Toast.makeText(
                    this@BaseActivity,
                    msg,
                    if (longShow) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Only a successful model sets RESULT_OK and goes back; a failed one does nothing here.
    protected fun ResBaseModel.done() {
        if (isSuccess(this@BaseActivity)) {
            setResult(RESULT_OK)
            onBackPressed()
        }
    }

    // Shows dialogProgress for the request and calls ResBaseModel.done on each model, so a
    // successful response closes the screen with RESULT_OK.
    fun <T : ResBaseModel> Flow<T>.done() = dialogProgress(me).sub { done() }

    fun <T> Flow<T>.xLaunch(
        showErrorMsg: Boolean = true,
        checkSuccess: Boolean = true,
        debug: Boolean = false,
        onFinish: ((success: Boolean, hasContent: Boolean, e: Throwable?) -> Unit)? = null,
        onSuccess: (data: T) -> Unit = {}
    ) =
        this
            .onEach {
                if (debug) Log.d("xLaunch", "onEach: $it")
                if (checkSuccess && it is ResBaseModel) it.checkSuccessOrThrow()
                // With checkSuccess on, null values are skipped; with it off, onSuccess also
                // receives null.
                if (!checkSuccess || it != null) onSuccess(it)
            }
            .onCompletion { e ->
                val normalCancel = e?.xIsNormalCancel == true
                // Uses the throwable's raw message instead of xNetRequestErrorMsg, and a null
                // message shows nothing.
                if (showErrorMsg && e != null && !normalCancel) showToast(e.message)
                // success is e == null or a normal cancel; hasContent is just e == null.
                onFinish?.invoke(e == null || normalCancel, e == null, e)
            }
            // errors are already reported in onCompletion
            .catch { }
            .launchIn(lifecycleScope)

    // Errors end collection quietly unless showErrorMsg is true, and onError always receives the
    // throwable; with the defaults the call runs fire-and-forget on lifecycleScope.
    fun <T> Flow<T>.sub(
        showErrorMsg: Boolean = false,
        onError: (e: Throwable) -> Unit = {},
        debug: Boolean = false,
        block: T.() -> Unit = {}
    ) =
        this
            .onEach {
                if (debug) Log.d("sub", "onEach: $it")
                block(it)
            }
            .catch {
                if (showErrorMsg) showToast(it.message)
                onError(it)
            }
            .launchIn(lifecycleScope)

    // block runs after every value and once more on completion, so a flow with one value runs it
    // twice, and an empty or failing flow still runs it once.
    protected fun <T> Flow<T>.onBack(block: () -> Unit) = this
        .onEach { block() }
        .onCompletion { block() }

    // Shows the view when collection starts and hides it after the first value or at the end,
    // whichever comes first.
    protected fun <T> Flow<T>.onProgress(view: View) = this
        .onStart { view.visibility = View.VISIBLE }
        .onBack { view.visibility = View.GONE }

    // The inverse of onProgress: the content is hidden while loading and shown after the first
    // value or at the end.
    protected fun <T> Flow<T>.onContent(view: View) = this
        .onStart { view.visibility = View.GONE }
        .onBack { view.visibility = View.VISIBLE }

    // For a successful model, toasts msg when one is given and then runs block with the model as
    // receiver; a failed model runs neither.
    fun <T : ResBaseModel> Flow<T>.doIt(msg: String? = null, block: T.() -> Unit = {}) =
        dialogProgress(me).sub {
            if (isSuccess(this@BaseActivity)) {
                msg?.also { showToast(it) }
                block(this)
            }
        }

    // Returns a cold flow that the caller must still collect. Because catch sits before onEach, it
    // only swallows upstream errors, not ones thrown by block.
    fun <T> Flow<T>.subs(block: (data: T) -> Unit = {}) =
        this
            .catch { }
            .onEach { block(it) }

    // Keys become tab titles and values become pages; both come from the same map, so their order
    // matches.
    fun Map<String, Fragment>.withViewPager(vp: ViewPager2, tab: TabLayout): FragmentStateAdapter =
        adapterViewPager(map { it.value })
            .withViewPager(vp, tab, map { it.key }.toTypedArray())

    // completion runs after both successful and unsuccessful responses, but not when the request
    // throws, because sub swallows the error by default.
    fun requestSysOrgSet(completion: (() -> Unit)? = null) {
        netClient.getSysOrgSet().sub {
            if (isSuccess(this@BaseActivity)) {
                retData?.also { BizPreferences.updateSysOrgSet(me, it) }
                retData?.isUseRoomCard?.apply {
                    me.shp.edit()
                        .putBoolean("IsUseRoomCard", this)
                        .apply()
                }
                NSLog("====IsUseRoomCard9999=====${me.shp.getBoolean("IsUseRoomCard",false)}")
                app.orgSet = retData
                // reportTimeType 1 gives server 1 and client 2, and 2 gives server 2 and client 1;
                // any other value, or null, sets server to 3 and leaves the client type unchanged.
                app.orgSet?.reportTimeType?.also { orgSetType ->
                    when (orgSetType) {
                        1 -> {
                            me.serverPerformanceTimeType = 1
                            me.clientPerformanceTimeType = 2
                        }
                        2 -> {
                            me.serverPerformanceTimeType = 2
                            me.clientPerformanceTimeType = 1
                        }
                        else -> {
                            me.serverPerformanceTimeType = 3
                        }
                    }
                } ?: run { me.serverPerformanceTimeType = 3 }
                completion?.invoke()
            } else {
                completion?.invoke()
            }
        }
    }


}
