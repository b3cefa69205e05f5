/*
 * Runs consumers and producers against one shared channel in rounds five seconds apart, then
 * closes the channel.
 */
package test

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref

/**
 * The channel is held in a Ref so every launched coroutine reads the same current element.
 */
internal class MainChannelBlock(
    private val channel: Ref.ObjectRef<Channel<Int>>
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // Consumer under a supervisor job; fails on the first element
        scope.launch(SupervisorJob()) {
            for (i in channel.element) {
                val num = 1 / 0
                println(i)
                delay(1000)
            }
            println("111" + channel.element.isClosedForReceive)
        }
        scope.launch {
            repeat(3) {
                channel.element.send(it)
            }
        }
        // Gives the first round five seconds before a second consumer and producer start.
        delay(5000)
        scope.launch {
            for (i in channel.element) {
                println(i)
                delay(1000)
            }
            println("111" + channel.element.isClosedForReceive)
        }
        scope.launch {
            repeat(3) {
                channel.element.send(it)
            }
        }
        delay(5000)
        scope.launch {
            repeat(3) {
                channel.element.send(it)
            }
        }
        // close returns true only when this call closes the channel, and the consumers drain any
        // buffered elements before their loops end.
        return channel.element.close()
    }
}
