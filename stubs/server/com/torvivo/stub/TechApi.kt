/*
 * Part of the stand-in shop server (see ShopServer.kt): technicians and their clocks (the technician
 * board, the clock list of socket 8, clock-up / clock-down / add clock, change of technician or item,
 * the queue of socket 38, states, holidays, rotation order, messages and salaries).
 * A clock is a consumption line (table "consumes") with a technician: State 1 queued, 2 assigned
 * (未报钟), 3 in service, 4 ended. A technician's PersonState: 1 free, 2 in service, 3 圈牌, 4 booked,
 * 5 off duty, 6 on holiday, 7 waiting for his clock.
 */
package com.torvivo.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

val PERSON_STATE_NAMES = mapOf(1 to "空闲", 2 to "上钟", 3 to "圈牌", 4 to "预定", 5 to "下班", 6 to "休假", 7 to "待钟")

fun ShopServer.techs(): List<JsonObject> = rows("persons").filter { it.b("IsTech") }

fun ShopServer.techByCode(code: String?): JsonObject? = code?.let { c -> rows("persons").firstOrNull { it.s("Code") == c } }

/** The lines that are a technician's clocks now (queued, assigned or in service). */
fun ShopServer.clocksOf(p: JsonObject): List<JsonObject> =
    rows("consumes").filter { it.s("TechId") == p.s("Id") && !it.b("IsCancel") && !it.b("IsSettle") && it.i("State") in 1..3 }

/** A consumption line in the shape of ui/model/TechnicianClockInfo (socket 8, GetTechClockList). */
fun ShopServer.clockInfo(c: JsonObject): JsonObject = jobj(
    "consumeId" to c.s("ConsumeId"), "PersonName" to c.s("TechName"), "PersonCode" to c.s("TechCode"),
    "RoomCode" to c.s("RoomCode"), "HandCardCode" to c.s("HandCardCode"), "ItemId" to c.s("ItemId"),
    "ItemCode" to c.s("ItemCode"), "ItemName" to c.s("ItemName"), "Duration" to c.i("Duration"),
    "ShowTime" to c.s("STime"), "STime" to c.s("STime"), "ConsumeDuration" to c.i("Duration").toString(),
    "ETime2" to c.s("ETime"), "WaitTime" to c.s("WaitTime"), "CTime" to c.s("CTime"), "ClockType" to c.i("ClockType"),
    "State" to c.i("State"), "ItemCategory" to c.i("ItemCategory"), "NoticeState" to 0, "IsIsAppointment" to false,
    "AllowDownClockTime" to c.s("AllowDownClockTime"), "SettleId" to c.s("SettleId"), "SalesCode" to c.s("SalesCode"),
    "SalesName" to c.s("SalesName"), "Price" to c.d("Price"), "IsSettle" to c.b("IsSettle"), "IsNotice" to false,
    "techId" to c.s("TechId"), "techCode" to c.s("TechCode"), "IsAddWork" to false,
)

/** A technician in the shape of sql/TechnicianInfo (socket 2, GetOrgPersonList). */
fun ShopServer.techInfo(p: JsonObject): JsonObject {
    val cur = clocksOf(p).sortedByDescending { it.i("State") }.firstOrNull()
    val done = rows("consumes").filter { it.s("TechId") == p.s("Id") && !it.b("IsCancel") && it.i("State") in 3..4 }
    return jobj(
        "Id" to p.s("Id"), "Code" to p.s("Code"), "Name" to p.s("Name"), "PersonName" to p.s("Name"), "PersonCode" to p.s("Code"),
        "OrgId" to obj("org").s("OrgId"), "Phone" to p.s("Phone"), "Sex" to p.i("Sex"), "PostId" to p.s("PostId"),
        "PostName" to p.s("PostName"), "PostType" to p.i("PostType"), "PostSort" to 1, "LevelName" to p.s("LevelName"),
        "ClassId" to p.s("ClassId"), "ClassName" to p.s("ClassName"), "ClassNameAbbr" to p.s("ClassName")?.take(1),
        "IsWork" to (if (p.i("PersonState") == 5) 0 else 1), "PersonState" to p.i("PersonState"),
        "PersonStateName" to PERSON_STATE_NAMES[p.i("PersonState")], "WheelClock" to p.i("Rank"),
        "ClockNum" to done.sumOf { it.d("Count").coerceAtLeast(1.0) }, "WheelClockNum" to done.count { it.i("ClockType") == 1 }.toDouble(),
        "PointClockNum" to done.count { it.i("ClockType") == 2 }.toDouble(), "AddClockNum" to 0.0,
        "IsAddClassTemp" to p.b("IsAddClassTemp"), "IsAddClass" to p.b("IsAddClassTemp"),
        "PersonUpClockScene" to obj("org").i("PersonUpClockScene"), "AllowUpClockChooseItem" to true,
        "ConsumeId" to cur?.s("ConsumeId"), "ConsumeRoomCode" to cur?.s("RoomCode"), "ConsumeHandCardCode" to cur?.s("HandCardCode"),
        "ConsumeItemCode" to cur?.s("ItemCode"), "ConsumeItemName" to cur?.s("ItemName"), "ConsumeState" to cur?.i("State"),
        "ConsumeDuration" to cur?.i("Duration"), "ConsumeItemDuration" to cur?.i("Duration"), "ClockType" to cur?.i("ClockType"),
        "SClockTime" to cur?.s("STime"), "EClockTime" to cur?.s("ETime"), "ItemCategory" to cur?.i("ItemCategory"),
        "TriggerTime" to p.s("StateTime"), "IsPreCircle" to p.b("IsPreCircle"),
    )
}

/** Assigns a line to a technician (the guest waits for him: 未报钟). */
fun ShopServer.assign(line: JsonObject, p: JsonObject) {
    line.put("TechId", p.s("Id")).put("TechCode", p.s("Code")).put("TechName", p.s("Name")).put("TechSex", p.i("Sex"))
        .put("State", 2).put("WaitTime", now())
    if (p.i("PersonState") != 2) p.put("PersonState", 7).put("StateTime", now())   // one in service stays so
    message(p, 1, "派钟", "${line.s("RoomCode") ?: line.s("HandCardCode") ?: ""} ${line.s("ItemName")} 请尽快报钟")
}

/** A message in a person's list (MsgType 1 clock, 2 urge, 3 booking, 4 system; net/model/ResPersonMsgListModel.MsgModel). */
fun ShopServer.message(p: JsonObject, type: Int, action: String, text: String) {
    table("messages").add(jobj("Id" to newId("msg"), "PersonId" to p.s("Id"), "PersonCode" to p.s("Code"), "PersonName" to p.s("Name"),
        "MsgType" to type, "OptAction" to action, "OptRemark" to text, "OptTime" to now(), "State" to 1))
}

/** Hands queued lines (State 1) to free technicians in rotation order, of the sex asked for. */
fun ShopServer.dispatchQueue() {
    rows("consumes").filter { it.i("State") == 1 && it.s("TechId") == null && !it.b("IsCancel") && !it.b("IsSettle") }
        .sortedWith(compareByDescending<JsonObject> { it.d("Priority") }.thenBy { it.s("CTime") }).forEach { line ->
            val sex = line.i("DispatchSex").takeIf { line.has("DispatchSex") && !line.get("DispatchSex").isJsonNull }
            techs().filter { it.i("PersonState") == 1 && (sex == null || sex !in 0..1 || it.i("Sex") == sex) }
                .minByOrNull { it.i("Rank") }?.let { assign(line, it) }
        }
}

/** Starts a clock: the service runs for its duration; the room shows 上钟. */
fun ShopServer.clockUp(line: JsonObject, p: JsonObject) {
    if (line.i("State") == 3) throw Refused("该钟已上钟")
    if (line.i("State") == 4) throw Refused("该钟已下钟")
    if (line.s("TechId") != p.s("Id")) assign(line, p)
    val minutes = line.d("Duration") * line.d("Count").coerceAtLeast(1.0)
    val end = now(minutes)
    line.put("State", 3).put("STime", now()).put("ETime", end)
        .put("AllowDownClockTime", time(millis(end) - obj("org").i("ForwardDownClock") * 60000L))
    p.put("PersonState", 2).put("StateTime", now())
    line.s("RoomCode")?.let { room(it) }?.put("RoomState", 4)
}

/** Ends a clock; the technician is free again and goes to the end of the rotation. */
fun ShopServer.clockDown(line: JsonObject) {
    line.put("State", 4).put("DownTime", now())
    techByCode(line.s("TechCode"))?.let { p ->
        val left = clocksOf(p)
        p.put("PersonState", when { left.isEmpty() && p.b("IsPreCircle") -> 3; left.isEmpty() -> 1; left.any { it.i("State") == 3 } -> 2; else -> 7 }).put("StateTime", now())
        if (left.isEmpty()) p.put("IsPreCircle", false)
        p.put("Rank", techs().maxOf { it.i("Rank") } + 1)
    }
    line.s("RoomCode")?.let { room(it) }?.let { r ->
        if (rows("consumes").none { it.s("RoomCode") == r.s("RoomCode") && !it.b("IsSettle") && !it.b("IsCancel") && it.i("State") == 3 })
            r.put("RoomState", 8)
    }
    dispatchQueue()
}

/** Tells every app what changed behind its lists: clock lists of the technicians, technicians, rooms, queue. */
fun ShopServer.clocksChanged() {
    techs().forEach { p -> push(8, list(clocksOf(p).map { clockInfo(it) }), to = p.s("Id")) }
    push(2, list(techs().sortedBy { it.i("Rank") }.map { techInfo(it) }))
    roomsChanged()
    push(38, techQueue())
}

/** The line a clock call is about: by ConsumeId, else the caller's (or the named technician's) line in the room. */
fun ShopServer.lineFor(c: Call, states: IntRange = 1..3): JsonObject {
    c.str("ConsumeId")?.takeIf { it.isNotEmpty() }?.let { id -> find("consumes", "ConsumeId", id)?.let { return it } }
    val p = techByCode(c.str("TechCode")) ?: person(c)
    return clocksOf(p).filter { it.i("State") in states && (c.str("RoomCode").isNullOrEmpty() || it.s("RoomCode") == c.str("RoomCode")) }
        .maxByOrNull { it.i("State") } ?: throw Refused("没有可操作的钟")
}

/** The waiting guests (queued lines) in queue order: higher Priority first, then the earlier. */
fun ShopServer.waitingLines(): List<JsonObject> = rows("consumes").filter { it.i("State") == 1 && !it.b("IsCancel") && !it.b("IsSettle") }
    .sortedWith(compareByDescending<JsonObject> { it.d("Priority") }.thenBy { it.s("CTime") })

/** The queue board of socket 38 (ui/model/TechOrder). */
fun ShopServer.techQueue(): JsonObject {
    val lines = rows("consumes").filter { !it.b("IsCancel") && !it.b("IsSettle") }
    fun waitMin(t: String?) = ((System.currentTimeMillis() - millis(t)) / 60000).toInt()
    return jobj(
        "SysTime" to now(),
        "WaitTechList" to list(waitingLines().map {
            jobj("ConsumeId" to it.s("ConsumeId"), "Count" to it.d("Count").toInt(), "Duration" to it.i("Duration"),
                "ItemId" to it.s("ItemId"), "ItemName" to it.s("ItemName"), "ItemCategory" to it.i("ItemCategory"),
                "RoomCode" to it.s("RoomCode"), "SettleId" to it.s("SettleId"), "Sex" to it.i("DispatchSex"),
                "ClockType" to it.i("ClockType"), "WaitTime" to waitMin(it.s("CTime")), "Priority" to it.d("Priority"))
        }),
        "DelayUpList" to list(lines.filter { it.i("State") == 2 }.map {
            jobj("ConsumeId" to it.s("ConsumeId"), "ClockType" to it.i("ClockType"), "Duration" to it.i("Duration"),
                "ItemId" to it.s("ItemId"), "ItemName" to it.s("ItemName"), "RoomCode" to it.s("RoomCode"),
                "SettleId" to it.s("SettleId"), "TechCode" to it.s("TechCode"), "TechId" to it.s("TechId"),
                "TechName" to it.s("TechName"), "Sex" to it.i("TechSex"), "WaitTime" to waitMin(it.s("WaitTime")))
        }),
        "FreeTechList" to list(techs().filter { it.i("PersonState") == 1 }.sortedBy { it.i("Rank") }.map {
            jobj("ClassName" to it.s("ClassName"), "PostCode" to it.s("PostId"), "PostId" to it.s("PostId"),
                "PostName" to it.s("PostName"), "Sex" to it.i("Sex"), "TechCode" to it.s("Code"), "TechName" to it.s("Name"))
        }),
        "FastDownList" to list(lines.filter { it.i("State") == 3 }.sortedBy { it.s("ETime") }.map {
            jobj("ClockType" to it.i("ClockType"), "DurationTime" to ((millis(it.s("ETime")) - System.currentTimeMillis()) / 60000).toInt(),
                "ItemName" to it.s("ItemName"), "PersonId" to it.s("TechId"), "RoomCode" to it.s("RoomCode"), "State" to it.i("State"),
                "TechCode" to it.s("TechCode"), "TechName" to it.s("TechName"))
        }),
        "FastOutList" to JsonArray(),
        "ExtraNoticeList" to JsonArray(),
    )
}

fun ShopServer.techApi() {
    route("/api/Person/GetOrgPersonList") { c ->
        val codes = c.strs("PersonCodeList")
        ok(list(techs().filter { codes.isEmpty() || it.s("Code") in codes }.sortedBy { it.i("Rank") }.map { techInfo(it) }))
    }
    route("/api/Person/GetTechClockList") { c -> ok(list(clocksOf(person(c)).map { clockInfo(it) })) }
    route("/api/Person/GetTechList") { ok(techQueue()) }
    route("/api/Person/GetPersonDetailed") { c ->
        val p = person(c)
        val board = techs().sortedByDescending { t -> rows("consumes").count { it.s("TechId") == t.s("Id") && it.i("State") >= 3 && !it.b("IsCancel") } }
        val mine = rows("consumes").filter { it.s("TechId") == p.s("Id") && it.i("State") >= 3 && !it.b("IsCancel") }
        ok(jobj("ClockNumSort" to board.indexOfFirst { it.s("Id") == p.s("Id") } + 1, "RankSort" to p.i("Rank"),
            "TCSort" to board.indexOfFirst { it.s("Id") == p.s("Id") } + 1, "TotalRankCount" to techs().size,
            "TotalClockNum" to mine.sumOf { it.d("Count").coerceAtLeast(1.0) },
            "TotalTC" to mine.sumOf { it.d("Price") * it.d("Count") } * obj("salaryRules").d("UpClockRate")))
    }
    route("/api/Person/GetPostList") { ok(list(rows("posts"))) }
    route("/api/Person/GetPostComboBoxList") { ok(list(rows("posts").map { jobj("Id" to it.s("Id"), "Name" to it.s("Name"), "Value" to it.s("Id"), "Text" to it.s("Name")) })) }
    route("/api/Person/GetLevelList") { ok(list(rows("levels"))) }
    route("/api/Person/GetClockTypeList") { ok(list(rows("clockTypes").map { jobj("Name" to it.s("Name"), "Value" to it.i("Id")) })) }

    fun up(c: Call): JsonObject {
        val line = lineFor(c, 1..2)
        clockUp(line, techByCode(line.s("TechCode")) ?: techByCode(c.str("TechCode")) ?: person(c))
        clocksChanged()
        return ok()
    }
    route("/api/Person/TechUpClock") { c -> up(c) }
    route("/api/Person/TechUpClockExtra") { c -> up(c) }
    route("/api/HandCard/HandCardUpClock") { c -> up(c) }
    route("/api/Person/TechDownClock") { c ->
        val lines = if (c.bool("IsAllDown") == true && !c.str("RoomCode").isNullOrEmpty())
            rows("consumes").filter { it.s("RoomCode") == c.str("RoomCode") && it.i("State") == 3 && !it.b("IsSettle") }
        else listOf(lineFor(c, 3..3))
        if (lines.isEmpty()) throw Refused("没有上钟中的钟")
        val nowMs = System.currentTimeMillis()
        // Before AllowDownClockTime a clock ends only when the app forces it (IsForceDown, as ReqClockDown sets it).
        lines.forEach { line ->
            if (nowMs < millis(line.s("AllowDownClockTime")) && c.bool("IsForceDown") != true)
                throw Refused("未到允许下钟时间（${line.s("AllowDownClockTime")}），不允许提前下钟")
        }
        lines.forEach { clockDown(it) }
        clocksChanged()
        ok()
    }
    route("/api/Consume/AntiDownClock") { c ->
        val line = find("consumes", "ConsumeId", c.need("ConsumeId")) ?: throw Refused("消费不存在")
        if (line.i("State") != 4) throw Refused("该钟未下钟")
        line.put("State", 3).remove("DownTime")
        techByCode(line.s("TechCode"))?.put("PersonState", 2)
        line.s("RoomCode")?.let { room(it) }?.put("RoomState", 4)
        clocksChanged()
        ok()
    }
    route("/api/Person/TechAddClock") { c ->
        val item = item(c.need("ItemCode"))
        val count = c.num("Count") ?: 1.0
        val p = person(c)
        val line = clocksOf(p).firstOrNull { it.i("State") == 3 && (c.str("RoomCode").isNullOrEmpty() || it.s("RoomCode") == c.str("RoomCode")) }
            ?: rows("consumes").lastOrNull { it.i("State") == 3 && it.s("RoomCode") == c.str("RoomCode") && !it.b("IsSettle") }
            ?: throw Refused("没有上钟中的钟，不能加钟")
        if (!obj("org").b("IsOrgAllowAddClock")) throw Refused("本店不允许加钟")
        val add = addLine(line.s("RoomCode"), line.s("HandCardCode"), item, count, clockType = 4, sales = c.str("SalesCode") ?: p.s("Code"))
        add.put("TechId", line.s("TechId")).put("TechCode", line.s("TechCode")).put("TechName", line.s("TechName"))
            .put("State", 4).put("STime", line.s("ETime")).put("IsAddClock", true).put("AddedTo", line.s("ConsumeId"))
        val end = time(millis(line.s("ETime")) + (item.d("AddDuration") * count * 60000).toLong())
        add.put("ETime", end).put("AllowDownClockTime", time(millis(end) - obj("org").i("ForwardDownClock") * 60000L))
        table("notices").add(jobj("Id" to newId("n"), "Type" to 3, "ConsumeId" to add.s("ConsumeId"), "RoomCode" to add.s("RoomCode"),
            "ItemId" to add.s("ItemId"), "ItemCode" to add.s("ItemCode"), "ItemName" to add.s("ItemName"), "ItemCategory" to add.i("ItemCategory"),
            "Count" to count, "PersonId" to line.s("TechId"), "PersonCode" to line.s("TechCode"), "PersonName" to line.s("TechName"),
            "CTime" to now(), "WaitTime" to now(), "State" to 0, "NoticeState" to 0, "CState" to 0))
        push(3, extraNotices())
        // The added time is billed on its own line and served within the running clock, which now lasts longer.
        line.put("ETime", end).put("AllowDownClockTime", add.s("AllowDownClockTime")).put("Duration", line.i("Duration") + add.i("Duration"))
        clocksChanged()
        ok()
    }
    route("/api/Person/DispatchingUpClock") { c ->
        val p = person(c)
        if (p.i("PersonState") != 1) throw Refused("当前状态不能自由开单")
        val roomCode = c.str("RoomCode")?.takeIf { it.isNotEmpty() }
        if (roomCode != null) openBill(roomCode, null, p)
        val line = addLine(roomCode, c.str("HandCardCode"), item(c.need("ItemCode")), c.num("Count") ?: 1.0,
            clockType = c.int("ClockType") ?: 1, sales = c.str("SalesCode"))
        assign(line, p)
        if (c.bool("AutoUpClock") == true) clockUp(line, p)
        clocksChanged()
        ok()
    }
    /** Gives a line to another technician: the named one (ChangeTech), or the next free one in rotation of the sex asked (ChangeNextTech). */
    fun changeTech(c: Call, next: Boolean): JsonObject {
        val line = c.str("ConsumeId")?.takeIf { it.isNotEmpty() }?.let { lineOf(it) } ?: lineFor(c)
        if (line.b("IsSettle")) throw Refused("已结账")
        val old = techByCode(line.s("TechCode"))
        val sex = c.int("Sex")?.takeIf { it in 0..1 }
        val newTech = if (!next) techByCode(c.str("NewTechCode")?.takeIf { it.isNotEmpty() } ?: throw Refused("请选择技师"))
            ?: throw Refused("技师不存在")
        else techs().filter { it !== old && it.i("PersonState") == 1 && (sex == null || it.i("Sex") == sex) }.minByOrNull { it.i("Rank") }
            ?: throw Refused("没有符合条件的空闲技师")
        if (newTech === old) throw Refused("新技师与原技师相同")
        if (newTech.i("PersonState") !in listOf(1, 7) && c.bool("IsForceChange") != true) throw Refused("技师${newTech.s("Name")}不空闲")
        val running = line.i("State") == 3
        optRecord(c, 13, "${line.s("RoomCode") ?: ""} ${line.s("ItemName")} ${old?.s("Name") ?: "待派"} 换为 ${newTech.s("Name")}")
        c.int("ClockType")?.let { line.put("ClockType", it) }
        line.put("DispatchSex", sex)
        assign(line, newTech)
        old?.let { it.put("PersonState", if (clocksOf(it).isEmpty()) 1 else 7) }
        if (running) { line.put("State", 2); clockUp(line, newTech) }
        clocksChanged()
        return ok()
    }
    route("/api/Person/ChangeTech") { c -> changeTech(c, false) }
    route("/api/Person/ChangeNextTech") { c -> changeTech(c, true) }
    route("/api/Person/ChangeTechList") { c ->
        val msgs = JsonArray()
        c.objs("ChangeTechList").forEach { ch ->
            val line = find("consumes", "ConsumeId", ch.str("ConsumeId")) ?: return@forEach
            val t = techByCode(ch.str("NewTechCode") ?: ch.str("TechCode")) ?: return@forEach
            val old = techByCode(line.s("TechCode"))
            assign(line, t); msgs.add("${line.s("ItemName")} 更换为 ${t.s("Name")}：更换成功")
            old?.takeIf { it !== t && clocksOf(it).isEmpty() }?.put("PersonState", 1)
        }
        clocksChanged()
        ok(msgs)
    }
    route("/api/Person/UpdatePersonState") { c ->
        val p = techByCode(c.str("TechCode")) ?: person(c)
        when (c.int("OptType")) {
            1 -> { if (p.i("PersonState") in listOf(5, 6)) p.put("PersonState", 1) }          // 上班
            2 -> { if (p.i("PersonState") in listOf(2, 7)) throw Refused("上钟中不能下班"); p.put("PersonState", 5) }  // 下班
            3 -> when {                                                                          // 圈牌, 预圈牌
                p.i("PersonState") in listOf(2, 7) && !p.b("IsPreCircle") -> p.put("IsPreCircle", true)
                p.i("PersonState") != 1 -> throw Refused("只有空闲技师能圈牌")
                else -> p.put("PersonState", 3)
            }
            4 -> if (p.b("IsPreCircle")) p.put("IsPreCircle", false) else if (p.i("PersonState") == 3) p.put("PersonState", 1)  // 取消(预)圈牌
            7 -> p.put("IsAddClassTemp", true)                                                  // 加班
            8 -> p.put("IsAddClassTemp", false)                                                 // 取消加班
            else -> throw Refused("不支持的操作")
        }
        p.put("StateTime", now()).put("StateRemark", c.str("Remark"))
        table("stateLogs").add(jobj("PersonId" to p.s("Id"), "PersonState" to p.i("PersonState"), "PersonStateName" to PERSON_STATE_NAMES[p.i("PersonState")],
            "OptType" to c.int("OptType"), "Remark" to c.str("Remark"), "OptName" to actor(c)?.s("Name"), "OptTime" to now()))
        dispatchQueue()
        clocksChanged()
        ok(techInfo(p))
    }
    route("/api/Person/UpdatePersonStateList") { c ->
        c.strs("TechCodeList").mapNotNull { techByCode(it) }.forEach { p ->
            when (c.int("OptType")) {
                1 -> p.put("PersonState", 1)
                2 -> p.put("PersonState", 5)
                3 -> p.put("PersonState", 3)
                4 -> p.put("PersonState", 1)
                7 -> p.put("IsAddClassTemp", true)   // 加班 for this arrangement
            }
        }
        dispatchQueue(); clocksChanged()
        ok()
    }
    fun holiday(c: Call): JsonObject {
        val p = techByCode(c.str("PersonCode")) ?: person(c)
        if (p.i("PersonState") in listOf(2, 7)) throw Refused("上钟中不能休假")
        table("holidays").add(jobj("Id" to newId("hol"), "PersonId" to p.s("Id"), "PersonCode" to p.s("Code"), "PersonName" to p.s("Name"),
            "StartTime" to c.str("StartTime"), "EndTime" to c.str("EndTime"), "Remark" to c.str("Remark"), "CTime" to now()))
        p.put("PersonState", 6)
        clocksChanged()
        return ok()
    }
    route("/api/Person/PersonHolidays") { c -> holiday(c) }
    route("/api/Person/CancelPersonHolidays") { c ->
        val p = techByCode(c.str("PersonCode") ?: c.str("TechCode")) ?: person(c)
        if (p.i("PersonState") != 6) throw Refused("该技师未休假")
        rows("holidays").filter { it.s("PersonId") == p.s("Id") && it.s("CancelTime") == null }.forEach { it.put("CancelTime", now()) }
        p.put("PersonState", 1)
        dispatchQueue(); clocksChanged()
        ok()
    }
    route("/api/Person/SetTechRank") { c ->
        val cur = find("persons", "Id", c.need("CurrTechId")) ?: throw Refused("技师不存在")
        val next = c.str("NextTechId")?.let { find("persons", "Id", it) }
        val order = techs().sortedBy { it.i("Rank") }.filter { it !== cur }.toMutableList()
        order.add(next?.let { order.indexOf(it) }?.takeIf { it >= 0 } ?: order.size, cur)
        order.forEachIndexed { i, p -> p.put("Rank", i + 1) }
        clocksChanged()
        ok()
    }
    route("/api/Person/SetTechPriority") { c ->
        // A guest dragged in the waiting list (ui/fragment/HomeTechList1Fragment): ConsumePriorityList holds him
        // (OptIndex 1) with the guest now just before him (0) and/or just after him (2); he takes that place.
        val sent = c.objs("ConsumePriorityList")
        fun at(opt: Int) = sent.firstOrNull { it.int("OptIndex") == opt }?.let { find("consumes", "ConsumeId", it.str("ConsumeId")) }
        val moved = at(1)?.takeIf { it.i("State") == 1 } ?: throw Refused("等位不存在")
        val queue = waitingLines().filter { it !== moved }.toMutableList()
        val place = at(0)?.let { queue.indexOf(it) + 1 }?.takeIf { it > 0 } ?: at(2)?.let { queue.indexOf(it) }?.takeIf { it >= 0 }
            ?: throw Refused("等位不存在")
        queue.add(place, moved)
        queue.forEachIndexed { i, l -> l.put("Priority", (queue.size - i).toDouble()) }
        push(38, techQueue())
        ok()
    }
    /** A technician's day: his lines and state changes (net/model/ResTechDetailModel.RetData). */
    fun techDay(p: JsonObject): JsonObject {
        val mine = rows("consumes").filter { it.s("TechId") == p.s("Id") }
        return jobj("STime" to now().take(10) + " 00:00:00", "ETime" to now(),
            "ConsumeDetailList" to list(mine), "UpClockInfoList" to list(mine.filter { it.i("State") >= 3 && !it.b("IsCancel") }),
            "PersonStateLogList" to list(rows("stateLogs").filter { it.s("PersonId") == p.s("Id") }),
            "OptRecList" to list(rows("authRequests").filter { it.s("PersonId") == p.s("Id") }),
            "NumInfoList" to list(listOf(jobj("Name" to "钟数", "Num" to mine.filter { it.i("State") >= 3 && !it.b("IsCancel") }.sumOf { it.d("Count") }))),
            "RankInfoList" to list(listOf(jobj("Name" to "轮牌", "Num" to p.i("Rank")))))
    }
    route("/api/Person/GetTechDetail") { c -> ok(techDay(techByCode(c.str("PersonCode"))?: person(c))) }
    route("/api/Person/GetPersonClockListAndTeachDetail") { c ->
        val p = techByCode(c.str("PersonCode")) ?: person(c)
        ok(jobj("SkillList" to list(rows("items").filter { it.i("Category") in 1..2 }), "TechDetail" to techDay(p),
            "TechInfo" to jobj("Id" to p.s("Id"), "Code" to p.s("Code"), "Name" to p.s("Name"), "OrgId" to obj("org").s("OrgId"),
                "ClassName" to p.s("ClassName"), "LevelName" to p.s("LevelName"), "PersonStateName" to PERSON_STATE_NAMES[p.i("PersonState")],
                "Phone" to p.s("Phone"), "PostName" to p.s("PostName"))))
    }
    route("/api/Person/GetPersonMessageList") { c ->
        val p = person(c)
        val mine = rows("messages").filter { it.s("PersonId") == p.s("Id") }
        fun of(type: Int) = list(mine.filter { it.i("MsgType") == type })
        ok(jobj("Clock_List" to of(1), "Urge_List" to of(2), "Appointment_List" to of(3), "Sys_List" to of(4)))
    }
    fun salaryOf(p: JsonObject, c: Call): JsonObject {
        val from = millis(c.str("STime")).takeIf { it > 0 } ?: 0L
        val to = millis(c.str("ETime")).takeIf { it > 0 } ?: Long.MAX_VALUE
        val rule = obj("salaryRules")
        val clocks = rows("consumes").filter { it.s("TechId") == p.s("Id") && it.i("State") >= 3 && !it.b("IsCancel") && millis(it.s("STime")) in from..to }
        val sold = rows("consumes").filter { it.s("SalesCode") == p.s("Code") && it.i("ItemCategory") == 3 && !it.b("IsCancel") && millis(it.s("CTime")) in from..to }
        val cards = rows("trades").filter { it.s("SalesCode") == p.s("Code") && millis(it.s("CTime")) in from..to }
        val upMoney = clocks.sumOf { it.d("Price") * it.d("Count") }
        val saleMoney = sold.sumOf { it.d("Price") * it.d("Count") }
        val cardMoney = cards.sumOf { it.d("Money") }
        val newMoney = cards.filter { it.s("TradeType") == "NewCard" }.sumOf { it.d("Money") }
        val primary = clocks.filter { it.i("ItemCategory") == 1 }.sumOf { it.d("Count") }
        val extra = clocks.filter { it.i("ItemCategory") == 2 }.sumOf { it.d("Count") }
        val up = upMoney * rule.d("UpClockRate"); val sale = saleMoney * rule.d("SaleRate"); val card = cardMoney * rule.d("CardRate")
        return jobj("PersonId" to p.s("Id"), "PersonCode" to p.s("Code"), "PersonName" to p.s("Name"),
            "PersonInfo" to "${p.s("Code")} ${p.s("Name")}", "PostName" to p.s("PostName"),
            "UpClock_Primary_Wheel" to clocks.filter { it.i("ItemCategory") == 1 && it.i("ClockType") == 1 }.sumOf { it.d("Count") },
            "UpClock_Primary_Point" to clocks.filter { it.i("ItemCategory") == 1 && it.i("ClockType") == 2 }.sumOf { it.d("Count") },
            "UpClock_Primary_Add" to clocks.filter { it.i("ItemCategory") == 1 && it.i("ClockType") == 4 }.sumOf { it.d("Count") },
            "UpClock_Total_Primary" to primary, "UpClock_Total_Additional" to extra, "UpClock_Total" to primary + extra,
            "UpClock_Consume" to upMoney, "UpClock_RealPay" to upMoney, "UpClock_BaseTC" to up, "UpClock_TotalTC" to up,
            "SaleItem_Consume" to saleMoney, "SaleItem_RealPay" to saleMoney, "SaleItem_Count" to sold.sumOf { it.d("Count") }, "SaleItem_TC" to sale,
            "SaleCard_Consume" to cardMoney, "SaleCard_RealPay" to cardMoney, "SaleCard_TC" to card,
            "SaleCard_NewCard_Count" to cards.count { it.s("TradeType") == "NewCard" }.toDouble(),
            "SaleCard_NewCard_Consume" to newMoney, "SaleCard_NewCard_TC" to newMoney * rule.d("CardRate"),
            "SaleCard_Recharge_Count" to cards.count { it.s("TradeType") == "Recharge" }.toDouble(),
            "SaleCard_Recharge_Consume" to cardMoney - newMoney, "SaleCard_Recharge_TC" to (cardMoney - newMoney) * rule.d("CardRate"),
            "Other_Share" to 0.0, "Other_TotalReward" to 0.0, "AddWorkReward" to 0.0, "Total" to up + sale + card, "TotalTC" to up + sale + card,
            "Total_TC" to up + sale + card, "Other_TC" to 0.0)   // pages/lou/report/XinZiBean2
    }
    route("/api/Salary/GetTechSalary") { c ->
        val who = c.str("SerachPersonId")?.takeIf { it.isNotEmpty() }?.let { listOfNotNull(find("persons", "Id", it)) }
            ?: actor(c)?.takeIf { it.b("IsTech") && c.int("SysId") == 92 }?.let { listOf(it) } ?: techs()
        ok(list(who.filter { c.strs("PostIds").isEmpty() || it.s("PostId") in c.strs("PostIds") }.map { salaryOf(it, c) }))
    }
    route("/api/Salary/GetManagerSalary") { c ->
        ok(list(rows("persons").filter { !it.b("IsTech") }.filter { c.strs("PostIds").isEmpty() || it.s("PostId") in c.strs("PostIds") }.map { salaryOf(it, c) }))
    }
    route("/api/App_V2/Get_SingleTech_Salary") { c ->
        val p = person(c)
        val x = salaryOf(p, Call(c.path, jobj("STime" to (c.str("STime") ?: c.str("mSTime")), "ETime" to (c.str("ETime") ?: c.str("mETime")))))
        val clocks = rows("consumes").filter { it.s("TechId") == p.s("Id") && it.i("State") >= 3 && !it.b("IsCancel") }
        fun n(cat: Int, type: Int) = clocks.filter { it.i("ItemCategory") == cat && it.i("ClockType") == type }.sumOf { it.d("Count") }
        // net/model/bean/ResSingleTechSalaryModel, which NetItFace returns as it is (no RetData around it)
        jobj("Primary_Wheel_Clock_Count" to n(1, 1), "Primary_Point_Clock_Count" to n(1, 2), "Primary_Add_Clock_Count" to n(1, 4),
            "Primary_Call_Clock_Count" to n(1, 3), "Primary_Buy_Clock_Count" to 0.0, "Secondary_Wheel_Clock_Count" to n(2, 1),
            "Secondary_Point_Clock_Count" to n(2, 2), "Secondary_Add_Clock_Count" to n(2, 4), "Secondary_Call_Clock_Count" to n(2, 3),
            "Secondary_Buy_Clock_Count" to 0.0, "Total_Primary_Clock_Count" to x.d("UpClock_Total_Primary"),
            "Total_Secondary_Clock_Count" to x.d("UpClock_Total_Additional"), "Total_AddClass_Count" to 0.0,
            "UpClock_Pay" to x.d("UpClock_RealPay"), "UpClock_Tc" to x.d("UpClock_TotalTC"), "SaleItem_Item_Pay" to x.d("SaleItem_RealPay"),
            "SaleItem_Item_Tc" to x.d("SaleItem_TC"), "SaleItem_Project_Pay" to 0.0, "SaleItem_Project_Tc" to 0.0,
            "SaleCard_Pay" to x.d("SaleCard_RealPay"), "SaleCard_Tc" to x.d("SaleCard_TC"), "SaleCard_Punish_Amount" to 0.0, "Share_Tc" to 0.0,
            "Point_Reward_Amount" to 0.0, "Total_Reward_Amount" to 0.0, "Total_Tc" to x.d("Total"),
            // each day as PerformanceHomeFragment parses a tapped one (yyyy-MM-dd HH:mm:ss): its 00:00:00
            "DailyTcs" to list(clocks.groupBy { it.s("STime")?.take(10) }.map { (day, l) ->
                val tc = l.sumOf { it.d("Price") * it.d("Count") } * obj("salaryRules").d("UpClockRate")
                jobj("Date" to "$day 00:00:00", "Tc" to tc, "UpClock_Tc" to tc, "UpClock_Count" to l.sumOf { it.d("Count") }) }))
    }
    fun details(c: Call, pick: (JsonObject, JsonObject) -> Boolean): JsonObject {
        val p = c.str("PersonId")?.let { find("persons", "Id", it) } ?: person(c)
        return ok(list(rows("consumes").filter { !it.b("IsCancel") && pick(p, it) }))
    }
    route("/api/Salary/GetPersonUpClockDetails") { c ->
        // Each clock with what it paid and the commission on it, as GetTechSalary counts them (UpClock_BaseTC).
        details(c) { p, l -> l.s("TechId") == p.s("Id") && l.i("State") >= 3 }.apply { getAsJsonArray("RetData").forEach { l ->
            l.asJsonObject.put("RealPay", lineTotal(l.asJsonObject)).put("BaseTC", l.asJsonObject.d("Price") * l.asJsonObject.d("Count") * obj("salaryRules").d("UpClockRate")) } }
    }
    route("/api/Salary/GetPersonSaleItemDetails") { c ->
        // Each goods line sold with what it paid and the commission on it, as GetTechSalary counts them (SaleItem_TC).
        details(c) { p, l -> l.s("SalesCode") == p.s("Code") && l.i("ItemCategory") == 3 }.apply { getAsJsonArray("RetData").forEach { l ->
            l.asJsonObject.put("RealPay", lineTotal(l.asJsonObject)).put("SaleTC", l.asJsonObject.d("Price") * l.asJsonObject.d("Count") * obj("salaryRules").d("SaleRate")) } }
    }
    route("/api/Salary/GetPersonSaleCardDetails") { c ->
        val p = c.str("PersonId")?.let { find("persons", "Id", it) } ?: person(c)
        // net/model/ResGetPersonSaleCardDetails; IsEquity is the card's kind (pages/lou/report/CardType: 0 储值卡, 2 次卡).
        ok(list(rows("trades").filter { it.s("SalesCode") == p.s("Code") }.map { t ->
            val cu = find("customers", "Id", t.s("CustomerId"))
            jobj("PersonId" to p.s("Id"), "PersonCode" to p.s("Code"), "PersonName" to p.s("Name"), "IsNewCard" to t.b("IsNewCard"),
                "CardTypeId" to t.s("CardTypeId"), "CardTypeName" to t.s("CardTypeName"), "SettleNo" to t.s("Id"),
                "CustomerName" to (cu?.s("Name") ?: t.s("MemberName")), "CustomerPhone" to (cu?.s("Phone") ?: t.s("MemberPhone")),
                "Reality" to t.d("Money"), "Donate" to t.d("Donate"), "RealPay" to t.d("Money"), "Saler" to t.s("SalesName"), "CTime" to t.s("CTime"),
                "SaleTC" to t.d("Money") * obj("salaryRules").d("CardRate"), "IsEquity" to if (find("cardTypes", "Id", t.s("CardTypeId"))?.b("IsTicket") == true) 2 else 0)
        }))
    }
}
