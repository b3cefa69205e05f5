/*
 * Immutable node with a code, a name and a non-null list of CCodePO children.
 */
package com.torvivo.www.net.model

data class PCACodePO(
    val code: String,
    val name: String,
    val children: List<CCodePO>
)
