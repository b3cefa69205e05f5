/*
 * Throws NetApiFailException carrying msg, or an empty message when msg is null.
 */
@file:JvmName("ResBaseModelKt")

package com.torvivo.www.net.ext

fun throwNetApiFail(msg: String?): Nothing = throw NetApiFailException(msg?:"")
