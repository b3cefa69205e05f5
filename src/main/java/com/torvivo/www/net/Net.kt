package com.torvivo.www.net

import com.torvivo.www.App
import com.torvivo.www.net.ext.BaseClient

/**
 * Services made outside a client instance; they share one BaseClient over the application context.
 */
object Net {
    private val client by lazy { BaseClient(App.instance) }

    fun <T> create(service: Class<T>): T = client.genIf(service)
}
