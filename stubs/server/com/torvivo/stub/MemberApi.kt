/*
 * Part of the stand-in shop server (see ShopServer.kt): members and their cards, tickets and coupons
 * (search, profile, new customer, opening a card, recharging it, card trades and bills), and the
 * group-buy coupons of Meituan / Douyin / MoFang with their verification records.
 * The platforms themselves can't be had: a code is valid when the shop's "groupDeals" table holds it.
 */
package com.torvivo.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Imitates the shop server's member, card and group-buy coupon endpoints as ShopServer extensions
 * over its in-memory JSON tables (customers, cards, trades, balanceChanges, coupons, tickets,
 * settles, consumes, groupDeals, receipts). Card money goes through spend and charge: each changes
 * the card's balances, writes a balanceChanges row, and ends with sumCustomer so the member's
 * totals match his cards and trades. memberApi first recomputes those sums for every member and
 * then registers the routes, which return the results of those tables or of ok. A group-buy code
 * moves from State 1 to 2 when one of the ReceiptConsume routes handles it. AddCouponReceiptRecord
 * accepts only codes already at State 2 that have no live record, and reverse cancels the latest
 * live record and sets its code back to State 1.
 */
fun ShopServer.customer(id: String?): JsonObject = find("customers", "Id", id) ?: throw Refused("会员不存在")

fun ShopServer.cardsOf(customerId: String?): List<JsonObject> = rows("cards").filter { it.s("CustomerId") == customerId }

/** Takes money from a card: the gift part last, as a shop does. */
fun ShopServer.spend(card: JsonObject, money: Double, what: String, busiNo: String? = null) {
    if (card.i("State") != 1) throw Refused("会员卡不可用")
    if (card.d("Balance") + 0.001 < money) throw Refused("会员卡余额不足：余额 %.2f".format(card.d("Balance")))
    val fromReal = minOf(card.d("RealityBalance"), money)
    card.put("RealityBalance", card.d("RealityBalance") - fromReal).put("DonateBalance", card.d("DonateBalance") - (money - fromReal))
    card.put("Balance", card.d("Balance") - money).put("CardUseableMoney", card.d("Balance")).put("Consume", card.d("Consume") + money)
        .put("LastUseTime", now())
    table("balanceChanges").add(jobj("Id" to newId("bc"), "CardId" to card.s("Id"), "CardNo" to card.s("CardNo"), "CustomerId" to card.s("CustomerId"),
        "Money" to -money, "Balance" to card.d("Balance"), "Remark" to what, "CTime" to now(), "BusiNo" to busiNo, "CardOptType" to 6))
    sumCustomer(card.s("CustomerId"))
}

/** Puts money on a card and writes the trade (table "trades") a recharge bill is read from. */
fun ShopServer.charge(card: JsonObject, money: Double, donate: Double, type: String, c: Call): JsonObject {
    card.put("RealityBalance", card.d("RealityBalance") + money).put("DonateBalance", card.d("DonateBalance") + donate)
        .put("Reality", card.d("Reality") + money).put("Donate", card.d("Donate") + donate).put("Total", card.d("Total") + money + donate)
        .put("Balance", card.d("Balance") + money + donate).put("CardUseableMoney", card.d("Balance"))
    val sales = c.objs("RechargeSalesList").firstOrNull()
    val id = newId("tr")
    // The app names the payment in CardTradeDetailList (net/model/ReqCardChargeModel).
    val payId = c.str("PaymentId") ?: c.objs("CardTradeDetailList").firstNotNullOfOrNull { it.str("PaymentId") }
    val payName = find("payments", "Id", payId)?.s("Name")
    // A card trade as net/model/RetRechargeModel shows it; PaymentList / SaleList as RetCardTradeDetailModel / RetCardTradeSaleModel.
    val t = jobj("Id" to id, "TradeId" to id, "TradeType" to type, "IsNewCard" to (type == "NewCard"), "CardId" to card.s("Id"),
        "CardNo" to card.s("CardNo"), "CardTypeId" to card.s("CardTypeId"), "CardTypeName" to card.s("CardTypeName"),
        "CustomerId" to card.s("CustomerId"), "MemberId" to card.s("CustomerId"), "MemberName" to card.s("MemberName"),
        "MemberPhone" to card.s("MemberPhone"), "Money" to money, "Reality" to money, "Donate" to donate, "GiveMoney" to donate,
        "BeginBalance" to card.d("Balance") - money - donate, "CardBalance" to card.d("Balance"), "End_Balance" to card.d("Balance"),
        "End_Balance_Reality" to card.d("RealityBalance"), "End_Balance_Donate" to card.d("DonateBalance"), "Balance" to card.d("Balance"),
        "ChargeSchemeId" to c.str("ChargeSchemeId"), "ChargeSchemeName" to c.str("ChargeSchemeName"), "SchemeName" to c.str("ChargeSchemeName"),
        "PaymentId" to payId, "PaymentName" to payName,
        "PaymentList" to list(listOf(jobj("Id" to newId("td"), "CardTradeId" to id, "PaymentId" to payId, "PaymentName" to payName,
            "Pay" to money, "Donate" to donate, "OptTime" to now(), "State" to 1, "OutTradeNo" to c.str("OutTradeNo")))),
        "SalesCode" to (sales?.str("SalesCode") ?: c.str("SalesCode")), "SalesName" to (sales?.str("SalesName") ?: c.str("SalesName")),
        "SaleList" to list(c.objs("RechargeSalesList").map { s -> jobj("Id" to newId("ts"), "CardTradeId" to id, "SalesCode" to s.str("SalesCode"),
            "SalesId" to s.str("SalesId"), "SalesName" to s.str("SalesName"), "Pay" to (s.num("Pay") ?: money), "OptTime" to now()) }),
        "OptCode" to actor(c)?.s("Code"), "OptId" to actor(c)?.s("Id"), "OptName" to actor(c)?.s("Name"), "OptTime" to now(),
        "Remark" to c.str("Remark"), "CTime" to now(), "OrgId" to obj("org").s("OrgId"), "OrgName" to obj("org").s("OrgName"))
    table("trades").add(t)
    table("balanceChanges").add(jobj("Id" to newId("bc"), "CardId" to card.s("Id"), "CardNo" to card.s("CardNo"), "CustomerId" to card.s("CustomerId"),
        "Money" to money + donate, "Balance" to card.d("Balance"), "Remark" to if (type == "NewCard") "开卡" else "充值", "CTime" to now(),
        "BusiNo" to id, "CardOptType" to if (type == "NewCard") 1 else 2))
    c.objs("CouponTypeList").forEach { ct ->
        val type2 = find("couponTypes", "Id", ct.str("Id")) ?: return@forEach
        repeat((ct.num("Num") ?: 1.0).toInt()) {
            table("coupons").add(jobj("Id" to newId("cp"), "CustomerId" to card.s("CustomerId"), "CouponTypeId" to type2.s("Id"),
                "CouponName" to type2.s("Name"), "Money" to type2.d("Money"), "State" to 1, "BuyTime" to now(), "ExpireTime" to "2099-12-31 00:00:00", "CardTradeId" to t.s("Id")))
        }
    }
    c.objs("TicketList").forEach { tk ->
        table("tickets").add(jobj("Id" to newId("tk"), "CustomerId" to card.s("CustomerId"), "CardId" to card.s("Id"),
            "TicketName" to tk.str("Name"), "ItemCode" to tk.str("Id"), "Num" to (tk.num("Num") ?: 1.0).toInt(), "State" to 1, "BuyTime" to now(),
            "ExpireTime" to "2099-12-31 00:00:00", "CardTradeId" to t.s("Id")))
    }
    sumCustomer(card.s("CustomerId"))
    return t
}

/** Keeps a member's balance sums (as GetCustomerList shows them) equal to his cards. */
fun ShopServer.sumCustomer(id: String?) {
    val cu = find("customers", "Id", id) ?: return
    val cards = cardsOf(id)
    cu.put("TotalBalance", cards.sumOf { it.d("Balance") }).put("RealityBalance", cards.sumOf { it.d("RealityBalance") })
        .put("DonateBalance", cards.sumOf { it.d("DonateBalance") })
        .put("TotalRechargeAmount", rows("trades").filter { it.s("CustomerId") == id }.sumOf { it.d("Money") })
        .put("TotalRechargeCount", rows("trades").count { it.s("CustomerId") == id })
}

fun ShopServer.customerView(cu: JsonObject): JsonObject = cu.deepCopy().apply {
    remove("Password"); put("PasswordIsNull", cu.s("Password").isNullOrEmpty())
    put("OrgName", obj("org").s("OrgName")); put("CardCount", cardsOf(cu.s("Id")).size)
    put("CouponCount", rows("coupons").count { it.s("CustomerId") == cu.s("Id") && it.i("State") == 1 })
    // The member's account (the flagship shop's 账户余额): his cards' principal and gift.
    put("AccountPrincipal", cu.d("RealityBalance")); put("AccountDonate", cu.d("DonateBalance"))
}

fun ShopServer.memberApi() {
    rows("customers").forEach { sumCustomer(it.s("Id")) }
    fun search(c: Call, mine: Boolean): JsonObject {
        val q = c.str("SearchValue")?.trim().orEmpty()
        // QueryAll false (the list without a search or filter): only the caller's own members.
        val me = if (mine || c.bool("QueryAll") == false) person(c) else null
        // The member filter (ui/Customer/FilterCustomerActivity): each bound the app sends, inclusive.
        fun within(v: Double, min: String, max: String) = (c.num(min)?.let { v >= it } ?: true) && (c.num(max)?.let { v <= it } ?: true)
        fun age(cu: JsonObject) = cu.s("BirthDay")?.take(10)?.let { runCatching { java.time.Period.between(java.time.LocalDate.parse(it), java.time.LocalDate.now()).years }.getOrNull() }
        val hits = rows("customers").filter { cu ->
            val cards = cardsOf(cu.s("Id"))
            (q.isEmpty() || listOf("Name", "Phone", "CustomerNo").any { cu.s(it)?.contains(q) == true } ||
                cards.any { it.s("CardNo")?.contains(q) == true }) &&
                (me == null || cu.s("SalesCode") == me.s("Code")) &&
                (c.bool("IsHasCard") == null || c.bool("IsHasCard") == cards.isNotEmpty()) &&
                within(cu.d("TotalBalance"), "MinCardBalance", "MaxCardBalance") &&
                within(cu.d("TotalConsumeAmount"), "TradeMinAmount", "TradeMaxAmount") &&
                within(cu.d("TotalConsumeCount"), "TradeMinCount", "TradeMaxCount") &&
                within(cards.sumOf { it.d("Integral") }, "UseableMinIntegral", "UseableMaxIntegral") &&
                (c.str("MemberMinAge") == null && c.str("MemberMaxAge") == null || age(cu)?.let { within(it.toDouble(), "MemberMinAge", "MemberMaxAge") } == true)
        }
        val size = c.int("PageSize") ?: 20
        val page = (c.int("PageNo") ?: 1).coerceAtLeast(1)
        return ok(jobj("CustomerList" to list(hits.drop((page - 1) * size).take(size).map { customerView(it) }), "TotalCount" to hits.size))
    }
    route("/api/Customer/GetCustomerList") { c -> search(c, false) }
    route("/api/Customer/GetMyCustomerList") { c -> search(c, true) }
    route("/api/Customer/SearchCustomerList") { c ->
        val q = c.str("SearchValue")?.trim().orEmpty()
        ok(list(rows("customers").filter { cu -> c.str("CustomerId")?.let { it == cu.s("Id") } ?: (q.isEmpty() ||
            listOf("Name", "Phone", "CustomerNo").any { cu.s(it)?.contains(q) == true } || cardsOf(cu.s("Id")).any { it.s("CardNo")?.contains(q) == true }) }
            .map { cu -> customerView(cu).apply { add("CardList", list(cardsOf(cu.s("Id")))) } }))
    }
    route("/api/Customer/GetCustomerBriefInfo") { c ->
        val cu = customer(c.need("CustomerId"))
        fun split(rows: List<JsonObject>) = jobj("AvailableList" to list(rows.filter { it.i("State") == 1 }),
            "UsedList" to list(rows.filter { it.i("State") == 2 }), "NoAvailableList" to list(rows.filter { it.i("State") !in 1..2 }))
        val coupons = rows("coupons").filter { it.s("CustomerId") == cu.s("Id") }.map { it.deepCopy().put("CouponId", it.s("Id")).put("Price", it.d("Money")).put("DeductionAmount", it.d("Money")) }
        val tickets = rows("tickets").filter { it.s("CustomerId") == cu.s("Id") }.map { it.deepCopy().put("TicketId", it.s("Id")).put("SumNum", it.i("Num")).put("SumNotUsedNum", it.i("Num")) }
        ok(jobj("CustomerCardList" to list(cardsOf(cu.s("Id")).filter { c.strs("CardOptTypeList").isEmpty() || it.i("State") == 1 }),
            "CustomerCoupons" to split(coupons), "CustomerTicket" to split(tickets), "CustomerLabels" to JsonArray(),
            "CustomerAggregatedInfo" to customerView(cu)))
    }
    route("/api/Customer/SaveCustomer") { c ->
        val data = c.field("Customer")?.takeIf { it.isJsonObject }?.asJsonObject?.let { Call(c.path, it) } ?: c
        val phone = data.need("Phone")
        val id = data.str("Id")?.takeIf { it.isNotEmpty() } ?: c.str("Id")?.takeIf { it.isNotEmpty() }
        val cu = if (id != null) customer(id) else {
            if (rows("customers").any { it.s("Phone") == phone }) throw Refused("该手机号已是会员")
            jobj("Id" to newId("cu"), "CustomerNo" to (data.str("CustomerNo")?.takeIf { it.isNotEmpty() } ?: "C%04d".format(rows("customers").size + 1)), "CreateTime" to now(),
                "TotalConsumeAmount" to 0, "TotalConsumeCount" to 0, "CustomerFrom" to 1).also { table("customers").add(it) }
        }
        listOf("Name", "NameRemark", "Phone", "Gender", "BirthDay", "WeChatNo", "SalesId", "SalesName", "Province", "City", "District", "Address", "Remark", "Password")
            .forEach { k -> data.field(k)?.let { cu.add(k, it) } }
        data.str("SalesId")?.let { find("persons", "Id", it) }?.let { cu.put("SalesCode", it.s("Code")) }
        sumCustomer(cu.s("Id"))
        ok(jobj("Result" to true, "Id" to cu.s("Id"), "Name" to cu.s("Name"), "OtherInfo" to list(listOf(jobj("Id" to cu.s("Id"), "Name" to cu.s("Name"))))))
    }
    route("/api/Customer/ChangeCustomerPassword") { c ->
        val cu = customer(c.need("CustomerId"))
        cu.put("Password", c.need("NewPassword"))
        cardsOf(cu.s("Id")).forEach { it.put("CardPing", c.str("NewPassword")) }
        ok()
    }
    route("/api/Customer/GetCustomerStatistics") { c ->
        val cu = customer(c.need("CustomerId"))
        val bills = rows("settles").filter { it.s("CustomerId") == cu.s("Id") }.map { it.s("Id") }
        val lines = rows("consumes").filter { it.s("SettleNo") in bills && !it.b("IsCancel") }
        fun like(cat: (Int) -> Boolean) = list(lines.filter { cat(it.i("ItemCategory")) }.groupBy { it.s("ItemName") }.map { (n, l) ->
            jobj("itemName" to n, "itemCategory" to l.first().i("ItemCategory"), "count" to l.sumOf { it.d("Count") },
                "likeRate" to "%.0f%%".format(100.0 * l.size / lines.size.coerceAtLeast(1))) })
        ok(jobj("customerLikeItemList" to like { it in 1..2 }, "customerLikeGoodsList" to like { it == 3 },
            "customerLikeTechList" to list(lines.filter { it.s("TechCode") != null }.groupBy { it.s("TechCode") }.map { (code, l) ->
                jobj("personCode" to code, "personName" to l.first().s("TechName"), "count" to l.sumOf { it.d("Count") }) })))
    }
    route("/api/Customer/GetCustomerBalanceChanges") { c ->
        ok(list(rows("balanceChanges").filter { it.s("CustomerId") == c.str("CustomerId") && (c.str("STime").isNullOrEmpty() || (it.s("CTime") ?: "") >= c.str("STime")!!) }
            .reversed().map { b ->
                val card = find("cards", "Id", b.s("CardId"))
                // CardOptType as ui/fragment/CustomerRecordTradeFragment reads it: 1 new card, 2 recharge, 6 spent on a bill (BusiNo its number).
                jobj("CardNo" to b.s("CardNo"), "OptTime" to b.s("CTime"), "BusiNo" to (b.s("BusiNo") ?: b.s("Id")), "OrgName" to obj("org").s("OrgName"),
                    "CorsOrgName" to obj("org").s("OrgName"), "CardOptType" to (b.i("CardOptType").takeIf { it > 0 } ?: if (b.d("Money") >= 0) 2 else 6),
                    "IsAnti" to (b.s("BusiNo")?.let { find("settles", "Id", it) }?.b("IsAntiSettle") ?: false),   // a bill's payment, the bill anti-settled
                    "Change_Balance" to b.d("Money"), "Change_Balance_Reality" to b.d("Money"), "Change_Balance_Donate" to 0.0,
                    "End_Balance" to b.d("Balance"), "End_Balance_Reality" to card?.d("RealityBalance"), "End_Balance_Donate" to card?.d("DonateBalance"),
                    "End_Integral" to 0.0, "Change_Integral" to 0.0, "Count_Ticket" to 0, "Count_Coupon" to 0, "Integral" to 0, "Remark" to b.s("Remark"))
            }))
    }
    route("/api/Customer/GetGroupOrgList") { ok(list(listOf(jobj("Id" to obj("org").s("OrgId"), "Name" to obj("org").s("OrgName"), "OrgId" to obj("org").s("OrgId"), "OrgName" to obj("org").s("OrgName"))))) }

    // ---- cards ---------------------------------------------------------------------------------------------
    route("/api/Member/GetCardType") { ok(list(rows("cardTypes").map { it.deepCopy().put("IsEnabled", true).put("IsRecharge", true) })) }
    route("/api/Member/GetCardTypeChargeSchemeList") { c ->
        ok(list(rows("chargeSchemes").filter { c.str("CardTypeId").isNullOrEmpty() || it.s("CardTypeId") == c.str("CardTypeId") }.map {
            jobj("Id" to it.s("Id"), "CardTypeId" to it.s("CardTypeId"), "CardTypeName" to find("cardTypes", "Id", it.s("CardTypeId"))?.s("Name"),
                "SchemeName" to it.s("Name"), "Amount" to it.d("Price"), "ChargeSchemePrice" to it.d("Price"), "Donate" to it.d("Donate"),
                "GiveAmount" to it.d("Donate"), "State" to 1, "TicketList" to JsonArray(), "CouponList" to JsonArray())
        }))
    }
    route("/api/Member/GetCardTypeChargeList") { c ->
        ok(list(rows("chargeSchemes").filter { it.s("CardTypeId") == c.str("CardTypeId") }.map {
            jobj("Id" to it.s("Id"), "CardTypeId" to it.s("CardTypeId"), "MinAmount" to it.d("Price"), "MaxAmount" to it.d("Price") * 10,
                "Donate" to it.d("Donate"), "DonateType" to 1, "LimitType" to 1, "State" to 1)
        }))
    }
    route("/api/Member/GetCouponsTicketAll") { ok(list(rows("couponTypes").map { it.deepCopy().put("Num", 0) })) }
    route("/api/Coupon/GetCouponTypeList") {
        ok(jobj("Coupon_TypeList" to list(rows("couponTypes").map { it.deepCopy().put("DeductionAmount", it.d("Money")).put("CouponNum", 1).put("EffectiveDays", 365) }),
            "IsOrgGroup" to false))
    }
    route("/api/Settle/GetTicketList") {
        // The kinds of ticket (次卡) the shop sells (net/model/bean/GetCustomerChildrenEntry); the app takes types 3 and 4 as 次卡, 1 and 2 as coupons.
        ok(jobj("Ticket" to list(rows("cardTypes").filter { it.b("IsTicket") }.map {
            jobj("Id" to it.s("Id"), "Name" to it.s("Name"), "Price" to it.d("Price"), "TicketPrice" to it.d("Price"), "Days" to 365,
                "IsEnabled" to 1, "State" to 1, "UseNum" to 10, "TicketType" to 4, "TicketTypeDisplay" to "次卡", "OrgId" to obj("org").s("OrgId"))
        })))
    }
    route("/api/Member/NewCard") { c ->
        val type = find("cardTypes", "Id", c.need("CardTypeId")) ?: throw Refused("卡类型不存在")
        val cu = c.str("CustomerId")?.takeIf { it.isNotEmpty() }?.let { customer(it) }
            ?: rows("customers").firstOrNull { it.s("Phone") == c.need("MemberPhone") }
            ?: jobj("Id" to newId("cu"), "Name" to c.str("MemberName"), "Phone" to c.str("MemberPhone"), "Gender" to c.int("Sex"),
                "BirthDay" to c.str("BirthDay"), "CustomerNo" to "C%04d".format(rows("customers").size + 1), "CreateTime" to now(),
                "Password" to c.str("Password"), "CustomerFrom" to 1).also { table("customers").add(it) }
        val cardNo = c.str("CardNo")?.takeIf { it.isNotEmpty() } ?: "VIP%04d".format(rows("cards").size + 1)
        if (rows("cards").any { it.s("CardNo") == cardNo }) throw Refused("卡号已存在")
        val money = c.num("Money") ?: 0.0
        if (money < type.d("OpenCardAmount")) throw Refused("开卡金额不足")
        val card = jobj("Id" to newId("card"), "CardNo" to cardNo, "CustomerId" to cu.s("Id"), "MemberId" to cu.s("Id"),
            "MemberName" to cu.s("Name"), "MemberPhone" to cu.s("Phone"), "CardTypeId" to type.s("Id"), "CardTypeName" to type.s("Name"),
            "Balance" to 0.0, "RealityBalance" to 0.0, "DonateBalance" to 0.0, "Reality" to 0.0, "Donate" to 0.0, "Total" to 0.0, "Consume" to 0.0,
            "CardUseableMoney" to 0.0, "MaxDisc" to type.d("MaxDisc"), "CardState" to 1, "State" to 1, "OpenTime" to now(),
            "ExpireTime" to (c.str("ExpireTime") ?: "2099-12-31 00:00:00"), "Integral" to 0, "OrgId" to obj("org").s("OrgId"),
            "OrgName" to obj("org").s("OrgName"), "IsExpire" to false, "CardPing" to (c.str("Password") ?: cu.s("Password")))
        table("cards").add(card)
        val t = charge(card, money, c.num("Donate") ?: 0.0, "NewCard", c)
        ok(jobj("TradeId" to t.s("Id"), "CardId" to card.s("Id"), "CardNo" to cardNo, "CustomerId" to cu.s("Id")))
    }
    route("/api/Member/RechargeCard") { c ->
        val card = find("cards", "Id", c.need("CardId")) ?: throw Refused("会员卡不存在")
        if (card.i("State") != 1) throw Refused("会员卡不可用")
        val money = c.num("Money") ?: throw Refused("请输入充值金额")
        if (money <= 0) throw Refused("充值金额必须大于0")
        val t = charge(card, money, c.num("Donate") ?: 0.0, "Recharge", c)
        ok(jobj("TradeId" to t.s("Id"), "CardId" to card.s("Id"), "Balance" to card.d("Balance")))
    }
    route("/api/Member/RechargeTicketAndCoupon") { c ->
        val card = c.str("CardId")?.let { find("cards", "Id", it) } ?: c.str("CustomerId")?.let { cardsOf(it).firstOrNull() }
            ?: throw Refused("请先开卡")
        val t = charge(card, c.num("Money") ?: 0.0, 0.0, "Ticket", c)
        ok(jobj("TradeId" to t.s("Id")))
    }
    route("/api/Member/CheckMemberCardPassword") { c ->
        val card = find("cards", "Id", c.need("CardId")) ?: throw Refused("会员卡不存在")
        val right = card.s("CardPing").isNullOrEmpty() || card.s("CardPing") == c.str("Password")
        ok(jobj("Flag" to right, "Msg" to if (right) "验证成功" else "密码错误"))
    }
    route("/api/Member/GetPrintRechargeCard") { c ->
        // net/model/ResGetPrintRechargeCardModel: RetData.TicketVM, which the print script renders.
        val t = find("trades", "Id", c.need("TradeId")) ?: throw Refused("充值记录不存在")
        val card = find("cards", "Id", t.s("CardId"))
        ok(jobj("TicketVM" to jobj("OrgName" to obj("org").s("OrgName"), "Phone" to obj("org").s("OrgPhone"),
            "CardTrade" to jobj("CardId" to t.s("CardId"), "CardNo" to t.s("CardNo"), "CardTypeName" to t.s("CardTypeName"),
                "MemberName" to t.s("MemberName"), "IsNewCard" to t.b("IsNewCard"), "Reality" to t.d("Money"), "Donate" to t.d("Donate"),
                "Total" to t.d("Money") + t.d("Donate"), "TotalPay" to t.getAsJsonArray("PaymentList").sumOf { it.asJsonObject.d("Pay") }, "CardBalance" to card?.d("Balance"), "CoponMoney" to 0.0, "TicketMoney" to 0.0,
                "OptName" to t.s("OptName"), "OptTime" to t.s("OptTime"), "Remark" to t.s("Remark"), "SnNo" to t.s("Id")),
            "Customer" to find("customers", "Id", t.s("CustomerId"))?.let { customerView(it) },
            "CardTradeDetailList" to t.get("PaymentList").deepCopy(), "SaleList" to t.get("SaleList").deepCopy(),
            "AvailableCardTicketList" to JsonArray(), "CurrentRechargeTicketList" to JsonArray(),
            "ExpireTime" to card?.s("ExpireTime"), "Integral" to card?.i("Integral"), "IsEquity" to 0)))
    }
    fun matches(c: Call, o: JsonObject, vararg keys: String): Boolean {
        val q = c.str("SearchValue")?.trim().orEmpty()
        val t = o.s("CTime") ?: o.s("SettleTime") ?: ""
        return (q.isEmpty() || keys.any { o.s(it)?.contains(q) == true }) &&
            (c.str("CardNo").isNullOrEmpty() || o.s("CardNo") == c.str("CardNo")) && (c.str("CardId").isNullOrEmpty() || o.s("CardId") == c.str("CardId")) &&
            (c.str("RoomCode").isNullOrEmpty() || o.s("RoomCode") == c.str("RoomCode")) && (c.str("SettleNo").isNullOrEmpty() || o.s("SettleNo") == c.str("SettleNo")) &&
            (c.str("SnNo").isNullOrEmpty() || o.s("Id") == c.str("SnNo")) &&
            (c.str("HandCardCode").isNullOrEmpty() || o.s("HandCardCode") == c.str("HandCardCode")) &&
            (c.str("STime").isNullOrEmpty() || t >= c.str("STime")!!) && (c.str("ETime").isNullOrEmpty() || t <= c.str("ETime")!!)
    }
    route("/api/Member/GetCardRechargeList") { c ->
        val l = rows("trades").filter { matches(c, it, "MemberName", "MemberPhone", "CardNo", "CustomerId") }.reversed()
        ok(jobj("list" to list(l), "Statistics" to jobj("ChargeAmount" to l.filter { !it.b("IsNewCard") }.sumOf { it.d("Money") },
            "NewCardAmount" to l.filter { it.b("IsNewCard") }.sumOf { it.d("Money") }, "DonateAmount" to l.sumOf { it.d("Donate") },
            "RealityAmount" to l.sumOf { it.d("Money") }, "TotalPayAmount" to l.sumOf { it.d("Money") }, "AntiRechargeCount" to 0, "AntiRechargeAmount" to 0.0)))
    }
    route("/api/Member/GetCardTradeDetailList_V2") { c ->
        val t = find("trades", "Id", c.str("CardTradeId") ?: c.need("TradeId")) ?: throw Refused("充值记录不存在")
        ok(jobj("Card" to find("cards", "Id", t.s("CardId"))?.deepCopy(), "CardTradeDetailList" to t.get("PaymentList").deepCopy(),
            "CardTradeSaleList" to t.get("SaleList").deepCopy(), "CardTradeCouponList" to list(rows("coupons").filter { it.s("CardTradeId") == t.s("Id") }),
            "CardTradeCouponGiveList" to JsonArray(), "CardTradeTicketList" to list(rows("tickets").filter { it.s("CardTradeId") == t.s("Id") })))
    }
    route("/api/Member/EditCardTradeSale") { c ->
        val t = find("trades", "Id", c.need("CardTradeId")) ?: throw Refused("充值记录不存在")
        val sales = c.objs("RechargeSalesList")
        t.add("SaleList", list(sales.map { s -> jobj("Id" to newId("ts"), "CardTradeId" to t.s("Id"), "SalesCode" to s.str("SalesCode"),
            "SalesId" to s.str("SalesId"), "SalesName" to s.str("SalesName"), "Pay" to (s.num("RechargeMoney") ?: s.num("TotalPay")), "OptTime" to now()) }))
        t.put("SalesCode", sales.firstOrNull()?.str("SalesCode")).put("SalesName", sales.firstOrNull()?.str("SalesName"))
        ok()
    }
    route("/api/Member/EditCardTradeDetail") { c ->
        // The app sends the trade's details (TradeDetails: each its Id and new PaymentId, net/model/ReqUpdateCardTradePayment),
        // or one detail (CardTradeDetailId, PaymentId: ReqUpdateCardTradeDetail).
        val edits = c.objs("TradeDetails").map { it.need("Id") to it.need("PaymentId") }.ifEmpty { listOf(c.need("CardTradeDetailId") to c.need("PaymentId")) }
        edits.forEach { (id, payId) ->
            val t = rows("trades").firstOrNull { tr -> tr.getAsJsonArray("PaymentList").any { it.asJsonObject.s("Id") == id } } ?: throw Refused("支付明细不存在")
            val d = t.getAsJsonArray("PaymentList").map { it.asJsonObject }.first { it.s("Id") == id }
            val pay = find("payments", "Id", payId) ?: throw Refused("支付方式不存在")
            d.put("PaymentId", pay.s("Id")).put("PaymentName", pay.s("Name"))
            t.put("PaymentId", pay.s("Id")).put("PaymentName", pay.s("Name"))
        }
        ok()
    }
    route("/api/Settle/GetSettleList_V2") { c ->
        val l = rows("settles").filter { matches(c, it, "CName", "CustomerName", "SettleNo", "RoomCode", "CustomerId") }.reversed()
        ok(jobj("SettleList" to list(l), "TotalSettleInfo" to jobj("SettleCount" to l.size, "ConsumeAmount" to l.sumOf { it.d("Total") },
            "PayAmount" to l.sumOf { it.d("Due") }, "Discount" to l.sumOf { it.d("Discount") }, "DonateAmount" to l.sumOf { it.d("Donate") },
            "FavourableAmount" to l.sumOf { it.d("Favourable") }, "AntiSettleCount" to 0, "AntiSettleAmount" to 0.0)))
    }

    // ---- group-buy coupons ------------------------------------------------------------------------------
    // groupDeals are the coupons customers bought on a platform (1 Meituan, 2 Douyin, 3 MoFang), one code each,
    // State 1 unused / 2 verified; DealGroupId is the platform's product, which a shop coupon type
    // (groupCouponTypes) names as RelatedCouponId. A platform verify uses the code up; the app then keeps
    // its verification record (receipts) with AddCouponReceiptRecord.
    fun platformOf(type: Int) = rows("groupPlatforms").firstOrNull { it.i("Type") == type }
    fun deal(code: String?): JsonObject = rows("groupDeals").firstOrNull { it.s("Code") == code } ?: throw Refused("券码无效：$code")
    fun unused(code: String?, platform: Int): JsonObject {
        val d = deal(code)
        if (d.i("Platform") != platform) throw Refused("该券不是${platformOf(platform)?.s("Name") ?: ""}的券")
        if (d.i("State") != 1) throw Refused("该券已使用")
        return d
    }
    fun redeem(code: String, platform: Int, c: Call): JsonObject =
        unused(code, platform).put("State", 2).put("VerifyTime", now()).put("Verifier", actor(c)?.s("Name"))
    fun reverse(code: String?, consumeId: String?) {
        val rec = rows("receipts").lastOrNull { it.i("State") == 1 && (it.s("CouponCode") == code || (consumeId != null && it.s("ConsumeId") == consumeId)) }
            ?: throw Refused("核验记录不存在")
        rec.put("State", 2).put("BindState", 2).put("CancelTime", now())   // BindState 2: 已取消
        rows("groupDeals").firstOrNull { it.s("Code") == rec.s("CouponCode") }?.put("State", 1)
        rec.s("ConsumeId")?.let { find("consumes", "ConsumeId", it) }?.let { l ->
            listOf("CouponGroupCode", "CouponGroupName", "CouponGroupType", "CouponGroupPrice", "RealCouponGroupPrice", "CouponGroupId").forEach { l.remove(it) }
        }
    }
    fun dealView(d: JsonObject) = jobj("OrderNo" to d.s("Code"), "OrderId" to d.s("Code"), "ProductName" to d.s("DealName"),
        "SellPrice" to d.d("Price"), "DiscountAmount" to d.d("Price"), "OrgItemId" to item(d.s("ItemCode")).s("ItemId"),
        "OrderAvailable" to JsonArray().apply { add(d.s("Code")) })
    /** A deal in the shape of net/model/RetMtGroupBuyModel (Meituan answers in its own snake_case); one coupon per code. */
    fun mtView(d: JsonObject) = jobj("receipt_code" to d.s("Code"), "deal_title" to d.s("DealName"), "deal_price" to d.d("Price"),
        "deal_marketprice" to d.d("Price"), "deal_id" to d.s("Code").hashCode().toLong().and(0xffffffL), "dealgroup_id" to d.s("DealGroupId")?.toLong(),
        "count" to 1, "biz_type" to 0, "order_shoppromo_amount" to 0.0, "payment_detail" to JsonArray())
    /** A certificate in the shape of net/model/RetByteDanceReceiptModel. */
    fun dyView(d: JsonObject, verified: Boolean) = jobj("order_id" to d.s("Code"), "verify_token" to "vt-" + d.s("Code"),
        "certificates" to list(listOf(jobj("certificate_id" to d.s("Code")!!.filter { it.isDigit() }.take(15).toLongOrNull(), "encrypted_code" to d.s("Code"),
            "status" to (if (verified) 2 else 1), "used_status_type" to (if (verified) 2 else 1), "amount" to jobj("pay_amount" to (d.d("Price") * 100).toLong(),
                "original_amount" to (d.d("Price") * 100).toLong(), "coupon_pay_amount" to (d.d("Price") * 100).toLong()),
            "sku" to jobj("title" to d.s("DealName"), "sku_id" to d.s("DealGroupId"), "market_price" to (d.d("Price") * 100).toLong())))),
        "verify_results" to list(if (!verified) emptyList() else listOf(jobj("code" to d.s("Code"), "origin_code" to d.s("Code"), "result" to 0L,
            "msg" to "验券成功", "verify_id" to "v-" + d.s("Code"), "certificate_id" to d.s("Code"), "order_id" to d.s("Code")))))
    route("/api/Coupon/GetCouponGroupPlatformList") { ok(list(rows("groupPlatforms"))) }
    route("/api/Mt/GetCouponType") {
        fun view(t: JsonObject) = t.deepCopy().put("Items", list(listOf(jobj("CouponTypeId" to t.s("Id"), "ItemCode" to t.s("ItemCode"),
            "ItemId" to item(t.s("ItemCode")).s("ItemId"), "ItemName" to item(t.s("ItemCode")).s("ItemName")))))
        fun of(type: Int) = list(rows("groupCouponTypes").filter { it.i("CouponType") == type }.map { view(it) })
        // CouponTypeList holds every platform's types: the app matches a scanned deal against it.
        ok(jobj("MtCouponTypeList" to of(1), "DouyinCouponTypeList" to of(2), "CouponTypeList" to list(rows("groupCouponTypes").map { view(it) }),
            "ShopName" to obj("org").s("OrgName"), "MtMsg" to "", "HasMtSession" to true, "HasDouyinApp" to true))
    }
    route("/api/Company/ReceiptPrepare") { c -> ok(dealView(unused(c.str("RedeemNo") ?: c.str("OrderNo"), 3))) }
    // The deal_id in this reply is made from a hash of the code and dealgroup_id from the table's
    // DealGroupId, whereas Meituan supplies its own identifiers.
    route("/api/Mt/ReceiptPrepareByCode") { c -> ok(jobj("data" to mtView(unused(c.need("receipt_code"), 1)))) }
    route("/api/Douyin/CodePrepare") { c -> ok(dyView(unused(c.str("code") ?: c.str("couponCode"), 2), false)) }
    route("/api/Douyin/QRCodePrepare") { c -> ok(dyView(unused(c.str("url")?.substringAfterLast('/')?.substringAfterLast('='), 2), false)) }
    route("/api/Mt/ReceiptConsume") { c ->
        val code = c.need("receipt_code")
        // A code holds one coupon: a count above it is refused; none given means that one.
        if ((c.int("count") ?: 1) > 1) throw Refused("可核销数量不足")
        ok(jobj("data" to list(listOf(mtView(redeem(code, 1, c))))))
    }
    route("/api/Douyin/ReceiptConsume") { c ->
        val codes = c.strs("codes").ifEmpty { listOfNotNull(c.str("code") ?: c.str("couponCode")) }
        if (codes.isEmpty()) throw Refused("缺少券码")
        codes.forEach { unused(it, 2) }
        codes.forEach { redeem(it, 2, c) }
        ok(dyView(deal(codes.first()), true))
    }
    route("/api/Company/ReceiptConsume") { c ->
        val codes = c.strs("RedeemNo")
        if (codes.isEmpty()) throw Refused("缺少券码")
        codes.forEach { unused(it, 3) }
        codes.forEach { redeem(it, 3, c) }
        ok(jobj("Result" to true))
    }
    route("/api/Mt/ReceiptReverseConsume") { c -> reverse(c.str("receipt_code"), c.str("consumeId")); ok() }
    route("/api/Douyin/ReceiptReverseConsume") { c -> reverse(c.str("code") ?: c.str("couponCode"), c.str("consumeId")); ok() }
    route("/api/Company/CancelReceiptConsume") { c -> reverse(c.str("RedeemNo"), c.str("ConsumeId")); ok(jobj("Result" to true)) }
    route("/api/Coupon/AddCouponReceiptRecord") { c ->
        // A record is kept for a coupon the platform has verified, once.
        val list = c.objs("CouponReceiptRecordList")
        if (list.isEmpty()) throw Refused("没有核验的券")
        list.forEach { r ->
            val d = deal(r.str("CouponCode"))
            if (d.i("State") != 2) throw Refused("该券未核验：${d.s("Code")}")
            if (rows("receipts").any { it.s("CouponCode") == d.s("Code") && it.i("State") == 1 }) throw Refused("该券已有核验记录：${d.s("Code")}")
        }
        val recs = list.map { r ->
            val d = deal(r.str("CouponCode"))
            jobj("Id" to newId("rcp"), "CouponCode" to d.s("Code"), "CouponName" to r.str("CouponTypeName"), "CouponTypeId" to r.str("CouponTypeId"),
                "CouponTypeName" to r.str("CouponTypeName"), "Price" to r.num("Price"), "RealPay" to r.num("Price"), "MarketPrice" to r.num("MarketPrice"),
                "Shoppromo" to r.num("Shoppromo"), "Additional" to 0.0, "MtDealId" to r.str("MtDealId"), "DouyinVId" to r.str("DouyinVId"),
                "DouyinCertId" to r.str("DouyinCertId"), "ReceiptId" to (r.str("ReceiptId") ?: actor(c)?.s("Id")), "BindState" to 0, "Rating" to 0,
                "ReceiptTime" to now(), "Receipter" to actor(c)?.s("Name"), "State" to 1, "Platform" to d.i("Platform"),
                "PlatformName" to platformOf(d.i("Platform"))?.s("Name"))
                .also { table("receipts").add(it) }
        }
        ok(list(recs))
    }
    route("/api/Coupon/GetCouponReceiptList") { c ->
        val l = rows("receipts").filter { r ->
            (c.str("CouponCode").isNullOrEmpty() || r.s("CouponCode")?.contains(c.str("CouponCode")!!) == true) &&
                (c.int("BindState") == null || r.i("BindState") == c.int("BindState")) && (c.int("Rating") == null || r.i("Rating") == c.int("Rating")) &&
                (c.strs("RoomCode").isEmpty() || r.s("RoomCode") in c.strs("RoomCode")) && (c.strs("HandCardCode").isEmpty() || r.s("HandCardCode") in c.strs("HandCardCode"))
        }
        val live = l.filter { it.i("State") == 1 }
        ok(jobj("List" to list(l.reversed()), "TotalAmount" to live.sumOf { it.d("Price") }.toInt(), "Consumed" to live.size,
            "Canceled" to l.count { it.i("State") == 2 }, "Used" to live.count { it.i("BindState") == 1 }, "Unused" to live.count { it.i("BindState") != 1 },
            "GoodRating" to live.count { it.i("Rating") == 1 }, "BadRating" to live.count { it.i("Rating") == 2 }, "NoRating" to live.count { it.i("Rating") == 0 }))
    }
    route("/api/Coupon/RatingReceiptRecord") { c -> (find("receipts", "Id", c.need("Id")) ?: throw Refused("记录不存在")).put("Rating", c.int("Rating")); ok(jobj("Result" to true)) }
    route("/api/Coupon/RemarkReceiptRecord") { c -> (find("receipts", "Id", c.need("Id")) ?: throw Refused("记录不存在")).put("Remark", c.str("Remark")); ok(jobj("Result" to true)) }
    route("/api/Coupon/BatchUpdateRemarkAndBind") { c ->
        c.objs("List").forEach { r ->
            val rec = find("receipts", "Id", r.str("Id")) ?: throw Refused("记录不存在")
            rec.put("Remark", r.str("Remark") ?: rec.s("Remark"))
            if (!r.str("RoomCode").isNullOrEmpty() || !r.str("HandCardCode").isNullOrEmpty())
                rec.put("RoomCode", r.str("RoomCode")).put("HandCardCode", r.str("HandCardCode")).put("BindState", 1)
        }
        ok(jobj("Result" to true))
    }
    route("/api/Coupon/CancelBind") { c ->
        rows("receipts").filter { it.s("ConsumeId") == c.str("ConsumeId") || it.s("Id") == c.str("Id") }.forEach {
            it.put("BindState", 0).remove("ConsumeId"); it.remove("RoomCode"); it.remove("HandCardCode")
        }
        ok(jobj("Result" to true))
    }
    route("/api/Coupon/GroupCouponBindConsume") { c ->
        c.objs("BindList").forEach { b ->
            val rec = find("receipts", "Id", b.str("Id")) ?: throw Refused("记录不存在")
            val l = lineOf(b.str("ConsumeId"))
            if (rec.i("State") != 1) throw Refused("该核验已取消")
            if (!rec.s("ConsumeId").isNullOrEmpty() && rec.s("ConsumeId") != l.s("ConsumeId")) throw Refused("该券已绑定其他消费")
            if (!l.s("CouponGroupCode").isNullOrEmpty() && l.s("CouponGroupCode") != rec.s("CouponCode")) throw Refused("该消费已使用团购券")
            rec.put("ConsumeId", l.s("ConsumeId")).put("RoomCode", l.s("RoomCode")).put("HandCardCode", l.s("HandCardCode")).put("BindState", 1)
            l.put("CouponGroupCode", rec.s("CouponCode")).put("CouponGroupName", rec.s("CouponName")).put("CouponGroupPrice", rec.d("Price"))
                .put("CouponGroupId", rec.s("Id"))
        }
        ok(jobj("Result" to true))
    }
    route("/api/Consume/UpdateConsumeCouponGroupInfo") { c ->
        val l = lineOf(c.need("ConsumeId"))
        listOf("CouponGroupCode", "CouponGroupName", "CouponGroupType", "CouponGroupPrice", "CouponGroupDeductionAmount", "MtDealId", "DouyinVId", "DouyinCertId")
            .forEach { k -> c.field(k)?.let { l.add(k, it) } }
        roomsChanged(); ok()
    }
}
