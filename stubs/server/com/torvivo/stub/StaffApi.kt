/*
 * Part of the stand-in shop server (see ShopServer.kt): staff lists, attendance over the shop Wi-Fi
 * (punches; DoAttCardMode 1 = on-duty punch due, 2 = off-duty punch due, 0 = done for the day; the app sends
 * 4 and 5 to UpdatePersonState instead, as the duty switch),
 * the attendance Wi-Fi list, shifts (classes) and who works them, display boxes, comments on rooms
 * and lines, and the org's images and settings list.
 */
package com.torvivo.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun ShopServer.staffApi() {
    fun personView(p: JsonObject): JsonObject = (if (p.b("IsTech")) techInfo(p) else jobj("Id" to p.s("Id"), "Code" to p.s("Code"),
        "Name" to p.s("Name"), "Phone" to p.s("Phone"), "Sex" to p.i("Sex"), "PostId" to p.s("PostId"), "PostName" to p.s("PostName"),
        "PostType" to p.i("PostType"), "ClassId" to p.s("ClassId"), "ClassName" to p.s("ClassName"), "OrgId" to obj("org").s("OrgId"),
        "OrgName" to obj("org").s("OrgName"))).apply { put("PersonId", p.s("Id")); put("DeptId", p.s("DeptId")); put("DeptName", p.s("DeptName")) }
    route("/api/Person/GetPersonList") { c ->
        ok(list(rows("persons").filter { p ->
            (c.str("PostId").isNullOrEmpty() || p.s("PostId") == c.str("PostId")) && (c.str("ClassId").isNullOrEmpty() || p.s("ClassId") == c.str("ClassId"))
        }.map { personView(it) }))
    }
    route("/api/Org/GetOrgImgList") { ok(jobj("OrgImgList" to list(rows("orgImgs")))) }
    route("/api/Org/GetOrgSetList") { ok(list(listOf(obj("orgSet")))) }

    // ---- attendance --------------------------------------------------------------------------------------
    fun today() = now().take(10)
    fun punches(p: JsonObject) = rows("attendance").filter { it.s("PersonId") == p.s("Id") && it.s("AttDate") == today() }
    route("/api/AttSheet/GetPerAttReponse") { c ->
        val p = person(c)
        val cls = rows("classes").firstOrNull { it.s("Id") == p.s("ClassId") }
        val done = punches(p)
        val on = done.firstOrNull { it.i("DoType") == 1 }; val off = done.firstOrNull { it.i("DoType") == 2 }
        val mode = when { on == null -> 1; off == null -> 2; else -> 0 }
        ok(jobj("AttDate" to today(), "AttId" to (on?.s("AttId") ?: "att-${p.s("Id")}-${today()}"), "AttWeek" to "",
            "ClassId" to cls?.s("Id"), "ClassName" to cls?.s("Name"), "Stime" to cls?.s("STime"), "Etime" to cls?.s("ETime"),
            "OStimeStr" to on?.s("CTime")?.substring(11, 16), "OEtimeStr" to off?.s("CTime")?.substring(11, 16),
            "ClockinOnWork" to on?.s("CTime"), "ClockinOffWork" to off?.s("CTime"), "DoAttCardMode" to mode,
            "DoAttCardModeName" to mapOf(1 to "上班打卡", 2 to "下班打卡", 0 to "今日已打卡")[mode], "DoAttCardModeNameSub" to "",
            "wIFIsetReponses" to list(rows("wifis")), "WifiName" to rows("wifis").firstOrNull()?.s("WifiName"),
            "WifiSSID" to rows("wifis").firstOrNull()?.s("WifiSSID")))
    }
    route("/api/AttSheet/VailWifi") { c ->
        val name = c.str("WifiName")?.replace("\"", ""); val ssid = c.str("SSid")
        val hit = rows("wifis").any { w -> (ssid != null && w.s("WifiSSID").equals(ssid, true)) || (name != null && w.s("WifiName") == name) }
        ok(jobj("Result" to hit))
    }
    route("/api/AttSheet/DoAttCard") { c ->
        val p = c.str("OptPersonId")?.let { find("persons", "Id", it) } ?: person(c)
        val type = c.int("DoType") ?: throw Refused("缺少打卡类型")
        if (type !in listOf(1, 2)) throw Refused("今日已完成打卡")
        if (punches(p).any { it.i("DoType") == type }) throw Refused("已经打过卡了")
        if (type == 2 && punches(p).none { it.i("DoType") == 1 }) throw Refused("请先上班打卡")
        table("attendance").add(jobj("Id" to newId("att"), "AttId" to "att-${p.s("Id")}-${today()}", "PersonId" to p.s("Id"),
            "PersonCode" to p.s("Code"), "PersonName" to p.s("Name"), "AttDate" to today(), "DoType" to type, "CTime" to now(),
            "ClassId" to (c.str("ClassId") ?: p.s("ClassId")), "IsKeepWork" to c.bool("IsKeepWork")))
        ok()
    }
    route("/api/AttSheet/GetWifiList") { ok(list(rows("wifis"))) }
    route("/api/AttSheet/SetAttWifi") { c ->
        val ws = c.objs("Wifis").ifEmpty { listOf(c) }
        ws.forEach { w ->
            val ssid = w.need("WifiSSID")
            if (rows("wifis").any { it.s("WifiSSID").equals(ssid, true) }) throw Refused("该WiFi已添加")
            table("wifis").add(jobj("Id" to newId("w"), "OrgId" to obj("org").s("OrgId"), "WifiName" to w.str("WifiName"),
                "WifiSSID" to ssid, "Operator" to actor(c)?.s("Name"), "OptTime" to now()))
        }
        ok()
    }
    route("/api/AttSheet/DeleteWifi") { c ->
        val w = find("wifis", "Id", c.need("Id")) ?: throw Refused("WiFi不存在")
        table("wifis").remove(w); ok()
    }

    // ---- shifts --------------------------------------------------------------------------------------------
    fun classView(k: JsonObject) = k.deepCopy().apply {
        put("ClassId", k.s("Id")); put("ClassName", k.s("Name"))
        add("AttendanceList", list(rows("persons").filter { it.s("ClassId") == k.s("Id") }.map { personView(it) }))
    }
    route("/api/Person/GetClassList") { ok(list(rows("classes").map { classView(it) })) }
    route("/api/Person/SaveClass") { c ->
        val m = c.field("Model")?.takeIf { it.isJsonObject }?.asJsonObject?.let { Call(c.path, it) } ?: throw Refused("缺少班次")
        when (c.int("OptType") ?: 1) {
            3 -> {   // delete
                val k = find("classes", "Id", c.str("ClassId") ?: m.str("Id")) ?: throw Refused("班次不存在")
                if (rows("persons").any { it.s("ClassId") == k.s("Id") }) throw Refused("班次还有人员，不能删除")
                table("classes").remove(k)
                return@route ok(jobj("OtherInfo" to jobj("Id" to k.s("Id"))))
            }
        }
        val name = m.need("Name")
        val old = m.str("Id")?.takeIf { it.isNotEmpty() }?.let { find("classes", "Id", it) ?: throw Refused("班次不存在") }
        if (rows("classes").any { it !== old && it.s("Name") == name }) throw Refused("班次名称重复")   // before a new one is kept
        val k = old ?: jobj("Id" to newId("c"), "OrgId" to obj("org").s("OrgId"), "State" to 1).also { table("classes").add(it) }
        listOf("Name", "NameAbbr", "DeptId", "STime", "ETime", "Sort", "AllowEarlyClass", "AllowLaterClass", "EarlyClassDuration", "BeforNoAssignDuration", "IsAddClass", "ClassAddList")
            .forEach { f -> m.field(f)?.let { k.add(f, it) } }
        k.put("Operator", actor(c)?.s("Name")).put("OptTime", now())
        ok(jobj("OtherInfo" to jobj("Id" to k.s("Id"), "Name" to k.s("Name"))))
    }
    route("/api/Person/SavePersonClass_V2") { c ->
        // Each person listed takes the shift of their entry (the request's when the entry names none; an
        // empty one takes them off shift). Persons not listed keep theirs.
        val k = find("classes", "Id", c.need("ClassId")) ?: throw Refused("班次不存在")
        val moves = c.objs("Model").mapNotNull { m -> (m.str("PersonId")?.let { find("persons", "Id", it) } ?: techByCode(m.str("PersonCode")))?.let { p ->
            p to m.str("ClassId").let { id -> if (id == "") null else id?.let { find("classes", "Id", it) ?: throw Refused("班次不存在") } ?: k }
        } }
        moves.forEach { (p, to) -> if (to == null) { p.remove("ClassId"); p.remove("ClassName") } else p.put("ClassId", to.s("Id")).put("ClassName", to.s("Name")) }
        push(2, list(techs().map { techInfo(it) }))
        ok()
    }

    // ---- display boxes -------------------------------------------------------------------------------------
    route("/api/DeviceBox/GetDeviceBoxList") { ok(jobj("Device_Box_List" to list(rows("boxes")))) }
    route("/api/DeviceBox/GetDeviceBox") { c -> ok(jobj("Device_Box" to (find("boxes", "Id", c.need("Id")) ?: throw Refused("盒子不存在")).deepCopy())) }
    route("/api/DeviceBox/SaveDeviceBox") { c ->
        val box = c.field("Device_Box")?.takeIf { it.isJsonObject }?.asJsonObject ?: throw Refused("缺少盒子")
        val id = box.s("Id")?.takeIf { it.isNotEmpty() }
        when (c.int("OptType") ?: 1) {
            3 -> { table("boxes").remove(find("boxes", "Id", id) ?: throw Refused("盒子不存在")); return@route ok() }
        }
        if (box.s("Mac").isNullOrEmpty()) throw Refused("请扫描盒子的Mac")
        if (rows("boxes").any { it.s("Mac") == box.s("Mac") && it.s("Id") != id }) throw Refused("该盒子已添加")
        val saved = box.deepCopy().put("Id", id ?: newId("box")).put("OrgId", obj("org").s("OrgId")).put("OrgName", obj("org").s("OrgName"))
        id?.let { find("boxes", "Id", it) }?.let { table("boxes").remove(it) }
        table("boxes").add(saved)
        ok(saved)
    }

    // ---- comments --------------------------------------------------------------------------------------------
    route("/api/Comment/GetCommentList") { c ->
        val targets = c.strs("TargetList")
        val l = rows("comments").filter { it.i("State") == 1 && (targets.isEmpty() || it.s("BindId") in targets || it.s("BindName") in targets) }
            .sortedWith(compareByDescending<JsonObject> { it.s("TopTime") ?: "" }.thenByDescending { it.s("CTime") })
        ok(jobj("DataList" to list(l), "Total" to l.size))
    }
    route("/api/Comment/AddComment") { c ->
        val me = person(c)
        val content = c.need("Content")
        table("comments").add(jobj("Id" to newId("cm"), "BindType" to c.int("BindType"), "BindId" to c.str("BindIdOrCode"),
            "BindName" to c.str("BindIdOrCode"), "SettleId" to (room(c.str("BindIdOrCode"))?.let { billOf(it.s("RoomCode"))?.s("SettleId") }),
            "PersonId" to me.s("Id"), "PersonCode" to me.s("Code"), "PersonName" to me.s("Name"), "Content" to content, "State" to 1, "CTime" to now()))
        ok()
    }
    fun comment(c: Call) = find("comments", "Id", c.need("Id")) ?: throw Refused("留言不存在")
    route("/api/Comment/DelComment") { c -> comment(c).put("State", 0); ok() }
    route("/api/Comment/SetTopComment") { c -> comment(c).put("TopTime", now()); ok() }
    route("/api/Comment/CancelTopComment") { c -> comment(c).remove("TopTime"); ok() }
}
