/*
 * Supplies the plain Any type for Gson parsing in StartTypeFilter.
 */
package com.torvivo.www.socket

import com.google.gson.reflect.TypeToken

class StartTypeFilterTypeToken : TypeToken<Any>()
