package com.torvivo.www.net.model

/**
 * One province, city or district of pcacode.json, as the address picker lists it. The JSON keys
 * are code and name; the picker shows the name.
 */
data class AddressInfoPO(
    val code: String,
    val name: String
) {
    override fun toString(): String = name
}
