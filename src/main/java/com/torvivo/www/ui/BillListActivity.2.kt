package com.torvivo.www.ui

/**
 * Each key must stay unique and unchanged, or code using the old string stops matching.
 */
const val KEY_CODE_LIST = "code_list"
const val KEY_LINK_CODE_LIST = "code_link_list"
const val KEY_IS_CHECKOUT_ROOM = "key_is_check_out_room"
const val KEY_CARD = "key_card"
const val KEY_IS_ROOM = "key_is_room"
const val KEY_DISCOUNT_POS_INDEX = "discount_pos_index"
const val KEY_IS_SELECT_WHOLE = "is_select_whole"
const val KEY_SELECTED = "code_selected"
const val KEY_HUIYUAN_LIST = "KEY_HUIYUAN_LIST"
const val KEY_IS_AA = "key_is_aa"
const val KEY_BILL_ENTER_MARK = "key_bill_enter_mark"
