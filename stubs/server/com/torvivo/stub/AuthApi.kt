/*
 * Part of the stand-in shop server (see ShopServer.kt): remote authorisation. A user lacking a
 * permission code asks an approver whose role holds it; the request goes to the approver by socket 60,
 * and his answer back to the asker by socket 61 (as utils/dialog/AuthSocketFilter reads it).
 * A request (LogOpt) has State 1 waiting, 2 granted, 3 refused, 4 expired or withdrawn.
 */
package com.torvivo.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun ShopServer.authApi() {
    fun holders(code: String?): List<JsonObject> = rows("persons").filter { p ->
        rows("roles").any { r -> r.s("Id") == p.s("RoleId") && r.getAsJsonArray("AuthCodeList").any { it.asString == code } }
    }
    /** Requests left unanswered past the org's wait time expire. */
    fun expire() {
        val limit = (obj("org").i("AuthWaitMinutes").takeIf { it > 0 } ?: 5) * 60000L
        rows("authRequests").filter { it.i("State") == 1 && System.currentTimeMillis() - millis(it.s("OptTime")) > limit }
            .forEach { it.put("State", 4) }
    }
    fun socketBody(l: JsonObject) = jobj("LogOpt" to l.deepCopy(), "OrgId" to obj("org").s("OrgId"), "SysId" to l.i("SysId"))

    route("/api/Auth/Get_RolePerson_ByAuth") { c ->
        val me = person(c)
        ok(jobj("Auth_RolePerson_List" to list(holders(c.need("AuthCode")).filter { it.s("Id") != me.s("Id") }
            .map { jobj("PersonId" to it.s("Id"), "PersonName" to it.s("Name"), "Phone" to it.s("Phone")) })))
    }
    route("/api/Auth/Grant_Req_Auth") { c ->
        val me = person(c)
        val code = c.need("AuthCode")
        val approverId = c.field("Auth_RolePerson")?.takeIf { it.isJsonObject }?.asJsonObject?.s("PersonId") ?: throw Refused("请选择授权人")
        val approver = find("persons", "Id", approverId) ?: throw Refused("授权人不存在")
        if (approver !in holders(code)) throw Refused("${approver.s("Name")}没有该权限")
        val l = jobj("Id" to newId("auth"), "OrgId" to obj("org").s("OrgId"), "AuthCode" to code,
            "BusiId" to c.strs("BusiIdList").joinToString(","), "BusiType" to code, "OptType" to code,
            "OptId" to me.s("Id"), "OptCode" to me.s("Code"), "OptName" to me.s("Name"), "PersonId" to me.s("Id"),
            "PersonCode" to me.s("Code"), "PersonName" to me.s("Name"), "OptRemark" to c.str("Remark"), "OptAction" to code,
            "OptTime" to now(), "SysId" to (c.int("SysId") ?: 91), "AuditId" to approver.s("Id"), "AuditCode" to approver.s("Code"),
            "AuditName" to approver.s("Name"), "AuditRoleId" to approver.s("RoleId"),
            "AuditRoleName" to rows("roles").firstOrNull { it.s("Id") == approver.s("RoleId") }?.s("Name"),
            "DiscId" to c.str("DiscId"), "WholeDisCount" to c.num("WholeDisCount"), "SingleDisCount" to c.num("SingleDisCount"),
            "FavourableMoney" to c.num("Settle_FavourableMoney"), "State" to 1, "Log_Opt_Detail_List" to JsonArray())
        table("authRequests").add(l)
        push(60, socketBody(l), to = approver.s("Id"), always = true, ack = true)
        ok(jobj("LogOptId" to l.s("Id"), "Result" to true))
    }
    route("/api/Auth/Grant_Cancel_Auth") { c ->
        val l = find("authRequests", "Id", c.need("LogOptId")) ?: throw Refused("授权申请不存在")
        if (l.i("State") == 1) l.put("State", 4).put("AuditRemark", c.str("Remark") ?: "申请人已撤回")
        push(60, socketBody(l), to = l.s("AuditId"), always = true)
        ok()
    }
    route("/api/Auth/Grant_Res_Auth") { c ->
        expire()
        val l = find("authRequests", "Id", c.need("LogOptId")) ?: throw Refused("授权申请不存在")
        val me = person(c)
        if (l.s("AuditId") != me.s("Id") && me !in holders(l.s("AuthCode"))) throw Refused("您没有该授权权限")
        when (l.i("State")) {
            1 -> {}
            4 -> throw Refused("该申请已过期")
            else -> throw Refused("该申请已处理")
        }
        l.put("State", if (c.bool("IsGrant") == true) 2 else 3).put("AuditTime", now()).put("AuditRemark", c.str("Remark"))
            .put("AuditId", me.s("Id")).put("AuditCode", me.s("Code")).put("AuditName", me.s("Name"))
        push(61, socketBody(l), to = l.s("PersonId"), always = true)
        ok()
    }
    route("/api/Auth/Get_LogOpt_Auth") { c ->
        expire()
        val states = c.arr("AuditStateList").map { it.asInt }
        ok(jobj("Log_Opt_List" to list(rows("authRequests").filter { l ->
            (states.isEmpty() || l.i("State") in states) &&
                (c.str("LogOptId").isNullOrEmpty() || l.s("Id") == c.str("LogOptId")) &&
                (c.str("AuditId").isNullOrEmpty() || l.s("AuditId") == c.str("AuditId") || l.s("PersonId") == c.str("AuditId")) &&
                (c.str("STime").isNullOrEmpty() || (l.s("OptTime") ?: "") >= c.str("STime")!!) &&
                (c.str("ETime").isNullOrEmpty() || (l.s("OptTime") ?: "") <= c.str("ETime")!!)
        }.reversed())))
    }
    route("/api/Consume/GetDiscList_ByRolePerson_V2") { c ->
        // The discount plans the caller's role may give (common/model/net/ResDiscListByRolePerson).
        val role = person(c).s("RoleId")
        val (mine, others) = rows("discounts").partition { d -> d.getAsJsonArray("RoleIds")?.any { it.asString == role } != false }
        fun view(d: JsonObject) = jobj("Id" to d.s("Id"), "Name" to d.s("Name"), "NonCustomer" to true, "ValidPeriod" to 0,
            "ValidPeriodDetailList" to JsonArray(), "CardTypeList" to JsonArray(), "Discount" to d.d("Discount"))
        ok(jobj("AvailableList" to list(mine.map { view(it) }), "NotAvailableList" to list(others.map { view(it) })))
    }
}
