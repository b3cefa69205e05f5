/*
 * Models a card detail response parsed by Gson: a list of card sale records plus three summed TC
 * totals for new cards, recharges and all records. Each SaleCardTC record carries member, sales
 * and payment values read from its JSON keys. It also derives a display icon and label from
 * isNewCard. Both derived properties use the same test, so a record always shows either the
 * open-card pair or the recharge pair, never a mix.
 */
package com.torvivo.www.net.model

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.torvivo.www.R
import com.torvivo.www.net.ext.ResBaseModel

class ResTcCardDetailModel : ResBaseModel() {

    @SerializedName("SaleCard_TC_List")
    var saleCardTCList: List<SaleCardTC>? = null

    @SerializedName("Sum_TC_NewCard")
    var sumTCNewCard: Double? = null

    @SerializedName("Sum_TC_Recharge")
    var sumTCRecharge: Double? = null

    @SerializedName("Sum_TC_Total")
    var sumTCTotal: Double? = null

    class SaleCardTC {
        @SerializedName("CardTradeId")
        var cardTradeId: String? = null

        @SerializedName("CardTypeId")
        var cardTypeId: String? = null

        @SerializedName("CardTypeName")
        var cardTypeName: String? = null

        @SerializedName("Donate")
        var donate: Double? = null

        @SerializedName("DonateRatio")
        var donateRatio: Double? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("IsNewCard")
        var isNewCard: Boolean? = null

        @SerializedName("LevelId")
        var levelId: String? = null

        @SerializedName("MemberId")
        var memberId: String? = null

        @SerializedName("MemberName")
        var memberName: String? = null

        @SerializedName("MemberPhone")
        var memberPhone: String? = null

        @SerializedName("OptTime")
        var optTime: String? = null

        @SerializedName("OrgId")
        var orgId: String? = null

        @SerializedName("Pay")
        var pay: Double? = null

        @SerializedName("PostId")
        var postId: String? = null

        @SerializedName("SalesCode")
        var salesCode: String? = null

        @SerializedName("SalesId")
        var salesId: String? = null

        @SerializedName("SalesName")
        var salesName: String? = null

        @SerializedName("TC")
        var tC: Double? = null

        /**
         * Only isNewCard equal to true picks the first drawable. Both false and null fall to the
         * second, because the check compares against true instead of unwrapping the nullable
         * value.
         */
        @get:DrawableRes
        val icon: Int
            get() = if (isNewCard == true) {
                R.mipmap.icon_kai
            } else {
                R.mipmap.icon_xu
            }

        /**
         * This returns one of two fixed labels with the same rule as icon. A record whose
         * IsNewCard key is missing gets the second label, just as false does.
         */
        val name: String
            get() = if (isNewCard == true) {
                "会员开卡"
            } else {
                "会员续充"
            }
    }
}
