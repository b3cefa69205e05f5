/*
 * Holds a menu entry's icon resource, label and click action.
 */
package com.torvivo.www.ui

class MenuModel(val icon: Int, val name: String, val action: () -> Unit)
