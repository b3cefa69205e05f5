/*
 * Holds a string, and equality treats the other Reg's string as a regex.
 */
package com.torvivo.www.ui

class Reg(private val w:String){
    override fun equals(other: Any?): Boolean {
        return if (other is Reg){
            // Reg("abc") equals Reg("a.c"), but Reg("a.c") does not equal Reg("abc").
            other.w.toRegex().matches(w)
        }else{false}
    }
}
