/*
 * Holds one month of attendance, with one DayAttInfo per entry in dayAttInfos, as parsed by Gson.
 * getStatus folds a day's two state codes into a single status string, so callers read one value
 * instead of comparing both codes.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

/**
 * 考勤月记录
 */
class ResPerMonAttModel(

    @SerializedName("RetData")
    var retData: RetData? = null
) : ResBaseModel() {

    class RetData {

        @SerializedName("dayAttInfos")
        var dayAttInfos: List<DayAttInfo>? = null

        class DayAttInfo {

            @SerializedName("ClassId")
            var classId: String? = null
            /**
             * 时间
             */
            @SerializedName("Day")
            var day: Int = 0

            @SerializedName("EEnumAttState")
            var eEnumAttState: Int? = null
            /**
             * 下班时间
             */
            @SerializedName("Oetime")
            var oetime: String? = null
            /**
             * 上班时间
             */
            @SerializedName("Ostime")
            var ostime: String? = null

            @SerializedName("SEnumAttState")
            var sEnumAttState: Int? = null
            /**
             * 工作时长
             */
            @SerializedName("WorkHours")
            var workHours: Double? = null
            /**
             * 早退时间
             */
            @SerializedName("Yetime")
            var yetime: String? = null

            @SerializedName("Ystime")
            var ystime: String? = null

            // 0:正常；1：异常；2：未打全卡；3：未上班

            fun getStatus(): String {
                // Codes 0 and 1 count as good for both states.
                val arr = arrayOf(0, 1)
                // Branches are tried in order, so a 2, 3 or 4 on either side wins over a 5. For
                // example, e=0,s=1 gives "0"; e=0,s=2 gives "1"; e=5,s=3 gives "1"; e=5,s=0 gives
                // "2". A null, or any code that matches no branch, falls through to "3".
                return if (arr.toList().contains(eEnumAttState) && listOf(arr[0],arr[1]).contains(sEnumAttState)){
                    "0"
                } else if (
                    listOf(2, 3, 4).contains(eEnumAttState)
                    || listOf(2, 3, 4).contains(sEnumAttState)
                ){
                    "1"
                }else if (eEnumAttState == 5 || sEnumAttState == 5){
                    "2"
                }else{
                    "3"
                }

            }
        }
    }
}
