/*
 * Gson type token for an untyped value, used by clockServiceFilterOne4.
 */
package com.torvivo.www.socket

import com.google.gson.reflect.TypeToken

class ClockServiceFilterOne4Token : TypeToken<Any>()
