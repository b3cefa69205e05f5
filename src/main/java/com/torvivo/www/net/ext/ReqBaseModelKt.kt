package com.torvivo.www.net.ext

import android.content.Context
import com.torvivo.www.net.model.getUser

/**
 * ReqBaseModel uses this. The other base models inline the same check instead.
 */
fun Context.getXSysId(): Int = if (getUser(this).isTech) 92 else 91  // 91:操作员端，92:技师端

/** The client id the server knows this app by: 92 for a technician, 91 for the front desk. */
@get:JvmName("xSysIdOf")
val Context.xSysId: Int get() = getXSysId()
