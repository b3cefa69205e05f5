package com.torvivo.www.pages.cashier.tech

import android.content.Context
import com.torvivo.www.utils.getShp

private const val FTR_TITLE_SEX = "性别"
private const val FTR_TITLE_STATUS = "状态"
private const val FTR_TITLE_POST = "岗位"

var Context.showWeiShangBanSetting: Boolean
    get() = getShp(this).getBoolean("showWeiShangBanSetting", false)
    set(value) {
        // commit() writes synchronously, blocking the caller until the preference is stored.
        getShp(this).edit().putBoolean("showWeiShangBanSetting", value).commit()
    }
