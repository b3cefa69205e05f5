/*
 * Checkable item with a name, nullable value, dot and checked flag.
 */
package com.torvivo.www.utils

data class AnalyseData(val name: String, val value: Double?, val dot: Int,override var checked:Boolean=false) : ItemCheckable
