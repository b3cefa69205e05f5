/*
 * Maps a response whose RetData carries three nullable integer counts; Gson reads them from JSON
 * keys written in Chinese, which must match the server exactly.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResCurrentHandCardStatistics : ResBaseModel() {
    @SerializedName("RetData")
    var retData: RetData? = null

    class RetData {
        @SerializedName("有效发牌")
        var youXiaoFaPai: Int? = null//有效发牌

        @SerializedName("无效发牌")
        var wuXiaoFaPai: Int? = null//无效发牌

        @SerializedName("今日开牌次数")
        var todayKaiPaiCount: Int? = null//今日开牌次数

    }

}
