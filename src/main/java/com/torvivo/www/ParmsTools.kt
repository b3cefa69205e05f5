package com.torvivo.www

import com.torvivo.www.net.model.CardTicketListListModel
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.net.model.ReqNewCardModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.ResRechargeCouponModel
import com.torvivo.www.net.model.bean.GetCustomerChildrenEntry
import com.torvivo.www.net.model.bean.ResGetCustomerListModel
import com.torvivo.www.ui.model.HandCardInfo
import com.torvivo.www.ui.model.Ticket

/**SXF交易标记*/
val KEY_SXF_SETTLE_IS = "key_user_sxf_settle_is"
/**
 * Top-level vars last for the whole process and are shared by every caller; a value stays until
 * overwritten.
 */
var chargeTag=1
var settleTag=0

/** The result of the last permission or authorisation check: true once granted, false once refused. */
var check=false

//挂单标记
var isEditTextSettlePre=false
var cacheCode=""//进入结算，变量进行缓存
var cacheId=""//进入结算，变量进行缓存

//开卡标记
var isSellCard=false//判断是否是开卡
/**
 * Independent of the flag below; setting one leaves the other at -1.
 */
var KEY_OPEN_CARD_CHARGE=-1//标记开卡时是否充值
var KEY_OPEN_CARD_CHARGE2=-1//标记开卡时是否充值

/**会籍师加课标记*/
var hjs_isAddClass=false

/**班级加课标记*/
var itemChange_Class=false

/**挂单返回原始价格，"-1"退出时为挂单*/
var tabPos="-1"

/**挂单列表缓存*/
var canPersonItem:List<PersonItem> = ArrayList()

//开卡数据标记
val KEY_USER_OPEN_CARD_PHONE = "key_user_open_card_phone"
val KEY_USER_OPEN_CARD_NAME = "key_user_open_card_name"
val KEY_USER_OPEN_CARD_CUSTOMER_NO = "key_user_open_card_customer_no"
val KEY_USER_OPEN_CARD_BIRTHDAY = "key_user_open_card_birthday"
val KEY_USER_OPEN_CARD_SEX = "key_user_open_card_sex"
val KEY_USER_OPEN_CARD_FIRST_MIN_CHARGE = "key_user_open_card_FirstMinCharge"
val KEY_USER_OPEN_CARD_EXPIIRE_VALLUE = "key_user_card_open_expire_value"//列表位置
val KEY_USER_OPEN_CARD_ISDISCOUNT="key_user_card_open_is_discount"
/**
 * Despite the KEY_ prefix, these amounts are doubles starting at 0.0, not key strings.
 */
var KEY_USER_OPEN_CARD_DONATE=0.0
var KEY_USER_OPEN_CARD_TICKET_PRICE=0.0
/**优惠券总价格*/
var KEY_USER_OPEN_CARD_COUPON_PRICE=0.0
var KEY_USER_OPEN_CARD_AMOUNT=0.0
/**
 * Unlike the val keys, this and the other var keys can be reassigned, changing the key text for
 * every reader.
 */
var KEY_USER_OPEN_CARD_EXPIRETIME = "key_user_card_open_expireTime"
var KEY_USER_OPEN_CARD_CUSTOMERID = "key_user_card_open_CustomerId"
val KEY_USER_OPEN_CARD_AMOUNT_DISCOUNT="key_user_card_open_amoount_discount"
/**
 * Cleared and replaced by the ticket screens; after a confirm it is the same list as selectArrTicket.
 */
var selectTicketArr:MutableList<CardTicketListListModel> = ArrayList() //优惠券数组
val KEY_USER_OPEN_CARD_TICKET_BALANCE="key_user_card_open_ticket_balance"//票卷余额
var KEY_USER_OPEN_CARD_CUSTOMERSEX="key_user_card_open_Customersex"
var KEY_USER_OPEN_CARD_ENTRANCE="key_user_card_open_entrance" //输出标记

//用户标记
val KEY_OBJ_USER_INFO = "key_user_obj"
/**会员聚合数据*/
var customerAggregatedInfo2: ResGetCustomerListModel.GetCustomerRecordEntry?=null
/**课程消费转化（包月卡,课时卡，优惠券）*/
/**扣款*/
var ticketUseNum=100
/**使用消费卡的列表*/
var itemTicket:ArrayList<GetCustomerChildrenEntry>? = ArrayList()
/**选中缓存卡项*/
var ticketCache:ArrayList<Ticket>? = ArrayList()
//用户CustomerId
val KEY_OBJ_USER_CUSTOMERID = "key_user_obj_customer_id"
/**开卡优惠券发放*/
var couponTypeList:ArrayList<ResRechargeCouponModel.CouponTypeList>? = ArrayList() //开卡
/**开卡优惠券数据*/
var couponTypeList2:ArrayList<ReqNewCardModel.CouponType>? = ArrayList() //升级卡，补录优惠券数据
var selectArrTicket:MutableList<CardTicketListListModel> = ArrayList() //优惠券数组
/**选中优惠券状态*/
var isSelectedTicketBtn=false
/**选中缓存优惠券*/
var couponCache:ArrayList<Ticket>? = ArrayList()

/**手牌选择：选中状态与搜索栏里选中的手牌*/
var handCodeSelected=false
val seachbarHandCodeArr:MutableList<HandCardInfo> = ArrayList()
/**手牌搜索中，及其关键字*/
var isHandCodeSeach=false
var handSearchKey=""

/**proList_*/
var locMealGroupConsumeList:ArrayList<ResConsumeListModel.RetData.Consume>? = ArrayList()
