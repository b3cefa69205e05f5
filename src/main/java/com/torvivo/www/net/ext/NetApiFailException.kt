/*
 * Exception carrying only a message string, with no cause attached.
 */
package com.torvivo.www.net.ext

class NetApiFailException(msg: String) : Exception(msg)
