package com.torvivo.www.pages.cashier.room

/**
 * Section titles for status, type, floor and bed; private to this file.
 */
private const val FTR_TITLE_STATUS = "状态"

private const val FTR_TITLE_TYPE = "类型"

private const val FTR_TITLE_FLOOR = "楼层"

private const val FTR_TITLE_BED = "床位"
