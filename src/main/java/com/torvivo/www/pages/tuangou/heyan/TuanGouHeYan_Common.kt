package com.torvivo.www.pages.tuangou.heyan

/** 是否是我们的团购订单号 */
fun String?.xIsMoFangTuanGouOrderNo() = (this ?: "").startsWith("mof")
/** 是否是我们的核销码 */
fun String?.xIsMoFangTuanGouRedeemNo() = (this ?: "").length == 12
/** 是否是我们的团购码(验证订单号和核销码) */
fun String?.xIsMoFangTuanGouCode() = xIsMoFangTuanGouOrderNo() || xIsMoFangTuanGouRedeemNo()
