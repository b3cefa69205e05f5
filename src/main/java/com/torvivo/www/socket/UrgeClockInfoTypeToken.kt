/*
 * Supplies the UrgeClockInfo type that StartOneFilter passes to Gson.
 */
package com.torvivo.www.socket

import com.google.gson.reflect.TypeToken
import com.torvivo.www.ui.model.UrgeClockInfo

class UrgeClockInfoTypeToken : TypeToken<UrgeClockInfo>()
