package com.torvivo.www

/**
 * One Bus message: the code the listeners filter on and, for codes forwarded with a payload,
 * the payload as JSON.
 */
class MsgModel(val code: Int, val msg: String? = null)
