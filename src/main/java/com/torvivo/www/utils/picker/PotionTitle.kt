/*
 * Requires each implementing type to expose a read-only title string.
 */
package com.torvivo.www.utils.picker

interface PotionTitle {
    val title: String
}
