/*
 * Holds private filter title constants and a Context property that stores a boolean flag in shp,
 * defaulting to false.
 */
package com.torvivo.www.pages.cashier.tech

import android.content.Context
import com.torvivo.www.utils.shp

private const val FTR_TITLE_SEX = "性别"
private const val FTR_TITLE_STATUS = "状态"
private const val FTR_TITLE_POST = "岗位"

var Context.showWeiShangBanSetting: Boolean
    get() = this.shp.getBoolean("showWeiShangBanSetting", false)
    set(value) {
        // commit writes synchronously and its result is ignored.
        this.shp.edit().putBoolean("showWeiShangBanSetting", value).commit()
    }
