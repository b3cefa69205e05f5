/*
 * Gson type token that names AuthSocketModel as the deserialization target.
 */
package com.torvivo.www.utils.dialog

import com.google.gson.reflect.TypeToken
import com.torvivo.www.ui.model.AuthSocketModel

class AuthSocketTypeToken : TypeToken<AuthSocketModel>()
