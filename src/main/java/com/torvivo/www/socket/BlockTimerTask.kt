/*
 * Adapts a Kotlin lambda into a TimerTask that a Timer can schedule.
 */
package com.torvivo.www.socket

import java.util.TimerTask

class BlockTimerTask(private val block: () -> Unit) : TimerTask() {
    override fun run() {
        block.invoke()
    }
}
