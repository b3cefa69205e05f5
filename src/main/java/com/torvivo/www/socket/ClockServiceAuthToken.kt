package com.torvivo.www.socket

import com.google.gson.reflect.TypeToken
import com.torvivo.www.ui.model.AuthSocketModel

/**
 * 权限
 */
class ClockServiceAuthToken : TypeToken<AuthSocketModel>()
