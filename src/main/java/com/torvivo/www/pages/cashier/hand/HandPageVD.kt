/*
 * Maps a possibly null hand card to a sex icon: the child flag wins, Sex 0 and 1 pick female and
 * male, anything else gives null.
 */
package com.torvivo.www.pages.cashier.hand

import com.torvivo.www.R
import com.torvivo.www.common.model.net.HandCardNetModel

fun HandCardNetModel?.getXSexImgResId(): Int? {
    val it = this
    return if (it == null) {
        null
    } else {
        if (it.IsChild == true) {
            R.drawable.icon_hand_sex_child_1
        } else {
            when (it.Sex) {
                0 -> R.drawable.icon_hand_sex_female
                1 -> R.drawable.icon_hand_sex_male
                else -> null
            }
        }

    }
}
