/*
 * i, d, w and e pass the tag and message to one private log with a level letter; log's body is
 * empty, so nothing is written.
 */
package com.torvivo.www.utils

class Logger {
    companion object{
        fun i(tag:String?,message: String) {
            log(tag, message, "i")
        }

        fun d(tag:String?, message: String) {
            log(tag, message, "d")
        }

        fun w(tag:String?, message: String) {
            log(tag, message, "w")
        }

        fun e(tag:String?, message: String) {
            log(tag, message, "e")
        }

        private fun log(tag:String?, message: String?, type:String="i") {
        }
    }
}
