/*
 * Gives list items a mutable checked flag.
 */
package com.torvivo.www.utils

interface ItemCheckable {
    var checked: Boolean
}
