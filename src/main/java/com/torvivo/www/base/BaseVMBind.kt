/*
 * Holds an Activity getter and a Lifecycle, the same pair BaseVM.bindActivity takes.
 */
package com.torvivo.www.base

import android.app.Activity
import androidx.lifecycle.Lifecycle

class BaseVMBind(val getActivity: () -> Activity?, var lifecycle: Lifecycle?)
