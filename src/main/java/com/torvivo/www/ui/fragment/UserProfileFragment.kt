package com.torvivo.www.ui.fragment

import android.content.Context
import com.torvivo.www.AppEvents
import com.torvivo.www.utils.shp

var Context.clientPerformanceTimeType
    get() = shp.getInt("clientPerformanceTimeType", 1)
    set(value) {
        // commit() finishes the write before the event is emitted, so a listener reading this
        // property sees the new value.
        shp.edit().putInt("clientPerformanceTimeType", value).commit()
        AppEvents.yeJiChaXunTimeTypeChangeEvents.tryEmit(Unit)
    }


var Context.serverPerformanceTimeType
    get() = shp.getInt("serverPerformanceTimeType", 1)
    set(value) {
        shp.edit().putInt("serverPerformanceTimeType", value).commit()
    }


var Context.statisReportTimeType
    get() = shp.getInt("statisReportTimeType", 1)
    set(value) {
        shp.edit().putInt("statisReportTimeType", value).commit()
    }
