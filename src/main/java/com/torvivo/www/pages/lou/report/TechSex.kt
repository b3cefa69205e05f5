/*
 * Sex options with display labels and integer codes, including an unrestricted choice.
 */
package com.torvivo.www.pages.lou.report

enum class TechSex(val label:String,val value:Int) {
    FEMALE("女",0),
    MALE("男",1),
    UNLIMITED("不限",2),
}
