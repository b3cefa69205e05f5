/*
 * Shows one customer's header and card list, and lets staff open a new card or top up a
 * stored-value card. onCreate reads the customer record from the intent, copies its fields into
 * shared preferences, wires the open and charge buttons, binds the card adapter and loads the
 * cards over the network. Each button runs a permission check, then a 500 ms debounce, then the
 * card picker; both buttons share lastClickTime. Tapping a stored-value card builds a CardModel
 * and, after state and permission checks, passes it to ChargeCardOpenActivity under "key_obj". Bus
 * message 4 finishes the screen and sends 819, and message 819 reloads the list keeping only
 * state-1 cards.
 */
package com.torvivo.www.ui.opencard

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.KEY_OBJ_USER_CUSTOMERID
import com.torvivo.www.KEY_OPEN_CARD_CHARGE
import com.torvivo.www.KEY_USER_OPEN_CARD_BIRTHDAY
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMERID
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMER_NO
import com.torvivo.www.KEY_USER_OPEN_CARD_ENTRANCE
import com.torvivo.www.KEY_USER_OPEN_CARD_ISDISCOUNT
import com.torvivo.www.KEY_USER_OPEN_CARD_NAME
import com.torvivo.www.KEY_USER_OPEN_CARD_PHONE
import com.torvivo.www.KEY_USER_OPEN_CARD_SEX
import com.torvivo.www.R
import com.torvivo.www.chargeTag
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.bean.ResGetCustomerDetailInfoModel
import com.torvivo.www.net.model.bean.ResGetCustomerListModel
import com.torvivo.www.settleTag
import com.torvivo.www.ui.ChargeCardOpenActivity
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.model.CardModel
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.picker.pickerCard
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *
 * 开卡首页
 */
class MainOpenCardActivity : BaseActionbarActivity(R.layout.activity_main_open_card) {
    /**
     * Built in onCreate and kept as a field so the network callbacks can replace its rows with
     * setList; null until then.
     */
    var adapter:
        BaseQuickAdapter<ResGetCustomerDetailInfoModel.GetCustomerCardListEntry, EasyHolder<ResGetCustomerDetailInfoModel.GetCustomerCardListEntry>>? =
            null

    /**
     * Epoch milliseconds of the last handled tap on either button; starting at 0 lets the first
     * tap pass the debounce, since the current clock is far more than 500 ms past zero.
     */
    var lastClickTime = 0L
    val doubleClickInterval: Long = 500 // 双击时间间隔，单位：毫秒

    /**
     * DateFormat.parse(String) stops once the pattern is matched, so a full timestamp still yields
     * that day's midnight, and a string that does not start with a date, such as "null", gives
     * null.
     */
    fun stringToDate(dateString: String, format: String = "yyyy-MM-dd"): Date? {
        val sdf = SimpleDateFormat(format)
        return try {
            sdf.parse(dateString)
        } catch (e: Exception) {
            null  // 如果解析失败，返回null
        }
    }

    /**
     * An empty or "null" string counts as never expiring, and a date without a time (as 开卡 sends
     * it) as that day's start. Any other string must match the pattern, or the parse failure
     * propagates to the caller.
     */
    fun convertStringToTimestamp(dateString: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long {
        // A null expireTime reaches here as "null" through the caller's toString, so a card with
        // no expiry compares as never past.
        if (dateString.isEmpty() || dateString == "null") return Long.MAX_VALUE
        // The pattern is picked by length: a ten-character string matches the length of
        // "yyyy-MM-dd" and is read as a date only, while anything else, such as a
        // nineteen-character timestamp, uses the format argument.
        val sdf = SimpleDateFormat(if (dateString.length == "yyyy-MM-dd".length) "yyyy-MM-dd" else format, Locale.getDefault())
        val date: Date = sdf.parse(dateString)
        return date.time
    }

    /**
     * Formats with the default locale; the card rows use it to show expiry as yyyy-MM-dd.
     */
    fun dateToString(date: Date, format: String = "yyyy-MM-dd"): String {
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }

    /**
     * Entry area from the "PAGE_AREA" intent extra. 0 and 1 select different permission codes, and
     * the default -1 (extra absent) matches no branch of the charge button.
     */
    var PAGE_AREA = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // settleTag is a shared global that this screen sets to 1 each time it is created.
        settleTag = 1
        titleActivity = "开卡/充值"

        // The customer record must be present under "key_obj"; the non-null assertion throws and
        // ends onCreate if it is missing.
        val item =
            intent.getParcelableExtra<ResGetCustomerListModel.GetCustomerRecordEntry>("key_obj")!!

        // Phone and id are stored at once, so later screens can read them even if no button is
        // ever tapped.
        me.shp.edit().putString(KEY_USER_OPEN_CARD_PHONE, item.phone).apply()
        me.shp.edit().putString(KEY_OBJ_USER_CUSTOMERID, item.id).apply()
        PAGE_AREA = intent.getIntExtra("PAGE_AREA", -1)
        //开卡
        findViewById<TextView>(R.id.item_open).setOnClickListener {
            // Tech users need one permission code wherever they come from. Other users need one
            // code when PAGE_AREA is 0 and another for any other value.
            if (userBean.isTech) {
                this.authCheck("APP_JSD_KKCZ_KK") {
                    // KEY_OPEN_CARD_CHARGE is reset inside the permission callback, so it changes
                    // only when the check passes, even for taps that the debounce then drops.
                    KEY_OPEN_CARD_CHARGE = 0
                    // 获取当前时间戳
                    val currentClickTime = System.currentTimeMillis()
                    // 判断两次点击时间间隔是否大于等于 doubleClickInterval
                    if (currentClickTime - lastClickTime >= doubleClickInterval) {
                        //开卡
                        me.shp.edit().putInt(KEY_USER_OPEN_CARD_ENTRANCE, 0).apply()
                        // Entrance 0 marks the button path; card taps write 1. The customer's id,
                        // gender, birthday, phone, name and number are copied so the picker and
                        // the screens after it can read them from preferences.
                        me.shp.edit().putString(KEY_OBJ_USER_CUSTOMERID, item.id).apply()
                        me.shp.edit().putInt(KEY_USER_OPEN_CARD_SEX, item.gender).apply()
                        me.shp.edit().putString(KEY_USER_OPEN_CARD_BIRTHDAY, item.birthDay)
                            .apply()
                        me.shp.edit().putString(KEY_USER_OPEN_CARD_PHONE, item.phone).apply()
                        me.shp.edit().putString(KEY_USER_OPEN_CARD_NAME, item.name).apply()
                        me.shp.edit()
                            .putString(KEY_USER_OPEN_CARD_CUSTOMER_NO, item.customerNo).apply()
                        // pickerCard runs after all the apply calls; apply updates the in-memory
                        // preferences at once, so anything the picker opens reads this customer's
                        // values.
                        this.pickerCard()
                        // The time is updated only after a handled tap. With a handled tap at 1000
                        // ms, a tap at 1300 gives 300 and is dropped, and a tap at 1500 gives 500
                        // and passes.
                        lastClickTime = currentClickTime
                    }
                }
            } else {
                // For non-tech users the code depends only on whether PAGE_AREA is 0.
                this.authCheck(if (PAGE_AREA == 0) "APP_HY_CZ_KK" else "APP_KKCZ_KK") {
                    KEY_OPEN_CARD_CHARGE = 0
                    // 获取当前时间戳
                    val currentClickTime = System.currentTimeMillis()
                    // 判断两次点击时间间隔是否大于等于 doubleClickInterval
                    if (currentClickTime - lastClickTime >= doubleClickInterval) {
                        //开卡
                        me.shp.edit().putInt(KEY_USER_OPEN_CARD_ENTRANCE, 0).apply()
                        me.shp.edit().putString(KEY_OBJ_USER_CUSTOMERID, item.id).apply()
                        me.shp.edit().putInt(KEY_USER_OPEN_CARD_SEX, item.gender).apply()
                        me.shp.edit().putString(KEY_USER_OPEN_CARD_BIRTHDAY, item.birthDay)
                            .apply()
                        me.shp.edit().putString(KEY_USER_OPEN_CARD_PHONE, item.phone).apply()
                        me.shp.edit().putString(KEY_USER_OPEN_CARD_NAME, item.name).apply()
                        me.shp.edit()
                            .putString(KEY_USER_OPEN_CARD_CUSTOMER_NO, item.customerNo).apply()
                        this.pickerCard()
                        lastClickTime = currentClickTime
                    }
                }
            }

        }

        //充值
        findViewById<TextView>(R.id.charge_card_open).setOnClickListener {
            // The charge button runs the same steps as the open button: entrance 0, the customer
            // fields and the card picker. Only the permission code varies, by PAGE_AREA and user
            // type.
            if (PAGE_AREA == 0) {  //会员详情
                if (userBean.isTech) {  //判断技师页面开卡充值，会员开卡充值
                    this.authCheck("APP_JSD_KKCZ_KK") {
                        KEY_OPEN_CARD_CHARGE = 0
                        // 获取当前时间戳
                        val currentClickTime = System.currentTimeMillis()
                        // 判断两次点击时间间隔是否大于等于 doubleClickInterval
                        if (currentClickTime - lastClickTime >= doubleClickInterval) {
                            //充值
                            me.shp.edit().putInt(KEY_USER_OPEN_CARD_ENTRANCE, 0).apply()
                            me.shp.edit().putString(KEY_OBJ_USER_CUSTOMERID, item.id).apply()
                            me.shp.edit().putInt(KEY_USER_OPEN_CARD_SEX, item.gender).apply()
                            me.shp.edit()
                                .putString(KEY_USER_OPEN_CARD_BIRTHDAY, item.birthDay).apply()
                            me.shp.edit().putString(KEY_USER_OPEN_CARD_NAME, item.name).apply()
                            me.shp.edit().putString(KEY_USER_OPEN_CARD_PHONE, item.phone)
                                .apply()
                            me.shp.edit()
                                .putString(KEY_USER_OPEN_CARD_CUSTOMER_NO, item.customerNo).apply()
                            this.pickerCard()
                            lastClickTime = currentClickTime
                        }
                    }
                } else {
                    // Non-tech users coming from member detail need the same code the open button
                    // uses when PAGE_AREA is 0.
                    this.authCheck("APP_HY_CZ_KK") {
                        KEY_OPEN_CARD_CHARGE = 0
                        // 获取当前时间戳
                        val currentClickTime = System.currentTimeMillis()
                        // 判断两次点击时间间隔是否大于等于 doubleClickInterval
                        if (currentClickTime - lastClickTime >= doubleClickInterval) {
                            //开卡
                            me.shp.edit().putInt(KEY_USER_OPEN_CARD_ENTRANCE, 0).apply()
                            me.shp.edit().putString(KEY_OBJ_USER_CUSTOMERID, item.id).apply()
                            me.shp.edit().putInt(KEY_USER_OPEN_CARD_SEX, item.gender).apply()
                            me.shp.edit()
                                .putString(KEY_USER_OPEN_CARD_BIRTHDAY, item.birthDay).apply()
                            me.shp.edit()
                                .putString(KEY_USER_OPEN_CARD_NAME, item.name).apply()
                            me.shp.edit()
                                .putString(KEY_USER_OPEN_CARD_PHONE, item.phone).apply()
                            me.shp.edit()
                                .putString(KEY_USER_OPEN_CARD_CUSTOMER_NO, item.customerNo).apply()
                            this.pickerCard()
                            lastClickTime = currentClickTime
                        }
                    }
                }
            } else if (PAGE_AREA == 1) {   //其他页面
                // From other areas, tech users need the same code as in member detail.
                if (userBean.isTech) {  //判断技师页面开卡充值，会员开卡充值
                    this.authCheck("APP_JSD_KKCZ_KK") {
                        KEY_OPEN_CARD_CHARGE = 0
                        // 获取当前时间戳
                        val currentClickTime = System.currentTimeMillis()
                        // 判断两次点击时间间隔是否大于等于 doubleClickInterval
                        if (currentClickTime - lastClickTime >= doubleClickInterval) {
                            //开卡
                            me.shp.edit().putInt(KEY_USER_OPEN_CARD_ENTRANCE, 0).apply()
                            me.shp.edit().putString(KEY_OBJ_USER_CUSTOMERID, item.id).apply()
                            me.shp.edit().putInt(KEY_USER_OPEN_CARD_SEX, item.gender).apply()
                            me.shp.edit()
                                .putString(KEY_USER_OPEN_CARD_BIRTHDAY, item.birthDay).apply()
                            me.shp.edit().putString(KEY_USER_OPEN_CARD_NAME, item.name).apply()
                            me.shp.edit()
                                .putString(KEY_USER_OPEN_CARD_PHONE, item.phone).apply()
                            me.shp.edit()
                                .putString(KEY_USER_OPEN_CARD_CUSTOMER_NO, item.customerNo).apply()
                            this.pickerCard()
                            lastClickTime = currentClickTime
                        }
                    }
                } else {
                    // Non-tech users here need the same code the open button uses when PAGE_AREA
                    // is not 0.
                    this.authCheck("APP_KKCZ_KK") {
                        KEY_OPEN_CARD_CHARGE = 0
                        // 获取当前时间戳
                        val currentClickTime = System.currentTimeMillis()
                        // 判断两次点击时间间隔是否大于等于 doubleClickInterval
                        if (currentClickTime - lastClickTime >= doubleClickInterval) {                            //开卡
                            me.shp.edit().putInt(KEY_USER_OPEN_CARD_ENTRANCE, 0).apply()
                            me.shp.edit().putString(KEY_OBJ_USER_CUSTOMERID, item.id).apply()
                            me.shp.edit().putInt(KEY_USER_OPEN_CARD_SEX, item.gender).apply()
                            me.shp.edit()
                                .putString(KEY_USER_OPEN_CARD_BIRTHDAY, item.birthDay).apply()
                            me.shp.edit().putString(KEY_USER_OPEN_CARD_NAME, item.name).apply()
                            me.shp.edit()
                                .putString(KEY_USER_OPEN_CARD_PHONE, item.phone).apply()
                            me.shp.edit()
                                .putString(KEY_USER_OPEN_CARD_CUSTOMER_NO, item.customerNo).apply()
                            this.pickerCard()
                            lastClickTime = currentClickTime
                        }
                    }
                }
            }
        }

        //编号
        if (item.customerNo != "") {
            // An empty customer number shows a dash placeholder instead.
            findViewById<TextView>(R.id.item_home_phone).text = "编号：${item.customerNo}"
        } else {
            findViewById<TextView>(R.id.item_home_phone).text = "编号：--"
        }
        // The phone is set first, then replaced by a no-contact message when it is the empty
        // string.
        findViewById<TextView>(R.id.item_home_manager_tech_index).text = item.phone.toString()
        if (item.phone == "") {
            findViewById<TextView>(R.id.item_home_manager_tech_index).text = "暂无联系方式"
        }
        // toString prints a null name as the text "null".
        findViewById<TextView>(R.id.item_home_manager_tech_room).text = item.name.toString()

        // avatar
        if (item.imgUrl != "" && item.imgUrl != "null" && item.imgUrl != null && item.imgUrl?.isNotEmpty() == true) {
            // imgUrl is loaded only when it is not null, not empty and not the literal "null";
            // otherwise a fixed placeholder image URL is loaded.
            findViewById<ImageView>(R.id.home_profile_avatar).loadUrl(item.imgUrl)
        } else {
            findViewById<ImageView>(R.id.home_profile_avatar).loadUrl("https://img0.baidu.com/it/u=1284100873,1642861879&fm=253&fmt=auto&app=120&f=JPEG?w=400&h=400")
        }


        // The adapter starts with an empty list; rows arrive later through setList from the
        // network callbacks.
        adapter = adapterCreate<ResGetCustomerDetailInfoModel.GetCustomerCardListEntry>(
            R.layout.item_main_card,//item布局资源id
            listOf(),//数据集合
        ) {
            // Binds one card row, with the card entry as the receiver (this).
            onHasItem {
                getView<TextView>(R.id.item_card_balance)
                    .setText("${String.format("%.2f", this.balance)}")
                getView<TextView>(R.id.item_card_logo)
                    .setText("${String.format("%s", this.cardTypeName)}")
                // The badge is first set to the gold tone; the discount branch then turns it
                // white.
                getView<TextView>(R.id.tv_card_type7).setTextColor(Color.parseColor("#ffe4a1"))
                //打折卡
                if (this.isEquity == null || this.isEquity != 0) {
                    getView<TextView>(R.id.tv_card_type7).setText("打折卡")
                    getView<TextView>(R.id.item_card_balance).setVisibility(View.INVISIBLE)
                    getView<TextView>(R.id.item_card_type).setVisibility(View.INVISIBLE)
                    getView<TextView>(R.id.item_card_type1).setVisibility(View.INVISIBLE)
                    getView<TextView>(R.id.item_card_phone).setVisibility(View.INVISIBLE)
                    getView<TextView>(R.id.tv_card_type).setVisibility(View.INVISIBLE)
                    getView<TextView>(R.id.tv_card_type7).setTextColor(Color.parseColor("#ffffff"))
                    getView<TextView>(R.id.item_card_number).setTextColor(Color.parseColor("#9591ff"))
                    getView<TextView>(R.id.item_card_shop).setTextColor(Color.parseColor("#9591ff"))
                    getView<TextView>(R.id.tv_card_type7).setVisibility(View.VISIBLE)
                    getView<RelativeLayout>(R.id.rl_card_bg).setBackground(resources.getDrawable(R.mipmap.bg_discount_vip))
                } else {
                    getView<TextView>(R.id.tv_card_type).setText("储值卡")
                    getView<TextView>(R.id.item_card_balance).setVisibility(View.VISIBLE)
                    getView<TextView>(R.id.tv_card_type7).setVisibility(View.INVISIBLE)
                    getView<TextView>(R.id.item_card_number).setTextColor(Color.parseColor("#999999"))
                    getView<TextView>(R.id.item_card_phone).setVisibility(View.VISIBLE)
                    getView<TextView>(R.id.item_card_shop).setTextColor(Color.parseColor("#999999"))
                    getView<TextView>(R.id.item_card_type).setTextColor(Color.parseColor("#999999"))
                    getView<TextView>(R.id.item_card_type).setText("挂账额度：")
                    getView<TextView>(R.id.item_card_type1).setVisibility(View.VISIBLE)
                    getView<RelativeLayout>(R.id.rl_card_bg).setBackground(resources.getDrawable(R.mipmap.bg_card_vip))
                }
                // 卡状态：1 正常，2 冻结，3 停用，4 过期
                if (this.cardState == 1) {
                    getView<TextView>(R.id.tvCardstatus).setText("正常")
                    getView<TextView>(R.id.tvCardstatus)
                        .setTextColor(Color.parseColor("#13b880"))
                    // A normal card whose expiry is already past is shown as lapsed. A missing
                    // expiry gives Long.MAX_VALUE, so the card stays normal.
                    if (convertStringToTimestamp(
                            this@adapterCreate.item?.expireTime.toString(),
                            "yyyy-MM-dd HH:mm:ss"
                        ) < System.currentTimeMillis()
                    ) {
                        getView<TextView>(R.id.tvCardstatus).setText("失效")
                        getView<TextView>(R.id.tvCardstatus)
                            .setTextColor(Color.parseColor("#e83411"))
                    }
                } else if (this.cardState == 2) {
                    getView<TextView>(R.id.tvCardstatus).setText("冻结")
                    getView<TextView>(R.id.tvCardstatus)
                        .setTextColor(Color.parseColor("#108ee9"))
                } else if (this.cardState == 3) {
                    getView<TextView>(R.id.tvCardstatus).setText("停用")
                    getView<TextView>(R.id.tvCardstatus)
                        .setTextColor(Color.parseColor("#e83411"))
                } else if (this.cardState == 4) {
                    getView<TextView>(R.id.tvCardstatus).setText("过期")
                    getView<TextView>(R.id.tvCardstatus)
                        .setTextColor(Color.parseColor("#e83411"))
                }
                /*****挂账********/
                if (this.isOverdue == true) {
                    getView<TextView>(R.id.item_card_type).setText("挂账额度：")
                    getView<TextView>(R.id.item_card_type1)
                        .setText(this.overdue.toString())
                } else {
                    getView<TextView>(R.id.item_card_type).setText("挂账额度：")
                    getView<TextView>(R.id.item_card_type1)
                        .setText("--")
                }
                // A full timestamp shows only its date part; an expiry that cannot be parsed, or
                // "null", shows "-- 失效".
                val date: Date? = stringToDate(this@adapterCreate.item!!.expireTime.toString())
                if (date != null) {
                    // 将 Date 转换为字符串
                    val dateStr = dateToString(date)
                    getView<TextView>(R.id.item_card_expire)
                        .setText("${String.format("%s 失效", dateStr ?: "--")}")
                } else {
                    getView<TextView>(R.id.item_card_expire)
                        .setText("${String.format("%s 失效", "--")}")
                }

                getView<TextView>(R.id.item_card_shop).setText("开卡门店: ${this.orgName}")
                getView<TextView>(R.id.item_card_number).setText("No. ${this.cardNo}")
                //本金
                val money = this.realityBalance
                //赠金
                val donate = this.donateBalance
                // For example, realityBalance 100.0 and donateBalance 20.0 give "本金：100.0
                // 赠金：20.0".
                val text = "本金：" + money + "   赠金：" + donate
                val balanceView: TextView =
                    getView<TextView>(R.id.item_card_phone)
                // The numbers stay white while the two three-character labels are greyed by the
                // spans below; the first span, 0 to 3, covers "本金：".
                balanceView.setTextColor(Color.WHITE)
                val spannableString = SpannableString(text)
                // baseText ends just after the second label, so its length marks where that label
                // ends. With 100.0 it is 3 + 5 + 3 + 3 = 14 characters, giving a span from 11 to
                // 14 over "赠金：".
                val baseText = "本金：" + this.realityBalance + "   赠金："
                val baseTextLength = baseText.length
                val extraTextStart = baseTextLength - 3
                val extraTextEnd = baseTextLength

                // Set color for extra text
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#666666")),
                    0,
                    3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#666666")),
                    extraTextStart,
                    extraTextEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                balanceView.text = spannableString
            }
            // A tap on a discount card, or on a credit card with a negative balance, ends in a
            // toast. Otherwise the customer id is stored with entrance 1 and the card is copied
            // into a CardModel for the charge screen.
            onItemClick {
                val card = this.item as ResGetCustomerDetailInfoModel.GetCustomerCardListEntry

                if (card.isEquity == null || card.isEquity != 0) {
                    showToast("仅支持储值卡充值~")
                } else {
                    if (card.isOverdue == true) {
                        // For example, isOverdue true with balance -50 stops here, while a balance
                        // of 0 passes.
                        if (card.balance < 0) {
                            showToast("请先还账，再进行充值")
                            return@onItemClick
                        }
                    }
                    // Here item is the customer record from the intent, since a local name takes
                    // precedence over receiver members; this stores the customer's id, not the
                    // card's.
                    me.shp.edit().putString(KEY_OBJ_USER_CUSTOMERID, item.id).apply()
                    me.shp.edit().putInt(KEY_USER_OPEN_CARD_ENTRANCE, 1).apply()
                    //完善会员信息
                    var model = CardModel()
                    model.apply {
                        this.birthDay = card.birthDay
                        this.balance = card.balance
                        this.cardConsumeRatio = card.cardConsumeRatio
                        this.cardCouponListCount = card.cardCouponListCount
                        this.cardGivenListCount = card.cardGivenListCount
                        this.cardNo = card.cardNo
                        this.cardPing = card.cardPing
                        this.cardState = card.cardState
                        this.cardTicketListCount = card.cardTicketListCount
                        this.cardTypeId = card.cardTypeId
                        this.cardTypeIdMap = card.cardTypeIdMap
                        this.cardTypeName = card.cardTypeName
                        this.cardUseableMoney = card.cardUseableMoney
                        this.cnt = card.cnt
                        this.consume = card.consume
                        this.cupId = card.cupId
                        this.dailyAmount = card.dailyAmount
                        this.dailyConsumeType = card.dailyConsumeType
                        this.donate = card.donate
                        this.donateBalance = card.donateBalance
                        this.everyAmount = card.everyAmount
                        this.everyConsumeType = card.everyConsumeType
                        this.expireTime = card.expireTime
                        this.id = card.id
                        this.integral = card.integral
                        this.integralCashRatio = card.integralCashRatio
                        this.integralSettleRatio = card.integralSettleRatio
                        this.isAllowIntegralPay = card.isAllowIntegralPay
                        this.isBindSMS = card.isBindSMS
                        this.isDefaultPwd = card.isDefaultPwd
                        this.isDonate = card.isDonate
                        this.isGift = card.isGift
                        this.isGroup = card.isGroup
                        this.isIntegral = card.isIntegral
                        this.isOverdue = card.isOverdue
                        this.lastUseTime = card.lastUseTime
                        this.memberId = card.memberId
                        this.memberName = card.memberName
                        this.memberPhone = card.memberPhone
                        this.openTime = card.openTime
                        this.operator = card.operator
                        this.optId = card.optId
                        this.optTime = card.optTime
                        this.orgId = card.orgId
                        this.orgName = card.orgName
                        this.overdue = card.overdue
                        this.password = card.password
                        this.reality = card.reality
                        this.realityBalance = card.realityBalance
                        this.remark = card.remark
                        this.sex = card.sex
                        this.state = card.state
                        this.total = card.total
                        this.firstMinCharge = card.firstMinCharge
                    }

                    // Only state-1 cards reach the charge screen; states 2 to 4 get a toast, and
                    // other values do nothing.
                    if (card.cardState == 1) {   //判断此会员卡状态
                        if (card.isOverdue == true) {
                            if (card.balance < 0) {
                                dialog("请先还账，在充值") { it.dismiss() }
                                return@onItemClick
                            }
                        }
                        // chargeTag and the discount flag tell later screens the card kind: 5 and
                        // 1 for a discount card, 4 and 0 for a stored-value card.
                        if (card.isEquity == null || card.isEquity != 0) {
                            chargeTag = 5
                            me.shp.edit().putInt(KEY_USER_OPEN_CARD_ISDISCOUNT, 1).apply()
                        } else {
                            chargeTag = 4
                            me.shp.edit().putInt(KEY_USER_OPEN_CARD_ISDISCOUNT, 0).apply()
                        }
                        // Tech users need the tech charge permission and others the member charge
                        // one; the jump, with model under "key_obj", happens only inside a passed
                        // check.
                        if (userBean.isTech) {  //判断技师充值，还是会员充值
                            this@MainOpenCardActivity.authCheck("APP_JSD_KKCZ_CZ") {
                                jump(
                                    ChargeCardOpenActivity::class.java,
                                    "key_obj",
                                    model
                                )
                            }
                        } else {
                            this@MainOpenCardActivity.authCheck("APP_HY_CZ_XC") {
                                jump(
                                    ChargeCardOpenActivity::class.java,
                                    "key_obj",
                                    model
                                )
                            }
                        }
                    } else if (card.cardState == 2) {
                        showToast("此卡已冻结~")
                    } else if (card.cardState == 3) {
                        showToast("此卡已停用~")
                    } else if (card.cardState == 4) {
                        showToast("此卡已过期~")
                    }

                }
            }
        }.withRecyclerView(findViewById<RecyclerView>(R.id.analyse_detail_rv_2))

        // No request is made for an empty id, so the empty view keeps the visibility the layout
        // gives it.
        if (!TextUtils.isEmpty(item.id)) {
            netClient.getUserDetailBriefInfo(item.id).sub {
                //会员详情
                if (retData != null) {
                    // A null or empty card list shows the empty view; otherwise it is hidden
                    // before the rows are set.
                    if (retData!!.customerCardList != null && retData!!.customerCardList?.isNotEmpty() == true) {
                        findViewById<LinearLayoutCompat>(R.id.charge_empty)
                            .setVisibility(View.GONE)
                        // The first load shows every card, whatever its state.
                        adapter?.setList(retData!!.customerCardList!!.toMutableList())
                    } else {
                        findViewById<LinearLayoutCompat>(R.id.charge_empty)
                            .setVisibility(View.VISIBLE)
                    }

                } else {
                    findViewById<LinearLayoutCompat>(R.id.charge_empty)
                        .setVisibility(View.VISIBLE)
                }
            }
        }

        /*********开卡充值关闭，返回开卡主页*************/
        busListen(4) {
            finish()
            busSend(819)
        }
        /*********完成充值，更新新绑定的会员卡的信息***********/
        busListen(819) {
            // The reload uses the id saved under KEY_USER_OPEN_CARD_CUSTOMERID, not the one under
            // KEY_OBJ_USER_CUSTOMERID; an empty or absent value skips the request.
            if (!TextUtils.isEmpty(me.shp.getString(KEY_USER_OPEN_CARD_CUSTOMERID, ""))) {
                netClient.getUserDetailBriefInfo(
                    me.shp.getString(KEY_USER_OPEN_CARD_CUSTOMERID, "")
                ).sub {
                    //会员详情
                    if (retData != null) {
                        if (retData!!.customerCardList != null && retData!!.customerCardList?.isNotEmpty() == true) {
                            findViewById<LinearLayoutCompat>(R.id.charge_empty)
                                .setVisibility(View.GONE)
                            // Unlike the first load, only state-1 cards are kept. When none are
                            // state 1 the list becomes empty while the empty view stays hidden.
                            adapter?.setList(
                                retData!!.customerCardList!!.filter {
                                    it.cardState == 1
                                }.toMutableList())

                        } else {
                            findViewById<LinearLayoutCompat>(R.id.charge_empty)
                                .setVisibility(View.VISIBLE)
                        }

                    } else {
                        findViewById<LinearLayoutCompat>(R.id.charge_empty)
                            .setVisibility(View.VISIBLE)
                    }
                }
            }

        }
    }
}
