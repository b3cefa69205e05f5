/*
 * Shows a read-only detail view of one customer card passed in by the caller. It takes the
 * "key_obj" extra, turns it into a string and parses that as JSON into a card entry. It then fills
 * the bound views with the card's name, counts, status, shop and expiry. When tickeType is 3, each
 * item in the rights text gets its count, so items A (2) and B (1) show as "【A：X2】, 【B：X1】 ".
 */
package com.torvivo.www.ui

import android.os.Bundle
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityTicketCardDetailBinding
import com.torvivo.www.net.model.bean.ResGetCustomerDetailInfoModel
import com.torvivo.www.ui.base.BaseActionbarChargeActivity
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.picker.dateToString
import com.torvivo.www.utils.picker.stringToDate
import dev.androidbroadcast.vbpd.viewBindingActivityWithCallbacks

class TicketCardDetailActivity : BaseActionbarChargeActivity(R.layout.activity_ticket_card_detail) {
    /**
     * The binding is built on baseContentView from the base class, and every view property below
     * reads through it on each access.
     */
    private val vb by viewBindingActivityWithCallbacks { ActivityTicketCardDetailBinding.bind(baseContentView) }
    private val remain_num get() = vb.remainNum
    private val remain_num_total get() = vb.remainNumTotal
    private val used_num get() = vb.usedNum
    private val tvCardstatus get() = vb.tvCardstatus
    private val item_card_logo get() = vb.itemCardLogo
    private val item_card_type11 get() = vb.itemCardType11
    private val ticket_type get() = vb.ticketType
    private val item_card_expire get() = vb.itemCardExpire
    private val rights_content get() = vb.rightsContent
    private val item_card_shop get() = vb.itemCardShop

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "卡详情"

        // The extra's toString() must produce JSON text, because that string is what gets parsed
        // below.
        val temp = intent.getSerializableExtra("key_obj")

        val mode = GSON.fromJson(
            temp.toString(),
            ResGetCustomerDetailInfoModel.GetCustomerCardListEntry::class.java
        )

        // Only tickeType 3 sets this flag, which picks the "specified item" labels and adds
        // per-item counts to the rights text.
        var count = false
        if(mode.tickeType==3){
            count = true
        }
        item_card_logo.text = mode.ticketName
        item_card_type11.text = if (count) "指定项目使用次数" else "参与项目总次数"
        ticket_type.text = if (count) "指定项目使用次数" else "参与项目总次数"
        remain_num_total.text = "剩余次数: ${mode.sumNotUsedNum}/次"
        remain_num.text = "${mode.sumNotUsedNum}次"
        used_num.text = "${mode.useNum}次"

        item_card_shop.text = if (mode.corsOrgName.isNullOrEmpty()) "" else "开卡门店: ${mode.corsOrgName}"
        // Only states 1, 2 and 3 have labels, and any other value shows the "unknown" text.
        tvCardstatus.text = when (mode.cardState) {
            1 -> "正常"
            2 -> "失效"
            3 -> "冻结"
            else -> "未知"
        }
        // The literal "null" is also rejected, because the value is passed through toString()
        // before it is parsed.
        if (mode.expireTime != null && mode.expireTime != "" && mode.expireTime != "null") {
            val date = stringToDate(mode.expireTime.toString())
            // If stringToDate returns null, the text becomes "-- 失效" rather than the bare "--" of
            // the else branch.
            item_card_expire.text = String.format("%s 失效", date?.let { dateToString(it) } ?: "--")
        }else{
            item_card_expire.text = "--"
        }

        item_card_type11.text = if (mode.tickeType == 3) "指定项目使用次数" else "参与项目总次数"

        // Join the items, then drop the last comma by reversing, replacing the first one and reversing back
        rights_content.text =
            mode.itemList?.map { "【${it.itemName}${if (count) "：X${it.itemCount}" else ""}】, " }
                ?.fold("") { acc, s -> acc + s }?.reversed()?.toString()?.replaceFirst(",", "")?.reversed()

    }
}
