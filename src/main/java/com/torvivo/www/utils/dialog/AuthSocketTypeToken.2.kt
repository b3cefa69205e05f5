package com.torvivo.www.utils.dialog

import com.google.gson.reflect.TypeToken
import com.torvivo.www.ui.model.AuthSocketModel

/**
 * Subclass keeps AuthSocketModel as the generic type, so Gson can read its Type.
 */
internal class AuthSocketTypeToken : TypeToken<AuthSocketModel>()
