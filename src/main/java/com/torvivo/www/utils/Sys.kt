/*
 * Network and window helpers built on ConnectivityManager. The hasNetwork property labels the
 * active network's transport, while hasNetwork(type) and hasWifi test a single transport.
 * networkFlow turns connectivity callbacks into a debounced stream of ints. initNetworkFlow must
 * run on the Application before networkFlow is read, because the getter force-unwraps the stored
 * flow. The callback is registered when a collector starts and removed by awaitClose when
 * collection stops.
 */
package com.torvivo.www.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.fragment.app.FragmentActivity

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce

val Context.hasNetwork: String
    get() {
        val manager =
            connectManager

        // No active network or no capabilities gives "无网络"; checks run in order, so a network
        // reporting both cellular and VPN is labelled "移动网络", and a transport not listed gives an
        // empty string.
        val cap = manager.getNetworkCapabilities(manager.activeNetwork)?:return "无网络"

        if (cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))return "移动网络"
        if (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))return "WIFI网络"
        if (cap.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))return "蓝牙网络"
        if (cap.hasTransport(NetworkCapabilities.TRANSPORT_USB))return "USB网络"
        if (cap.hasTransport(NetworkCapabilities.TRANSPORT_VPN))return "VPN网络"
        if (cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))return "以太网网络"
        return ""
    }

fun Context.hasNetwork(type : Int):Boolean{
    val manager =
        connectManager

    // type is a NetworkCapabilities.TRANSPORT_* constant; false when there is no active network.
    return manager.getNetworkCapabilities(manager.activeNetwork)?.hasTransport(type ) ?: return false
}

val Context.hasWifi: Boolean
    get() {
        val manager =
            connectManager
        return manager.getNetworkCapabilities(manager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)?: return false
    }

private var _networkFlow: Flow<Int>?=null
/**
 * Emits 1 on onAvailable, 0 on onUnavailable and -1 on onLost; debounce keeps only a value not
 * followed by another within 300 ms.
 */
val networkFlow: Flow<Int>
get() = _networkFlow!!.debounce(300.toLong())

fun Application.initNetworkFlow() {
    _networkFlow = callbackFlow {
        val connectManager = this@initNetworkFlow.connectManager
        val callback = object :ConnectivityManager.NetworkCallback(){
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                trySendBlocking(1)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                trySendBlocking(0)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                trySendBlocking(-1)
            }
        }
        val  builder = NetworkRequest.Builder()
        connectManager.registerNetworkCallback(builder.build(),callback)
        awaitClose { connectManager.unregisterNetworkCallback(callback) }

    }
}

fun FragmentActivity.getStatusBarHeight(): Int {
    try {
        // The status bar height resource id is read by reflection and resolved to pixels; any
        // failure logs the exception and returns 24.dp.
        val localClass =
            Class.forName("com.android.internal.R\$dimen")
        val localObject = localClass.newInstance()
        val i = localClass.getField("status_bar_height")[localObject]?.toString()?.toInt() ?: 0
        return resources.getDimensionPixelSize(i)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 24.dp
}
