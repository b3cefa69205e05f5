/*
 * Keeps the full generic type List<TechnicianInfo> so Gson builds list elements of that class.
 */
package com.torvivo.www.ui.fragment

import com.google.gson.reflect.TypeToken
import com.torvivo.www.sql.TechnicianInfo

internal class TechnicianInfoListTypeToken : TypeToken<List<TechnicianInfo>>()
