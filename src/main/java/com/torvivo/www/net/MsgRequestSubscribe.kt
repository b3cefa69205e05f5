/*
 * Extends the base request with a list of integer Subscribe codes.
 */
package com.torvivo.www.net

class MsgRequestSubscribe(
    val Subscribe: List<Int>,
) : MsgRequest()
