/*
 * Prints the caller's thread, suspends on the IO dispatcher for a while, then prints the thread
 * again after resuming in the caller's context.
 */
package test

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

internal class ContextWait : suspend (String) -> Unit {
    override suspend fun invoke(args: String) {
        val currCtx = coroutineContext
        println("curr: ${Thread.currentThread().name}")
        withContext(Dispatchers.IO) {
            // The argument "2" waits 3699 ms, and any other argument waits 699 ms.
            delay(if (args == "2") 3699L else 699L)
            println("IO: ${Thread.currentThread().name}")
            println("Processed: $args over")
        }
        println("curr: ${Thread.currentThread().name}")
        println(currCtx == coroutineContext)
        println("Wait: $args")
    }
}
