/*
 * Group header for the technician list: a type name and a sort value.
 */
package com.torvivo.www.pages.cashier.tech

data class TechGroupVD(val typeName: String, val typeSort: Int)
