/*
 * Returns false for a null technician; otherwise returns the first component of its getJiaBanDef
 * result.
 */
package com.torvivo.www.pages.taocanxiadan

import com.torvivo.www.extensions.xNullOrIt
import com.torvivo.www.pages.xiangmuxiadan.getJiaBanDef
import com.torvivo.www.sql.TechnicianInfo

fun TechnicianInfo?.xGetIsJiaBanDefault(): Boolean {
    return xNullOrIt(false) { it.getJiaBanDef().first }
}
