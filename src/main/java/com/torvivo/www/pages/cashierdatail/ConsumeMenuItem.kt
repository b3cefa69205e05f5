/*
 * Bundles an Int icon and a name with a no-argument action lambda.
 */
package com.torvivo.www.pages.cashierdatail

class ConsumeMenuItem(
    val icon: Int,
    val name: String,
    val action: () -> Unit,
)
