/*
 * Builds an ActivityPayResultNewWithprintBinding from an activity's root view and returns it typed
 * as a plain ViewBinding. Implementing (Activity) -> ViewBinding lets it be passed wherever such a
 * binding factory function is expected.
 */
package com.torvivo.www.ui

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.torvivo.www.databinding.ActivityPayResultNewWithprintBinding
import dev.androidbroadcast.vbpd.internal.findRootView

class PayResultNewActivityBinder
    : (Activity) -> ViewBinding {
        override fun invoke(activity: Activity): ViewBinding {
            return ActivityPayResultNewWithprintBinding.bind(findRootView(activity))
        }
    }
