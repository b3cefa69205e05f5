/*
 * Keeps the full generic type List<TechnicianClockInfo> so Gson builds list elements of that
 * class.
 */
package com.torvivo.www.ui.fragment

import com.google.gson.reflect.TypeToken
import com.torvivo.www.ui.model.TechnicianClockInfo

internal class ClockInfoListTypeToken : TypeToken<List<TechnicianClockInfo>>()
