/*
 * Displays one settlement record received in the intent under "Cashier", split into a payments tab
 * and a consumption tab, with a menu for changing the room opener, changing payment methods and
 * printing. The settlement object and its detail rows are shared mutable state: edits made in
 * dialogs are written into them in place and read back when requests are built. onCreate must
 * snapshot each row's payment as its old value before any edit, because the payment-change request
 * sends old and new values taken from the same row. The cash payment list is loaded asynchronously
 * in onCreate and only later read when payment rows are bound.
 */
package com.torvivo.www.ui

import android.view.View
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityStatisticsCashierDetailWithprintBinding
import com.torvivo.www.net.model.CashierDetailModel
import com.torvivo.www.net.model.ReqUpdateSettlePayType
import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.net.model.RetCashierModel
import com.torvivo.www.net.model.RetDataPerson
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.print.PrintFragment
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.adapterViewPager
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withViewPager
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.dialogList
import com.torvivo.www.utils.picker.dialogTitle
import com.torvivo.www.utils.picker.pickerCustom
import com.torvivo.www.utils.picker.pickerList
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull

/**
 * Maps the codes 1 to 6 to fixed labels, so 4 gives "加钟"; null and every other value, such as 0 or
 * 7, give the catch-all "全部".
 */
val Int?.clockStr: String
    get() = when (this) {
        1 -> "轮钟"
        2 -> "点钟"
        3 -> "Call"
        4 -> "加钟"
        5 -> "选钟"
        6 -> "M钟"
        else -> "全部"
    }

class StatisticsCashierDetailActivity : BaseActivity(R.layout.activity_statistics_cashier_detail_withprint) {
    private val vb: ActivityStatisticsCashierDetailWithprintBinding by viewBinding(ActivityStatisticsCashierDetailWithprintBinding::bind)

    /**
     * These getters re-read vb.contentView on each access instead of holding the views.
     */
    private val baseActionLayout: LinearLayoutCompat get() = vb.contentView.baseActionLayout
    private val item_back: TextView get() = vb.contentView.itemBack
    private val item_more: AppCompatImageButton get() = vb.contentView.itemMore
    private val item_pager: ViewPager2 get() = vb.contentView.itemPager
    private val item_tab: TabLayout get() = vb.contentView.itemTab

    /**
     * Null when the intent carries no "Cashier" extra, in which case every later ?. chain yields
     * null. After the opener is changed successfully its cName, cCode and cId are overwritten, so
     * the dialog shows the new opener when reopened.
     */
    var paramsData: RetCashierModel? = null
    /**
     * Stays null until the type-1 payment list response arrives; until then, every payment row
     * computes isNoSel as false and cannot be edited.
     */
    var payWayList: List<ResPaymentTypeListModel.RetData>? = null
    /**
     * Copied from paramsData.id; the print option is hidden while it is null.
     */
    private var settleId: String? = null
    /**
     * The person chosen in the opener dialog; it is reseeded from paramsData each time that dialog
     * opens.
     */
    var to: RetDataPerson? = null
    private val canPrint: Boolean get() = PrintFragment.isSupportedDevice()
    /**
     * Only assigned here, so in practice the print option depends on canPrint and settleId.
     */
    private var payType: Int? = 3
    /**
     * Holds the same list object as paramsData.settleDetailList, so row edits also change the
     * parcelable passed to PayFragment's arguments.
     */
    var settleDetailList: List<CashierDetailModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pushes the action bar down by the status bar height so it is not drawn under it.
        baseActionLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = StatusBarUtil.shared().getStatusBarHeight(this@StatisticsCashierDetailActivity)
        }

        paramsData = intent.getParcelableExtra("Cashier")
        settleId = paramsData?.id

        settleDetailList = paramsData?.settleDetailList
        // Remember the original payment so the update request can send old and new values
        settleDetailList?.forEach {
            it.paymentOldType = it.paymentId
            it.paymentOldTypeName = it.paymentName
        }

        item_back.onClick {
            onBackPressed()
        }
        item_more.onClick {
            // Anti-settled bills block the whole menu, not just single actions.
            if (paramsData?.isAntiSettle == true) {
                showToast("反结账单不允许操作！")
                return@onClick
            }
            showMoreOptDialog()
        }

        // PayFragment receives the whole parcelable, while ConsumeFragment receives separate
        // fields, with IsAntiSettle defaulting to false when there is no record.
        adapterViewPager(
            listOf<BaseFragment>(
                PayFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("Cashier", paramsData)
                    }
                },
                ConsumeFragment().apply {
                    arguments = Bundle().apply {
                        putString("SettleNo", paramsData?.settleNo)
                        putString("SettleId", paramsData?.id)
                        putString("RoomCode", paramsData?.roomCode)
                        putBoolean("IsAntiSettle", paramsData?.isAntiSettle ?: false)
                    }
                }
            )
        ).withViewPager(
            item_pager,
            item_tab,
            arrayOf(
                "收款明细",
                "消费明细"
            )
        )

        // Responses without retData are dropped by mapNotNull, leaving payWayList null.
        netClient
            .getPaymentTypeList(1)
            .mapNotNull { it.retData?.filterNotNull() }
            .sub {
                payWayList = this
            }

        // Opens on the second tab, the consumption details, instead of the first.
        item_tab.selectTab(item_tab.getTabAt(1))
    }

    private fun showMoreOptDialog() {
        pickerCustom(R.layout.dialog_layout_cashier_pay_more) {
            findDialogView<View>(R.id.view_close).onClick {
                dismiss()
            }
            findDialogView<View>(R.id.view_open_room).onClick {
                dismiss()
                // Each menu action runs only through authCheck with its own permission key.
                authCheck("APP_YYFX_SYZD_XGKFR") {
                    dialogTitle(R.layout.item_dialog_cashier_open_room, "修改开房人") {
                        // Seeding with the current opener means submitting without picking anyone
                        // sends the existing cCode again.
                        to = RetDataPerson().also {
                            it.name = paramsData?.cName
                            it.code = paramsData?.cCode
                        }
                        setText(R.id.view_open_room, "${paramsData?.cName ?: ""} ${paramsData?.cCode ?: ""}")
                        findDialogView<View>(R.id.layout_open_room).onClick {
                            netClient
                                .getPersonList()
                                .mapNotNull { it.retData }
                                .sub {
                                    val models = this
                                    // Re-selects by name. If no one in the fetched list has that
                                    // name, to becomes null and the picker opens with nothing
                                    // preselected.
                                    to = models.find {
                                        it.name == (if (to == null) paramsData?.cName else to?.name)
                                    }
                                    pickerList(
                                        "选择开房人",
                                        models.filterNotNull(),
                                        to,
                                        null,
                                        { name.getOe() }
                                    ) {
                                        to = it
                                        this@dialogTitle.setText(R.id.view_open_room, "${it.name ?: ""} ${it.code ?: ""}")
                                    }
                                }
                        }
                        // Sends the settlement id with the chosen person's code, or null if none
                        // is held.
                        onSubmit {
                            netClient
                                .updateOpenRoomOpt(paramsData?.id, to?.code)
                                .dialogProgress(me)
                                .sub {
                                    // On a non-200 code the dialog stays open and shows the server
                                    // message, or a fixed fallback when msg is null.
                                    if (code != 200) {
                                        showToast(msg ?: "网路异常，请稍后重试！")
                                        return@sub
                                    }
                                    showToast("开房人修改成功!")
                                    // The local record is updated only after the server confirms,
                                    // so a failed request leaves the old opener shown.
                                    paramsData?.cCode = to?.code
                                    paramsData?.cId = to?.id
                                    paramsData?.cName = to?.name
                                    socketClient.sendInter(2)
                                    this@dialogTitle.dismiss()
                                }
                        }
                    }
                }
            }
            findDialogView<View>(R.id.view_revise_pay).onClick {
                dismiss()
                authCheck("APP_YYFX_SYZD_XGZFFS") {
                    updatePayWay()
                }
            }
            findDialogView<View>(R.id.view_print).apply {
                // Both settleId and payType must be non-null here and in the click guard below,
                // which is why the !! that follows cannot fail.
                isVisible = canPrint && settleId != null && payType != null
            }.onClick {
                dismiss()
                if (settleId == null || payType == null) return@onClick
                supportFragmentManager
                    .findFragmentById(R.id.fragment_container_print)
                    .run {
                        // Requires fragment_container_print to hold a PrintFragment; the cast
                        // throws if it holds nothing or another type.
                        this as PrintFragment
                        startPrint(
                            settleId!!, payType!!, true, null
                        )
                    }
            }
        }
    }

    private fun updatePayWay() {
        // Lists every detail row; submit sends one entry per row, including rows whose payment was
        // not changed, each with its baseline old type and current new type.
        dialogList(
            R.layout.dialog_item_layout_pay,
            settleDetailList,
            "修改支付方式",
            onInit = {
                onSubmit {
                    dismiss()
                    settleDetailList
                        ?.map { model ->
                            ReqUpdateSettlePayType.ReqSettlePayType().also {
                                it.pay = model.pay
                                it.newTtypeName = model.paymentName
                                it.newTtype = model.paymentId
                                it.id = model.settleDetailId
                                it.oldType = model.paymentOldType
                                it.oldTypeName = model.paymentOldTypeName
                            }
                        }
                        ?.let { list ->
                            netClient
                                .updateSettlePayType(paramsData?.id, paramsData?.settleNo, list)
                                .dialogProgress(me)
                                .sub {
                                    // On failure the rows keep the picked paymentId while
                                    // paymentOldType keeps the last saved value, so a retry still
                                    // reports the right old type.
                                    if (code != 200) {
                                        showToast(msg ?: "网络异常，请稍后重试！")
                                        return@sub
                                    }
                                    showToast("修改支付方式成功！")
                                    // After success the current payment becomes the new baseline,
                                    // so a second edit reports it as the old type.
                                    settleDetailList?.forEach {
                                        it.paymentOldType = it.paymentId
                                        it.paymentOldTypeName = it.paymentName
                                    }
                                    socketClient.sendInter(2)
                                }
                        }
                }
            }
        ) {
            onHasItem<CashierDetailModel> {
                // True only when the row's paymentName equals the name of a cash entry whose
                // paymentType is not 24. For example, a row named like a cash entry of paymentType
                // 3 gives true, its arrow shows and tapping opens the picker; a non-cash row gives
                // false and the tap does nothing.
                val isNoSel = payWayList
                    ?.filter { it.isCash == true && it.paymentType != 24 }
                    ?.mapNotNull { it.name }
                    ?.contains(paymentName) ?: false

                setText(R.id.view_pay_amount, pay?.toString() ?: "0")
                setText(R.id.view_pay_way, paymentName ?: "")
                setSelected(R.id.layout_pay_way, !isNoSel)
                setGone(R.id.view_pay_way_arrow, !isNoSel)
                setClick(R.id.layout_pay_way) {
                    if (isNoSel) {
                        // Fetches type list 2 each time a row is tapped, removes the listed
                        // paymentType codes and every non-cash entry, then offers the remaining
                        // names with the row's current text preselected.
                        netClient
                            .getPaymentTypeList(2)
                            .mapNotNull {
                                it.retData
                                    ?.filterNotNull()
                                    ?.filter { it.paymentType !in listOf(5, 13, 14, 15, 18, 24) }
                                    ?.filter {
                                        it.isCash == true
                                    }
                            }
                            .sub {
                                val payWays = this
                                pickerList(
                                    "选择支付方式",
                                    payWays.mapNotNull { it.name },
                                    getView<TextView>(R.id.view_pay_way).text.toString()
                                ) { p ->
                                    payWays.firstOrNull { it.name == p }?.let { data ->
                                        setText(R.id.view_pay_way, data.name ?: "")
                                        // Writes the pick back into the shared list by row
                                        // position, so the submit in updatePayWay sends it as the
                                        // new type while paymentOldType keeps the last saved
                                        // value.
                                        settleDetailList?.get(layoutPosition)?.paymentName = data.name
                                        settleDetailList?.get(layoutPosition)?.paymentId = data.id
                                    }
                                }
                            }
                    } else return@setClick
                }
            }
        }
    }
}
