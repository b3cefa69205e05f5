package com.torvivo.www.ui.dialog

import android.app.Activity
import android.view.View

/** The activity's content frame, to which the compose dialog controllers add their view. */
fun findRootView(activity: Activity): View = activity.findViewById(android.R.id.content)
