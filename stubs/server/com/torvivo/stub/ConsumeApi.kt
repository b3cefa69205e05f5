/*
 * Part of the stand-in shop server (see ShopServer.kt): items, goods and set meals, orders and
 * consumption lines (DoOrder, Supplement, the line menu: cancel, donate, price, count, start time,
 * clock type, salesman, transfer), payment types, settling a bill (DoSettle), scan payments
 * (socket 10), service calls, the all-staff alarm (socket 20), service notices (socket 3/4),
 * cash-desk hand-over and the dashboards computed from the bills.
 * Item Category: 1 main service, 2 extra service, 3 goods, 4 set meal.
 */
package com.torvivo.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun ShopServer.item(codeOrId: String?): JsonObject =
    rows("items").firstOrNull { it.s("ItemCode") == codeOrId || it.s("ItemId") == codeOrId }
        ?: rows("setMeals").firstOrNull { it.s("ItemCode") == codeOrId || it.s("ItemId") == codeOrId }
        ?: throw Refused("项目不存在：$codeOrId")

/** An item's price for a clock type, in the app's numbers (common/EnumClock: 1 轮钟, 2 点钟, 3 Call钟, 4 加钟, 5 选钟, 6 M钟). */
fun ShopServer.clockPrice(item: JsonObject, clockType: Int): Double =
    item.d(when (clockType) { 2 -> "PointPrice"; 3 -> "CallPrice"; 4 -> "AddPrice"; 5 -> "ChoosePrice"; 6 -> "BuyPrice"; else -> "WheelPrice" })

/** Adds one consumption line to the open bill of a room / hand card (opened if need be). */
fun ShopServer.addLine(roomCode: String?, handCode: String?, item: JsonObject, count: Double, clockType: Int = 1,
                       sales: String? = null, price: Double? = null): JsonObject {
    if (roomCode.isNullOrEmpty() && handCode.isNullOrEmpty()) throw Refused("请选择房间或手牌")
    val b = openBill(roomCode?.takeIf { it.isNotEmpty() }, handCode?.takeIf { it.isNotEmpty() }, techByCode(sales))
    val cat = item.i("Category")
    val unit = price ?: clockPrice(item, clockType).takeIf { it > 0 } ?: item.d("Price")
    val salesP = techByCode(sales)
    val line = jobj("ConsumeId" to newId("c"), "SettleId" to b.s("SettleId"), "RoomCode" to roomCode?.takeIf { it.isNotEmpty() },
        "RoomName" to room(roomCode)?.s("RoomName"), "HandCardCode" to handCode?.takeIf { it.isNotEmpty() },
        "ItemId" to item.s("ItemId"), "ItemCode" to item.s("ItemCode"), "ItemName" to item.s("ItemName"), "ItemCategory" to cat,
        "Count" to count, "Price" to unit, "Discount" to 1.0, "Duration" to (if (cat in 1..2) item.i("WheelDuration") else 0),
        "ClockType" to clockType, "State" to (if (cat in 1..2) 1 else 4), "CTime" to now(),
        "SalesCode" to salesP?.s("Code"), "SalesName" to salesP?.s("Name"), "OpenName" to b.s("OpenName"),
        "IsSettle" to false, "IsCancel" to false, "IsDonate" to false)
    table("consumes").add(line)
    return line
}

/** A sensitive operation for the supervision list (OptType as ui/MonitorActivity: 1 反结账, 26 退单, 13 换技师, 21 换项目). */
fun ShopServer.optRecord(c: Call, type: Int, remark: String) {
    val who = actor(c)
    table("optRecords").add(jobj("Id" to newId("op"), "OptType" to type.toString(), "OptDate" to now().take(10), "OptTime" to now(),
        "OptRemark" to "${who?.s("Name") ?: ""}：$remark", "OptCode" to who?.s("Code"), "SysId" to (c.int("SysId") ?: 91), "State" to 1, "UserState" to 1))
}

fun ShopServer.lineOf(id: String?): JsonObject = find("consumes", "ConsumeId", id) ?: throw Refused("消费不存在")

/** The open lines of the rooms / hand cards a call names, with the bill they are on. */
fun ShopServer.billsFor(c: Call): List<JsonObject> {
    val rooms = (c.strs("RoomCodeList") + listOfNotNull(c.str("RoomCode"))).filter { it.isNotEmpty() }
    val hands = (c.strs("HandCardCodeList") + listOfNotNull(c.str("HandCardCode"))).filter { it.isNotEmpty() }
    return (rooms.mapNotNull { billOf(it) } + hands.mapNotNull { billOf(null, it) }).distinct()
}

/** A bill's lines and totals in the shape of net/model/ResConsumeListModel.RetData. */
fun ShopServer.consumeList(c: Call, forSettle: Boolean): JsonObject {
    val bills = billsFor(c)
    val single = (c.bool("IsSingleRoom") == true) || (c.bool("IsSingleHandCard") == true)
    val rooms = (c.strs("RoomCodeList") + listOfNotNull(c.str("RoomCode"))).filter { it.isNotEmpty() }
    val hands = (c.strs("HandCardCodeList") + listOfNotNull(c.str("HandCardCode"))).filter { it.isNotEmpty() }
    val all = bills.flatMap { b ->
        rows("consumes").filter { it.s("SettleId") == b.s("SettleId") && (c.bool("IncludeCancelConsume") == true || !it.b("IsCancel")) }
    }.filter { !single || it.s("RoomCode") in rooms || it.s("HandCardCode") in hands }
    val b = bills.firstOrNull()
    val cust = b?.s("CustomerId")?.let { find("customers", "Id", it) }
    val card = cust?.let { cu -> rows("cards").firstOrNull { it.s("CustomerId") == cu.s("Id") && it.i("State") == 1 } }
    val consume = all.filter { !it.b("IsCancel") }
    val total = consume.sumOf { it.d("Price") * it.d("Count") }
    val pay = consume.sumOf { lineTotal(it) }
    val r = room(rooms.firstOrNull())
    return jobj(
        // A line keeps its discount as a rate; the app reads "Discount" / "DiscMoney" as the money taken off.
        "ConsumeList" to list(all.map { l -> l.deepCopy().apply { put("TechSex", techByCode(l.s("TechCode"))?.i("Sex"))
            val off = if (l.b("IsDonate")) 0.0 else l.d("Price") * l.d("Count") - lineTotal(l)
            put("Discount", off); put("DiscMoney", off)
            // Minutes to the line's end (negative once it runs over), as ui's clock time reads them.
            l.s("ETime")?.let { put("RemainTime", Math.ceil((millis(it) - System.currentTimeMillis()) / 60000.0).toInt()) } } }),
        "TotalConsume" to total, "TotalCash" to pay, "TotalDiscount" to consume.filter { !it.b("IsDonate") }.sumOf { it.d("Price") * it.d("Count") - lineTotal(it) },
        "TotalDonate" to consume.filter { it.b("IsDonate") }.sumOf { it.d("Price") * it.d("Count") },
        "OpenTime" to b?.s("OpenTime"), "OpenCode" to b?.s("OpenCode"), "OpenName" to b?.s("OpenName"),
        "RoomState" to r?.i("RoomState"), "IsNight" to r?.b("IsNight"), "RoomRemark" to r?.s("LeaveMessage"),
        "HCOpenTime" to hand(hands.firstOrNull())?.s("OpenHandCardTime"), "HandCardRemark" to hand(hands.firstOrNull())?.s("LeaveMessage"),
        "HandCardState" to hand(hands.firstOrNull())?.i("HandCardState"),
        "PrepayAmount" to rows("prepays").filter { p -> p.i("State") == 1 && bills.any { it.s("SettleId") == p.s("SettleId") } }.sumOf { it.d("Amount") },
        "CustomerList" to list(listOfNotNull(cust).map { cu -> jobj("CustomerId" to cu.s("Id"), "CustomerName" to cu.s("Name"),
            "CustomerNo" to cu.s("CustomerNo"), "Phone" to cu.s("Phone"), "Gender" to cu.i("Gender"), "CorsOrgId" to cu.s("CorsOrgId"),
            "CorsOrgName" to cu.s("CorsOrgName"), "RoomCode" to rooms.firstOrNull(), "HandCardCode" to hands.firstOrNull()) }), "CardUseableMoney" to card?.d("Balance"), "CardConsumeRatio" to 100,
        "IsDisced" to consume.any { it.d("Discount") in 0.001..0.999 }, "AvailableDiscountType" to JsonArray(),
        "ItemList" to JsonArray(), "DeductionAmount" to 0,
    ).apply { if (forSettle) put("SettleIdList", list(bills.map { jobj("SettleId" to it.s("SettleId")) })) }
}

fun ShopServer.consumeApi() {
    route("/api/Item/GetItemList") { c ->
        val cats = c.strs("CategoryList").mapNotNull { it.toDoubleOrNull()?.toInt() } + listOfNotNull(c.int("Category"))
        ok(list(rows("items").filter { it.b("IsEnabled") && (cats.isEmpty() || it.i("Category") in cats) }))
    }
    route("/api/Person/GetPersonItemList") { c ->
        val cats = c.strs("CategoryList").mapNotNull { it.toDoubleOrNull()?.toInt() } + listOfNotNull(c.int("Category"))
        val p = techByCode(c.str("PersonCode") ?: c.str("TechCode")) ?: person(c)
        ok(list(rows("items").filter { it.i("Category") in 1..2 && (cats.isEmpty() || it.i("Category") in cats) }
            .map { it.deepCopy().put("PersonId", p.s("Id")).put("PersonCode", p.s("Code")).put("PersonName", p.s("Name")) }))
    }
    route("/api/Item/GetItemInfo") { c ->
        val it = item(c.need("ItemId"))
        ok(jobj("Item" to it.deepCopy(), "ItemSku" to JsonArray(), "ItemSpecs" to JsonArray(), "ItemTC" to JsonArray()))
    }
    route("/api/Item/GetSetMealItemList") { ok(jobj("Item" to list(rows("setMeals")))) }

    fun order(c: Call, supplement: Boolean): JsonObject {
        val room = c.str("RoomCode")?.takeIf { it.isNotEmpty() }
        val handCode = c.str("HandCardCode")?.takeIf { it.isNotEmpty() }
        if (supplement && billsFor(c).isEmpty()) throw Refused("没有可补单的账单")
        val sales = c.str("SalesCode") ?: c.str("OrderCode")
        val added = mutableListOf<JsonObject>()
        c.objs("ConsumeItemList").forEach { ci ->
            added += addLine(room, handCode, item(ci.str("ItemCode") ?: ci.str("ItemId")), ci.num("Num") ?: 1.0, sales = ci.str("SalesCode") ?: sales)
                .put("ConsumeRemark", ci.str("Remark")).put("SkuName", ci.str("SkuList"))
        }
        (c.objs("DispatchList") + c.objs("ConsumeExtraItemList")).forEach { d ->
            val what = item(d.str("ItemCode") ?: d.str("ItemId"))
            repeat((d.num("ItemNum") ?: d.num("Num") ?: 1.0).toInt().coerceAtLeast(1)) {
                val line = addLine(d.str("RoomCode") ?: room, d.str("HandCardCode") ?: handCode, what, 1.0, d.int("ClockType") ?: 1,
                    d.str("SalesCode") ?: sales).put("DispatchSex", d.int("Sex")).put("ConsumeRemark", d.str("Remark"))
                d.str("TechCode")?.takeIf { it.isNotEmpty() }?.let { code ->
                    val t = techByCode(code) ?: throw Refused("技师不存在：$code")
                    if (t.i("PersonState") !in listOf(1, 7, 2) && d.bool("IsForce") != true) throw Refused("技师${t.s("Name")}不在班")
                    assign(line, t)
                }
                added += line
            }
        }
        c.objs("MealSetList").forEach { m ->
            val meal = item(m.str("ItemCode") ?: m.str("Code") ?: m.str("ItemId") ?: m.str("Id"))
            val head = addLine(room, handCode, meal, m.num("Num") ?: 1.0, sales = m.str("SalesCode") ?: sales)
            added += head
            m.objs("ItemGroup").flatMap { it.objs("Consumes") }.forEach { part ->
                val line = addLine(room, handCode, item(part.str("ItemCode") ?: part.str("ItemId")), part.num("Num") ?: 1.0,
                    part.int("ClockType") ?: 1, part.str("SalesCode") ?: sales, price = 0.0).put("MealGroupId", head.s("ConsumeId"))
                line.put("DispatchSex", part.int("Sex"))
                (part.str("TechCode") ?: part.str("PersonCode"))?.takeIf { it.isNotEmpty() }?.let { techByCode(it) }?.let { assign(line, it) }
                added += line
            }
        }
        if (added.isEmpty()) throw Refused("请选择项目")
        if (supplement) added.forEach { it.put("IsSupplement", true); if (it.i("State") in 1..2) it.put("State", 4).put("STime", now()).put("ETime", now()) }
        dispatchQueue()
        added.filter { it.i("ItemCategory") == 3 }.forEach { g ->
            table("notices").add(jobj("Id" to newId("n"), "Type" to 4, "ConsumeId" to g.s("ConsumeId"), "RoomCode" to (g.s("RoomCode") ?: g.s("HandCardCode")),
                "HandCardCode" to g.s("HandCardCode"), "ItemId" to g.s("ItemId"), "ItemCode" to g.s("ItemCode"), "ItemName" to g.s("ItemName"),
                "Count" to g.d("Count"), "Price" to g.d("Price"), "SalesName" to g.s("SalesName"), "CTime" to g.s("CTime"), "State" to 0, "NoticeState" to 0))
        }
        clocksChanged()
        push(4, goodsNotices())
        return ok()
    }
    route("/api/Person/DoOrder") { c -> order(c, false) }
    route("/api/Consume/Supplement") { c -> order(c, true) }

    route("/api/Consume/GetConsumeListPC") { c -> ok(consumeList(c, false)) }
    route("/api/Consume/GetConsumeListPC_Settle") { c -> ok(consumeList(c, true)) }
    /**
     * A line as net/model/RetConsumeSettleModel reads it: its id as "Id", and as numbers what the group-buy coupon bound
     * to it deducts (CouponGroupDeductionAmount where set, else its price) and its price (TicketItemPrice); 0 without one.
     */
    fun settleLine(l: JsonObject): JsonObject {
        val price = if (l.s("CouponGroupCode").isNullOrEmpty()) null else l.d("CouponGroupPrice")
        return l.deepCopy().put("Id", l.s("ConsumeId")).put("TicketItemPrice", price ?: 0.0)
            .put("CouponDeductionAmount", price?.let { l.d("CouponGroupDeductionAmount").takeIf { it != 0.0 } ?: it } ?: 0.0)
    }
    route("/api/Consume/GetSetttleConsumeList") { c ->
        val id = c.need("SettleId")
        ok(list(rows("consumes").filter { it.s("SettleNo") == id || it.s("SettleId") == id }.map { settleLine(it) }))
    }

    fun cancel(l: JsonObject, num: Double?, reason: String?) {
        if (l.b("IsSettle")) throw Refused("已结账的消费不能退单")
        if (l.i("State") == 3) throw Refused("${l.s("ItemName")}正在上钟，请先下钟")
        if (num != null && num < l.d("Count")) {
            l.put("Count", l.d("Count") - num)
            table("consumes").add(l.deepCopy().put("ConsumeId", newId("c")).put("Count", num).put("IsCancel", true).put("CancelReason", reason))
        } else {
            l.put("IsCancel", true).put("CancelReason", reason).put("CancelTime", now())
            techByCode(l.s("TechCode"))?.let { t -> if (clocksOf(t).isEmpty() && t.i("PersonState") == 7) t.put("PersonState", 1) }
        }
    }
    route("/api/Consume/CancelConsume") { c ->
        val l = lineOf(c.need("ConsumeId"))
        cancel(l, c.num("Num"), c.str("CancelReason"))
        optRecord(c, 26, "${l.s("RoomCode") ?: l.s("HandCardCode") ?: ""} 退单 ${l.s("ItemName")}，原因：${c.str("CancelReason") ?: ""}")
        dispatchQueue(); clocksChanged(); ok()
    }
    route("/api/Consume/BatchCancelConsume") { c ->
        c.strs("ConsumeIdList").map { lineOf(it) }.forEach {
            cancel(it, null, c.str("CancelReason"))
            optRecord(c, 26, "${it.s("RoomCode") ?: it.s("HandCardCode") ?: ""} 退单 ${it.s("ItemName")}")
        }
        dispatchQueue(); clocksChanged(); ok()
    }
    route("/api/Consume/DonateConsumeItem") { c ->
        c.strs("ConsumeIdList").map { lineOf(it) }.forEach {
            if (it.b("IsSettle")) throw Refused("已结账的消费不能赠送")
            it.put("IsDonate", c.bool("IsDonate") ?: true)
        }
        roomsChanged(); ok()
    }
    route("/api/Consume/UpdateConsumePrice") { c ->
        val l = lineOf(c.need("ConsumeId")); if (l.b("IsSettle")) throw Refused("已结账")
        l.put("Price", c.num("Price") ?: throw Refused("缺少价格")); roomsChanged(); ok()
    }
    route("/api/Consume/UpdateConsumeCount") { c ->
        val l = lineOf(c.need("ConsumeId")); if (l.b("IsSettle")) throw Refused("已结账")
        val n = c.num("Count") ?: throw Refused("缺少数量"); if (n <= 0) throw Refused("数量必须大于0")
        l.put("Count", n); roomsChanged(); ok()
    }
    route("/api/Consume/ChangeConsumeStartTime") { c ->
        val l = lineOf(c.need("ConsumeId"))
        if (l.i("State") < 3) throw Refused("该钟未上钟")
        val start = c.need("StartTime")
        val end = time(millis(start) + (l.d("Duration") * l.d("Count").coerceAtLeast(1.0) * 60000).toLong())
        l.put("STime", start).put("ETime", end).put("AllowDownClockTime", time(millis(end) - obj("org").i("ForwardDownClock") * 60000L))
        clocksChanged(); ok()
    }
    route("/api/Consume/ChangeConsumeClockType") { c ->
        val l = lineOf(c.need("ConsumeId"))
        val type = c.int("ClockType") ?: 1
        l.put("ClockType", type).put("Price", clockPrice(item(l.s("ItemCode")), type))
        clocksChanged(); ok()
    }
    route("/api/Consume/ChangeConsumeSales") { c ->
        val l = lineOf(c.need("ConsumeId"))
        val s = techByCode(c.str("SalesCode")) ?: c.str("SalesId")?.let { find("persons", "Id", it) }
        l.put("SalesCode", s?.s("Code")).put("SalesName", s?.s("Name") ?: c.str("SalesName"))
        ok()
    }
    route("/api/Consume/UpdateConsumeAddWork") { c ->
        lineOf(c.need("ConsumeId")).put("IsAddWork", c.bool("IsAddWork") ?: true); ok()
    }
    fun changeItem(c: Call): JsonObject {
        val l = lineOf(c.need("ConsumeId"))
        if (l.b("IsSettle")) throw Refused("已结账")
        val it = item(c.need("ItemId"))
        if (l.i("State") == 3 && System.currentTimeMillis() - millis(l.s("STime")) < obj("org").i("ChangeItemDuration") * 60000L)
            throw Refused("当前门店规定在起钟后${obj("org").i("ChangeItemDuration")}分钟内不能换项目")
        optRecord(c, 21, "${l.s("RoomCode") ?: ""} ${l.s("ItemName")} 换为 ${it.s("ItemName")}")
        l.put("ItemId", it.s("ItemId")).put("ItemCode", it.s("ItemCode")).put("ItemName", it.s("ItemName"))
            .put("ItemCategory", it.i("Category")).put("Duration", it.i("WheelDuration"))
            .put("Price", clockPrice(it, l.i("ClockType")))
        if (l.i("State") == 3) {
            val end = time(millis(l.s("STime")) + (it.d("WheelDuration") * l.d("Count").coerceAtLeast(1.0) * 60000).toLong())
            l.put("ETime", end).put("AllowDownClockTime", time(millis(end) - obj("org").i("ForwardDownClock") * 60000L))
        }
        clocksChanged()
        return ok()
    }
    route("/api/Consume/ChangeConsumeItem") { c -> changeItem(c) }
    route("/api/Consume/ChangeConsumeItem_V2") { c -> changeItem(c) }
    route("/api/Consume/ChangeConsumeItemSex") { c ->
        val l = lineOf(c.need("ConsumeId")); l.put("DispatchSex", c.int("Sex"))
        c.str("ItemId")?.let { item(it) }?.let { l.put("ItemId", it.s("ItemId")).put("ItemCode", it.s("ItemCode")).put("ItemName", it.s("ItemName")) }
        dispatchQueue(); clocksChanged(); ok()
    }
    fun split(c: Call): JsonObject {
        val to = c.str("RoomCode")?.takeIf { it.isNotEmpty() }
        val toHand = c.str("NewHandCardCode") ?: c.str("ToHandCardCode")
        val lines = c.strs("ConsumeIdList").map { lineOf(it) }
        if (lines.isEmpty()) throw Refused("请选择消费")
        val b = openBill(to, if (to == null) toHand else null, actor(c))
        lines.forEach { if (it.b("IsSettle")) throw Refused("已结账的消费不能转单"); it.put("SettleId", b.s("SettleId")).put("RoomCode", to ?: it.s("RoomCode")); if (to == null) it.put("HandCardCode", toHand) }
        clocksChanged()
        return ok()
    }
    route("/api/Consume/SplitConsume") { c -> split(c) }
    route("/api/HandCard/SplitHandCard") { c -> split(c) }

    // ---- paying ----------------------------------------------------------------------------------------
    route("/api/Consume/GetPaymentList") { ok(list(rows("payments").filter { it.b("IsEnabled") })) }
    route("/api/Consume/DoSettle") { c ->
        val bills = billsFor(c)
        if (bills.isEmpty()) throw Refused("没有需要结账的账单")
        val picked = c.objs("ConsumeDetailList").mapNotNull { it.str("ConsumeId") }.toSet()
        val lines = bills.flatMap { billLines(it) }.filter { !it.b("IsSettle") && (picked.isEmpty() || it.s("ConsumeId") in picked) }
        if (lines.any { it.i("State") == 3 }) throw Refused("还有技师在上钟，请先下钟")
        c.str("DiscId")?.takeIf { it.isNotEmpty() }?.let { id ->
            val plan = find("discounts", "Id", id) ?: throw Refused("折扣方案不存在")
            lines.forEach { it.put("Discount", plan.d("Discount")).put("DiscId", id) }
        }
        // Donated lines already count 0 in lineTotal; "Donate" only reports their worth.
        val due = lines.sumOf { lineTotal(it) } - (c.num("Favour") ?: 0.0)
        val pays = c.objs("SettleDetailList")
        val paid = pays.sumOf { it.num("Pay") ?: 0.0 }
        if (paid + 0.001 < due) throw Refused("支付金额不足：应付 %.2f，实付 %.2f".format(due, paid))
        val settleId = newId("S")
        pays.forEach { p ->
            val payType = find("payments", "Id", p.str("PaymentId"))
            if (payType?.i("PaymentType") == 4 || !p.str("CardId").isNullOrEmpty()) {
                val card = find("cards", "Id", p.str("CardId")) ?: throw Refused("请选择会员卡")
                if (!card.s("CardPing").isNullOrEmpty() && p.str("Password") != null && p.str("Password") != card.s("CardPing")) throw Refused("会员卡密码错误")
                spend(card, p.num("Pay") ?: 0.0, "消费结账", settleId)
            }
        }
        val cust = c.str("CustomerId") ?: bills.firstNotNullOfOrNull { it.s("CustomerId") }
        lines.forEach { it.put("IsSettle", true).put("SettleNo", settleId).put("SettleTime", now()) }
        if (cust != null) find("customers", "Id", cust)?.let { cu ->
            cu.put("TotalConsumeAmount", cu.d("TotalConsumeAmount") + due).put("TotalConsumeCount", cu.i("TotalConsumeCount") + 1).put("RecentConsumeTime", now())
        }
        val cu = cust?.let { find("customers", "Id", it) }
        val firstRoom = bills.flatMap { b -> b.getAsJsonArray("RoomCodes").map { it.asString } }.firstOrNull()
        val details = pays.map { p -> jobj("SettleDetailId" to newId("sd"), "PaymentId" to p.str("PaymentId"),
            "PaymentName" to find("payments", "Id", p.str("PaymentId"))?.s("Name"), "Pay" to (p.num("Pay") ?: 0.0),
            "CardId" to p.str("CardId"), "OutTradeNo" to p.str("OutTradeNo")) }
        // A bill as net/model/RetCashierModel shows it.
        table("settles").add(jobj("Id" to settleId, "SettleId" to settleId, "SettleNo" to settleId,
            "BillIds" to list(bills.map { jobj("SettleId" to it.s("SettleId")) }),
            "RoomCode" to firstRoom, "RoomName" to room(firstRoom)?.s("RoomName"),
            "HandCardCode" to bills.flatMap { b -> b.getAsJsonArray("HandCardCodes").map { it.asString } }.firstOrNull(),
            // CId / CName / CCode: who opened the room (the 开房人 of ui/PayFragment and StatisticsCashierDetailActivity).
            "OpenTime" to bills.first().s("OpenTime"), "CId" to techByCode(bills.first().s("OpenCode"))?.s("Id"), "CName" to bills.first().s("OpenName"),
            "CCode" to bills.first().s("OpenCode"), "CustomerId" to cust, "CustomerName" to cu?.s("Name"),
            "Consume" to "%.2f".format(lines.sumOf { it.d("Price") * it.d("Count") }), "NorConsume" to lines.sumOf { it.d("Price") * it.d("Count") },
            "Total" to lines.sumOf { it.d("Price") * it.d("Count") }, "Due" to due, "Pay" to paid, "Change" to (paid - due).coerceAtLeast(0.0),
            "Favourable" to (c.num("Favour") ?: 0.0), "Donate" to lines.filter { it.b("IsDonate") }.sumOf { it.d("Price") * it.d("Count") },
            "Discount" to (lines.sumOf { it.d("Price") * it.d("Count") } - lines.sumOf { lineTotal(it) }),
            "PaymentName" to details.joinToString(",") { it.s("PaymentName") ?: "" }, "SettleDetailList" to list(details), "Details" to list(details),
            "OptCode" to actor(c)?.s("Code"), "OptId" to actor(c)?.s("Id"), "OptName" to actor(c)?.s("Name"), "OptTime" to now(), "CTime" to now(),
            "SettleTime" to now(), "IsSettle" to true, "IsCancel" to false, "State" to 1, "OrgId" to obj("org").s("OrgId"), "OrgName" to obj("org").s("OrgName")))
        bills.forEach { b ->
            if (billLines(b).all { it.b("IsSettle") }) {
                b.put("State", 1).put("SettleTime", now())
                b.getAsJsonArray("RoomCodes").forEach { rc -> room(rc.asString)?.let { r ->
                    r.put("RoomState", if (obj("orgSet").b("IsAutoCleanRoom")) 1 else 5).put("StartDirtyTime", now()).remove("OpenTime") } }
                b.getAsJsonArray("HandCardCodes").forEach { hc -> hand(hc.asString)?.let { h -> h.put("HandCardState", 1).remove("OpenHandCardTime"); h.remove("RoomCode") } }
                rows("prepays").filter { it.s("SettleId") == b.s("SettleId") && it.i("State") == 1 }.forEach { it.put("State", 3) }
            }
        }
        clocksChanged()
        ok(jobj("SettleId" to settleId))
    }
    route("/api/Consume/GetPrintSettle") { c ->
        val s = find("settles", "Id", c.need("SettleId")) ?: throw Refused("账单不存在")
        val lines = rows("consumes").filter { it.s("SettleNo") == s.s("Id") }
        // net/model/ResGetPrintSettleModel: RetData.TicketVM, which the print script renders.
        ok(jobj("TicketVM" to jobj("OrgName" to obj("org").s("OrgName"), "Phone" to obj("org").s("OrgPhone"),
            "Settle" to s.deepCopy(), "SettleDetailList" to s.get("SettleDetailList").deepCopy(), "ConsumeDetailList" to list(lines.map { settleLine(it) }),
            "Customer" to s.s("CustomerId")?.let { find("customers", "Id", it)?.deepCopy() })))
    }
    route("/api/Consume/UpdateSettlePayType") { c ->
        val s = find("settles", "Id", c.str("SettleId") ?: c.need("SettleNo")) ?: throw Refused("账单不存在")
        c.objs("PayTypeList").forEach { ch ->
            val d = s.getAsJsonArray("SettleDetailList").map { it.asJsonObject }.firstOrNull { it.s("SettleDetailId") == ch.str("Id") || it.s("PaymentId") == ch.str("OldType") }
                ?: throw Refused("支付明细不存在")
            d.put("OldType", d.s("PaymentId")).put("OldTypeName", d.s("PaymentName"))
                .put("PaymentId", ch.str("NewTtype")).put("PaymentName", find("payments", "Id", ch.str("NewTtype"))?.s("Name") ?: ch.str("NewTtypeName"))
        }
        s.add("Details", s.get("SettleDetailList").deepCopy())
        s.put("PaymentName", s.getAsJsonArray("SettleDetailList").joinToString(",") { it.asJsonObject.s("PaymentName") ?: "" })
        ok()
    }
    route("/api/Consume/UpdateOpenRoomOptPerson") { c ->
        val s = find("settles", "Id", c.need("SettleId")) ?: throw Refused("账单不存在")
        val p = techByCode(c.need("OpenRoomOptCode")) ?: throw Refused("员工不存在")
        s.put("OpenCode", p.s("Code")).put("OpenName", p.s("Name")).put("CId", p.s("Id")).put("CCode", p.s("Code")).put("CName", p.s("Name")); ok()
    }
    route("/api/Settle/SettleBindCustomer") { c ->
        val b = billsFor(c).firstOrNull() ?: throw Refused("未开房")
        val id = c.str("CustomerId")?.takeIf { it.isNotEmpty() }
        if (id != null) find("customers", "Id", id) ?: throw Refused("会员不存在")
        b.put("CustomerId", id)
        roomsChanged(); ok()
    }
    // Scan payments (net/model/ReqScanReversePayModel, RetQueryPayStateModel): the customer's pay code is
    // taken; the trade is PAYING until the first query after it, then SUCCESS (socket 10 tells the app).
    // A code that is not an 18-digit WeChat / Alipay code fails.
    route("/api/Pay/ReverseScan") { c ->
        val req = c.field("reqData")?.takeIf { it.isJsonObject }?.asJsonObject?.let { Call(c.path, it) } ?: c
        val code = req.str("authCode").orEmpty()
        val valid = code.matches(Regex("(1[0-5]|2[5-9]|30)\\d{16}"))
        val trade = jobj("ordNo" to (req.str("ordNo") ?: newId("T")), "sxfUuid" to newId("sxf"), "uuid" to newId("u"),
            "oriTranAmt" to req.num("amt"), "settleAmt" to req.num("amt"), "subject" to req.str("subject"),
            "payType" to (if (code.startsWith("1")) "WECHAT" else "ALIPAY"), "payWay" to "02", "tranTime" to now(),
            "tranSts" to (if (valid) "PAYING" else "FAIL"), "tradeMsg" to (if (valid) "用户支付中" else "付款码无效"),
            "bizCode" to (if (valid) "0000" else "2010"), "bizMsg" to (if (valid) "交易成功" else "付款码无效"),
            "PersonId" to (actor(c) ?: rows("persons").firstOrNull { p -> peers.any { it.personId == p.s("Id") } })?.s("Id"))
        table("payTrades").add(trade)
        ok(trade.deepCopy().apply { remove("PersonId") })
    }
    route("/api/Pay/QueryTrade") { c ->
        val req = c.field("reqData")?.takeIf { it.isJsonObject }?.asJsonObject?.let { Call(c.path, it) } ?: c
        val t = rows("payTrades").firstOrNull { it.s("ordNo") == req.str("ordNo") || (req.str("sxfUuid") != null && it.s("sxfUuid") == req.str("sxfUuid")) }
            ?: throw Refused("交易不存在")
        if (t.s("tranSts") == "PAYING") {
            t.put("tranSts", "SUCCESS").put("tradeMsg", "支付成功").put("payTime", now()).put("finishTime", now())
            push(10, t.deepCopy().apply { remove("PersonId") }, to = t.s("PersonId"), always = true)
        }
        ok(t.deepCopy().apply { remove("PersonId") })
    }

    // ---- calls, alarm, notices ----------------------------------------------------------------------------
    route("/api/Consume/CallService") { c ->
        val r = needRoom(c.need("RoomCode"))
        table("calls").add(jobj("Id" to newId("call"), "RoomCode" to r.s("RoomCode"), "OptType" to c.str("OptType"),
            "PersonId" to actor(c)?.s("Id"), "CTime" to now()))
        r.put("TriggerCallTime", now())
        if (c.str("OptType") == "4") {   // 催技师: the technicians serving the room are urged (socket 12)
            rows("consumes").filter { it.s("RoomCode") == r.s("RoomCode") && it.i("State") in 2..3 && !it.b("IsSettle") }
                .mapNotNull { techByCode(it.s("TechCode")) }.distinct().forEach { t ->
                    message(t, 2, "催钟", "${r.s("RoomCode")} 客人催钟")
                    push(12, jobj("RoomCode" to r.s("RoomCode"), "NoticeVoice" to jobj("VoiceType" to 1)), to = t.s("Id"))
                }
        }
        roomsChanged(); ok()
    }
    route("/api/org/Alarm") { c ->
        table("alarms").add(jobj("PersonId" to actor(c)?.s("Id"), "CTime" to now()))
        push(20, jobj("Msg" to "通知全体开会", "OptName" to actor(c)?.s("Name"), "CTime" to now()))
        ok()
    }
    route("/api/Consume/GetGoodsNoticeList") { ok(goodsNotices()) }
    route("/api/Consume/GetExtraNoticeList") { ok(extraNotices()) }
    fun notices(c: Call): List<JsonObject> {
        val ids = c.strs("ConsumeIdList")
        return rows("notices").filter { it.i("State") == 0 && (it.s("ConsumeId") in ids || it.s("Id") == c.str("NoticeId")) }
            .ifEmpty { throw Refused("通知不存在") }
    }
    route("/api/Consume/DoConsume") { c ->
        val server = techByCode(c.str("ServerCode")) ?: c.str("ServerId")?.let { find("persons", "Id", it) } ?: person(c)
        notices(c).forEach { it.put("State", 1).put("DoTime", now()).put("ServerCode", server.s("Code")).put("ServerName", server.s("Name")) }
        push(4, goodsNotices()); push(3, extraNotices()); ok()
    }
    route("/api/Consume/CancelGoodsNotice") { c -> notices(c).forEach { it.put("State", 2) }; push(4, goodsNotices()); ok() }
    route("/api/Consume/CancelExtraNotice") { c -> notices(c).forEach { it.put("State", 2) }; push(3, extraNotices()); ok() }

    // ---- hand-over and figures -------------------------------------------------------------------------
    /** The takings since the last hand-over, in the shape of net/model/CashData. */
    fun cashSince(since: String?): JsonObject {
        val st = rows("settles").filter { millis(it.s("SettleTime")) >= millis(since) }
        val tr = rows("trades").filter { millis(it.s("CTime")) >= millis(since) }
        val settlePays = st.flatMap { it.getAsJsonArray("SettleDetailList").map { d -> d.asJsonObject } }
        val cardPays = tr.flatMap { it.getAsJsonArray("PaymentList").map { d -> d.asJsonObject } }
        fun pool(pays: List<JsonObject>) = list(rows("payments").map { p ->
            jobj("Name" to p.s("Name"), "IsCash" to p.b("IsCash"), "Total" to pays.filter { it.s("PaymentId") == p.s("Id") }.sumOf { it.d("Pay") }) })
        val cash = rows("payments").filter { it.b("IsCash") }.map { it.s("Id") }
        return jobj("STime" to since, "ETime" to now(),
            "SettlePool" to jobj("TotalConsume" to st.sumOf { it.d("Total") }, "TotalPay" to st.sumOf { it.d("Due") },
                "TotalDonate" to st.sumOf { it.d("Donate") }, "TotalReality" to st.sumOf { it.d("Pay") }),
            "CardPool" to jobj("Total" to tr.sumOf { it.d("Money") + it.d("Donate") }, "TotalReality" to tr.sumOf { it.d("Money") },
                "TotalDonate" to tr.sumOf { it.d("Donate") }),
            "SettlePayTypePoolList" to pool(settlePays), "CardPayTypePoolList" to pool(cardPays),
            "CashInfoList" to list(listOf(jobj("Name" to "现金合计", "IsCash" to true,
                "Total" to (settlePays + cardPays).filter { it.s("PaymentId") in cash }.sumOf { it.d("Pay") }))))
    }
    fun lastHandover() = rows("handovers").lastOrNull()?.s("ETime") ?: "2000-01-01 00:00:00"
    route("/api/Consume/GetHandover") { ok(cashSince(lastHandover())) }
    route("/api/Consume/SetHandover") { c ->
        val h = cashSince(lastHandover())
        // The app's NetClient.setHandover sends the successor under HandoverCode; the one handing over is who calls.
        val to = techByCode(c.str("CarryOnCode") ?: c.str("HandoverCode")) ?: throw Refused("请选择接班人")
        h.put("HandoverCode", actor(c)?.s("Code")).put("CarryOnCode", to.s("Code")).put("CarryOnName", to.s("Name"))
            .put("Remark", c.str("Remark"))
        table("handovers").add(h)
        ok(jobj("Result" to true, "Id" to newId("ho")))
    }
    // ---- figures (the /api/App_Manager/* reports), computed from the bills, lines and card trades ---------------
    fun inRange(c: Call, t: String?): Boolean = (t ?: "").let { x ->
        (c.str("STime").isNullOrEmpty() || x >= c.str("STime")!!) && (c.str("ETime").isNullOrEmpty() || x <= c.str("ETime")!! + " 23:59:59")
    }
    route("/api/App_Manager/Get_Business_Analysis") { c ->
        val st = rows("settles").filter { inRange(c, it.s("SettleTime")) }; val tr = rows("trades").filter { inRange(c, it.s("CTime")) }
        val clocks = rows("consumes").filter { it.i("ItemCategory") in 1..2 && it.i("State") >= 3 && !it.b("IsCancel") && inRange(c, it.s("STime")) }
        val days = (6 downTo 0).map { d -> time(System.currentTimeMillis() - d * 86400000L).take(10) }
        fun chart(f: (String) -> Double) = list(days.map { jobj("Day" to it, "Value" to f(it)) })
        fun onDay(l: List<JsonObject>, k: String, day: String) = l.filter { it.s(k)?.startsWith(day) == true }
        val allSt = rows("settles"); val allTr = rows("trades")
        ok(jobj("Busi_Income" to st.sumOf { it.d("Due") }, "Busi_Virtual" to 0.0,
            "Cash_Flow" to st.sumOf { it.d("Pay") } + tr.sumOf { it.d("Money") },
            "Card_Num_New" to tr.count { it.b("IsNewCard") }.toDouble(), "Card_Num_Recharge" to tr.count { !it.b("IsNewCard") }.toDouble(),
            "Card_Money_Recharge" to tr.sumOf { it.d("Money") }, "Colck_Num_Total" to clocks.sumOf { it.d("Count") },
            "Passenger_Num" to st.size.toDouble(), "Consume_Avg" to if (st.isEmpty()) 0.0 else st.sumOf { it.d("Due") } / st.size,
            "Chart_Busi_Income" to chart { d -> onDay(allSt, "SettleTime", d).sumOf { it.d("Due") } },
            "Chart_Busi_Virtual" to chart { 0.0 },
            "Chart_Cash_Flow" to chart { d -> onDay(allSt, "SettleTime", d).sumOf { it.d("Pay") } + onDay(allTr, "CTime", d).sumOf { it.d("Money") } },
            "Chart_Card_Num_New" to chart { d -> onDay(allTr, "CTime", d).count { it.b("IsNewCard") }.toDouble() },
            "Chart_Card_Num_Recharge" to chart { d -> onDay(allTr, "CTime", d).count { !it.b("IsNewCard") }.toDouble() },
            "Chart_Card_Money_Recharge" to chart { d -> onDay(allTr, "CTime", d).sumOf { it.d("Money") } },
            "Chart_Colck_Num_Total" to chart { d -> onDay(rows("consumes").filter { it.i("ItemCategory") in 1..2 && it.i("State") >= 3 && !it.b("IsCancel") }, "STime", d).sumOf { it.d("Count") } },
            "Chart_Passenger_Num" to chart { d -> onDay(allSt, "SettleTime", d).size.toDouble() },
            "Chart_Consume_Avg" to chart { d -> onDay(allSt, "SettleTime", d).let { l -> if (l.isEmpty()) 0.0 else l.sumOf { it.d("Due") } / l.size } }))
    }
    // 营业日报 (ui/AnalyseDetailActivity): the payment shares, the clock types and the member cards of a range.
    route("/api/App_Manager/Get_Payment_Analysis") { c ->
        val pays = rows("settles").filter { inRange(c, it.s("SettleTime")) }.flatMap { s -> s.getAsJsonArray("SettleDetailList").map { it.asJsonObject } }
        val cash = pays.filter { it.s("CardId").isNullOrEmpty() } + rows("trades").filter { inRange(c, it.s("CTime")) }.flatMap { t -> t.getAsJsonArray("PaymentList").map { it.asJsonObject } }
        fun shares(l: List<JsonObject>) = list(l.groupBy { it.s("PaymentName") }.map { (n, g) -> jobj("PayName" to n, "Value" to g.sumOf { it.d("Pay") },
            "IsCash" to (find("payments", "Name", n)?.b("IsCash") ?: false), "Percent" to g.sumOf { it.d("Pay") } / l.sumOf { it.d("Pay") }) })
        ok(jobj("Payment_Analysis_Busi_Income_Amount" to pays.sumOf { it.d("Pay") }, "Payment_Analysis_Busi_Income_List" to shares(pays),
            "Payment_Analysis_CashFlow_Amount" to cash.sumOf { it.d("Pay") }, "Payment_Analysis_CashFlow_List" to shares(cash)))
    }
    route("/api/App_Manager/Get_Item_Analysis") { c ->
        val clocks = rows("consumes").filter { it.i("ItemCategory") in 1..2 && it.i("State") >= 3 && !it.b("IsCancel") && inRange(c, it.s("STime")) }
        val types = clocks.groupBy { it.i("ClockType") }
        ok(jobj("ItemCategory_Analysis_List" to list((1..2).map { cat -> jobj("ItemCategory" to cat, "Value" to clocks.filter { it.i("ItemCategory") == cat }.sumOf { it.d("Count") }) }),
            "ClockType_Analysis_List" to list(types.map { (t, g) -> jobj("ClockType" to t, "Value" to g.sumOf { it.d("Count") },
                "Percent" to g.sumOf { it.d("Count") } / clocks.sumOf { it.d("Count") }) })))
    }
    route("/api/App_Manager/Get_Card_Analysis") { c ->
        val cards = rows("cards"); val tr = rows("trades").filter { inRange(c, it.s("CTime")) }
        val spent = rows("balanceChanges").filter { it.d("Money") < 0 && inRange(c, it.s("CTime")) }
        val fresh = tr.filter { it.b("IsNewCard") }; val again = tr.filter { !it.b("IsNewCard") }
        ok(jobj("Card_Total_Money" to cards.sumOf { it.d("Balance") }, "Card_Total_Num" to cards.size, "Card_Total_Reality" to cards.sumOf { it.d("RealityBalance") },
            "Card_Total_Donate" to cards.sumOf { it.d("DonateBalance") }, "Card_Total_Import" to 0.0,
            "Card_In_Money" to tr.sumOf { it.d("Money") + it.d("Donate") }, "Card_In_Num" to tr.size,
            "Card_New_Money" to fresh.sumOf { it.d("Money") + it.d("Donate") }, "Card_New_Reality" to fresh.sumOf { it.d("Money") }, "Card_New_Donate" to fresh.sumOf { it.d("Donate") }, "Card_New_Num" to fresh.size,
            "Card_Recharge_Money" to again.sumOf { it.d("Money") + it.d("Donate") }, "Card_Recharge_Reality" to again.sumOf { it.d("Money") },
            "Card_Recharge_Donate" to again.sumOf { it.d("Donate") }, "Card_Recharge_Num" to again.size,
            "Card_Consume_Money" to 0.0 - spent.sumOf { it.d("Money") }, "Card_Consume_Num" to spent.size, "Card_Reduce_Reality" to 0.0, "Card_Reduce_Donate" to 0.0))
    }
    route("/api/App_Manager/Get_Item_Sales_Analysis") { c ->
        // TimeChannel 1 counts by settle time, 2 by order time (StatisticsSellActivity 结账时间 / 下单时间).
        val sold = rows("consumes").filter { it.b("IsSettle") && !it.b("IsCancel") && inRange(c, it.s(if (c.int("TimeChannel") == 2) "CTime" else "SettleTime")) }
        fun sums(l: List<JsonObject>) = arrayOf("Count" to l.sumOf { it.d("Count") }, "Price" to l.sumOf { it.d("Price") * it.d("Count") },
            "DiscPrice" to l.sumOf { lineTotal(it) })
        ok(jobj("ItemCategory_ItemType_Sales_Analysis_List" to list((1..4).map { cat ->
            val l = sold.filter { it.i("ItemCategory") == cat }
            jobj("ItemCategory" to cat, *sums(l), "ItemType_Sales_Analysis_List" to list(l.groupBy { item(it.s("ItemCode")).s("ItemTypeName") }.map { (tn, tl) ->
                jobj("ItemTypeName" to tn, *sums(tl), "Item_Sales_Analysis_List" to list(tl.groupBy { it.s("ItemName") }.map { (n, il) ->
                    jobj("ItemName" to n, "ItemCategory" to cat, "Discount" to 1.0, *sums(il)) }))
            }))
        })))
    }
    route("/api/App_Manager/Get_ClockNum_Analysis") { c ->
        val rate = obj("salaryRules").d("UpClockRate")
        val rowsOut = techs().filter { c.str("PostId").isNullOrEmpty() || it.s("PostId") == c.str("PostId") }.map { t ->
            val cats = c.arr("ItemCategoryList").map { it.asInt }   // 主项 1 / 小项 2 (RankClockActivity cate_type)
            val l = rows("consumes").filter { it.s("TechId") == t.s("Id") && it.i("State") >= 3 && !it.b("IsCancel") && inRange(c, it.s("STime"))
                && (cats.isEmpty() || it.i("ItemCategory") in cats) }
            fun n(type: Int) = l.filter { it.i("ClockType") == type }.sumOf { it.d("Count") }
            val tc = l.sumOf { it.d("Price") * it.d("Count") } * rate
            jobj("PersonCode" to t.s("Code"), "PersonName" to t.s("Name"), "Count_Total" to l.sumOf { it.d("Count") },
                "Count_M" to l.filter { it.i("ItemCategory") == 1 }.sumOf { it.d("Count") }, "Count_Wheel" to n(1), "Count_Point" to n(2),
                "Count_Add" to n(4), "Count_Call" to n(3), "TC" to tc, "TC_Total" to tc, "TC_AddClock" to 0.0, "TC_AddWork" to 0.0)
        }.sortedByDescending { it.d("Count_Total") }
        ok(jobj("Total_Count" to rowsOut.sumOf { it.d("Count_Total") }, "Total_TC" to rowsOut.sumOf { it.d("TC") }, "Post_Count" to rowsOut.size.toDouble(),
            "ClockNum_Analysis_List" to list(rowsOut)))
    }
    route("/api/App_Manager/Get_CleanRoom_Analysis") { c ->
        val l = rows("cleanRecords").filter { inRange(c, it.s("CTime")) }.groupBy { it.s("CleanerCode") }.map { (code, g) ->
            jobj("CleanCode" to code, "CleanName" to techByCode(code)?.s("Name"), "Num" to g.size.toDouble(), "Commission" to 0.0) }
        ok(jobj("TotalNum" to l.sumOf { it.d("Num") }, "TotalCommission" to 0.0, "CleanRoom_Analysis_List" to list(l)))
    }
    route("/api/App_Manager/Get_Card_Sales_Analysis") { c ->
        val rate = obj("salaryRules").d("CardRate")
        val l = rows("trades").filter { inRange(c, it.s("CTime")) }.groupBy { it.s("SalesCode") }.map { (code, g) ->
            jobj("SalesCode" to code, "SalesName" to (techByCode(code)?.s("Name") ?: g[0].s("SalesName")), "Num" to g.size.toDouble(),
                "Pay" to g.sumOf { it.d("Money") }, "TC" to g.sumOf { it.d("Money") } * rate) }
        ok(jobj("TotalNum" to l.sumOf { it.d("Num") }, "TotalPay" to l.sumOf { it.d("Pay") }, "TotalTC" to l.sumOf { it.d("TC") }, "Card_Sales_Analysis_List" to list(l)))
    }
    route("/api/App_Manager/Get_Item_Sales_Sort_Analysis") { c ->
        val rate = obj("salaryRules").d("SaleRate")
        val l = rows("consumes").filter { !it.b("IsCancel") && it.s("SalesCode") != null && inRange(c, it.s("CTime")) }.groupBy { it.s("SalesCode") }.map { (code, g) ->
            val sp = g.filter { it.i("ItemCategory") == 3 }.sumOf { lineTotal(it) }; val xm = g.filter { it.i("ItemCategory") in 1..2 }.sumOf { lineTotal(it) }
            val tcm = g.filter { it.i("ItemCategory") == 4 }.sumOf { lineTotal(it) }
            jobj("SalesCode" to code, "SalesName" to techByCode(code)?.s("Name"), "SalesAmount_SP" to sp, "SalesAmount_XM" to xm,
                "SalesAmount_TC" to tcm, "TC" to (sp + xm + tcm) * rate) }
        ok(jobj("Total_SalesAmount_SP" to l.sumOf { it.d("SalesAmount_SP") }, "Total_SalesAmount_XM" to l.sumOf { it.d("SalesAmount_XM") },
            "Total_SalesAmount_TC" to l.sumOf { it.d("SalesAmount_TC") }, "Total_TC" to l.sumOf { it.d("TC") }, "Item_Sales_Sort_Analysis_List" to list(l)))
    }
    route("/api/App_Manager/Get_Card_Sort_Analysis") { c ->
        val l = rows("cards").map { card ->
            val spent = rows("balanceChanges").filter { it.s("CardId") == card.s("Id") && it.d("Money") < 0 && inRange(c, it.s("CTime")) }
            val tr = rows("trades").filter { it.s("CardId") == card.s("Id") && inRange(c, it.s("CTime")) }
            jobj("CardId" to card.s("Id"), "CardNo" to card.s("CardNo"), "CardTypeName" to card.s("CardTypeName"), "MemberName" to card.s("MemberName"),
                "MemberPhone" to card.s("MemberPhone"), "Balance" to card.d("Balance"), "Overdue" to 0.0, "IsOverdue" to false,
                "Consume_Amount" to -spent.sumOf { it.d("Money") }, "Consume_Num" to spent.size, "Recharge_Amount" to tr.sumOf { it.d("Money") }, "Recharge_Num" to tr.size)
        }.sortedByDescending { it.d(when (c.int("SortChannel")) { 1 -> "Recharge_Amount"; 3 -> "Consume_Num"; 4 -> "Balance"; else -> "Consume_Amount" }) }
        ok(jobj("Total_Consume_Amount" to l.sumOf { it.d("Consume_Amount") }, "Total_Consume_Num" to l.sumOf { it.i("Consume_Num") },
            "Total_Recharge_Amount" to l.sumOf { it.d("Recharge_Amount") }, "Total_Recharge_Num" to l.sumOf { it.i("Recharge_Num") }, "Card_Sort_Analysis_List" to list(l)))
    }
    route("/api/Supervise/GetOptRecReponses_V2") { c ->
        ok(list(rows("optRecords").filter { c.int("OptType") == null || it.i("OptType") == c.int("OptType") }))
    }
}

/** Pending goods to serve, one group an order (net/model/ResNoticeServiceModel, ui/model/GoodsNoticeInfo). */
fun ShopServer.goodsNotices(): JsonArray = list(rows("notices").filter { it.i("Type") == 4 && it.i("State") == 0 }
    .groupBy { it.s("RoomCode") to it.s("CTime") }.map { (key, l) ->
        jobj("GroupKey" to jobj("RoomCode" to key.first, "CTime" to key.second, "ConsumeIdList" to list(emptyList()).apply { l.forEach { add(it.s("ConsumeId")) } }),
            "NoticeList" to list(l.groupBy { it.s("ItemId") }.map { (_, same) ->
                jobj("ItemId" to same[0].s("ItemId"), "ItemCode" to same[0].s("ItemCode"), "ItemName" to same[0].s("ItemName"), "Count" to same.sumOf { it.d("Count") }) }),
            "NoticeDetailList" to list(l))
    })

fun ShopServer.extraNotices(): JsonArray = list(rows("notices").filter { it.i("Type") == 3 && it.i("State") == 0 })
