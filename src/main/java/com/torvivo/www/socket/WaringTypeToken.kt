/*
 * Gson type token for deserializing a Waring payload.
 */
package com.torvivo.www.socket

import com.google.gson.reflect.TypeToken
import com.torvivo.www.net.model.bean.Waring

class WaringTypeToken : TypeToken<Waring>()
