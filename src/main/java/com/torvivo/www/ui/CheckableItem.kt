/*
 * Plain named list entry whose checked flag tracks single selection.
 */
package com.torvivo.www.ui

import com.torvivo.www.utils.ItemCheckable

class CheckableItem(
    var name: String?,
) : ItemCheckable {
    override var checked: Boolean = false
}
