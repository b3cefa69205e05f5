/*
 * Turns a RoomNetModel into a RoomItemVD for the cashier room grid. It builds the display texts
 * (durations, technician codes, head and bed counts, status time) from the model's fields, takes
 * backgrounds and colors from the private maps keyed by EnumRoomStatus.v, and uses a
 * ContentShowCounter to choose which content lines the current status may show. The raw Int
 * RoomState is the key for every lookup, and a status missing from a map falls back to the default
 * white rounded background and clr33.
 */
package com.torvivo.www.pages.cashier.room

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastJoinToString

import com.torvivo.www.AppBizStateColor
import com.torvivo.www.R
import com.torvivo.www.common.EnumClock
import com.torvivo.www.common.EnumRoomStatus
import com.torvivo.www.common.EnumTechConsumeState
import com.torvivo.www.common.model.net.RoomNetModel
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppShapes
import com.torvivo.www.compose.widget.AppBackground
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.extensions.xTrueOrEmpty
import com.torvivo.www.extensions.xTrueOrEmptyStr
import com.torvivo.www.extensions.ui.xToComposeColor
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.utils.AppTimeUtils
import com.torvivo.www.utils.xToSymbolAmountStr

/**
 * Separator for every joined list; for example, female 2 and male 1 become "女2.男1".
 */
private const val TEXT_SEP_DOT = "."

//房间项背景
private val itemBgDefault = AppBackground(AppShapes.shapeRC6, AppColors.clrFF)

/**
 * Each occupied status gets a filled copy of the default shape, while EMPTY keeps the white fill
 * and adds a 1dp border in the empty-state color; xToItemBg returns itemBgDefault for any other
 * key.
 */
private val itemBgMap = mapOf(
    EnumRoomStatus.GUEST_IN.v to itemBgDefault.copy(color = AppBizStateColor.stateClrGuestIn),
    EnumRoomStatus.CLOCK_IN.v to itemBgDefault.copy(color = AppBizStateColor.stateClrClockIn),
    EnumRoomStatus.WAIT_PAY.v to itemBgDefault.copy(color = AppBizStateColor.stateClrWaitPay),
    EnumRoomStatus.BOOKED.v to itemBgDefault.copy(color = AppBizStateColor.stateClrBooked),
    EnumRoomStatus.DIRTY.v to itemBgDefault.copy(color = AppBizStateColor.stateClrDirty),
    EnumRoomStatus.MAINTAIN.v to itemBgDefault.copy(color = AppBizStateColor.stateClrMaintain),
    EnumRoomStatus.REST.v to itemBgDefault.copy(color = AppBizStateColor.stateClrRest),
    EnumRoomStatus.EMPTY.v to itemBgDefault.copy(
        border = BorderStroke(
            1.dp,
            AppBizStateColor.stateClrEmpty
        )
    ),
)


//文本字体颜色
private val contentFtColorMap = mapOf(
    EnumRoomStatus.GUEST_IN.v to AppColors.clrFF,
    EnumRoomStatus.CLOCK_IN.v to AppColors.clrFF,
    EnumRoomStatus.WAIT_PAY.v to AppColors.clrFF,
    EnumRoomStatus.BOOKED.v to AppColors.clrFF,
    EnumRoomStatus.DIRTY.v to AppColors.clrFF,
    EnumRoomStatus.MAINTAIN.v to AppColors.clrFF,
    EnumRoomStatus.REST.v to AppColors.clrFF,
    EnumRoomStatus.EMPTY.v to AppColors.clr33,
)


/**
 * Statuses whose item shows the head/bed count text; BOOKED, DIRTY, MAINTAIN and EMPTY hide it.
 */
private val roomStatusShowHeadHandAndBed: Set<Int> = setOf(
    EnumRoomStatus.GUEST_IN.v,
    EnumRoomStatus.CLOCK_IN.v,
    EnumRoomStatus.WAIT_PAY.v,
    EnumRoomStatus.REST.v,
)

/**
 * Drawn on codes of technicians whose consume state is CLOCK_IN in techsClockInfo; the other codes
 * use the faded content color.
 */
private val techFtClrClockIn = "#FAFF68".xToComposeColor()

fun RoomNetModel.xToRoomItemVD(
    isLouApp: Boolean, isUseRoomCard: Boolean, isHandPlate: Boolean
): RoomItemVD {
    val roomState = RoomState
    val roomTypeName = RoomTypeName ?: ""
    val cCode = CCode ?: ""
    // Elapsed time since OpenTime; empty when OpenTime does not parse or no duration comes back.
    val openDuration = AppTimeUtils.parseNetWholeDateTime(OpenTime)?.let {
        AppTimeUtils.timeBetweenToHourMin(it, isEndAfterStart = false)
    } ?: ""
    val leaveDuration = AppTimeUtils.parseNetWholeDateTime(LeaveTime)?.let {
        // Time remaining until LeaveTime with the 后 suffix; empty under the same failure cases.
        AppTimeUtils.timeBetweenToHourMin(it)?.let { "${it}后" }
    } ?: ""
    val techList = RoomTechList ?: emptyList()
    // Only the first technician entry with UnDispatchNum > 0 is read; if none exists, techText
    // starts empty.
    var techText =
        techList.firstOrNull { it.UnDispatchNum.orZero() > 0 }?.let { t ->
            buildList {
                // Each per-sex count appears only when positive: Sex0=2, Sex1=0, Sex2=1 gives
                // "女2.不限1".
                val femaleText = t.UnDispatchNum_Sex0.xTrueOrEmpty({ it.orZero() > 0 }, { "女${it}" })
                if (femaleText.isNotEmpty()) add(femaleText)
                val maleText = t.UnDispatchNum_Sex1.xTrueOrEmpty({ it.orZero() > 0 }, { "男${it}" })
                if (maleText.isNotEmpty()) add(maleText)
                val anySexText = t.UnDispatchNum_Sex2.xTrueOrEmpty({ it.orZero() > 0 }, { "不限${it}" })
                if (anySexText.isNotEmpty()) add(anySexText)
            }.fastJoinToString(TEXT_SEP_DOT)
        } ?: ""

    // Queued technicians that have a code and are not of the JIA clock type are appended after the
    // undispatched counts, e.g. "女2" with codes 8 and 12 becomes "女2.8.12".
    techList.filter { t ->
        t.isClockQueue() && !t.TechCode.isNullOrEmpty() && !(EnumClock.JIA.isThisValue(t.ClockType))
    }.let { t ->
        if (t.isNotEmpty()) {
            techText = buildList {
                // Empty parts are skipped, so no code list gets a leading separator when there are
                // no undispatched counts.
                if (techText.isNotEmpty()) add(techText)
                val queueCodes = t.map { it.TechCode }.fastJoinToString(TEXT_SEP_DOT)
                if (queueCodes.isNotEmpty()) add(queueCodes)
            }.fastJoinToString(TEXT_SEP_DOT)
        }
    }

    // The status font color at 60% alpha, used for codes that are not clocked in.
    val contentFtClr = roomState.xToContentFtClr
    val techConsumeText =
        techList.filter { (it.isClockReady() || it.isClockIn()) && !it.TechCode.isNullOrEmpty() }
            .sortedBy {
                // The list is sorted before distinctBy, so when a TechCode repeats, the entry with
                // the lowest ConsumeState is kept, and that entry decides the code's color.
                it.ConsumeState
            }.distinctBy { it.TechCode }.let { t ->
                buildAnnotatedString {
                    t.forEachIndexed { index, tech ->
                        val ftClr = if (EnumTechConsumeState.CLOCK_IN.isThisValue(tech.ConsumeState)) {
                            techFtClrClockIn
                        } else {
                            contentFtClr
                        }
                        withStyle(SpanStyle(color = ftClr)) {
                            append(tech.TechCode ?: "")
                        }

                        // The separator goes only between items, outside the color span, so the
                        // text never ends with a dot.
                        if (index < t.lastIndex) {
                            append(TEXT_SEP_DOT)
                        }
                    }
                }
            }
    // These clocked-out technicians also decide whether WAIT_PAY shows its status time.
    val clockOutTechs = techList.filter { t -> t.isClockOut() && !t.TechCode.isNullOrEmpty() }
    // Codes are de-duplicated, so a technician with several clock-out entries is listed once.
    val downCodes = clockOutTechs.map { it.TechCode }.distinct().fastJoinToString(TEXT_SEP_DOT)
    // The meaning of TriggerTime depends on the status; the whole text is empty when TriggerTime
    // does not parse or the status is not listed below.
    val statusTimeText = AppTimeUtils.parseNetWholeDateTime(TriggerTime)?.let { date ->
        if (EnumRoomStatus.BOOKED.isThisValue(roomState)) {
            // BOOKED counts forward to arrival, and a null duration is shown as overdue.
            AppTimeUtils.timeBetweenToHourMin(date)?.let {
                "到店:${it}后"
            } ?: "到店:已超时"
        } else if (EnumRoomStatus.WAIT_PAY.isThisValue(roomState)) {
            // WAIT_PAY shows the elapsed time only when someone has clocked out; otherwise it
            // stays blank.
            if (clockOutTechs.isNotEmpty()) {
                AppTimeUtils.timeBetweenToHourMin(date, isEndAfterStart = false)?.let {
                    "已下:$it"
                }
            } else {
                ""
            }
        } else if (EnumRoomStatus.REST.isThisValue(roomState)) {
            // REST, DIRTY and MAINTAIN show the time elapsed since TriggerTime; a null duration
            // gives null, which the outer elvis turns into "".
            AppTimeUtils.timeBetweenToHourMin(date, isEndAfterStart = false)?.let {
                "已休:$it"
            }
        } else if (EnumRoomStatus.DIRTY.isThisValue(roomState)) {
            // A null IsCleanning counts as not cleaned, giving 待清.
            val cleanText = (IsCleanning == true).xTrueOr("已清", "待清")
            AppTimeUtils.timeBetweenToHourMin(date, isEndAfterStart = false)?.let {
                "$cleanText:$it"
            }
        } else if (EnumRoomStatus.MAINTAIN.isThisValue(roomState)) {
            AppTimeUtils.timeBetweenToHourMin(date, isEndAfterStart = false)?.let {
                "待修:$it"
            }
        } else {
            ""
        }
    } ?: ""

    val handCardCodes = HandCardCodeList ?: emptyList()
    // Hand card codes are shown only in hand-plate mode; otherwise handText is empty.
    val handText = isHandPlate.xTrueOrEmptyStr({
        handCardCodes.fastJoinToString(TEXT_SEP_DOT)
    })
    val totalBedCount = BedCount.orZero()
    // In hand-plate mode the head count is the number of hand cards; otherwise it counts coded
    // technicians on a head clock type plus the room's UnDispatchNum.
    val headNum = if (isHandPlate) {
        handCardCodes.size
    } else {
        techList.filter { t ->
            !t.TechCode.isNullOrEmpty() && EnumClock.getHeadClocksValue().contains(t.ClockType)
        }.let { t ->
            t.size + UnDispatchNum.orZero()
        }
    }
    // For example, 2 head-clock technicians plus 1 undispatched, with BedCount 4, gives "3/4"; a
    // null BedCount gives "3/0".
    val bedInfoText = "%s/$totalBedCount".format(headNum.toString())

    val orderCode = AppoOptCode ?: ""
    val leaveMessage = LeaveMessage ?: ""
    val hasLeaveMessages = leaveMessage.isNotBlank()
    val hasHandTickets = handText.isNotBlank()
    // A leave message or hand tickets already take a line, so only 2 optional lines remain instead
    // of 3.
    val maxContentCount = if (hasLeaveMessages || hasHandTickets) {
        2
    } else {
        3
    }
    val contentState = if (EnumRoomStatus.GUEST_IN.isThisValue(roomState)) {
        // Arguments are evaluated left to right against one shared counter, so the order of these
        // checks is their display priority; reordering them changes which lines are dropped.
        val counter = RoomItemVD.ContentShowCounter(maxContentCount)
        RoomItemVD.ContentShowState.GuestIn(
            counter.countAndCanShow { techText.isNotBlank() },
            counter.countAndCanShow { techConsumeText.isNotBlank() },
            counter.countAndCanShow { downCodes.isNotBlank() },
            counter.countAndCanShow { cCode.isNotBlank() },
            counter.countAndCanShow { openDuration.isNotBlank() },
            hasLeaveMessages,
            hasHandTickets
        )
    } else if (EnumRoomStatus.CLOCK_IN.isThisValue(roomState)) {
        val counter = RoomItemVD.ContentShowCounter(maxContentCount)
        RoomItemVD.ContentShowState.ClockIn(
            counter.countAndCanShow { techText.isNotBlank() },
            counter.countAndCanShow { techConsumeText.isNotBlank() },
            counter.countAndCanShow { leaveDuration.isNotBlank() },
            counter.countAndCanShow { downCodes.isNotBlank() },
            counter.countAndCanShow { cCode.isNotBlank() },
            counter.countAndCanShow { openDuration.isNotBlank() },
            hasLeaveMessages,
            hasHandTickets
        )
    } else if (EnumRoomStatus.WAIT_PAY.isThisValue(roomState)) {
        val counter = RoomItemVD.ContentShowCounter(maxContentCount)
        RoomItemVD.ContentShowState.WaitPay(
            counter.countAndCanShow { downCodes.isNotBlank() },
            counter.countAndCanShow { statusTimeText.isNotBlank() },
            counter.countAndCanShow { cCode.isNotBlank() },
            counter.countAndCanShow { openDuration.isNotBlank() },
            hasLeaveMessages,
            hasHandTickets
        )
    } else if (EnumRoomStatus.REST.isThisValue(roomState)) {
        val counter = RoomItemVD.ContentShowCounter(maxContentCount)
        RoomItemVD.ContentShowState.Rest(
            counter.countAndCanShow { downCodes.isNotBlank() },
            counter.countAndCanShow { statusTimeText.isNotBlank() },
            counter.countAndCanShow { cCode.isNotBlank() },
            counter.countAndCanShow { openDuration.isNotBlank() },
            hasLeaveMessages,
            hasHandTickets
        )
    } else if (EnumRoomStatus.BOOKED.isThisValue(roomState)) {
        val counter = RoomItemVD.ContentShowCounter(maxContentCount)
        RoomItemVD.ContentShowState.Booked(
            counter.countAndCanShow { orderCode.isNotBlank() },
            counter.countAndCanShow { statusTimeText.isNotBlank() },
            hasLeaveMessages
        )
    } else if (EnumRoomStatus.DIRTY.isThisValue(roomState) || EnumRoomStatus.MAINTAIN.isThisValue(
            roomState
        )
    ) {
        val counter = RoomItemVD.ContentShowCounter(maxContentCount)
        RoomItemVD.ContentShowState.DirtyOrMaintain(
            counter.countAndCanShow { roomTypeName.isNotBlank() },
            counter.countAndCanShow { statusTimeText.isNotBlank() },
            hasLeaveMessages
        )
    } else {
        // EMPTY and any unknown status show no content lines.
        RoomItemVD.ContentShowState.Empty
    }

    // The label strings below always carry their prefixes, even when the value is empty;
    // contentShowState decides which of them appear.
    return RoomItemVD(
        d = this,
        roomStatus = EnumRoomStatus.entries.firstOrNull { roomState == it.v },

        canClick = isLouApp,
        contentShowState = contentState,

        background = roomState.xToItemBg,
        openMan = "开房:$cCode",
        openTime = "已开:$openDuration",
        leaveTime = leaveDuration.isNotBlank().xTrueOrEmptyStr({ "预离:$leaveDuration" }),
        roomCode = RoomCode ?: "",

        roomCodeFtClr = roomState.xToRoomCodeColor,
        roomTypeName = roomTypeName,
        roomTypeNameBgCharImg = roomState.xToRoomTypeNameBgCharImg,
        roomStatusName = RoomStateName ?: "",
        bedNum = totalBedCount,
        bedNumBgShow = EnumRoomStatus.EMPTY.isThisValue(roomState),
        handAndBedNumTop = bedInfoText,
        handAndBedNumTopShow = roomStatusShowHeadHandAndBed.contains(roomState),
        handAndBedNumTopIsLight = false,
        handCardsInfo = handText,
        techsQueueInfo = techText,
        techsClockInfo = techConsumeText,
        techsClockOutInfo = "下钟:$downCodes",
        roomStatusTimeInfo = statusTimeText,
        booker = "订房:$orderCode",
        remark = leaveMessage,
        linkStr = "",
        isOvernight = IsNight == true,
        hasCallService = !TriggerCallTime.isNullOrEmpty(),
        amount = TotalConsume.xToSymbolAmountStr(),
        contentFtClr = roomState.xToContentFtClr,
        boundHuiYan = !CustomerId.isNullOrEmpty()
    )
}


/**
 * Statuses missing from itemBgMap, null included, get the plain white rounded background.
 */
private val Int?.xToItemBg: AppBackground
    get() = (itemBgMap[this] ?: itemBgDefault)

/**
 * Uses the same map as the content text but at full opacity.
 */
private val Int?.xToRoomCodeColor: Color
    get() = (contentFtColorMap[this] ?: AppColors.clr33)

/**
 * The same color as the room code at 60% alpha, so clrFF becomes translucent white.
 */
private val Int?.xToContentFtClr: Color
    get() = (contentFtColorMap[this] ?: AppColors.clr33).copy(alpha = 0.6f)

/**
 * Only DIRTY, MAINTAIN and BOOKED have a character image behind the room type name; every other
 * status returns null.
 */
private val Int?.xToRoomTypeNameBgCharImg: Int?
    get() = when (this) {
        EnumRoomStatus.DIRTY.v -> {
            R.drawable.ic_room_char_dirty_4
        }

        EnumRoomStatus.MAINTAIN.v -> {
            R.drawable.ic_room_char_maintain_4
        }

        EnumRoomStatus.BOOKED.v -> {
            R.drawable.ic_room_char_book_4
        }

        else -> {
            null
        }
    }
