/*
 * Generic helper that calls block with the possibly null param unchanged.
 */
package com.torvivo.www.ui.base

fun <T> subsBlock(
    block:(param:T?)->Unit,
    param:T?
){
    block(param)
}
