/* Consumption bill: getDom(data) returns the receipt HTML for a settled bill (PrintDataXFZD). */
function getDom(data) {
    var h = P.title(data.setting, "消费账单");
    h += P.row("单号", data.sn);
    h += P.row("房间", data.room);
    h += P.row("手牌", data.handCard);
    h += P.row("开单时间", P.time(data.openTime));
    h += P.row("结账时间", P.time(data.settleTime));
    h += P.row("收银员", data.receptor);
    h += P.row("备注", data.remark);
    h += P.line();
    var items = data.itemList || [];
    var rows = [];
    for (var i = 0; i < items.length; i++) {
        var it = items[i];
        rows.push([(it.name || "") + (it.clockType ? "(" + it.clockType + ")" : ""), it.tech, it.num, P.money(it.discAmount)]);
    }
    h += P.table(["项目", "技师", "数量", "金额"], rows);
    h += P.line();
    h += P.row("消费金额", P.money(data.consumeAmount));
    if (Number(data.discount) > 0) { h += P.row("折扣", P.money(data.discount)); }
    if (Number(data.donate) > 0) { h += P.row("赠送", P.money(data.donate)); }
    if (Number(data.couponAmount) > 0) { h += P.row("优惠券", P.money(data.couponAmount)); }
    if (Number(data.ticketAmount) > 0) { h += P.row("服务卡", P.money(data.ticketAmount)); }
    if (Number(data.deductionAmount) > 0) { h += P.row("卡券抵扣", P.money(data.deductionAmount)); }
    if (Number(data.groupAmount) > 0) { h += P.row("团购", P.money(data.groupAmount)); }
    if (Number(data.fullcutAmount) > 0) { h += P.row("满减", P.money(data.fullcutAmount)); }
    if (Number(data.favourable) > 0) { h += P.row("优惠", P.money(data.favourable)); }
    var pays = (data.paymentList || []).concat(data.useCardList || []);
    for (var j = 0; j < pays.length; j++) {
        var p = pays[j];
        h += P.row(P.pick(p, ["PaymentName", "paymentName", "CardTypeName", "cardTypeName"]) || "支付", P.money(P.pick(p, ["Pay", "pay"])));
    }
    h += P.row("实收", P.money(data.paidIn !== undefined && data.paidIn !== null ? data.paidIn : data.pay));
    var c = data.customer;
    if (c) {
        h += P.line();
        h += P.row("会员", P.pick(c, ["name", "Name"]));
        h += P.row("手机", P.pick(c, ["phone", "Phone"]));
    }
    return h + P.footer(data);
}
