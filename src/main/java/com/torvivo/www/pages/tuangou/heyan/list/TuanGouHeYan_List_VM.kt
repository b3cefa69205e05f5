/*
 * Declares two title strings; being private top-level constants, they are visible only within this
 * file.
 */
package com.torvivo.www.pages.tuangou.heyan.list

private const val FTR_TITLE_STATUS = "状态"
private const val FTR_TITLE_PLATFORM = "平台"
