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
    ;

    /** A page that loads its list in parts (CashierDetailScrollContent.kt); none of the entries above is one. */
    interface List<T> {
        val _isRequesting: Boolean
        fun onLoadMore()
        fun onRefresh()
    }
}
