/*
 * Request for one room control command: action picks the device, code the function and value its
 * setting, with nested enums supplying the allowed strings and ints.
 */
package com.torvivo.www.common.model.net

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

/**
 * 操作包间内的中控设备(空调,窗帘)
 */


class ReqRoomControlCommand(ctx: Context) : ReqBaseModel(ctx) {

    var action: String? = null
    var target: String? = null
    var code: Int? = null
    /**
     * Gson writes and reads this field under the JSON key "val", which Kotlin cannot use as a
     * property name.
     */
    @SerializedName("val")
    var value: Int? = null


    enum class EnumAction(val v: String) {
        KT("AIRCONDITION"),
        CL("CURTAIN")

    }

    /**
     * Curtain function codes; their value pairs with EnumCLOpenValue.
     */
    enum class EnumCLCode(val v: Int) {
        CL_OPEN(0x79),
        CS_OPEN(0x7A),
    }

    enum class EnumCLOpenValue(val v: Int) {
        ON(0xFF),
        OFF(0x00),
    }

    /**
     * Air-conditioner function codes; OPEN takes EnumKtOpenValue, MODE takes EnumKtMode and SPEED
     * takes EnumKtSpeed as value.
     */
    enum class EnumKTCode(val v: Int) {
        TEMPERATURE(0x02),      //调节温度,取值范围(16°～30°)
        OPEN(0x03),             //空调开关
        MODE(0x04),             //空调模式
        SPEED(0x08),            //空调风速
    }

    enum class EnumKtMode(val v: Int) {
        COLD(0x01),      //制冷模式
        HOT(0x02),       //制热模式
        WIND(0x03),      //通风模式
        AUTO(0x05),      //自动模式
    }

    enum class EnumKtOpenValue(val v: Int) {
        ON(0xFF), //开关的值
        OFF(0x00)

    }

    enum class EnumKtSpeed(val v: Int) {
        LOW(0x01),    //低
        MEDIUM(0x02), //中
        HIGH(0x03),   //高
    }


    enum class EnumRoomMode(val v: String) {
        ROOM_MODE_ENTER("ENTER_MODE"),      //客人进门
        ROOM_MODE_LEAVE("LEAVE_MODE"),      //客人离店
        ROOM_MODE_CLEAN("CLEAN_MODE"),      //卫生打扫
        ROOM_MODE_CINEMA("CINEMA_MODE"),    //观影模式
        ROOM_MODE_SLEEP("SLEEP_MODE"),      //休息睡觉
        ROOM_MODE_START("START_MODE"),      //一键开启
    }


    companion object {
        /**
         * Bounds for TEMPERATURE values; nothing in this class clamps value, so callers must keep
         * it within 16..30.
         */
        const val ktTemperatureMax = 30
        const val ktTemperatureMin = 16
    }

}
