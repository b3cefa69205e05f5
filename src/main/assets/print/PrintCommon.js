/* Helpers shared by the bill scripts (XFZD.js, BKCZ.js). The app joins the lines of each file with no
   separator, so every statement ends with a semicolon and no line comments are used. */
var P = {
    esc: function (v) {
        if (v === null || v === undefined) { return ""; }
        return String(v).replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/>/g, "&gt;");
    },
    money: function (v) {
        var n = Number(v);
        if (v === null || v === undefined || isNaN(n)) { return "0.00"; }
        return n.toFixed(2);
    },
    time: function (v) {
        if (!v) { return ""; }
        var d = dayjs(v);
        return d.isValid() ? d.format("YYYY-MM-DD HH:mm") : P.esc(v);
    },
    pick: function (o, names) {
        for (var i = 0; i < names.length; i++) {
            if (o && o[names[i]] !== undefined && o[names[i]] !== null) { return o[names[i]]; }
        }
        return null;
    },
    title: function (setting, fallback) {
        var view = (setting && setting.view) || {};
        var h = '<div style="text-align:center;font-size:18px">' + P.esc(view.title || fallback) + '</div>';
        if (view.titleFu) { h += '<div style="text-align:center;font-size:12px">' + P.esc(view.titleFu) + '</div>'; }
        return h + P.line();
    },
    line: function () {
        return '<div style="border-top:1px dashed #000;margin:4px 0"></div>';
    },
    row: function (label, value) {
        if (value === null || value === undefined || value === "") { return ""; }
        return '<div style="display:flex;justify-content:space-between"><span>' + P.esc(label) +
            '</span><span>' + P.esc(value) + '</span></div>';
    },
    table: function (heads, rows) {
        var h = '<table style="width:100%;font-size:12px;border-collapse:collapse"><tr>';
        for (var i = 0; i < heads.length; i++) { h += '<th style="text-align:left">' + P.esc(heads[i]) + '</th>'; }
        h += '</tr>';
        for (var r = 0; r < rows.length; r++) {
            h += '<tr>';
            for (var c = 0; c < rows[r].length; c++) { h += '<td>' + P.esc(rows[r][c]) + '</td>'; }
            h += '</tr>';
        }
        return h + '</table>';
    },
    footer: function (data) {
        var view = (data.setting && data.setting.view) || {};
        var h = P.line();
        h += P.row("门店", data.shop || data.orgName);
        h += P.row("电话", data.hotline || data.orgPhone);
        h += P.row("地址", data.address || data.orgAddress);
        if (view.footerText) { h += '<div style="text-align:center">' + P.esc(view.footerText) + '</div>'; }
        h += P.row("打印时间", dayjs().format("YYYY-MM-DD HH:mm"));
        if (data.IsPrinted || data.isPrinted) { h += '<div style="text-align:center">（补打）</div>'; }
        return h;
    }
};
