package com.torvivo.www.ui

/**
 * Display labels for looking up a member by phone, card number or inner code.
 */
internal const val TYPE_PHONE="手机"
internal const val TYPE_CARD_NO="卡号"
internal const val TYPE_CARD_NUM="卡内码"
