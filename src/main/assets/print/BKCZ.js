/* Card opening / recharge bill: getDom(data) returns the receipt HTML for a card trade (PrintDataBKCZ). */
function getDom(data) {
    var h = P.title(data.setting, data.isCharge ? "充值账单" : "办卡账单");
    h += P.row("单号", data.sn);
    h += P.row("时间", P.time(data.chargeTime));
    h += P.row("操作员", data.opName);
    h += P.row("会员", data.name || data.memmberName);
    h += P.row("手机", data.phone);
    h += P.line();
    h += P.row("卡类型", data.cardType);
    h += P.row("卡名称", data.cardName);
    h += P.row("卡号", data.cardNo);
    h += P.row(data.isCharge ? "充值金额" : "开卡金额", P.money(data.charge));
    if (Number(data.donate) > 0) { h += P.row("赠送金额", P.money(data.donate)); }
    h += P.row("卡余额", P.money(data.balance));
    if (data.point) { h += P.row("积分", data.point); }
    h += P.row("有效期", data.expireTime);
    h += P.row("销售", data.sales);
    var lists = [["充值服务卡", data.rechargeTickets], ["充值优惠券", data.rechargeCopouns], ["剩余服务卡", data.tickets], ["剩余优惠券", data.copouns]];
    for (var l = 0; l < lists.length; l++) {
        var list = lists[l][1] || [];
        if (list.length) {
            var rows = [];
            for (var i = 0; i < list.length; i++) { rows.push([list[i].name, list[i].num]); }
            h += P.line() + P.table([lists[l][0], "数量"], rows);
        }
    }
    h += P.line();
    var pays = data.payments || [];
    for (var j = 0; j < pays.length; j++) { h += P.row(pays[j].payment || "支付", P.money(pays[j].pay)); }
    h += P.row("合计支付", P.money(data.pay));
    h += P.row("备注", data.remark);
    return h + P.footer(data);
}
