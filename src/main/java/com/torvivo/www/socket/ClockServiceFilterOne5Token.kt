package com.torvivo.www.socket

import com.google.gson.reflect.TypeToken
import com.torvivo.www.ui.model.AuthSocketModel

/**
 * 权限
 */
class ClockServiceFilterOne5Token : TypeToken<AuthSocketModel>()
