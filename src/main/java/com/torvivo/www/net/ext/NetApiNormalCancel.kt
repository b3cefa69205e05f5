/*
 * A java.util.concurrent CancellationException subtype, so coroutines treat it as cancellation.
 */
package com.torvivo.www.net.ext

import java.util.concurrent.CancellationException

class NetApiNormalCancel(msg: String) : CancellationException(msg)
