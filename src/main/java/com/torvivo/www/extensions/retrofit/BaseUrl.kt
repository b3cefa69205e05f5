/*
 * Function annotation kept at runtime, carrying a BaseUrlType value that reflection can read.
 */
package com.torvivo.www.extensions.retrofit

import com.torvivo.www.net.BaseUrlType

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl(val value: BaseUrlType)
