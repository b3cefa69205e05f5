package com.torvivo.www.socket

import com.google.gson.reflect.TypeToken
import com.torvivo.www.sql.TechnicianInfo

/**
 * 技师
 */
class ClockServiceFilterOne7Token : TypeToken<List<TechnicianInfo>>()
