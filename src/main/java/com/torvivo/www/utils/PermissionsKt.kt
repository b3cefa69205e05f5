/*
 * Extension functions that let an activity or a fragment request runtime permissions as a Flow,
 * each passing itself as the host and spreading its vararg permissions into PermissionFlow.
 */
package com.torvivo.www.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow

/**
 * Emits the results for the whole batch as a list of Permission values.
 */
fun FragmentActivity.permissionsRequest(vararg permissionsToRequest: String): Flow<List<Permission>> =
    PermissionFlow.request(this, *permissionsToRequest)

/**
 * Emits Permission values one at a time rather than as a list.
 */
fun FragmentActivity.permissionsRequestEach(vararg permissionsToRequest: String): Flow<Permission> =
    PermissionFlow.requestEach(this, *permissionsToRequest)

fun Fragment.permissionsRequest(vararg permissionsToRequest: String): Flow<List<Permission>> =
    PermissionFlow.request(this, *permissionsToRequest)

fun Fragment.permissionsRequestEach(vararg permissionsToRequest: String): Flow<Permission> =
    PermissionFlow.requestEach(this, *permissionsToRequest)
