/*
 * Wraps one system permission request in a cold Flow. Each collection registers a new launcher
 * under a key made unique by the nanosecond clock, launches the request, emits one list of answers
 * in the order asked, then closes and unregisters. The fragment overloads go through the host
 * activity, and requestEach flattens that single list into one Permission per name.
 */
package com.torvivo.www.utils

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.asFlow

/**
 * Asks the system for permissions through the activity's result registry and emits the answers.
 */
object PermissionFlow {
    fun request(activity: FragmentActivity, vararg permissions: String): Flow<List<Permission>> = callbackFlow {
        val launcher = activity.activityResultRegistry.register(
            "PermissionFlow#${System.nanoTime()}", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            trySend(permissions.map {
                // A name counts as granted only when the result map holds true for it; a missing
                // entry counts as denied.
                Permission(it, result[it] == true, ActivityCompat.shouldShowRequestPermissionRationale(activity, it))
            })
            close()
        }
        launcher.launch(arrayOf(*permissions))
        awaitClose { launcher.unregister() }
    }

    fun request(fragment: Fragment, vararg permissions: String) = request(fragment.requireActivity(), *permissions)

    @OptIn(kotlinx.coroutines.FlowPreview::class)
    fun requestEach(activity: FragmentActivity, vararg permissions: String): Flow<Permission> =
        request(activity, *permissions).flatMapConcat { it.asFlow() }

    fun requestEach(fragment: Fragment, vararg permissions: String) = requestEach(fragment.requireActivity(), *permissions)
}
