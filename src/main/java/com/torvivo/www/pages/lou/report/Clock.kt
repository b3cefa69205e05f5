/*
 * Clock kinds with display labels and integer codes, declared out of code order.
 */
package com.torvivo.www.pages.lou.report

enum class Clock(val label:String,val value:Int) {
    Lun("轮钟",1),
    Dian("点钟",2),
    Call("Call钟",3),
    Xuan("选钟",5),
    Jia("加钟",4),
    M("M钟",6),


}
