package com.torvivo.www.pages.cashierdatail

// 子页面
enum class SubPage {
    /**
     * The enum is private, so these entries are usable only inside this file.
     */
    LiuYan,
    XiaoFei,
    HuiYuan,
    CaoZuoRiZhi,
    HandYaJin,
}
