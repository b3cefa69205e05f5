/*
 * Payment option entry holding a display name and a mutable ItemCheckable checked flag.
 */
package com.torvivo.www.ui

import com.torvivo.www.utils.ItemCheckable

data class PayTypeModel(val name: String, override var checked: Boolean = false) : ItemCheckable
