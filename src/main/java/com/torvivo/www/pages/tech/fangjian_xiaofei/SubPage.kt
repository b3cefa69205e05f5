package com.torvivo.www.pages.tech.fangjian_xiaofei

/**
 * Declaration order sets each constant's ordinal and entries order.
 */
enum class SubPage {
    LiuYan, // 留言
    XiaoFei, // 【消费】列表
    HuiYuan, // 会员
    CaoZuoRiZhi, // 操作日志
}
