package com.torvivo.www.socket

import com.torvivo.www.utils.now
import java.util.Date
import java.util.Timer
import java.util.TimerTask

const val KEY_CURRENT = "current_voice_mode"
const val KEY_TO = "current_voice_mode"
/**
 * In milliseconds, since it is subtracted from at to build a Date.
 */
const val offsetTime = 300

fun Timer.execute(at: Long,block:  ()->Unit) {
    // Times already past are dropped, never run late.
    if(now> at)return
    // Far-off tasks are first woken shortly before they are due, then scheduled for the exact time
    if(at - now >offsetTime){
        schedule(object : TimerTask(){
            override fun run() {
                // Second stage schedules on this same Timer for the exact time.
                schedule(BlockTimerTask(block), Date(at))
            }
        },Date(at-offsetTime))
    }else{
        schedule(object :TimerTask(){
            override fun run() {
                block.invoke()
            }
        }, Date(at))
    }
}
