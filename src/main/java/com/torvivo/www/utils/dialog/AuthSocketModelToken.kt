/*
 * Captures the AuthSocketModel type so Gson can deserialize into it.
 */
package com.torvivo.www.utils.dialog

import com.google.gson.reflect.TypeToken
import com.torvivo.www.ui.model.AuthSocketModel

class AuthSocketModelToken : TypeToken<AuthSocketModel>()
