/*
 * Gives Gson the full generic type AppActionModel<Int> for parsing.
 */
package com.torvivo.www.socket

import com.google.gson.reflect.TypeToken

class FilterInterTypeToken : TypeToken<AppActionModel<Int>>()
