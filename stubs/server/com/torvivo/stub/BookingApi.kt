/*
 * Part of the stand-in shop server (see ShopServer.kt): room bookings (Appointment: a group of rooms
 * and technicians booked for guests, State 1 booked, 2 checked in, 3 cancelled) and guest
 * reservations (Reservation, with ComeState as the app sends it). A booked free room shows 3 (预定),
 * a booked technician 4; checking in opens the room and dispatches the booked technicians.
 */
package com.torvivo.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun ShopServer.bookingApi() {
    fun group(id: String?): List<JsonObject> = rows("appointments").filter { it.s("GroupId") == id }
    fun refreshBooked() {
        val booked = rows("appointments").filter { it.i("State") == 1 }
        rows("rooms").forEach { r ->
            val has = booked.any { it.s("RoomCode") == r.s("RoomCode") }
            if (has && r.i("RoomState") == 1) r.put("RoomState", 3)
            if (!has && r.i("RoomState") == 3) r.put("RoomState", 1)
        }
        techs().forEach { t ->
            val has = booked.any { a -> a.getAsJsonArray("PersonRegs").any { it.asJsonObject.s("PersonId") == t.s("Id") } }
            if (has && t.i("PersonState") == 1) t.put("PersonState", 4)
            if (!has && t.i("PersonState") == 4) t.put("PersonState", 1)
        }
        clocksChanged()
    }
    fun regs(c: Call): JsonArray = list(c.objs("PersonRegs").map { r ->
        val t = r.str("PersonId")?.let { find("persons", "Id", it) } ?: techByCode(r.str("PersonCode"))
        val it = r.str("ItemId")?.takeIf { x -> x.isNotEmpty() }?.let { x -> item(x) } ?: r.str("ItemCode")?.takeIf { x -> x.isNotEmpty() }?.let { x -> item(x) }
        jobj("PersonId" to t?.s("Id"), "PersonCode" to t?.s("Code"), "PersonName" to t?.s("Name"), "ItemId" to it?.s("ItemId"),
            "ItemCode" to it?.s("ItemCode"), "ItemName" to it?.s("ItemName"), "RoomCode" to r.str("RoomCode"),
            "IsCall" to (r.int("IsCall") ?: 0), "IsForce" to (r.bool("IsForce") ?: false), "PersonAppointmentState" to 1)
    })
    fun save(c: Call, groupId: String?) {
        val name = c.need("Name"); val phone = c.str("Phone"); val at = c.need("ArrivalTime")
        val regs = regs(c)
        val rooms = regs.mapNotNull { it.asJsonObject.s("RoomCode") }.distinct().ifEmpty { listOf(null) }
        rooms.filterNotNull().forEach { code ->
            val r = needRoom(code)
            if (r.i("RoomState") !in listOf(1, 3) && groupId == null) throw Refused("房间${code}不是空房")
        }
        regs.mapNotNull { find("persons", "Id", it.asJsonObject.s("PersonId")) }.forEach { message(it, 3, "预定", "$name $at 预定了您") }
        val gid = groupId ?: newId("G")
        group(gid).forEach { table("appointments").remove(it) }
        rooms.forEach { rc ->
            table("appointments").add(jobj("Id" to newId("ap"), "GroupId" to gid, "Name" to name, "Phone" to phone, "ArrivalTime" to at,
                "Type" to c.int("Type"), "Count" to (c.int("Count") ?: 1), "ApoCount" to rooms.size, "RoomCode" to rc, "Remark" to c.str("Remark"),
                "IsAutoCancel" to c.bool("IsAutoCancel"), "State" to 1, "Nstate" to 1, "Operator" to actor(c)?.s("Code"),
                "OperatorName" to actor(c)?.s("Name"), "OptTime" to now(),
                "PersonRegs" to list(regs.map { it.asJsonObject }.filter { rc == null || it.s("RoomCode") == null || it.s("RoomCode") == rc })))
        }
        refreshBooked()
    }
    route("/api/Appointment/GetAppointmentToManyList") { c ->
        val q = c.str("Query")?.trim().orEmpty()
        ok(list(rows("appointments").filter { a ->
            (c.int("State") == null || c.int("State") == 0 || a.i("State") == c.int("State")) &&
                (q.isEmpty() || listOf("Name", "Phone", "RoomCode").any { a.s(it)?.contains(q) == true }) &&
                (c.str("STime").isNullOrEmpty() || (a.s("ArrivalTime") ?: "") >= c.str("STime")!!) &&
                (c.str("ETime").isNullOrEmpty() || (a.s("ArrivalTime") ?: "") <= c.str("ETime")!!)
        }.sortedBy { it.s("ArrivalTime") }))
    }
    route("/api/Appointment/GetAppointmentToManyPageList") { c ->
        val l = rows("appointments").filter { c.int("State") == null || c.int("State") == 0 || it.i("State") == c.int("State") }
        val size = c.int("PageSize")?.takeIf { it > 0 } ?: 20; val page = (c.int("PageNum") ?: 1).coerceAtLeast(1)
        val shown = list(l.drop((page - 1) * size).take(size))
        ok(jobj("PageNum" to page, "PageSize" to size, "Total" to l.size,
            "ResultModel" to jobj("Total" to l.size, "AppointmentList" to shown, "List" to shown),
            "Num" to l.count { it.i("State") == 1 }, "NumComplete" to l.count { it.i("State") == 2 }, "NumCancel" to l.count { it.i("State") == 3 }))
    }
    route("/api/Appointment/GetAppointmentDetail") { c ->
        val g = group(c.need("GroupId")).ifEmpty { throw Refused("预定不存在") }
        ok(g.first().deepCopy().apply { add("AppointmentDetailList", list(g)) })
    }
    route("/api/Appointment/AddAppointmentToManyRoom") { c -> save(c, null); ok() }
    route("/api/Appointment/UpdateAppointmentToMany") { c ->
        val gid = group(c.str("GroupId")).firstOrNull()?.s("GroupId") ?: find("appointments", "Id", c.need("Id"))?.s("GroupId") ?: throw Refused("预定不存在")
        if (group(gid).any { it.i("State") != 1 }) throw Refused("该预定已入客或取消")
        save(c, gid); ok()
    }
    route("/api/Appointment/DelayAppointmentToMany") { c ->
        val g = group(c.str("groupId") ?: c.str("GroupId")).ifEmpty { throw Refused("预定不存在") }
        val min = c.int("DelayMin") ?: 0
        g.forEach { it.put("ArrivalTime", time(millis(it.s("ArrivalTime")) + min * 60000L)) }
        ok()
    }
    route("/api/Appointment/CancelAppointmentToMany") { c ->
        val g = group(c.str("GroupId")).ifEmpty { listOfNotNull(find("appointments", "Id", c.str("Id"))) }.ifEmpty { throw Refused("预定不存在") }
        val rooms = c.strs("RoomCodeList")
        val persons = c.objs("PersonIdList").mapNotNull { it.str("PersonId") }
        g.forEach { a ->
            if (rooms.isEmpty() && persons.isEmpty() || a.s("RoomCode") in rooms) a.put("State", 3).put("CancelTime", now())
            else if (persons.isNotEmpty()) a.getAsJsonArray("PersonRegs").map { it.asJsonObject }.filter { it.s("PersonId") in persons }
                .forEach { a.getAsJsonArray("PersonRegs").remove(it) }
        }
        refreshBooked()
        ok(jobj("Result" to true))
    }
    route("/api/Appointment/CompleteAppointmentToMany") { c ->
        val g = group(c.need("GroupId")).filter { it.i("State") == 1 }.ifEmpty { throw Refused("预定不存在或已处理") }
        val only = c.str("RoomCode")?.takeIf { it.isNotEmpty() && c.bool("IsAll") != true }
        g.filter { only == null || it.s("RoomCode") == only }.forEach { a ->
            val rc = a.s("RoomCode") ?: only ?: throw Refused("请选择房间")
            val r = needRoom(rc)
            if (r.i("RoomState") == 3) r.put("RoomState", 1)
            openBill(rc, null, actor(c))
            a.getAsJsonArray("PersonRegs").map { it.asJsonObject }.forEach { reg ->
                val t = find("persons", "Id", reg.s("PersonId"))
                if (t?.i("PersonState") == 4) t.put("PersonState", 1)
                reg.s("ItemCode")?.let { code ->
                    val line = addLine(rc, null, item(code), 1.0, clockType = if (reg.i("IsCall") == 1) 2 else 1, sales = a.s("Operator"))
                    if (t != null) assign(line, t)
                }
            }
            a.put("State", 2).put("RoomCode", rc).put("CompleteTime", now())
        }
        dispatchQueue()
        refreshBooked()
        ok()
    }

    // ---- reservations ------------------------------------------------------------------------------------
    route("/api/Reservation/GetRuleSetInfo") { ok(obj("reservationRule").deepCopy().put("OrderedScope", 7)) }
    route("/api/Reservation/GetRecordList") { c ->
        val q = c.str("KeyWord")?.trim().orEmpty()
        val states = c.arr("ComeState").map { it.asInt }
        ok(jobj("list" to list(rows("reservations").filter { r ->
            (states.isEmpty() || r.i("ComeState") in states) && (q.isEmpty() || listOf("CName", "Phone", "RoomName").any { r.s(it)?.contains(q) == true }) &&
                (c.str("StartTime").isNullOrEmpty() || (r.s("StartTime") ?: "") >= c.str("StartTime")!!.take(10)) &&
                (c.str("EndTime").isNullOrEmpty() || (r.s("StartTime") ?: "").take(10) <= c.str("EndTime")!!.take(10))
        }.sortedBy { it.s("StartTime") })))
    }
    route("/api/Reservation/InserReservation") { c ->
        val id = c.str("Id")?.takeIf { it.isNotEmpty() }
        val old = id?.let { find("reservations", "Id", it) ?: throw Refused("预约不存在") }
        if ((c.str("CName") ?: old?.s("CName")).isNullOrEmpty()) throw Refused("请输入客人姓名")
        val r = old
            ?: jobj("Id" to newId("rv"), "CreateId" to actor(c)?.s("Id"), "CreateName" to actor(c)?.s("Name"),
                "CreateCode" to actor(c)?.s("Code"), "OrgId" to obj("org").s("OrgId"), "ComeState" to 0, "State" to 1).also { table("reservations").add(it) }
        listOf("CName", "Phone", "PersonNum", "StartTime", "EndTime", "ServiceMinute", "ServiceRemark", "ComeState", "RoomCode", "RoomId", "ProjectList", "State")
            .forEach { k -> c.field(k)?.let { r.add(k, it) } }
        r.s("RoomCode")?.let { room(it) }?.let { r.put("RoomName", it.s("RoomName")).put("RoomId", it.s("RoomId")) }
        ok()
    }
    route("/api/Reservation/CompleteReservation") { c ->
        val r = find("reservations", "Id", c.need("Id")) ?: throw Refused("预约不存在")
        if (r.i("ComeState") !in listOf(1, 2)) throw Refused("预约已处理")   // only 待到店 / 已到店 (common/EnumReservationStatus)
        val rc = c.str("RoomCode")?.takeIf { it.isNotEmpty() } ?: r.s("RoomCode")
        val hands = c.strs("HandCardCode")
        if (rc == null && hands.isEmpty()) throw Refused("请选择房间或手牌")
        rc?.let { needRoom(it) }?.let { if (it.i("RoomState") !in listOf(1, 3)) throw Refused("房间${it.s("RoomCode")}不是空房") }
        val bill = openBill(rc, hands.firstOrNull(), actor(c))
        hands.drop(1).forEach { openBill(rc, it, actor(c)) }
        c.objs("TechRegs").forEach { t ->
            val code = t.str("ProjectId")?.let { runCatching { item(it) }.getOrNull() }
                ?: r.getAsJsonArray("ProjectList")?.firstOrNull()?.asJsonObject?.s("ServiceProjectId")?.let { item(it) } ?: return@forEach
            val line = addLine(rc, hands.firstOrNull(), code, 1.0, clockType = if (t.int("IsCall") == 1) 2 else 1)
            (techByCode(t.str("TechCode")) ?: t.str("TechId")?.let { find("persons", "Id", it) })?.let { assign(line, it) }
        }
        r.put("ComeState", 3).put("RoomCode", rc).put("SettleId", bill.s("SettleId")).put("CompleteTime", now())
        dispatchQueue(); clocksChanged()
        ok()
    }
}
