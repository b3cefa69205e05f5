/*
 * Calls block with param directly, on the caller's thread.
 */
package com.torvivo.www.ui.base

fun subBlock(
    debug:Boolean,
    block:(param:Any?)->Unit,
    param:Any?
){
    block(param)
}
