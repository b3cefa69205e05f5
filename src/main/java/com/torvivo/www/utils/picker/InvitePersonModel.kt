/*
 * Immutable holder of three nullable strings with data-class equality and copy.
 */
package com.torvivo.www.utils.picker

data class InvitePersonModel(val code: String?, val id: String?, val name: String?)
