package com.torvivo.www.ui

import com.torvivo.www.App
import com.torvivo.www.BuildConfig

/** The app's version name, as the H5 pages get it through getDeviceInfo. */
val App.xVersionName: String get() = BuildConfig.VERSION_NAME
