/*
 * Holds a tab's type name and whether it is selected.
 */
package com.torvivo.www.ui

import com.torvivo.www.utils.ItemCheckable

class GoodsItem(var name: String?) : ItemCheckable {
    override var checked: Boolean = false
}
