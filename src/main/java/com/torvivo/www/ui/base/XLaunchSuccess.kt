/*
 * If checkSuccess is set and value is a ResBaseModel, checkSuccessOrThrow runs before value, cast
 * to T, reaches onSuccess.
 */
package com.torvivo.www.ui.base

import com.torvivo.www.net.ext.ResBaseModel

@Suppress("UNCHECKED_CAST")
fun <T> xLaunchSuccess(
    debug:Boolean,
    checkSuccess: Boolean,
    onSuccess:(T)->Unit,
    value:T?,
){
    if(checkSuccess) {
        if(value is ResBaseModel)
            (value).checkSuccessOrThrow()
    }
    onSuccess(value as T)
}
