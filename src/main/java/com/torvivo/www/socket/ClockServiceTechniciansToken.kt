package com.torvivo.www.socket

import com.google.gson.reflect.TypeToken
import com.torvivo.www.sql.TechnicianInfo

/**
 * 技师
 */
class ClockServiceTechniciansToken : TypeToken<List<TechnicianInfo>>()
