/*
 * Formats amounts with no more decimals than needed, up to two: null gives "0", whole values get
 * none and one-decimal values get one. The Float variant formats, parses the text back and formats
 * again.
 */
package com.torvivo.www.pages.lou.report

fun Double?.getAmountStr():String{
    if (this == null){
        return "0"
    }else{
        return when{
            // E.g. 12.5: 125 % 10 is 5, so the next check, 1250 % 10 == 0, yields "12.5".
            this * 10 % 10 == 0.0 -> String.format("%.0f", this)
            this * 100 % 10 == 0.0 -> String.format("%.1f", this)
            else -> String.format("%.2f", this)
        }
    }
}

private fun Float?.getAmountStr():String{
    if (this == null){
        return "0"
    }else{
        return when{
            this * 10 % 10 == 0f -> String.format("%.0f", this)
            this * 100 % 10 == 0f -> String.format("%.1f", this)
            else -> String.format("%.2f", this)
        }
    }
}

fun Float?.getAmountStrNew(): String {//过滤掉*.0的的情况
    return this.getAmountStr().toFloat().getAmountStr()
}
