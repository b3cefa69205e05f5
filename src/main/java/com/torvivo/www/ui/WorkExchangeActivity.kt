/*
 * Builds a cashier shift-handover screen. It loads the current handover summary and shows its time
 * range and three payment lists. Only after that summary arrives does it fetch the person list and
 * wire the pick-receiver and submit buttons, so both handlers can reach the summary through the
 * cashData label. A successful submit closes the screen.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityWorkExchangeBinding
import com.torvivo.www.net.model.CardPayTypePool
import com.torvivo.www.net.model.CashInfo
import com.torvivo.www.net.model.RetDataPerson
import com.torvivo.www.net.model.SettlePayTypePool
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.getStr
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.picker.pickerList

import dev.androidbroadcast.vbpd.viewBinding

import kotlinx.coroutines.flow.mapNotNull

class WorkExchangeActivity : BaseActionbarActivity(R.layout.activity_work_exchange) {
    /**
     * The binding is created from baseContentView, and each getter below reads the view from it on
     * every access rather than holding its own reference.
     */
    private val vb: ActivityWorkExchangeBinding by viewBinding { ActivityWorkExchangeBinding.bind(baseContentView) }
    private val work_exchange_user: TextView get() = vb.workExchangeUser
    private val work_exchange_user_to: TextView get() = vb.workExchangeUserTo
    private val work_exchange_remark: EditText get() = vb.workExchangeRemark
    private val work_exchange_submit: Button get() = vb.workExchangeSubmit
    private val work_exchange_user_to_layout: RelativeLayout get() = vb.workExchangeUserToLayout
    private val work_exchange_time: TextView get() = vb.workExchangeTime
    private val pay_flow_rv_1: RecyclerView get() = vb.payFlowRv1
    private val pay_flow_rv_2: RecyclerView get() = vb.payFlowRv2
    private val pay_flow_rv_3: RecyclerView get() = vb.payFlowRv3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "收银交班"
        // Shows "--" when the logged-in user's name is null.
        work_exchange_user.text = this.userBean.name ?: "--"
        // mapNotNull drops responses whose retData is null, so in that case no time, lists or
        // buttons are set up; the cashData label lets the submit call send this whole summary.
        netClient.getHandover().mapNotNull { it.retData }.sub cashData@{
            work_exchange_time.text = "$sTime 至 $eTime"
            // All three lists share one row layout: title from name, cash marker visible only when
            // isCash is true (null counts as false), and total printed with two decimals, so 12.5
            // shows as "12.50".
            adapterCreate<SettlePayTypePool>(
                R.layout.item_pay_flow, settlePayTypePoolList
            ) {
                onHasItem {
                    setText(R.id.item_pay_title, name)
                    setVisible(R.id.item_pay_cash, isCash == true)
                    setText(R.id.item_pay_value, "%.2f".format(total.getOe()))
                }
            }.withRecyclerView(pay_flow_rv_1)
            adapterCreate<CardPayTypePool>(
                R.layout.item_pay_flow, cardPayTypePoolList
            ) {
                onHasItem {
                    setText(R.id.item_pay_title, name)
                    setVisible(R.id.item_pay_cash, isCash == true)
                    setText(R.id.item_pay_value, "%.2f".format(total.getOe()))
                }
            }.withRecyclerView(pay_flow_rv_2)
            adapterCreate<CashInfo>(
                R.layout.item_pay_flow, cashInfoList
            ) {
                onHasItem {
                    setText(R.id.item_pay_title, name)
                    setVisible(R.id.item_pay_cash, isCash == true)
                    setText(R.id.item_pay_value, "%.2f".format(total.getOe()))
                }
            }.withRecyclerView(pay_flow_rv_3)

            // Nesting this request inside the summary callback means the pick and submit handlers
            // exist only once both responses have arrived.
            netClient.getPersonList().mapNotNull { it.retData }.sub {
                // Holds the chosen receiver; the picker callback writes it and the submit handler
                // reads it, and it starts empty again on each person-list emission.
                var selected: RetDataPerson? = null

                work_exchange_user_to_layout.onClick {
                    // Candidates are the non-null persons whose deptId equals "1", excluding
                    // anyone with the current user's code, and each is labelled by name.
                    this@WorkExchangeActivity.pickerList(
                        "选择接班人",
                        this@sub.filterNotNull()
                            .filter { it.deptId == "1" && it.code != this@WorkExchangeActivity.userBean.code },
                        selected,
                        null,
                        { it.name.getOe() }
                    ) {
                        selected = it
                        work_exchange_user_to.text = it.name.getOe1()
                    }
                }
                work_exchange_submit.onClick {
                    val sel = selected
                    // Stops with a toast when no receiver has been picked yet.
                    if (sel == null) {
                        showToast("请选择交接人")
                        return@onClick
                    }
                    // The remark is read when submit is tapped, before the confirmation dialog
                    // opens.
                    val remark = work_exchange_remark.text.getStr()
                    this@WorkExchangeActivity.dialog("确认交接给【${selected?.name}】") {
                        // Sends the loaded summary, the receiver's code and the remark, and
                        // finishes the activity only in the success callback.
                        netClient.setHandover(this@cashData, selected?.code, remark).doIt("交接成功") {
                            finish()
                        }
                    }
                }
            }
        }
    }
}
