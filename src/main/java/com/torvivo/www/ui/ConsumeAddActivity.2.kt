package com.torvivo.www.ui

import android.view.View
import com.torvivo.www.R
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.pages.lou.report.getAmountStr
import com.torvivo.www.pages.taocanxiadan.TaoCanXiaDanVM
import com.torvivo.www.pages.taocanxiadan.showShangPinSpec
import com.torvivo.www.pages.taocanxiadan.showTaoCanXiaDan
import com.torvivo.www.ui.view.CounterView2
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.getClockTypeName
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogMsg
import com.torvivo.www.utils.picker.getDuring

const val KEY_BU = "bu"
const val KEY_CATE = "cate"
const val KEY_CHANNEL_CONS = "channel"
const val KEY_HAND_CODE = "handCode"
const val KEY_ITEM_CODE = "itemCode"
const val KEY_ROOM_CODE = "roomCode"

/**
 * Values other than 0, 1 and 2 give an empty string.
 */
private val Int.sexStr: String
    get() = when (this) {
        0 -> "女"
        1 -> "男"
        2 -> "不限"
        else -> ""
    }

fun EasyHolder<PersonItem>.showOnUIGoods(
    activity: ConsumeAddActivity,
    car: Boolean = false,
    bu: Boolean = false
) {
    item?.run {
        setText(R.id.item_goods_name, name)

        if (category in listOf(1, 2)) {
            if (clockType == 1 && !bu) {
                setText(
                    R.id.item_goods_unit,
                    "%d分钟 %s %s(%.0f)".format(getOe(getDuring(this)), getClockTypeName(clockType), sex?.sexStr, count)
                )
            } else if (clockType == 4) {
                setText(
                    R.id.item_goods_unit,
                    "${getOe(getDuring(this))}分钟 加${getShow(count)}个钟 $techName($techCode)"
                )
            } else if (clockType == 6) {
                setText(
                    R.id.item_goods_unit,
                    "${getOe(getDuring(this))}分钟 买${getShow(count)}个钟 $techName($techCode)"
                )
            } else {
                setText(
                    R.id.item_goods_unit,
                    "${getOe(getDuring(this))}分钟 ${getClockTypeName(clockType)} $techName($techCode)"
                )
            }

        } else {
            setText(R.id.item_goods_unit, "（${getOe1(units)}）")
        }

        setText(R.id.item_goods_price, "￥${showPrice(car)}")

        // For categories 1 and 2 with clockType other than 1, a count of -0.5 is stored as 0;
        // otherwise 0.5 is stored as 0. The emitted pair reads count after it has been set.
        val function: (Double) -> Unit = { count1 ->
            if (category in listOf(1, 2) && clockType != 1) {
                this.count = if (count1 == -0.5) 0.0 else count1
            } else {
                this.count = if (count1 == 0.5) 0.0 else count1
            }

            activity.carAdd.tryEmit(
                count to this
            )
        }

        val function1: (Double) -> Unit = { count1 ->
            if (category in listOf(1, 2) && clockType != 1) {
                this.count = if (count1 == -1.0) 0.0 else count1
            } else {
                this.count = if (count1 == 0.5) 0.0 else count1
            }

            println("carAdd============${this.count}")

            activity.carAdd.tryEmit(
                count to this
            )
        }

        (getView(R.id.item_goods_count) as CounterView2).init(count, function)
        // The counter shows only for a non-zero count on non-items, or on items with clockType 1
        // or 4.
        setVisible(
            R.id.item_goods_count,
            count != 0.0 && ((category !in listOf(1, 2)) || clockType in intArrayOf(1, 4))
        )
        // For items with other clock types the add button always shows, since the counter never
        // does.
        setVisible(
            R.id.item_goods_add,
            count == 0.0 || ((category in listOf(1, 2)) && clockType !in intArrayOf(1, 4))
        )

        // Goods with specs are added through the spec dialog only, so both counter and add button
        // are hidden.
        if (shangPinHasSpec) {
            setVisible(R.id.item_goods_count, false)
            setVisible(R.id.item_goods_add, false)
            setVisible(R.id.chooseSpec, true)

            setClick(R.id.chooseSpec) {
                showShangPinSpec(
                    activity, id, name, "加入购物车", true
                ) { specValue, number ->
                    val item2 = this.clone()
                    item2.appShangPinSpecStr = specValue.joinToString("-")
                    // Sum the counts already in the cart for the same goods and spec
                    val addTherSpecTotalCount = activity.mAdapterCar?.data?.run {
                        var specCnt = 0.0
                        this.forEachIndexed { index, item ->
                            if (item is PersonItem && item.shangPinHasSpec){
                                if (!item2.id.isNullOrEmpty() && item2.id == item.id) {
                                    if (!item2.appShangPinSpecStr.isNullOrEmpty()
                                        && item2.appShangPinSpecStr == item.appShangPinSpecStr
                                    ) {
                                        specCnt += item.count
                                    }

                                }
                            }
                        }

                        specCnt

                    } ?: 0.0


                    // The chosen number is added to what the cart already holds for this goods and
                    // spec, e.g. 3 chosen with 98 in the cart gives 101.
                    item2.count = number+addTherSpecTotalCount

                    // A total of 99 is still accepted; above that a toast is shown and nothing is
                    // emitted, so the cart keeps its old count.
                    if (item2.count > 99) {
                        activity.showToast("超过单次加购数量上限")
                        return@showShangPinSpec
                    }

                    activity.carAdd.tryEmit(
                        item2.count to item2
                    )
                }
            }

            // The dot shows the cart count only when it is positive.
            setVisible(R.id.itemCountDot, count > 0)
            setText(R.id.itemCountDot, getShow(count))
        } else {
            setVisible(R.id.chooseSpec, false)
            setGone(R.id.itemCountDot, true)
        }


        setImageUrl(
            R.id.item_goods_img,
            imgUrl,
            if (category in listOf(1, 2)) R.mipmap.icon_default_item else R.mipmap.icon_default_goods
        )

        // For categories 1 and 2 this button deletes after confirmation; for other goods it adds
        // one.
        setClick(R.id.item_goods_add) {
            if (category in listOf(1, 2)) {
                context.dialog(
                    "是否删除${if (category == 1) "主" else "附"}项",
                ) {
                    // The zero count is emitted before the row is removed so the cart sees the
                    // item dropped.
                    function(0.0)
                    removeItem(this@run)
                }
            } else {
                function(1.0)
            }
        }

        // In the cart the same button shows a delete icon.
        if (car) setImageResource(R.id.item_goods_add, R.mipmap.icon_delete_1)
    }
}



fun <T> EasyHolder<T>.showCartTaoCan(
    activity: ConsumeAddActivity,
    bu: Boolean = false,
) {
    item?.run {

        // The holder is reused for both item types, so the optional views are hidden first and
        // each branch shows its own.
        setGone(R.id.item_goods_count, true)
        setGone(R.id.remove, true)
        setGone(R.id.edit, true)
        setGone(R.id.remark, true)
        when (this) {
            is PersonItem -> {
                setGone(R.id.remark, false)
                setImageResource(
                    R.id.remark,
                    xTrueOr(remark.isNullOrEmpty(), R.drawable.ic_remark_1, R.drawable.ic_remark_1_on)
                )
                setClick(R.id.remark) {
                    activity.dialogMsg(this.remark) { msg ->
                        this@run.remark = msg
                        // A full refresh redraws the remark icon from the new text.
                        activity.mAdapterCar?.notifyDataSetChanged()

                    }
                }

                setText(R.id.item_goods_name, name)

                if (category in listOf(1, 2)) {
                    if (clockType == 1 && !bu) {
                        setText(
                            R.id.item_goods_unit,
                            "%d分钟 %s %s(%.0f)".format(getOe(getDuring(this)), getClockTypeName(clockType), sex?.sexStr, count)
                        )
                    } else if (clockType == 4) {
                        setText(
                            R.id.item_goods_unit,
                            "${getOe(getDuring(this))}分钟 加${getShow(count)}个钟 $techName($techCode)"
                        )
                    } else if (clockType == 6) {
                        setText(
                            R.id.item_goods_unit,
                            "${getOe(getDuring(this))}分钟 买${getShow(count)}个钟 $techName($techCode)"
                        )
                    } else {
                        setText(
                            R.id.item_goods_unit,
                            "${getOe(getDuring(this))}分钟 ${getClockTypeName(clockType)} $techName($techCode)"
                        )
                    }

                } else {
                    // The spec suffix is added only when the spec string is not blank.
                    val appShangPinSpecStr = appShangPinSpecStr.run {
                        if (!this.isNullOrBlank()) " 规格:$this" else ""
                    }
                    setText(R.id.item_goods_unit, "（${getOe1(units)}）" + appShangPinSpecStr)

                }

                setText(R.id.item_goods_price, "￥${showPrice(true)}")

                val function: (Double) -> Unit = { count1 ->
                    this.count = count1
                    activity.carAdd.tryEmit(
                        this.count to this
                    )
                }

                setImageUrl(
                    R.id.item_goods_img,
                    imgUrl,
                    if (category in listOf(1, 2)) R.mipmap.icon_default_item else R.mipmap.icon_default_goods
                )

                // Remove is hidden in bu mode, for a zero count, and for goods outside categories
                // 1 and 2.
                setGone(
                    R.id.remove,
                    bu  || count == 0.0 || category !in listOf(1, 2)
                )

                setClick(R.id.remove) {
                    if (category in listOf(1, 2)) {
                        context.dialog(
                            "是否删除${if (category == 1) "主" else "附"}项",
                        ) {
                            function(0.0)
                            removeItem(this@run)
                        }
                    }

                }

                (getView(R.id.item_goods_count) as CounterView2).init(count, function)
                // The counter shows exactly when the remove button is hidden.
                setGone(R.id.item_goods_count, getView(R.id.remove).visibility == View.VISIBLE)
            }
            is TaoCanXiaDanVM -> {

                setText(R.id.item_goods_name, name)
                setText(R.id.item_goods_unit, categoryStr)
                setText(R.id.item_goods_price, "￥${getAmountStr(totalPrice)}")

                setGone(R.id.edit, false)
                setClick(R.id.edit) {
                    showTaoCanXiaDan(
                        activity,
                        activity.parChannel,
                        this as TaoCanXiaDanVM,
                        activity.parBu,
                        "确定"
                    ) {


                    }
                }

                setGone(R.id.remove, false)
                setClick(R.id.remove) {
                    context.dialog("是否删除【${this.name}】") {
                        // A zero count is emitted before removal so the cart drops this set meal.
                        activity.carAdd.tryEmit(
                            0.0 to this@run
                        )
                        removeItem(this@run)
                    }
                }

                setImageUrl(
                    R.id.item_goods_img,
                    imgUrl,
                    R.mipmap.icon_default_goods
                )
            }
        }


    }
}

/**
 * Outside the cart the price always comes from wheelPrice whatever the clockType; only with car =
 * true does clockType pick the price field, and unknown types fall back to wheelPrice.
 */
fun PersonItem.showPrice(car: Boolean) =
    when (if (car) clockType else 1) {
        1 -> getOe(wheelPrice)
        2 -> getOe(pointPrice)
        3 -> getOe(callPrice)
        4 -> {
            println("======addPrice========${getOe(addPrice)}")
            getOe(addPrice)
        }
        5 -> getOe(choosePrice)
        6 -> getOe(buyPrice)
        else -> getOe(wheelPrice)
    }
