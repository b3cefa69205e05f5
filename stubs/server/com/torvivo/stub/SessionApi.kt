/*
 * Part of the stand-in shop server (see ShopServer.kt): start-up and account endpoints
 * (login, SMS codes, store switch, passwords, phone, org settings, app version, feedback).
 */
package com.torvivo.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The person behind a call: by PersonId, else by Phone. */
fun ShopServer.person(call: Call): JsonObject =
    (call.str("PersonId")?.let { find("persons", "Id", it) } ?: call.str("Phone")?.let { find("persons", "Phone", it) })
        ?: throw Refused("用户不存在")

/** Who makes a call, when the app sent who (some wrappers clear PersonId / OptId / TechId). */
fun ShopServer.actor(call: Call): JsonObject? =
    listOf("PersonId", "OptId", "TechId").firstNotNullOfOrNull { k -> call.str(k)?.let { find("persons", "Id", it) } }
        ?: listOf("OptCode", "TechCode").firstNotNullOfOrNull { k -> call.str(k)?.let { find("persons", "Code", it) } }

/** The user bean the app keeps after login / SwitchOrg (net/model/ResUserBeanModel). */
fun ShopServer.userBean(p: JsonObject, orgId: String?): JsonObject {
    val org = obj("org")
    val roles = rows("roles")
    val role = roles.firstOrNull { it["Id"].asString == p["RoleId"].asString }
    val bean = p.deepCopy()
    bean.remove("Password"); bean.remove("SessionSofId")
    bean.addProperty("OrgId", orgId ?: org["OrgId"].asString)
    bean.addProperty("OrgName", org["OrgName"].asString)
    bean.addProperty("OrgAddress", org["OrgAddress"]?.asString)
    bean.addProperty("RoleName", role?.get("Name")?.asString)
    bean.add("AuthCodeList", role?.get("AuthCodeList") ?: JsonArray())
    bean.add("AuthorizeAuthCodeList", role?.get("AuthCodeList") ?: JsonArray())
    // One entry for each person record of this phone: a person may work the shop under several roles.
    bean.add("AllowOrgList", JsonArray().apply {
        rows("persons").filter { it["Phone"]?.asString == p["Phone"].asString }.forEach { q ->
            add(JsonObject().apply {
                addProperty("OrgId", org["OrgId"].asString); addProperty("PersonId", q["Id"].asString)
                addProperty("OrgName", org["OrgName"].asString); addProperty("IsAllow", true)
                addProperty("RoleId", q["RoleId"].asString)
                addProperty("RoleName", roles.firstOrNull { it["Id"].asString == q["RoleId"].asString }?.get("Name")?.asString)
            })
        }
    })
    bean.addProperty("NettySocketUrl", socketUrl)
    bean.addProperty("Token", "t-" + p["Id"].asString)
    bean.addProperty("AuthToken", "a-" + p["Id"].asString)
    listOf("PersonUpClockScene", "ChangeItemDuration", "ChangePersonDuration", "ReturnDuration", "IsOrgAllowAddClock",
        "MonitorAuthTime", "SmsOpen", "SmsRemNum", "Version", "SysModel").forEach { k -> org[k]?.let { bean.add(k, it) } }
    return bean
}

fun ShopServer.sessionApi() {
    /** One SMS code a phone, as the SMS service would text it; a run reads it here (read anew: a run may put the state back). */
    fun sms() = obj("smsCodes")
    /** Texts a code to any 11-digit phone (a new phone number must get one too). */
    fun text(phone: String?) {
        if (phone == null || !phone.matches(Regex("1\\d{10}"))) throw Refused("请输入正确的手机号")
        sms().addProperty(phone, (100000 + (phone.hashCode() and 0x7ffff) % 900000).toString())
    }
    /** Texts a login / reset code: only to a registered phone. */
    fun sendCode(phone: String?): JsonObject {
        find("persons", "Phone", phone) ?: throw Refused("该手机号未注册")
        text(phone)
        return ok()
    }
    fun checkCode(phone: String?, code: String?) {
        if (code.isNullOrEmpty() || sms()[phone]?.asString != code) throw Refused("验证码错误")
        sms().remove(phone)
    }

    route("/api/person/Login") { c ->
        val p = find("persons", "Phone", c.need("Phone")) ?: throw Refused("账号不存在")
        val code = c.str("VerifCode")
        if (!code.isNullOrEmpty()) checkCode(p["Phone"].asString, code)
        else if (p["Password"].asString != c.str("Password")) throw Refused("密码错误")
        if (p["State"]?.asInt == -1) throw Refused("账号已停用")
        // Each login is a session of its own (SofId); SwitchOrg binds the app to it.
        ok(userBean(p, null).apply { addProperty("SofId", newId("sof-" + p["Id"].asString + "-")) })
    }
    route("/api/SMS/Login_Send_VerifSMS") { c -> sendCode(c.str("Phone")) }
    route("/api/Org/SendVerifCodeSms") { c -> text(c.str("Phone")?.takeIf { it.isNotEmpty() } ?: person(c)["Phone"].asString); ok() }
    route("/api/person/SwitchOrg") { c ->
        val p = person(c)
        // Entering with a new login session while another device is on the old one puts that device out (socket 83).
        c.str("SofId")?.takeIf { it.isNotEmpty() }?.let { sof ->
            val last = p["SessionSofId"]?.asString
            if (last != null && last != sof) push(83, JsonObject().apply { addProperty("Msg", "有其他人登录") }, to = p["Id"].asString, always = true)
            p.addProperty("SessionSofId", sof)
        }
        if (obj("org")["OrgId"].asString != c.str("OrgId")) throw Refused("无权进入该门店")
        if (obj("org")["Open"]?.asBoolean == false) throw Refused("门店已停业")
        c.str("RoleId")?.takeIf { it.isNotEmpty() }?.let { r ->
            if (rows("roles").none { it["Id"].asString == r }) throw Refused("角色不存在")
            p.addProperty("RoleId", r)
        }
        ok(userBean(p, c.str("OrgId")))
    }
    route("/api/Org/OrgState") { c -> ok(JsonObject().apply { addProperty("Result", obj("org")["Open"]?.asBoolean ?: true) }) }
    route("/api/Org/On_Off_Org") { c ->
        obj("org").addProperty("Open", c.bool("IsOn") ?: false)
        push(-999, null, always = true)
        ok()
    }
    route("/api/Org/GetSysOrgSet") { ok(obj("orgSet")) }
    route("/api/Org/GetSysOrg") { ok(JsonObject().apply { add("AuthTime", obj("org")["AuthTime"]) }) }
    route("/api/Org/SaaSAppVersion") { c ->
        ok(obj("appVersion").deepCopy().apply {
            addProperty("platform", c.str("platform"))
            // the package is served by this server: a path in the seed becomes its full address
            get("download_url")?.asString?.takeIf { it.startsWith("/") }?.let { addProperty("download_url", url + it) }
        })
    }
    route("/api/Org/Set_Org_Advice") { c ->
        if (c.str("Advice").isNullOrBlank()) throw Refused("请输入意见")
        table("advices").add(c.body.deepCopy().apply { addProperty("CTime", now()) })
        ok()
    }
    route("/api/Person/ResetPersonAllPwdByPhone") { c ->
        val p = find("persons", "Phone", c.need("Phone")) ?: throw Refused("用户不存在")
        if (p["Password"].asString != c.str("OldPwd")) throw Refused("原密码错误")
        p.addProperty("Password", c.need("NewPwd"))
        p.addProperty("IsInitPw", false)
        ok()
    }
    route("/api/Person/GetOrgCanSendSmsByPhone") { c ->
        val p = find("persons", "Phone", c.need("Phone")) ?: throw Refused("该手机号未注册")
        text(p["Phone"].asString)
        // net/ForgotPwdModel: the store the code was sent for (Id, Name) and a message.
        ok(JsonObject().apply {
            addProperty("Id", obj("org")["OrgId"].asString); addProperty("Name", obj("org")["OrgName"].asString)
            addProperty("Msg", "验证码已发送")
        })
    }
    route("/api/Person/UpdatePasswordAllAfterForget") { c ->
        val p = find("persons", "Phone", c.need("Phone")) ?: throw Refused("用户不存在")
        if (c.str("Password") != c.str("PasswordConfirm")) throw Refused("两次密码不一致")
        if (c.str("OrgId") != obj("org")["OrgId"].asString) throw Refused("请先获取验证码")
        checkCode(p["Phone"].asString, c.str("ValidCode"))
        p.addProperty("Password", c.need("Password"))
        ok()
    }
    route("/api/Person/ResetPersonPhone") { c ->
        val p = person(c)
        val phone = c.need("NewPhone")
        if (find("persons", "Phone", phone) != null) throw Refused("该手机号已被使用")
        checkCode(phone, c.str("VerifCode"))
        p.addProperty("Phone", phone)
        ok()
    }
}
