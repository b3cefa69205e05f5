package com.torvivo.www

import com.torvivo.www.common.flow.xSafeCollectIn
import com.torvivo.www.kotlin.xThrottleLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * App-wide events without payload. Senders call tryEmit(Unit); an event nobody collects is lost.
 */
object AppEvents {
    private fun events() = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** A room booking was completed or cancelled. */
    val bookRoomFinishEvents = events()

    /** A room booking was added or changed. */
    val bookRoomEditEvents = events()

    /** A reservation was added, changed, completed or cancelled. */
    val reservationUpdateEvents = events()

    /** The SaaS renewal was paid in the H5 page. */
    val xuFeiFinishPay = events()

    /** An early group-buy redemption changed. */
    val tiQianHeYanUpdateEvents = events()

    /** The performance query's time type was changed in the profile. */
    val yeJiChaXunTimeTypeChangeEvents = events()

    /** The app came to the foreground. */
    val appOpened = events()

    /** Collects the events in scope, at most one every 300 ms, until the scope ends. */
    fun <T> SharedFlow<T>.xOnEvent(scope: CoroutineScope, onValue: suspend (T) -> Unit): Job =
        xThrottleLatest(300L).xSafeCollectIn(scope, onValue = onValue)
}
