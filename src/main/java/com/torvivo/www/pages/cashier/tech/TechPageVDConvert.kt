/*
 * Turns a TechnicianInfo record into the TechItemVD view data for a cashier technician tile.
 * toTechItemVD derives one colour key from the technician's state, clock type and overtime flag,
 * and looks up the background and text colours from that key. It builds the tile's label strings
 * from the record's nullable fields, using empty strings when values are missing. The top-level
 * map and set are the shared lookup tables that decide colours and which status names are shown.
 */
package com.torvivo.www.pages.cashier.tech

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.fastJoinToString

import com.torvivo.www.AppBizStateColor
import com.torvivo.www.R
import com.torvivo.www.common.EnumClock
import com.torvivo.www.common.EnumTechStatus
import com.torvivo.www.common.xAddWhenNotEmpty
import com.torvivo.www.compose.AppColors
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.sql.PERSON_STATUS
import com.torvivo.www.utils.oe
import kotlin.math.abs

/**
 * Derived keys that split clock-in into clock-type DIAN and overtime cases, so bgColorMap can give
 * each its own colour.
 */
private val TECH_STATUS_CLR_INT_CLOCK_DIAN = EnumTechStatus.CLOCK_IN.v * 101
private val TECH_STATUS_CLR_INT_CLOCK_TIMEOUT = EnumTechStatus.CLOCK_IN.v * 102

/**
 * Background colour per status value or derived key; getXBgColor falls back to AppColors.clrFF for
 * any key not listed here.
 */
private val bgColorMap = mapOf(
    EnumTechStatus.CLOCK_WAIT.v to AppBizStateColor.stateClrGuestIn,
    EnumTechStatus.CLOCK_IN.v to AppBizStateColor.stateClrClockIn,
    EnumTechStatus.VACATION.v to AppBizStateColor.stateClrWaitPay, // 请假
    EnumTechStatus.BOOKED.v to AppBizStateColor.stateClrBooked,
    TECH_STATUS_CLR_INT_CLOCK_DIAN to "#006127".xToComposeColor(),
    TECH_STATUS_CLR_INT_CLOCK_TIMEOUT to "#FF3D3D".xToComposeColor(),
    EnumTechStatus.QUAN.v to "#AF8CFF".xToComposeColor(),
    EnumTechStatus.OFF_WORK.v to AppBizStateColor.stateClrRest,
    EnumTechStatus.FREE.v to AppBizStateColor.stateClrEmpty,
)

/**
 * Only these states show their status name on the tile; techStatusNameShow is false for all
 * others, including null.
 */
private val showStatusNameSet = setOf(
    EnumTechStatus.FREE.v,
    EnumTechStatus.QUAN.v,
    EnumTechStatus.VACATION.v,
    EnumTechStatus.OFF_WORK.v,
    EnumTechStatus.BOOKED.v,
)

fun TechnicianInfo.toTechItemVD(): TechItemVD {
    val pData = this
    return TechItemVD(
        pData,
        canClick = true,
        bgColor = getXBgColor(getXToBgClrInt(pData)),
        sexImgId = when (pData.sex) {
            // Any sex value other than 0 or 1, null included, gives no sex icon.
            0 -> R.drawable.ic_cashier_tech_sex_female
            1 -> R.drawable.ic_cashier_tech_sex_male
            else -> null
        },
        techCode = pData.code ?: "",
        workClassName = pData.className ?: "",
        addClassShow = pData.isAddWork == true && pData.isAddClass == true,
        clockCountInfo = pData.clockTypeNumInfo?.let {
            "轮%.0f 点%.0f 加%.0f Call%.0f".format(
                it.wheel,
                it.point,
                it.add,
                it.call,
            )
        } ?: "",
        clockCountInfoFtColor = getXToClockCountInfoFtClr(getXToBgClrInt(pData)).copy(alpha = 0.6f),
        techStatusName = PERSON_STATUS[pData.personState] ?: "",
        techStatusNameShow = showStatusNameSet.contains(pData.personState),
        clockTimeInfo = getXClockTimeStr(pData).first,
        clockTimeInfoFtColor = getXClockTimeStrClr(getXToBgClrInt(pData)),
        projectInfo = buildList {
            // The character 钟 is removed from the clock label, and the label, hand-card code and
            // room code are then joined with "/".
            xAddWhenNotEmpty(EnumClock.getLabel(pData.clockType).replace("钟", ""))
            // Null codes become empty strings before they are passed to xAddWhenNotEmpty.
            xAddWhenNotEmpty(pData.consumeHandCardCode ?: "")
            xAddWhenNotEmpty(pData.consumeRoomCode ?: "")
        }.fastJoinToString("/"),
        projectInfoFtColor = getXProjectInfoFtClr(getXToBgClrInt(pData)).copy(alpha = 0.6f),
        preQuanShow = pData.IsPreCircle == true,
        projectName = pData.consumeItemName ?: "",
        techLevel = pData.LevelName ?: "",
        techLevelShow = EnumTechStatus.FREE.isThisValue(pData.personState),
    )
}

/**
 * Picks the colour key: overtime wins over clock type, so a DIAN clock that is overtime gets the
 * timeout key. A null state becomes Int.MIN_VALUE, which has no entry in bgColorMap and so gets
 * the default colour.
 */
private fun getXToBgClrInt(xToBgClrInt: TechnicianInfo): Int {
    val pData = xToBgClrInt

    if (pData.personState == EnumTechStatus.CLOCK_IN.v) {
        // 上钟
        val isChaoShi = pData.isChaoShi
        if (isChaoShi) return TECH_STATUS_CLR_INT_CLOCK_TIMEOUT
        return when (pData.clockType) {
            EnumClock.DIAN.v -> TECH_STATUS_CLR_INT_CLOCK_DIAN
            else -> pData.personState ?: Int.MIN_VALUE
        }
    } else {
        return pData.personState ?: Int.MIN_VALUE
    }
}

/**
 * A null or unmapped key returns AppColors.clrFF.
 */
private fun getXBgColor(xBgColor: Int?): Color {
    return bgColorMap[xBgColor] ?: AppColors.clrFF
}

/**
 * Branches are checked in order. For example, state 3 with duration 15 gives "剩15'". State 3 with
 * duration 0 moves on to the overtime check, and an overtime duration of -20 is shown as 20
 * through abs.
 */
private fun getXClockTimeStr(xClockTimeStr: TechnicianInfo): Pair<String, Color> {
    val pData = xClockTimeStr

    return when {
        pData.consumeState == 2 -> "待%s'".format(pData.consumeDuration) to AppColors.clr33
        pData.consumeState == 3 && pData.consumeDuration.oe > 0 -> "剩%d'".format(pData.consumeDuration) to AppColors.clrFF
        pData.isChaoShi -> "超%d'".format(abs(pData.consumeDuration.oe)) to AppColors.clrFF
        else -> "" to AppColors.clr33
    }
}

/**
 * Returns the same colour for every key.
 */
private fun getXClockTimeStrClr(xClockTimeStrClr: Int?): Color {
    return "#FFEB3B".xToComposeColor()
}

/**
 * Only the FREE key gets the 919191 tone; every other key uses AppColors.clrFF.
 */
private fun getXToClockCountInfoFtClr(xToClockCountInfoFtClr: Int?): Color {
    return when {
        xToClockCountInfoFtClr == EnumTechStatus.FREE.v -> "919191".xToComposeColor()
        else -> AppColors.clrFF
    }
}

/**
 * Returns AppColors.clrFF for every key.
 */
private fun getXProjectInfoFtClr(xProjectInfoFtClr: Int?): Color {
    return AppColors.clrFF
}
