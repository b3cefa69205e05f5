/*
 * Gives Gson the type Any, so JSON parses into generic values.
 */
package com.torvivo.www.socket

import com.google.gson.reflect.TypeToken

class StartRetDataTypeToken : TypeToken<Any>()
