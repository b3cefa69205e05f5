package com.torvivo.www.framework

import android.app.Activity

/**
 * Activity-bound variant; actions are skipped while the getter returns null.
 */
class SafeActivityFuncs(getContext: () -> Activity?) : SafeContextFuncs<Activity>(getContext)
