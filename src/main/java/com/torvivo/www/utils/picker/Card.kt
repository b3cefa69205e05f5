/*
 * Builds the selection dialogs for cards, times cards and coupons, plus two small date helpers
 * used when showing coupon validity. Selected counts do not live in the adapters but in shared
 * top-level lists (itemTicket for times cards, couponTypeList for coupons). The plus and minus
 * buttons on each row write counts into these lists, and row binding reads them back so that
 * rebound rows keep their counts. On submit, the lists are copied into Ticket entries in
 * ticketCache or couponCache before the caller's callback runs. The shared lists must therefore be
 * non-null before a picker opens, because most accesses use !!.
 */
package com.torvivo.www.utils.picker

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.torvivo.www.R
import com.torvivo.www.itemTicket
import com.torvivo.www.ticketCache
import com.torvivo.www.ticketUseNum
import com.torvivo.www.couponTypeList
import com.torvivo.www.couponCache
import com.torvivo.www.net.model.ResRechargeCouponModel
import com.torvivo.www.net.model.bean.GetCustomerChildrenEntry
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.fragment.UserSelectCardDiscountFragment
import com.torvivo.www.ui.fragment.UserSelectCardProFragment
import com.torvivo.www.ui.fragment.UserSelectCardTicketFragment
import com.torvivo.www.ui.model.Ticket
import com.torvivo.www.ui.view.CounterView1
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.deepClone
import com.torvivo.www.utils.withRecyclerView
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Opens a titled dialog that pages between three fragments, one per tab. mutableMapOf keeps
 * insertion order, so the map holds stored-value, discount and times card in that order. The
 * dialog closes itself when bus event 819 arrives.
 */
inline fun BaseActivity.pickerCard() {
    pickerTitle(R.layout.picker_card_project, "选择卡项") {
        val mLayoutStatusKey: MutableMap<String, Fragment> = mutableMapOf()
        mLayoutStatusKey["储值卡"] = UserSelectCardProFragment() //储值卡
        mLayoutStatusKey["打折卡"] = UserSelectCardDiscountFragment() //打折卡
        mLayoutStatusKey["次卡"] = UserSelectCardTicketFragment() //次卡

        mLayoutStatusKey.withViewPager(
            findDialogView<ViewPager2>(R.id.home_customer_vp6),
            findDialogView<TabLayout>(R.id.home_customer_type_tab8)
        )
        // Dismissal is driven by the bus event, not by a button in this dialog.
        busListen(819) {
            dismiss()
        }
    }
}

/**
 * Shared list dialog: the adapter is created from list and bound by convert. On submit, block
 * receives the adapter before the dialog is dismissed, so it reads the adapter's data as it stands
 * at that moment.
 */
private fun <T> FragmentActivity.pickerList(
    title: String,
    itemLayout: Int,
    list: List<T>,
    block: (BaseQuickAdapter<T, EasyHolder<T>>) -> Unit,
    convert: EasyHolder<T>.() -> Unit
) {
    pickerTitle(R.layout.picker_list, title) {

        val adapter = adapterCreate<T>(
            itemLayout,
            list,
            null,
            convert
        )


        setClick(R.id.picker_list_submit) {
            block(adapter)
            dismiss()
        }
        adapter.withRecyclerView(findDialogView<RecyclerView>(R.id.picker_list_rv))
    }
}

/**
 * Same flow as pickerList but inflates picker_list2, the layout the coupon pickers use.
 */
private fun <T> FragmentActivity.pickerCouponList(
    title: String,
    itemLayout: Int,
    list: List<T>,
    block: (BaseQuickAdapter<T, EasyHolder<T>>) -> Unit,
    convert: EasyHolder<T>.() -> Unit
) {
    pickerTitle(R.layout.picker_list2, title) {

        val adapter = adapterCreate<T>(
            itemLayout,
            list,
            null,
            convert
        )


        setClick(R.id.picker_list_submit) {
            block(adapter)
            dismiss()
        }
        adapter.withRecyclerView(findDialogView<RecyclerView>(R.id.picker_list_rv))
    }
}


/**
 * Times-card picker. On submit, when itemTicket has entries, ticketCache is rebuilt from them and
 * block receives the adapter's full data, not only the rows with counts. When itemTicket is empty,
 * block is not called, but the dialog still closes.
 */
fun FragmentActivity.pickerCardNum2(
    data: List<GetCustomerChildrenEntry>,
    block: (List<GetCustomerChildrenEntry>) -> Unit
) {

    pickerList("选择次卡", R.layout.item_card_num, data, {
        if (itemTicket!!.isNotEmpty()) {
            /**
             * 所有传上去的票券
             */
            ticketCache?.clear()
            // Each itemTicket entry holds the selected count in useNum, written by the counters
            // below. For example, pressing plus twice on a card yields an entry with useNum 2,
            // which becomes a Ticket with useNum 2, canUserNum 2 and ticketNum 2.0.
            itemTicket!!.forEach {
                var ticket = Ticket()
                ticket.useNum = it.useNum
                ticket.canUserNum = it.useNum
                ticket.days = it.days
                ticket.ticketNum = it.useNum!!.toDouble()
                ticket.ticketPrice = it.price
                ticket.id = it.id
                ticket.ticketId = it.id
                ticket.ticketType = it.ticketType
                ticket.ticketName = it.name
                ticketCache!!.add(ticket)
            }


            block(it.data)
        }

    }) {


        // Resets the counter field to 0, then restores the count saved in itemTicket for this id.
        // Rebinding a row therefore shows the earlier selection instead of losing it.
        onHasItem {
            setText(R.id.item_card_num_name, name)
            getView<EditText>(R.id.counter_et).setText("0")


            if (itemTicket!!.size > 0) {
                val result = itemTicket!!.filter { id == it.id }
                if (result.isNotEmpty()) {

                    getView<EditText>(R.id.counter_et).setText(itemTicket?.filter { id == it.id }
                        ?.first()?.useNum.toString())
                }

            }


            // Only exactly 0 means permanent. A null days is not equal to 0, so it reaches the
            // else branch and shows "0天".
            if (days == 0) {
                setText(R.id.item_card_num_expire, "永久有效")
            } else {
                setText(R.id.item_card_num_expire, "%d天".format(days ?: 0))
            }


            // ticketUseNum is one shared value, and it is overwritten on every bind. Type 3 sums
            // the counts in ticketDetail: details with counts 2 and 3 give 5, shown as "5/次".
            // Every other type uses useNum directly.
            if (ticketType == 4) {

                ticketUseNum = useNum!!
                setText(R.id.item_card_num_cross, "${useNum}/次")
            } else if (ticketType == 3) {

                var itemNum = 0
                ticketDetail!!.forEach {
                    itemNum += it!!.count!!

                }

                ticketUseNum = itemNum
                setText(R.id.item_card_num_cross, "$itemNum/次")
            } else {
                ticketUseNum = useNum!!
                setText(R.id.item_card_num_cross, "${useNum}/次")
            }

            setText(R.id.item_card_num_amount, "￥%.2f".format(price ?: 0.0))


            /**
             * 点击监听事件
             */
            onItemClick {

                // A row click recomputes ticketUseNum from the clicked row with the same type
                // rules as binding. this@onHasItem points at the bound item rather than the click
                // receiver.
                if (this@onHasItem.ticketType == 4) {


                    ticketUseNum = this@onHasItem.useNum!!


                } else if (this@onHasItem.ticketType == 3) {



                    var itemNum = 0
                    this@onHasItem.ticketDetail!!.forEach {
                        itemNum += it!!.count!!

                    }
                    ticketUseNum = itemNum

                } else {

                    ticketUseNum = this@onHasItem.useNum!!

                }


            }//结束
            getView<TextView>(R.id.counter_add).setOnClickListener {

                // Counter text that is empty or non-numeric counts as 0. toInt drops any
                // fraction, so "3.7" becomes 3.
                var i = getView<EditText>(R.id.counter_et).text.toString().toBigDecimalOrNull()?.toInt() ?: 0

                // ticketUseNum is recomputed here as well, so the shared value follows whichever
                // row's counter was pressed last.
                if (ticketType == 4) {


                    ticketUseNum = useNum!!


                } else if (ticketType == 3) {


                    var itemNum = 0
                    ticketDetail!!.forEach {
                        itemNum += it!!.count!!

                    }
                    ticketUseNum = itemNum

                } else {
                    ticketUseNum = useNum!!

                }


                // The count stays within 0 to 99: add runs only below 99 and subtract only from 1
                // to 99. Outside that range the field is just rewritten with the parsed value. The
                // first change for an id appends a copy of this item, holding the count, to
                // itemTicket, and later changes update the first entry with that id.
                if (i < 99) {
                    // ss is used only to test whether an entry with this id already exists. Its
                    // contents are not read afterwards.
                    if (!itemTicket.isNullOrEmpty()) {
                        var ss = mutableListOf<GetCustomerChildrenEntry>()
                        itemTicket!!.forEach {
                            if (it.id == item?.id) {
                                ss.add(it)
                            }
                        }


                        if (ss.isEmpty()) {
                            // A new entry is a deep clone, so setting useNum on it does not change
                            // the adapter's item. For example, a field showing "4" becomes a clone
                            // with useNum 5 and the field shows 5.
                            i++
                            itemTicket?.add(item!!.deepClone()!!.apply { useNum = i })
                        } else {
                            i++



                            val list: List<GetCustomerChildrenEntry> = itemTicket!!.filter {
                                it.id == item?.id
                            }

                            // Mutating the first entry found updates the shared list in place, so
                            // the new count reaches ticketCache on submit.
                            list.first().useNum = i

                            println(itemTicket)

                        }


                    } else {
                        i++
                        itemTicket?.add(item!!.deepClone()!!.apply { useNum = i })
                    }

                    getView<EditText>(R.id.counter_et).setText(i.toString())
                } else {
                    getView<EditText>(R.id.counter_et).setText(i.toString())

                }
            }



            // Mirrors the plus button, recomputing ticketUseNum first and then moving the count
            // down by one.
            getView<TextView>(R.id.counter_sub).setOnClickListener {

                var i = getView<EditText>(R.id.counter_et).text.toString().toBigDecimalOrNull()?.toInt() ?: 0


                if (ticketType == 4) {


                    ticketUseNum = useNum!!


                } else if (ticketType == 3) {


                    var itemNum = 0
                    ticketDetail!!.forEach {
                        itemNum += it!!.count!!

                    }
                    ticketUseNum = itemNum

                } else {
                    ticketUseNum = useNum!!

                }


                if (i in 1..99) {
                    if (!itemTicket.isNullOrEmpty()) {
                        var ss = mutableListOf<GetCustomerChildrenEntry>()
                        itemTicket!!.forEach {
                            if (it.id == item?.id) {
                                ss.add(it)
                            }
                        }


                        if (ss.isEmpty()) {
                            // Dropping to 0 keeps the entry in itemTicket with useNum 0. On submit
                            // it still becomes a Ticket, with ticketNum 0.0.
                            i--
                            itemTicket?.add(item!!.deepClone()!!.apply { useNum = i })
                        } else {
                            i--

                            val list: List<GetCustomerChildrenEntry> = itemTicket!!.filter {
                                it.id == item?.id
                            }

                            list.first().useNum = i

                            println(itemTicket)

                        }


                    } else {
                        i--
                        itemTicket?.add(item!!.deepClone()!!.apply { useNum = i })
                    }
                    getView<EditText>(R.id.counter_et).setText(i.toString())
                } else {
                    getView<EditText>(R.id.counter_et).setText(i.toString())
                }
            }


            // The remaining-count view starts at the item's useNum. onCount only stores the
            // reported value back into the view. Nothing in this file reads it, and it does not
            // touch itemTicket.
            var counterView = getView<CounterView1>(R.id.item_card_num_remain)
            counterView.count = useNum!!.toDouble()
            counterView.onCount = {

                counterView.count = it

            }

        }
    }


}


/**
 * Parses with a new formatter on each call, using the default locale. Any exception, including one
 * from the text "null" produced when callers stringify a null field, yields null instead of
 * throwing.
 */
fun stringToDate(dateString: String, format: String = "yyyy-MM-dd"): Date? {
    // 创建 SimpleDateFormat 对象，指定日期格式
    val inputDateFormat = SimpleDateFormat(format)

    // DateFormat.parse(String) reads from the start of the text, so a date followed by a time part
    // still parses to the day and the rest is ignored.
    return try {
        // 使用 SimpleDateFormat 解析字符串并返回 Date 对象
        inputDateFormat.parse(dateString)
    } catch (e: Exception) {
        // 解析失败时返回 null
        null
    }
}

/**
 * A fresh SimpleDateFormat per call avoids sharing one instance, since SimpleDateFormat is not
 * thread-safe.
 */
fun dateToString(date: Date, format: String = "yyyy-MM-dd"): String {
    // 创建 SimpleDateFormat 对象，指定日期格式
    val outputDateFormat = SimpleDateFormat(format)

    // 使用 SimpleDateFormat 格式化 Date 对象为字符串
    return outputDateFormat.format(date)
}

/**
 * Copies couponTypeList into couponCache as Ticket entries. ticketNum comes from useSelectNum, the
 * selected count, while useNum and canUserNum copy the coupon's own useNum. When couponTypeList is
 * empty, couponCache is left as it was.
 */
private fun rebuildCouponCache() {
    if (couponTypeList!!.isNotEmpty()) {
        /**
         * 所有传上去的票券
         */
        couponCache!!.clear()
        couponTypeList!!.forEach {
            var ticket = Ticket()
            ticket.useNum = it.useNum
            ticket.canUserNum = it.useNum
            ticket.effectiveType = it.effectiveType //优惠券时效类型
            ticket.startTime = it.startTime //优惠券开始时间
            ticket.endTime = it.endTime //优惠券结束时间
            ticket.expireType = it.expireType //优惠券过期方式类型
            ticket.ticketNum = it.useSelectNum!!.toDouble()
            ticket.ticketPrice = it.price
            ticket.id = it.id
            ticket.ticketId = it.id //优惠券ID
            ticket.ticketType = it.couponType //优惠券类型
            ticket.ticketName = it.name
            couponCache!!.add(ticket)
        }
    }
}

/**
 * Coupon picker. The rows bind counters that write useSelectNum into couponTypeList, and on submit
 * only coupons with a non-zero count go to block.
 */
fun FragmentActivity.pickerJuan2(
    data: List<ResRechargeCouponModel.CouponTypeList>,
    block: (
        List<ResRechargeCouponModel.CouponTypeList>
    ) -> Unit
) {

    pickerCouponList("选择优惠券", R.layout.item_juan, data, {
        // couponCache is rebuilt from the latest counts, then only coupons whose useSelectNum
        // is non-zero are passed on.
        rebuildCouponCache()
        block(it.data.filter {
            (it.useSelectNum ?: 0) != 0
        })
    }) {

        // Runs each time the row-binding block runs, before onHasItem. couponCache therefore
        // tracks couponTypeList even if the dialog is closed without submitting.
        rebuildCouponCache()

        onHasItem {


            println("===inventoryDisplay===${inventoryDisplay}")
            getView<EditText>(R.id.counter_et).setText("0")
            // Restores this coupon's saved useSelectNum into the counter, matching by id, after
            // the reset to 0 above.
            if (couponTypeList!!.size > 0) {
                val result = couponTypeList!!.filter { id == it.id }
                if (result.isNotEmpty()) {

                    getView<EditText>(R.id.counter_et).setText(couponTypeList?.filter { id == it.id }
                        ?.first()?.useSelectNum.toString())
                }

            }

            // The BigDecimal is built from the amount's text, and toInt drops the fraction: 12.8
            // shows as "￥12". Coupon types 1, 3 and 4 overwrite this below with the unrounded
            // amount.
            setText(R.id.item_juan_amount, "￥${BigDecimal(deductionAmount.toString()).toInt()}")
            // Two-decimal text, for example 12.8 gives "优惠12.80元". Most coupon types below replace
            // it.
            setText(R.id.item_juan_price, "优惠%.2f元".format(deductionAmount))


            getView<EditText>(R.id.counter_et).setEnabled(true)


            //优惠券时效类型 1:固定时间

            if (effectiveType != 1) {
                // effectiveType 2 or 3 with expireType 0 counts days from claiming, and
                // effectiveDays 0 means permanent. For example, effectiveType 2, expireType 1 and
                // effectiveDays 30 falls to the else branch and shows "有效期：30天内有效".
                if (expireType == 0 && (effectiveType == 2 || effectiveType == 3)) {
                    if (effectiveDays != 0) {

                        setText(R.id.item_card_expire, "领取后当日至${effectiveDays}天之内有效")
                    } else {

                        setText(R.id.item_card_expire, "有效期：永久有效")
                    }


                } else {
                    // Only the pair effectiveType 0 and expireType 0 is treated as permanent here.
                    // Any other combination prints effectiveDays, even when it is 0.
                    if (effectiveType == 0 && expireType == 0) {
                        setText(R.id.item_card_expire, "有效期：永久有效")
                    } else {
                        setText(R.id.item_card_expire, "有效期：${effectiveDays}天内有效")
                    }

                }

            } else {

                // Fixed-period coupons show start and end reformatted to yyyy-MM-dd. A value that
                // fails to parse prints as "null".
                setText(
                    R.id.item_card_expire,
                    "有效期：${stringToDate(startTime.toString())?.let { dateToString(it) }} 至 ${
                        stringToDate(endTime.toString())?.let { dateToString(it) }
                    }"
                )
            }


            /**
             * 按优惠券类型设置显示
             */
            when (couponType) {
                // Full-reduction coupon: the amount shows deductionAmount unrounded, and the price
                // line shows the threshold and the reduction.
                4 -> {
                    setText(R.id.item_juan_amount, "¥${deductionAmount}")
                    setText(R.id.item_juan_type, "满减券")
                    setText(
                        R.id.item_juan_price,
                        "满${amountLimit}元减${deductionAmount}元券"
                    )
                    getView<TextView>(R.id.item_juan_type).setBackground(resources.getDrawable(R.drawable.bg_coupon_open1))

                }

                // Cash coupon: same amount text as type 4, with a deduction line and its own
                // background.
                3 -> {
                    setText(R.id.item_juan_type, "现金券")
                    setText(R.id.item_juan_price, "抵扣${deductionAmount}元")
                    setText(R.id.item_juan_amount, "¥${deductionAmount}")
                    getView<TextView>(R.id.item_juan_type).setBackground(resources.getDrawable(R.drawable.bg_coupon_open2))

                }

                // Discount coupon: only this branch reads discount.
                2 -> {
                    setText(R.id.item_juan_type, "折扣券")
                    setText(R.id.item_juan_price, "指定项目折扣券")
                    getView<TextView>(R.id.item_juan_type).setBackground(resources.getDrawable(R.drawable.bg_coupon_open4))
                    // discount times 10, truncated, for example 8.5 gives 85 and shows "85%".
                    setText(R.id.item_juan_amount, "${BigDecimal((discount!! * 10).toDouble()).toInt()}%")

                }

                // Sets only the price and type texts. The amount keeps the truncated value from
                // above, and the type label keeps whatever background the view already had.
                5 -> {
                    setText(R.id.item_juan_price, "指定项目免费券")
                    setText(R.id.item_juan_type, "免费券")

                }

                // Uses the same amount and price pattern as the cash coupon but a different label
                // and background.
                1 -> {
                    setText(R.id.item_juan_type, "全免券")
                    setText(R.id.item_juan_amount, "¥${deductionAmount}")
                    setText(R.id.item_juan_price, "优惠${deductionAmount}元")
                    getView<TextView>(R.id.item_juan_type).setBackground(resources.getDrawable(R.drawable.bg_coupon_open3))


                }

                else -> {

                    // For other types, isCurrency is checked first. couponType 0 reaches the
                    // cash layout only when isCurrency is neither 0 nor 1.
                    if (isCurrency == 0 || couponType == 5) {
                        // ruleDisplay is shown as text, so a null value appears as "null".
                        setText(R.id.item_juan_price, ruleDisplay.toString())
                    }else if(isCurrency == 1 || couponType == 5){
                        setText(R.id.item_juan_price, ruleDisplay.toString())
                        setText(R.id.item_juan_type, "全免券")
                    }  else if (couponType == 0) {
                        setText(R.id.item_juan_type, "现金券")
                        setText(R.id.item_juan_price, "抵扣${deductionAmount}元")
                        setText(R.id.item_juan_amount, "¥${deductionAmount}")
                        getView<TextView>(R.id.item_juan_type).setBackground(resources.getDrawable(R.drawable.bg_coupon_open2))

                    }

                }
            }


            setText(R.id.item_juan_name, name)


            // Unlike the times-card picker, this stores the row's item object itself in
            // couponTypeList, not a clone. The useSelectNum set on it is the value the submit
            // filter later reads from the adapter data.
            getView<TextView>(R.id.counter_add).setOnClickListener {

                var i = getView<EditText>(R.id.counter_et).text.toString().toBigDecimalOrNull()?.toInt() ?: 0



                // Plus only acts below 99: "5" becomes 6, while "99" is just written back
                // unchanged.
                if (i < 99) {
                    if (!couponTypeList.isNullOrEmpty()) {
                        var ss = mutableListOf<ResRechargeCouponModel.CouponTypeList>()
                        couponTypeList!!.forEach {
                            if (it.id == item?.id) {
                                ss.add(it)
                            }
                        }


                        if (ss.isEmpty()) {
                            i++
                            item?.useSelectNum = i
                            couponTypeList?.add(item!!)
                        } else {
                            i++



                            val list: List<ResRechargeCouponModel.CouponTypeList> =
                                couponTypeList!!.filter {
                                    it.id == item?.id
                                }

                            // When an entry with this id already exists, only that first entry's
                            // useSelectNum is changed.
                            list.first().useSelectNum = i

                            println(couponTypeList)

                        }


                    } else {
                        i++
                        item?.useSelectNum = i
                        couponTypeList?.add(item!!)
                    }

                    getView<EditText>(R.id.counter_et).setText(i.toString())
                } else {
                    getView<EditText>(R.id.counter_et).setText(i.toString())

                }
            }



            getView<TextView>(R.id.counter_sub).setOnClickListener {

                var i = getView<EditText>(R.id.counter_et).text.toString().toBigDecimalOrNull()?.toInt() ?: 0



                // Minus only acts for 1 to 99, so a counter at 0 stays at 0 and never goes
                // negative.
                if (i in 1..99) {
                    if (!couponTypeList.isNullOrEmpty()) {
                        var ss = mutableListOf<ResRechargeCouponModel.CouponTypeList>()
                        couponTypeList!!.forEach {
                            if (it.id == item?.id) {
                                ss.add(it)
                            }
                        }


                        if (ss.isEmpty()) {
                            i--
                            item?.useSelectNum = i
                            couponTypeList?.add(item!!)
                        } else {
                            i--

                            val list: List<ResRechargeCouponModel.CouponTypeList> =
                                couponTypeList!!.filter {
                                    it.id == item?.id
                                }

                            list.first().useSelectNum = i

                            println(couponTypeList)

                        }


                    } else {
                        // The item is added with the decremented count even when that count is 0.
                        // The submit filter drops it because useSelectNum is 0.
                        i--
                        item?.useSelectNum = i
                        couponTypeList?.add(item!!)
                    }
                    getView<EditText>(R.id.counter_et).setText(i.toString())
                } else {
                    getView<EditText>(R.id.counter_et).setText(i.toString())
                }
            }

        }
    }


}


/**
 * Display-only deduction-ticket picker: rows have no counters bound here. On submit, block
 * receives the tickets whose ticketNum is not exactly 0.0.
 */
fun FragmentActivity.pickerJuan(
    data: List<Ticket>,
    block: ((List<Ticket>) -> Unit)
) {

    pickerCouponList("选择抵扣券", R.layout.item_juan, data, {
        block(it.data.filter {
            it.ticketNum != 0.0
        })
    }) {

        onHasItem {


            // Shows the integer part of price. Any fraction is dropped by toInt.
            setText(R.id.item_juan_amount, "￥${BigDecimal(price).toInt()}")
            setText(R.id.item_juan_type, ticketTypeDisplay)
            setText(R.id.item_juan_price, "抵扣%.2f元".format(deductionAmount))
            // Shows the buy and expiry times as a yyyy-MM-dd range. Either side prints "null" when
            // it cannot be parsed.
            setText(
                R.id.item_card_expire,
                "${stringToDate(buyTime.toString())?.let { dateToString(it) }}" +
                        " 至 ${stringToDate(expireTime.toString())?.let { dateToString(it) }}"
            )
            setText(R.id.item_juan_name, ticketName)

        }
    }


}
