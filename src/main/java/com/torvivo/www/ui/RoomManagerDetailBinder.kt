/*
 * Builds the room manager detail view binding for an activity by binding the generated class to
 * the root view found in that activity.
 */
package com.torvivo.www.ui

import android.app.Activity

import androidx.viewbinding.ViewBinding

import com.torvivo.www.databinding.ActivityRoomManagerDetailBinding

import dev.androidbroadcast.vbpd.internal.findRootView

class RoomManagerDetailBinder : (Activity) -> ViewBinding {
    override fun invoke(activity: Activity): ViewBinding {
        return ActivityRoomManagerDetailBinding.bind(findRootView(activity))
    }
}
