/*
 * Holds one local consumption together with its precomputed match keys, so it can be paired with a
 * group-buy coupon that carries the same code and item id.
 */
package com.torvivo.www.pages.tuangou.heyan.guanlian

import com.torvivo.www.net.model.ResConsumeListModel

internal data class ConsumeItem(
    val d: ResConsumeListModel.RetData.Consume,
    val handCardMatchKey: String,
    val roomMatchKey: String,
) {
    companion object {
        /**
         * Returns an empty string if either part is null or empty; otherwise code A1 with item 9
         * gives #A1#9#.
         */
        fun genHandCardMatchKey(handCardCode: String?, itemId: String?) = if (
            handCardCode.isNullOrEmpty() || itemId.isNullOrEmpty()
        ) "" else """#$handCardCode#$itemId#"""

        fun genRoomMatchKey(roomCode: String?, itemId: String?) = if (
            roomCode.isNullOrEmpty() || itemId.isNullOrEmpty()
        ) "" else """#$roomCode#$itemId#"""
    }
}
