/*
 * Lets the user swap a consumed service item for another one. The screen shows the old item's
 * name, duration and price from intent extras, then opens an item picker and, after confirmation,
 * sends a change request. The local changedTech is shared by the picker callback and the submit
 * handler: the callback sets it, and submit will not proceed until it is set. Whether a cheaper
 * replacement is accepted depends on personUpClockScene.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityServiceChangeBinding
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.net.model.ReqChangeItemModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.getDoubleValue
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.hasAuth
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.during
import com.torvivo.www.utils.picker.pickerItemTech
import dev.androidbroadcast.vbpd.viewBindingActivityWithCallbacks

/**
 * Intent extra keys for the old item's details and the clock type.
 */
const val OLD_PRICE = "price"
const val OLD_NAME = "name"
const val OLD_DURING = "during"
const val OLD_ID = "id"
const val OLD_CAT = "cat"
const val OLD_ID_CONSUME = "id_consume"
const val CLOCK_TYPE = "type"
class ServiceChangeActivity : BaseActionbarActivity() {

    private val vb: ActivityServiceChangeBinding by viewBindingActivityWithCallbacks { ActivityServiceChangeBinding.bind(baseContentView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_change)
        titleActivity = "更换项目"

        var oldPrice = intent.getStringExtra(OLD_PRICE)
        var oldCat = intent.getIntArrayExtra(OLD_CAT) ?: intArrayOf()
        var changedTech: PersonItem? = null
        // True only for clock scenes 3 and 4; the picker receives it.
        var online = listOf(3, 4).contains(this.userBean.personUpClockScene)
        // Defaults to 1 when the extra is absent; priceByType uses it to choose which price to
        // show and compare.
        var type = intent.getIntExtra(CLOCK_TYPE, 1)
        var onClickService: () -> Unit = {
            this.pickerItemTech(changedTech, online, type, oldCat) { item ->
                val isHighPrice = oldPrice.getDoubleValue() > item?.priceByType(type).getOe()
                // Stores the pick and swaps rows: a null pick shows the placeholder row and hides
                // the new-item row.
                fun select() {
                    changedTech = item
                    vb.serviceChangeDuringNew.text = "${changedTech?.during}分钟"
                    vb.serviceChangePriceNew.text = "￥${changedTech?.priceByType(type)}"
                    vb.serviceChangeNameNew.text = changedTech?.itemName ?: changedTech?.name.getOe1()
                    vb.serviceChangeItem.visibility = if (changedTech == null) View.VISIBLE else View.GONE
                    vb.serviceChangeNew.visibility = if (changedTech == null) View.GONE else View.VISIBLE
                }
                // Example: old price 198 and new price 168 give isHighPrice true. Scenes 1 and 4
                // then require APP_JSD_CZ_GDH, and scene 3 shows a refusal. Any other scene value
                // leaves the current selection unchanged.
                when (this.userBean.personUpClockScene) {
                    1, 4 -> {
                        if (isHighPrice) {
                            this.authCheck("APP_JSD_CZ_GDH") { select() }
                        } else {
                            select()
                        }
                    }
                    3 -> {
                        if (isHighPrice) { // 如果是3的话不允许高价项目换成低价项目
                            dialog("不允许高价项目换低价项目")
                        } else {
                            select()
                        }

                    }
                }
            }
        }
        // Both rows reopen the picker and pass the current choice as its preselection.
        vb.serviceChangeItem.onClick { onClickService() }
        vb.serviceChangeNew.onClick { onClickService() }

        vb.serviceChangeName.text = (intent.getStringExtra(OLD_NAME))
        vb.serviceChangeDuring.text = ("${intent.getStringExtra(OLD_DURING)}分钟")
        vb.serviceChangePrice.text = ("￥$oldPrice")
        vb.serviceChangeSubmit.onClick {
            if (changedTech == null) {
                showToast("请选择更换项目")
                return@onClick
            }
            dialog("是否更换项目") {
                // Prefers itemId and falls back to id.
                val id = if (changedTech?.itemId == null) changedTech?.id else changedTech?.itemId

                ReqChangeItemModel(me).apply {
                    // The literal equals OLD_ID_CONSUME.
                    consumeId = intent.getStringExtra("id_consume")
                    itemId = id
                    operator = this@ServiceChangeActivity.userBean.name
                    salesCode = this@ServiceChangeActivity.userBean.code
                    // Sends whether the user holds the permission, whether or not the new price is
                    // lower.
                    isChangeForLowAuth = this@ServiceChangeActivity.hasAuth("APP_JSD_CZ_GDH")
                }.let {
                    // The request runs behind a progress dialog, and the screen closes only when
                    // the response reports success.
                    netClient.changeItem(it)
                }.dialogProgress(me)
                    .sub { if (isSuccess(this@ServiceChangeActivity)) finish() }
            }
        }
    }
}
