/*
 * Declares one read-only string property, show, for implementers.
 */
package com.torvivo.www.utils.picker

interface Showable {
    val show: String
}
