package com.torvivo.www.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMERID
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMERSEX
import com.torvivo.www.R
import com.torvivo.www.net.model.CustomerModel
import com.torvivo.www.net.model.ResPaymentTypeListModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.opencard.MainOpenCardActivity
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getLifecycleScope
import com.torvivo.www.utils.getMoney
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getShp
import com.torvivo.www.utils.getView
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.pickerCustom
import com.torvivo.www.utils.picker.pickerListRv
import com.torvivo.www.utils.withRecyclerView
import kotlinx.coroutines.launch

class SettleMemberCardPayActivity : BaseActivity() {

    // 支付方式
    private var paymentDataList: List<ResPaymentTypeListModel.RetData>? = null

    // 全部方式
    private var allPaymentList: List<ResPaymentTypeListModel.RetData>? = null

    // 已在显示的支付方式
    private var showPaymentList: MutableList<ResPaymentTypeListModel.RetData>? = null

    // 其他支付方式
    private var otherPaymentList: MutableList<ResPaymentTypeListModel.RetData>? = null

    private var paymentAdapter: BaseQuickAdapter<ResPaymentTypeListModel.RetData, EasyHolder<ResPaymentTypeListModel.RetData>>? =
        null

    private var parMemberInfo: CustomerModel? = null

    private fun payNowAction() {
        // 是否允许修改储值结算金额
        val orgSet = getApp().orgSet
        // Only an explicit false locks the amount. A null orgSet or a null setting leaves it
        // editable.
        if (orgSet?.allowEditCardSettle == false) {
            viewPayAmountEdit.isEnabled = false
            viewPayAmountEdit.setTextColor(Color.parseColor("#999999"))
        } else {
            viewPayAmountEdit.isEnabled = true
            viewPayAmountEdit.setTextColor(Color.parseColor("#FF2A00"))
        }
        viewPayAmountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                NSLog("文本改变后viewPayAmountEdit--")
                // Recomputes the balance only while avertAfterTextChanged is true.
                if (avertAfterTextChanged) {
                    updateBalancePrice()
                }
            }


        })
    }


    // 跳转到充值
    private fun goPayAction() {
        viewBalanceInsufficient.onClick {
            jumpChargeAction()
        }
        viewGoRecharge.onClick {
            jumpChargeAction()
        }
    }

    // 跳转充值
    private fun jumpChargeAction() {
        getNetClient().getUserDetailBriefInfo(parMemberInfo?.id.toString()).sub {
            val bundle = Bundle()
            // The !! calls throw inside this callback if retData or customerAggregatedInfo is
            // null.
            me.getShp()
                .edit()
                .putString(KEY_USER_OPEN_CARD_CUSTOMERID, retData?.customerAggregatedInfo!!.id)
                .apply()
            me.getShp()
                .edit()
                .putInt(KEY_USER_OPEN_CARD_CUSTOMERSEX, retData?.customerAggregatedInfo!!.gender)
                .apply()
            bundle.putParcelable("key_obj", retData?.customerAggregatedInfo!!)
            bundle.putInt("PAGE_AREA", 1)
            jump(MainOpenCardActivity::class.java, bundle)
        }
    }

    // 获取支持支付方式
    private fun requestPaymentList() {
        getNetClient().getPaymentTypeList(2).sub {
            // Keeps the unfiltered, non-null server list, separate from the filtered lists below.
            paymentDataList = retData?.filterNotNull()
            // 所有支持方式
            allPaymentList = retData?.filterNotNull()?.filter { pay ->
                pay.isAppShow == 1 && pay.isEnabled == true
            }?.filter { pay ->
                if (pay.name == null || pay.name?.contains("随行付") == true || pay.name?.contains("会员") == true) {
                    return@filter false
                }
                return@filter true
            }
            showPaymentList = allPaymentList
                ?.filter { pay ->
                    if (pay.name?.contains("现金") == true) {
                        return@filter true
                    }
                    if (pay.name?.contains("微信") == true) {
                        return@filter true
                    }
                    if (pay.name?.contains("支付宝") == true) {
                        return@filter true
                    }
                    if (pay.name?.contains("银联") == true) {
                        return@filter true
                    }
                    return@filter false
                }
                ?.sortedBy { pay -> pay.sort }
                ?.toMutableList()

            // This is the complement of the common four within allPaymentList. The null-name check
            // adds nothing, because nameless entries were already removed above.
            otherPaymentList = allPaymentList?.filter { pay ->
                if (pay.name?.contains("现金") == true) {
                    return@filter false
                }
                if (pay.name?.contains("微信") == true) {
                    return@filter false
                }
                if (pay.name?.contains("支付宝") == true) {
                    return@filter false
                }
                if (pay.name?.contains("银联") == true) {
                    return@filter false
                }
                return@filter pay.name != null
            }?.sortedBy { pay -> pay.sort }?.toMutableList()


            // The combined list puts the cash, WeChat, Alipay and UnionPay methods first, sorted
            // by sort. The remaining methods follow, also sorted by sort. Nothing is appended if
            // either list is null.
            if (otherPaymentList != null && showPaymentList != null) {
                showPaymentList!!.addAll(otherPaymentList!!)
            }

            paymentAdapter?.setList(showPaymentList)
        }
    }

    // 配置组合付款
    private fun mapPayAction() {
        viewCombinationPay.onClick {
            pickerCustom(
                this@SettleMemberCardPayActivity,
                R.layout.picker_layout_combination_pay,
            ) {
                // The dialog ignores back presses and outside taps. It closes only through
                // itemClose or itemEnsure.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                // 切换页面
                paymentAdapter = adapterCreate(
                    R.layout.item_pay_type_new,
                    showPaymentList,
                    holderBlock = holder@{
                        onHasItem {
                            val item = this
                            // 输入的金额
                            val amountEdit =
                                this@holder.getView<AppCompatEditText>(R.id.item_pay_amount)

                            this@holder.setText(R.id.item_pay_amount, item.payMoney.getMoney())
                            this@holder.setText(R.id.item_pay_type_name, item.name)

                            // Only a positive payRes is used as an image resource. Zero or a
                            // negative value hides the logo.
                            if (item.payRes > 0) {
                                this@holder.setGone(R.id.item_pay_logo, false)
                                this@holder.setImageResource(
                                    R.id.item_pay_logo,
                                    item.payRes
                                )
                            } else {
                                this@holder.setGone(R.id.item_pay_logo, true)
                            }

                            amountEdit.setOnTouchListener { _, event ->
                                // 点击时光标移到末尾
                                if (event.action == MotionEvent.ACTION_UP) {
                                    amountEdit.requestFocus()
                                    amountEdit.setSelection(amountEdit.text?.length ?: 0)
                                }
                                // Returning false lets the field's own touch handling, such as the
                                // keyboard and cursor, still run.
                                return@setOnTouchListener false
                            }
                            this@onClick.getLifecycleScope()?.launch {
                                // 首个金额输入框获取焦点
                                if (this@holder.layoutPosition == 0) {
                                    amountEdit.requestFocus()
                                }
                            }
                            amountEdit.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                                }

                                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                                }

                                override fun afterTextChanged(p0: Editable?) {
                                    // 金额最多保留两位小数
                                    val text = p0?.toString() ?: return
                                    val dot = text.indexOf('.')
                                    // Truncates to two decimals: "12.345" has the dot at 2 and
                                    // length 6, so 6 - 2 = 4 > 3 and it becomes "12.34". The
                                    // setText call fires this watcher again, but then the length
                                    // minus the dot is exactly 3, so it stops there. The cursor is
                                    // put at the end of the kept text.
                                    if (dot >= 0 && text.length - dot > 3) {
                                        amountEdit.setText(text.substring(0, dot + 3))
                                        amountEdit.setSelection(dot + 3)
                                    }
                                }
                            })
                        }
                        onItemClick {
                        }
                    }
                ).withRecyclerView(
                    this@SettleMemberCardPayActivity.getView<RecyclerView>(dialogView, R.id.itemList)
                )
                setClick(R.id.itemPayOther) {
                    this@SettleMemberCardPayActivity.pickerListRv(
                        "添加其他支付方式",
                        otherPaymentList,
                        onEnsure = { data ->
                            if (data != null) {
                                showPaymentList?.add(data)
                                // Removes by id, so a method moved into the shown list can't be
                                // offered again.
                                otherPaymentList?.removeIf { j ->
                                    j.id == data.id
                                }
                                paymentAdapter?.setList(showPaymentList)
                            }
                        },
                        itemName = { d1 ->
                            d1?.name.getOe()
                        }
                    )
                }
                dismissBy(R.id.itemClose)
                setClick(R.id.itemEnsure) {
                    // Sums only rows with a payMoney. For example, 30, 20 and null give 50.
                    viewCombinationPayInfo.setValue(
                        showPaymentList?.filter { d ->
                            d.payMoney != null
                        }?.sumOf { pay ->
                            pay.payMoney.getOe()
                        }.getOe().getMoney().toString()
                    )
                    // The balance is recomputed before the dialog closes.
                    updateBalancePrice()
                    dismiss()
                }

            }
        }
    }


}
