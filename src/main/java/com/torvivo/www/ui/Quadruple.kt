/*
 * Generic immutable holder of four values, with data-class equality and copy.
 */
package com.torvivo.www.ui

data class Quadruple<A, B, C, D>(
    val firstGXF: A, val secondYJ: B, val thirdDJ: C, val fourthDiff: D
)
