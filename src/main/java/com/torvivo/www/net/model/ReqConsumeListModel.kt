package com.torvivo.www.net.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ReqBaseModel

//消费查询
class ReqConsumeListModel(ctx: Context): ReqBaseModel(ctx) {

    /**
     * These two keys are absent from ReqConsumeList2Model, so a query by card or customer id needs
     * this class.
     */
    @SerializedName("CardId")
    var cardId: String? = null
    @SerializedName("CustomerId")
    var customerId: String? = null
    @SerializedName("CardNo")
    var cardNo: String? = null//String  M 卡号（用于消费卡结账）
    @SerializedName("CardTypeId")
    var cardTypeId: String? = null//String  M 卡种ID（优先查找当前卡种的记录）
    @SerializedName("HandCardCodeList")
    var handCardCodeList: MutableList<String>? = null//String [] O 包房手牌（用于包房结账）
    @SerializedName("RoomCodeList")
    var roomCodeList: MutableList<String>? = null//String [] O 包房号（用于包房结账）
    @SerializedName("HandCardCode")
    var handCardCode: String? = null//String  O 手牌编号（用于手牌结账）
    @SerializedName("IncludeCancelConsume")//当取消单消费没有结账时，是否结账
    var includeCancelConsume: Boolean? = null//Bool    O 包含消费取消单
    @SerializedName("DiscId")//指定优惠ID，用于优惠单据查询
    var discId: String? = null//String O DiscId 优惠ID
    /**
     * The Boolean filters are three-state: null leaves the key out under default Gson settings,
     * while false is sent explicitly.
     */
    @SerializedName("IsCancel")//默认查询未取消单据
    var isCancel: Boolean? = null//Bool Y IsCancel  取消单
    @SerializedName("IsSingleHandCard")//true：即时结账查询逻辑；false：普通结账查询逻辑
    var isSingleHandCard: Boolean? = null//bool  Y  IsSingleHandCard  是否单手牌结账
    @SerializedName("IsSingleRoom")//true：即时结账查询逻辑；false：普通结账查询逻辑
    var isSingleRoom: Boolean? = null//bool  Y  IsSingleRoom  是否单包房结账
    @SerializedName("IsSettle")//查询已结账单据
    var isSettle: Boolean? = null//Bool  Y  IsSettle  已结账单
    @SerializedName("RoomCode")
    var roomCode: String? = null//String  Y  RoomCode  包房号
    /**
     * Starting at false, not null, means this key is sent unless a caller sets it to null.
     */
    @SerializedName("ExcludeNotice")
    var excludeNotice: Boolean? = false//是否不包含提成
    /**
     * The only flag without a documented meaning; null leaves it out of the request.
     */
    @SerializedName("IsCancelDisc")
    var isCancelDisc: Boolean? = null

}
