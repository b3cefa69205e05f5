package com.torvivo.www.pages.cashier.hand

/**
 * Fixed title strings, visible only in this file.
 */
private const val FTR_TITLE_AREA = "区域"
private const val FTR_TITLE_STATUS = "状态"
private const val FTR_TITLE_TYPE = "类型"
