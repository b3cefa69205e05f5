/*
 * Maps each HeYanTGType constant to the drawable resource id used as its icon.
 */
package com.torvivo.www.pages.tuangou.heyan

import com.torvivo.www.R

enum class HeYanTGType(val iconRes: Int) {
    MeiTuan(R.drawable.ic_tuangou_meituan),
    DouYin(R.drawable.ic_tuangou_douyin),
    MoFang(R.drawable.ic_tuangou_mofang),
    Other(R.drawable.ic_tuangou_other)
}
