/*
 * Requires each implementer to expose a flag for isSelected that can be both read and written.
 */
package com.torvivo.www.ui.model

interface Selectable {
    var isSelected: Boolean
}
