/*
 * Maps weekday numbers 1 to 7 onto Chinese labels, Monday first.
 */
package com.torvivo.www.common.model.net

val weekStrs = mapOf(1 to "周一",2 to "周二",3 to "周三",4 to "周四",5 to "周五",6 to "周六",7 to "周日")
