/*
 * A base ViewModel that also observes an Activity lifecycle. bindActivity stores an Activity
 * getter, wraps it in SafeActivityFuncs and registers this VM as an observer. onDestroy and
 * onCleared both call clearRef to drop those references. The app-wide helpers read through
 * App.instance, so they work without a bound Activity. The flow helpers launch collection in
 * viewModelScope, and event flows are throttled to 300 ms before collection.
 */
package com.torvivo.www.base

import android.app.Activity
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvivo.www.App
import com.torvivo.www.common.flow.xSafeCollectIn
import com.torvivo.www.framework.SafeActivityFuncs
import com.torvivo.www.kotlin.xThrottleLatest
import com.torvivo.www.net.NetClient
import com.torvivo.www.net.SocketClient
import com.torvivo.www.net.model.getUser
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.AuthResult
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.authCheckResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job

open class BaseVM : ViewModel(), DefaultLifecycleObserver {
    /**
     * Set only after init returns, so if init throws, the next doInitOnce call runs it again.
     */
    private var isVMInit: Boolean = false

    //仅用于确保只正确执行init,待改进
    protected fun doInitOnce(init: () -> Unit) {
        if (isVMInit) return
        init()
        isVMInit = true
    }

    //Activity 全局获取入口
    var lifecycle: Lifecycle? = null
        private set
    /**
     * Defaults to a lambda returning null, so callers can invoke it before bindActivity or after
     * clearRef without a null check.
     */
    var getActivity: () -> Activity? = { null }
        private set

    private var activityHelper: SafeActivityFuncs? = null

    /**
     * A second call adds this VM to the new lifecycle but does not remove it from the earlier one.
     */
    open fun bindActivity(getActivity: () -> Activity?, lifecycle: Lifecycle?) {
        this.activityHelper = SafeActivityFuncs(getActivity)
        this.getActivity = getActivity
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    /**
     * Passes the other VM's getter lambda itself, not its current result, so this VM follows the
     * same Activity and lifecycle.
     */
    fun bindActivityFromOtherVM(otherVM: BaseVM) {
        bindActivity(otherVM.getActivity, otherVM.lifecycle)
    }

    /**
     * The call resolves to the member function getActivity(), which reads through activityHelper,
     * not to the property of the same name.
     */
    fun finishActivity() = getActivity()?.finish()

    /**
     * These empty overrides stay open, so subclasses react to lifecycle events only by overriding
     * them.
     */
    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit

    /**
     * The Activity can be destroyed while the ViewModel lives on, and after this getActivity()
     * returns null instead of a dead Activity.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        clearRef()
    }

    override fun onCleared() {
        //确保onCleared 完全释放
        Log.d("BaseVM", "onCleared $this")
        // Safe to run after onDestroy already did, since each step tolerates fields that are
        // already null.
        clearRef()
        super.onCleared()
    }

    private fun clearRef() {
        // The observer must be removed before lifecycle is nulled, because afterwards there is no
        // handle left to unregister with.
        lifecycle?.removeObserver(this)
        lifecycle = null
        activityHelper = null
        getActivity = { null }
    }

    //Activity 关联便捷封装

    fun getNetClient(): NetClient = getApp().netClient

    fun getSocketClient(): SocketClient = getApp().socketClient

    fun getApp() = App.instance

    fun getUser() = getUser(getApp())

    /**
     * Null whenever activityHelper is unset, that is, before bindActivity or after clearRef.
     */
    fun getActivity() = activityHelper?.getContext?.invoke()

    fun getActivityAsBaseActivity() = getActivity() as? BaseActivity

    // The same values read as properties, as most view models do.
    @get:JvmName("xNetClient") val netClient: NetClient get() = getNetClient()
    /**
     * Each getter gets its own JVM name because the default one, such as getSocketClient, would
     * clash with the function of the same signature.
     */
    @get:JvmName("xSocketClient") val socketClient: SocketClient get() = getSocketClient()
    @get:JvmName("xApp") val app: App get() = getApp()
    @get:JvmName("xUser") val user get() = getUser()
    @get:JvmName("xActivity") val activity: Activity? get() = getActivity()
    @get:JvmName("xActivityAsBaseActivity") val activityAsBaseActivity: BaseActivity? get() = getActivityAsBaseActivity()

    /**
     * False when no Activity is bound.
     */
    val isHandPlate: Boolean get() = getActivity()?.isHandPlate ?: false

    /**
     * Read once on first access and then cached for the VM's lifetime.
     */
    val isLouApp: Boolean by lazy { App.instance.isLouApp }

    /**
     * Errors are printed and swallowed, but catch ends the flow, so no values arrive after the
     * first error.
     */
    fun <T> Flow<T>.sub(block: (T) -> Unit = {}) = this
        .onEach { block.invoke(it) }
        .catch { it.printStackTrace() }
        .launchIn(viewModelScope)

    /**
     * Does nothing and returns null when no Activity is bound.
     */
    fun showToast(text: CharSequence) = activityHelper?.showToast(text)

    /**
     * The block does not run when the Activity is missing or is not a BaseActivity, because the
     * safe cast yields null.
     */
    fun authCheck(code: String, block: () -> Unit) = (getActivity() as? BaseActivity)?.authCheck(code, block)

    //vm直接获取
    protected fun authCheckResult(code: String): AuthResult = getActivityAsBaseActivity()?.authCheckResult(code) ?: AuthResult.NO

    //扩展流安全订阅
    protected fun <T> Flow<T>.xSafeCollect(
        onCatch: ((Throwable) -> Unit)? = null,
        onValue: suspend (T) -> Unit = {}
    ): Job = xSafeCollectIn(viewModelScope, onCatch, onValue)

    // The same collection with the flow as first argument.
    protected fun <T> xSafeCollect(flow: Flow<T>, onValue: suspend (T) -> Unit = {}): Job = flow.xSafeCollect(onValue = onValue)

    //扩展事件流订阅
    protected fun <T> SharedFlow<T>.xOnEvent(
        onCatch: ((Throwable) -> Unit)? = null,
        onValue: suspend (T) -> Unit = {}
    ): Job =
        xThrottleLatest(300L).xSafeCollect(
            onCatch = onCatch,
            onValue = onValue
        )

    // The same subscription with the event flow as first argument.
    protected fun <T> xOnEvent(events: SharedFlow<T>, onValue: suspend (T) -> Unit = {}): Job =
        events.xOnEvent(onValue = onValue)
}
