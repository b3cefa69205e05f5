/*
 * Holds one card-trade record decoded from JSON by Gson, with each property bound to its
 * PascalCase key through @SerializedName, so the Kotlin names can differ from the wire names.
 * Nothing here validates or converts values: times stay raw strings, amounts stay Double, and
 * PaymentType and State stay plain integer codes that callers must read themselves. Every property
 * is a nullable var defaulting to null, so a key missing from the payload leaves its property null
 * instead of failing.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use so those null defaults apply. Renaming a property is harmless, but editing a
 * SerializedName string stops that key from matching. The data-class equality and hash cover all
 * 24 properties, so mutating one after storing the object in a hash-based collection changes its
 * hash.
 */
data class RetCardTradeDetailModel(
        @SerializedName("CardTradeId")
        var cardTradeId: String? = null,
        /*
        所属商户id
        */
        @SerializedName("CorsOrgId")
        var corsOrgId: String? = null,
        /*
        慈善捐款
        */
        @SerializedName("Donate")
        var donate: Double? = null,
        /*
        捐款比例-0表示无捐款
        */
        @SerializedName("DonateRatio")
        var donateRatio: Double? = null,
        /*
        订单的唯一标识
        */
        @SerializedName("Id")
        var id: String? = null,
        /*
        是否手工录单
        */
        @SerializedName("IsManual")
        var isManual: Boolean? = null,
        /*
        操作员
        */
        @SerializedName("Operator")
        var operator: String? = null,
        /*
        操作员工号
        */
        @SerializedName("OptCode")
        var optCode: String? = null,
        /*
        操作员id
        */
        @SerializedName("OptId")
        var optId: String? = null,
        /*
        操作员姓名
        */
        @SerializedName("OptName")
        var optName: String? = null,
        /*
        更新时间
        */
        @SerializedName("OptTime")
        var optTime: String? = null,
        /*
        所属组织机构的id—就是门店id
        */
        @SerializedName("OrgId")
        var orgId: String? = null,
        /*
        商户订单号[条码]
        */
        @SerializedName("OutTradeNo")
        var outTradeNo: String? = null,
        /*
        支付的金额
        */
        @SerializedName("Pay")
        var pay: Double? = null,
        /*
        支付方式id
        */
        @SerializedName("PaymentId")
        var paymentId: String? = null,
        /*
        支付方式名
        */
        @SerializedName("PaymentName")
        var paymentName: String? = null,
        /*
        支付方式：1={支付宝},2={微信},3={现金},4={储值},5={银联},6={网络支付(支付通道沃支付合作方，支付宝，微信，云税宝)},7={其他}
        */
        @SerializedName("PaymentType")
        var paymentType: Int? = null,
        /*
        销售工号
        */
        @SerializedName("SalesCode")
        var salesCode: String? = null,
        /*
        销售id-此id关联员工表
        */
        @SerializedName("SalesId")
        var salesId: String? = null,
        /*
        销售人名称
        */
        @SerializedName("SalesName")
        var salesName: String? = null,
        /*
        硬件序列号
        */
        @SerializedName("SnNo")
        var snNo: String? = null,
        /*
        订单状态： 1= {已支付},  2 = {已作废},  3 = {已开票},  4 = {已提交开票}
        */
        @SerializedName("State")
        var state: Int? = null,

        @SerializedName("TerminalTime")
        var terminalTime: String? = null,
        /*
        	支付渠道流水号[主扫或者被扫第三方反回单号]
        */
        @SerializedName("TerminalTrace")
        var terminalTrace: String? = null

)
