/*
 * Binds ActivityShiftAttendanceEditBinding to an activity's root view, exposed as a function from
 * Activity to ViewBinding.
 */
package com.torvivo.www.ui

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.torvivo.www.databinding.ActivityShiftAttendanceEditBinding
import dev.androidbroadcast.vbpd.internal.findRootView

internal class ShiftAttendanceEditBindingFactory : (Activity) -> ViewBinding {
  override fun invoke(activity: Activity): ViewBinding =
      ActivityShiftAttendanceEditBinding.bind(activity.findRootView())
}
