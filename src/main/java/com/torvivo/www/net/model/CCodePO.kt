/*
 * Immutable code, name and child AddressInfoPO list, with data-class equality and copy.
 */
package com.torvivo.www.net.model

data class CCodePO (
    val code: String,
    val name: String,
    val children: List<AddressInfoPO>
)
