/*
 * Gson-mapped recharge response for tickets and coupons, with helpers that treat Code 200 as
 * success and otherwise show the server's Msg in a long Toast. The three isSuccess variants differ
 * only in where the Toast context comes from.
 */
package com.torvivo.www.net.model.bean

import android.content.Context
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.gson.annotations.SerializedName
import com.torvivo.www.utils.ifFalse

class ResRechargeTicketAndCoupon {

    @SerializedName(value = "RetData")
    var retData: OtherRechargeTicketAndCouponInfo? = null

    @SerializedName(value = "Msg")
    val msg: String? = null

    @SerializedName(value = "Code")
    val code: Int? = null

    /**
     * Success means code == 200, so a missing or null code compares false. The block passed to
     * ifFalse shows a Toast only when ctx is non-null.
     */
    fun isSuccess(ctx: Context? = null): Boolean {
        return (code == 200).ifFalse {
            if (ctx != null) {
                Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * This is a member extension, callable only within this class's scope, and requireActivity
     * throws if the fragment is not attached.
     */
    fun Fragment.isSuccess(): Boolean {
        return (code == 200).ifFalse {
            Toast.makeText(requireActivity(), msg, Toast.LENGTH_LONG).show()
        }
    }

    fun FragmentActivity.isSuccess(): Boolean {
        return (code == 200).ifFalse {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The outer response's RetData uses OtherRechargeTicketAndCouponInfo directly, not this
     * wrapper.
     */
    class GetRechargeTicketAndCouponEntry {
        @SerializedName(value = "RetData")
        var retData: OtherRechargeTicketAndCouponInfo? = null

        @SerializedName(value = "Result")
        var result: Boolean? = null
    }

    class OtherRechargeTicketAndCouponInfo {
        @SerializedName(value = "SnNo")
        var snNo: String? = null

        @SerializedName(value = "TradeId")
        var tradeId: String? = null

        @SerializedName(value = "Result")
        var result: Boolean? = null
    }
}
