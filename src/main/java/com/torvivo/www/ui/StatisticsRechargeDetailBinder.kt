/*
 * Serves as a function from Activity to ViewBinding: it finds the activity's root view and binds
 * it as the recharge detail print layout, returning the result typed as plain ViewBinding.
 */
package com.torvivo.www.ui

import android.app.Activity

import androidx.viewbinding.ViewBinding

import com.torvivo.www.databinding.ActivityStatisticsRechargeDetailWithprintBinding

import dev.androidbroadcast.vbpd.internal.findRootView

class StatisticsRechargeDetailBinder : (Activity) -> ViewBinding {

    override fun invoke(activity: Activity): ViewBinding {
        val rootView = activity.findRootView()
        return ActivityStatisticsRechargeDetailWithprintBinding.bind(rootView)
    }
}
