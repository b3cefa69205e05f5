/*
 * Pairs an icon id and a name with the action to invoke.
 */
package com.torvivo.www.pages.cashier.tech

class TechManagerModel(
    val icon: Int,
    val name: String,
    val action: () -> Unit
)
