/*
 * Function annotation kept at runtime, carrying a seconds value that reflection can read.
 */
package com.torvivo.www.extensions.retrofit

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CallTimeout(val seconds: Long)
