package com.torvivo.www.utils

/**
 * A mutable string key plus a flag marking whether the item is a title.
 */
interface SectionModel {
    var key:String
    var isTitle:Boolean
}
