package com.torvivo.www.sql

import com.torvivo.www.R
import com.torvivo.www.extensions.xTrueOr

/**
 * Keys are personState values; xChooseTechStyle styles 2 to 7, and 1 or unknown codes take the
 * default.
 */
val PERSON_STATUS = mapOf<Int, String>(
    1 to "空闲",
    2 to "上钟",
    3 to "圈牌",
    4 to "预定",
    5 to "下班",
    6 to "休假",
    7 to "待钟",
)

/**
 * Any code other than 0 or 1 gives null on lookup.
 */
val PERSON_SEX = mapOf<Int, String>(
    0 to "女",
    1 to "男",
)

// 技师选择 style
val TechnicianInfo.xChooseTechStyle: ChooseTechStyle
    get() = ChooseTechStyle(
        // bg
        when (this.personState) {
            // Only state 2 also depends on isChaoShi, here and for the sex text colour.
            2 -> (xTrueOr(this.isChaoShi, R.drawable.item_bg_tech_choose_2_chaoshi, R.drawable.item_bg_tech_choose_2))
            3 -> R.drawable.item_bg_tech_choose_3
            4 -> R.drawable.item_bg_tech_choose_4
            5 -> R.drawable.item_bg_tech_choose_5
            6 -> R.drawable.item_bg_tech_choose_6
            7 -> R.drawable.item_bg_tech_choose_7
            else -> R.drawable.item_bg_tech_choose
        },
        //  号
        when (this.personState) {
            2 -> R.color.white
            3 -> R.color.color_state_4
            4 -> R.color.color_state_3
            5 -> R.color.white
            6 -> R.color.color_pink
            7 -> R.color.white
            else -> R.color.color_title
        },
        //  钟种
        when (this.personState) {
            // Only states 2, 5 and 7 differ from color_title here.
            2 -> R.color.white
            5 -> R.color.white
            6 -> R.color.color_title
            7 -> R.color.white
            else -> R.color.color_title
        },
        //  性别 背景
        when (this.personState) {
            2 -> R.color.white
            3 -> R.color.color_state_4
            4 -> R.color.color_state_3
            5 -> R.color.white                                  //下班
            6 -> R.color.color_pink                             //休假
            7 -> R.color.white
            else -> R.color.c_b_1
        },
        //  性别 文字
        when (this.personState) {
            // State 2 checks isChaoShi again so this text stays in step with the background.
            2 -> xTrueOr(this.isChaoShi, R.color.color_state_shangzhong_chaoshi, R.color.color_state_shangzhong)
            3 -> R.color.white
            4 -> R.color.white
            5 -> R.color.color_state_6
            6 -> R.color.white
            7 -> R.color.c_b_1
            else -> R.color.white
        },

        );
