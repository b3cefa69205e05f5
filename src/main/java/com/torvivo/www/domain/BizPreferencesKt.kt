/*
 * Exposes settings as read-write Context extension properties, each backed by one key in shp with
 * a default returned when the key is absent. Every setter uses edit with commit = true, which
 * writes synchronously on the calling thread. BizPreferences.updateSysOrgSet fills several of
 * these from server data.
 */
@file:JvmName("BizPreferencesKt")

package com.torvivo.www.domain

import android.content.Context

import androidx.core.content.edit
import com.torvivo.www.pages.lou.report.TechSex
import com.torvivo.www.utils.shp

/**
 * Not set by updateSysOrgSet, so it changes only through direct assignment.
 */
var Context.bizAdShow: Boolean
    get() = shp.getBoolean("bizAdShow", false)
    set(b) {
        shp.edit(commit = true) {
            putBoolean("bizAdShow", b)
        }
    }

/**
 * 手牌订单技师性别默认
 */
var Context.bizPfOrderTechSexDef: Int
    get() = shp.getInt("bizPfOrderTechSexDef", TechSex.FEMALE.value)
    set(value) {
        shp.edit(commit = true) {
            putInt("bizPfOrderTechSexDef", value)
        }
    }

/**
 * 手牌订单技师上钟时，默认新增上钟记录
 */
var Context.bizPfOrderAutoAddWork: Boolean
    get() = shp.getBoolean("bizPfOrderAutoAddWork", false)
    set(value) {
        shp.edit(commit = true) {
            putBoolean("bizPfOrderAutoAddWork", value)
        }
    }

/**
 * 储存上次登录的手机号
 */
var Context.bizPfLastLoginPhone: String?
    get() = shp.getString("KEY_LAST_LOGIN_PHONE", "")
    set(value) {
        // Putting null removes the key, so the getter then returns its default again.
        shp.edit(commit = true) {
            putString("KEY_LAST_LOGIN_PHONE", value)
        }
    }

/**
 * 是否绑定了房卡
 */
var Context.bizIsBindRoomCard: Boolean
    get() = shp.getBoolean("bizIsBindRoomCard", false)
    set(value) {
        shp.edit(commit = true) {
            putBoolean("bizIsBindRoomCard", value)
        }
    }

/**
 * 技师待钟是否自动展示屏保
 */
var Context.bizIsAutoShowTechClockScreensaver: Boolean
    get() = shp.getBoolean("bizIsAutoShowTechClockScreensaver", true)
    set(value) {
        shp.edit(commit = true) {
            putBoolean("bizIsAutoShowTechClockScreensaver", value)
        }
    }

/**
 * 储存上次选中的技师上钟前音乐
 */
var Context.bizClockAudioNameBefore: String?
    get() = shp.getString("bizClockAudioNameBefore", "经典")
    set(value) {
        shp.edit(commit = true) {
            putString("bizClockAudioNameBefore", value)
        }
    }

/**
 * 储存上次选中的技师下钟时音乐
 */
var Context.bizClockAudioNameOver: String?
    get() = shp.getString("bizClockAudioNameOver", "经典")
    set(value) {
        shp.edit(commit = true) {
            putString("bizClockAudioNameOver", value)
        }
    }

/**
 * 储存上次选中的技师超时时音乐
 */
var Context.bizClockAudioNameTimeout: String?
    get() = shp.getString("bizClockAudioNameTimeout", "经典")
    set(value) {
        shp.edit(commit = true) {
            putString("bizClockAudioNameTimeout", value)
        }
    }

/**
 * Written by updateSysOrgSet from IsShowUnsettleTC, with null stored as false.
 */
var Context.bizIsShowUnsettleTC: Boolean
    get() = shp.getBoolean("bizIsShowUnsettleTC", false)
    set(value) {
        shp.edit(commit = true) {
            putBoolean("bizIsShowUnsettleTC", value)
        }
    }

var Context.bizIsPersonInRoomDownAllClock: Boolean
    get() = shp.getBoolean("bizIsPersonInRoomDownAllClock", false)
    set(value) {
        shp.edit(commit = true) {
            putBoolean("bizIsPersonInRoomDownAllClock", value)
        }
    }

/**
 * Stored and returned as raw text; nothing here parses it.
 */
var Context.bizOrgAuthTime: String?
    get() = shp.getString("bizOrgAuthTime", "")
    set(value) {
        shp.edit(commit = true) {
            putString("bizOrgAuthTime", value)
        }
    }
