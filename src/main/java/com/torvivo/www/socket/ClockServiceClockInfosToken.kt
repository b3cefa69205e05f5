/*
 * Gson type token for deserializing a list of TechnicianClockInfo.
 */
package com.torvivo.www.socket

import com.google.gson.reflect.TypeToken
import com.torvivo.www.ui.model.TechnicianClockInfo

class ClockServiceClockInfosToken : TypeToken<List<TechnicianClockInfo>>()
