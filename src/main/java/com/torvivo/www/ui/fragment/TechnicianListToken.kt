/*
 * Carries the generic List<TechnicianInfo> type so Gson can deserialize lists.
 */
package com.torvivo.www.ui.fragment

import com.google.gson.reflect.TypeToken
import com.torvivo.www.sql.TechnicianInfo

class TechnicianListToken : TypeToken<List<TechnicianInfo>>()
