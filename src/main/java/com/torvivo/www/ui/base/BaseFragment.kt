/*
 * Gives fragments the same request, navigation and bus helpers as BaseActivity, working through
 * the host activity. onCreate binds the optional view model and copies the clients and sound flow
 * from App. onCreateView inflates layout when one is given, and onViewCreated keeps the view as
 * rootView. sub and xLaunch collect on the view lifecycle scope, while the bus helpers forward to
 * the host BaseActivity or to App's bus. requestSysOrgSet shares the file-level
 * isSysOrgSetRequesting flag with every fragment.
 */
package com.torvivo.www.ui.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.torvivo.www.App
import com.torvivo.www.Bus
import com.torvivo.www.base.BaseVM
import com.torvivo.www.domain.BizPreferences
import com.torvivo.www.extensions.xIsNormalCancel
import com.torvivo.www.net.NetClient
import com.torvivo.www.net.SocketClient
import com.torvivo.www.net.xNetRequestErrorMsg
import com.torvivo.www.net.ext.ResBaseModel
import com.torvivo.www.net.model.user
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.ui.fragment.clientPerformanceTimeType
import com.torvivo.www.ui.fragment.serverPerformanceTimeType
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterViewPager
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.withViewPager
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

//内部可见，请求中
// Shared by all fragments while a SysOrgSet request is in flight
internal var isSysOrgSetRequesting: Boolean = false//是否请求中

open class BaseFragment(
    val layout: Int? = null
) : Fragment() {

    /**
     * Casts the host on every access, and throws if the fragment is detached or the host is not a
     * BaseActivity.
     */
    val me get() = requireActivity() as BaseActivity
    fun isHandPlate(): Boolean {
        return requireActivity().isHandPlate
    }

    open fun getAttachActivity(): BaseActivity {
        return me
    }

    lateinit var app: App
    lateinit var netClient: NetClient
    lateinit var socketClient: SocketClient
    lateinit var soundFlow: MutableSharedFlow<List<String>>
    /**
     * Returns the host activity, so it is null whenever the fragment is not attached.
     */
    override fun getContext(): Context? {
        return activity;
    }

    fun getApplication(): Application? {
        return activity?.application;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NSLog("进入页面-${javaClass.simpleName}")
        // The view model is bound to the host activity and to this fragment's lifecycle, not its
        // view lifecycle.
        vm?.bindActivity({ activity as Activity }, lifecycle)
        // Throws if activity is null or if its application is not App.
        app = (activity?.application as App)
        netClient = app.netClient
        socketClient = app.socketClient
        soundFlow = app.soundFlow
    }

    protected open val vm: BaseVM? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (layout != null)
            // Inflates through the context's inflater without attaching to container; without
            // layout, Fragment's default, which returns null here, is used.
            LayoutInflater.from(requireContext()).inflate(layout, null)
        else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    /**
     * Set only in onViewCreated, so reading it earlier throws.
     */
    protected lateinit var rootView: View
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
    }

    /**
     * Blank or null messages are skipped. Unlike the activity version, the toast is shown on the
     * calling thread and needs an attached context.
     */
    fun showToast(msg: String?) {
        (msg ?: "").takeUnless { it.isBlank() }?.let {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    protected fun runOnUiThread(callback: () -> Unit) {
        requireActivity().runOnUiThread {
            callback()
        }
    }

    /**
     * Runs block after every value and again on completion, so it fires at least once.
     */
    protected fun <T> Flow<T>.onBack(block: () -> Unit): Flow<T> {
        return onEach {
            block()
        }.onCompletion {
            block()
        }
    }

    /**
     * Collection is tied to the view lifecycle, so this must be called while the view exists.
     * Errors are only printed. The block gets each value both as receiver and as its argument.
     */
    fun <T> Flow<T>.sub(block: T.(T) -> Unit = {}) = onEach {
        block(it, it)
    }.catch {
        it.printStackTrace()
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    /**
     * Errors that are not a normal cancel always toast xNetRequestErrorMsg, with no flag to turn
     * this off. A failed ResBaseModel becomes such an error through checkSuccessOrThrow, and
     * onFinish receives isError, the cancel flag and the throwable.
     */
    protected fun <T> Flow<T>.xLaunch(
        checkSuccess: Boolean = true,
        onFinish: ((isError: Boolean, isNormalCancel: Boolean, t: Throwable?) -> Unit)? = null,
        onSuccess: (T) -> Unit = {}
    ) = onEach {
        if (checkSuccess && it is ResBaseModel) it.checkSuccessOrThrow()
        onSuccess(it)
    }.onCompletion {
        val isNormalCancel = it?.xIsNormalCancel == true
        val isError = it != null && !isNormalCancel
        if (isError)
            showToast(it?.xNetRequestErrorMsg())
        onFinish?.invoke(isError, isNormalCancel, it)
    }.catch {
        it.printStackTrace()
    }.launchIn(viewLifecycleOwner.lifecycleScope)


    protected fun jumpForResult(cls: Class<*>, req: Int, bundle: Bundle? = null) {
        Intent(requireActivity(), cls).apply {
            bundle?.run {
                putExtras(this)
            }
        }.run {
            startActivityForResult(this, req)
        }
    }

    fun jump(intent: Intent) {
        startActivity(intent)
    }

    /**
     * 跳转
     */
    protected fun jump(cls: Class<*>, bundle: Bundle? = null) {
        Intent(requireActivity(), cls).apply {
            bundle?.run {
                putExtras(this)
            }
        }.run {
            startActivity(this)
        }
    }

    protected fun jump(
        cls: Class<*>, key: String, value: String? = null
    ) {
        Bundle().apply {
            putString(key, value)
        }.run {
            jump(cls, this)
        }
    }

    /**
     * A null value is stored as 0, so the receiver cannot tell it from an explicit 0; the activity
     * overload leaves the key out instead.
     */
    protected fun jump(
        cls: Class<*>, key: String, value: Int? = null
    ) {
        Bundle().apply {
            putInt(key, value ?: 0)
        }.run {
            jump(cls, this)
        }
    }

    /**
     * Parcelable is matched before Serializable here, so a value that is both is stored as a
     * Parcelable; null and unmatched values are skipped.
     */
    fun jump(
        cls: Class<*>, vararg d: Pair<String, *>
    ) {
        val bundle = Bundle()
        d.forEach { p ->
            when (p.second) {
                is Int -> {
                    bundle.putInt(p.first, p.second as Int)
                }

                is String -> {
                    bundle.putString(p.first, p.second as String)
                }

                is Double -> {
                    bundle.putDouble(p.first, p.second as Double)
                }

                is Float -> {
                    bundle.putFloat(p.first, p.second as Float)
                }

                is Parcelable -> {
                    bundle.putParcelable(p.first, p.second as Parcelable)
                }

                is Serializable -> {
                    bundle.putSerializable(p.first, p.second as Serializable)
                }

                else -> {}
            }
        }
        jump(cls, bundle)
    }

    /**
     * There is no Serializable branch, so a Long or Boolean value is left out of the extras.
     */
    protected fun jumpForResult(cls: Class<*>, req: Int, vararg d: Pair<String, *>) {
        val bundle = Bundle()
        d.forEach { p ->
            when (p.second) {
                is Int -> {
                    bundle.putInt(p.first, p.second as Int)
                }

                is String -> {
                    bundle.putString(p.first, p.second as String)
                }

                is Double -> {
                    bundle.putDouble(p.first, p.second as Double)
                }

                is Float -> {
                    bundle.putFloat(p.first, p.second as Float)
                }

                is Parcelable -> {
                    bundle.putParcelable(p.first, p.second as Parcelable)
                }

                else -> {}
            }
        }
        jumpForResult(cls, req, bundle)
    }

    protected fun jump(
        cls: Class<*>, key: String, data: Parcelable
    ) {
        Bundle().apply {
            putParcelable(key, data)
        }.run {
            jump(cls, this)
        }
    }

    /**
     * 跳转
     */
    protected fun jumps(
        cls: Class<*>, key: String, data: Serializable
    ) {
        Bundle().apply {
            putSerializable(key, data)
        }.run {
            jump(cls, this)
        }
    }

    /**
     * Stored under key_obj, the key that getData and the other readers below use.
     */
    protected fun jumpWithData(cls: Class<*>, data: Parcelable) {
        jump(cls, "key_obj", data)
    }

    protected fun jumpFinish(cls: Class<*>, bundle: Bundle? = null) {
        jump(cls, bundle)
        requireActivity().finish()
    }

    fun Map<String, Fragment>.withViewPager(
        vp: ViewPager2, tab: TabLayout
    ) = adapterViewPager(values.toList()).withViewPager(
        vp,
        tab,
        keys.toTypedArray()
    )

    /**
     * 获取数据
     */
    fun <T : Parcelable> getDataList() = arguments?.getParcelableArrayList<T>("key_obj")
    fun <T : Parcelable> getData() = arguments?.getParcelable<T>("key_obj")
    fun getDataStr() = arguments?.getString("key_obj")
    /**
     * Returns null when the fragment has no arguments, and 0 when arguments exist but key_obj is
     * missing.
     */
    fun getDataInt() = arguments?.getInt("key_obj")

    /**
     * Returns null, and sends nothing, when the host is not a BaseActivity.
     */
    fun <T> busSend(key: Int, item: T): Boolean? {
        return (requireActivity() as? BaseActivity)?.busSend(key, item)
    }

    fun busSend(key: Int): Boolean? {
        return (requireActivity() as? BaseActivity)?.busSend(key)
    }

    /**
     * Bus messages are matched by code, and a non-null msg is parsed from JSON into T with GSON,
     * while null msgs are skipped. Collection runs on the host activity's lifecycleScope, so it
     * outlives this fragment's view.
     */
    inline fun <reified T> busListen(key: Int, noinline block: (T) -> Unit): Bus? {
        return (requireActivity() as? BaseActivity)?.apply {
            val lifecycleScope = lifecycleScope
            bus.busReceiver.filter { it.code == key }.transform { model ->
                model.msg?.let { GSON.fromJson<T>(it, object : TypeToken<T>() {}.type) }?.let {
                    emit(it)
                }
            }.onEach {
                block(it)
            }.launchIn(lifecycleScope)
        }?.bus
    }

    /**
     * Registers on App's bus under the view lifecycle scope, so it must be called while the view
     * exists, and it stops at onDestroyView.
     */
    fun busListen(key: Int, block: () -> Unit): Bus {
        return (requireContext().applicationContext as App).bus.apply {
            viewLifecycleOwner.lifecycleScope.listen(
                key
            ) {
                block()
            }
        }
    }

    fun requestSysOrgSet(function: (() -> Unit)? = null) {
        // When user.isTech is true and a request is already running, the callback runs at once
        // without waiting; every other case starts a new request.
        if (this.user.isTech && isSysOrgSetRequesting) {
            function?.invoke()
            return
        }
        netClient.getSysOrgSet().sub {
            if (it.isSuccess(requireContext())) {
                it.retData?.let {
                    BizPreferences.updateSysOrgSet(me, it)
                }
                it.retData?.isUseRoomCard?.let {
                    me.shp.edit().putBoolean("IsUseRoomCard", it).apply()
                }
                NSLog("====IsUseRoomCard9999=====" + me.shp.getBoolean("IsUseRoomCard", false))
                app.orgSet = it.retData
                // reportTimeType 1 gives server 1 and client 2, and 2 gives server 2 and client 1;
                // anything else sets server to 3 and keeps the client type.
                if (app.orgSet?.reportTimeType == 1) {
                    me.serverPerformanceTimeType = 1
                    me.clientPerformanceTimeType = 2
                } else if (app.orgSet?.reportTimeType == 2) {
                    me.serverPerformanceTimeType = 2
                    me.clientPerformanceTimeType = 1
                } else {
                    me.serverPerformanceTimeType = 3
                }
            }
            // Runs after both successful and unsuccessful responses, but not if the request
            // throws, because sub only prints the error.
            function?.invoke()
        }.also { isSysOrgSetRequesting = true }.invokeOnCompletion {
            isSysOrgSetRequesting = false
        }
        // The flag is set after the request is launched and before the handler is attached, so
        // invokeOnCompletion clears it whether the request succeeds, fails or is cancelled.
    }

}
