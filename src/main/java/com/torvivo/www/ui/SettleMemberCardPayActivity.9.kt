package com.torvivo.www.ui

import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lihang.ShadowLayout
import com.torvivo.www.R
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.model.HandCardInfo
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.dialogCustom
import com.torvivo.www.utils.withGrid
import com.torvivo.www.utils.withRecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SettleMemberCardPayActivity : BaseActivity() {
    private var consumeListArr: MutableList<ResConsumeListModel.RetData.Consume>? = arrayListOf()

    private var parIsRoom = false
    private var remainHandCode: List<String>? = null



    private fun showHandCodeUI() {
        viewCheckoutRoom.visibility = if (parIsRoom) View.VISIBLE else View.GONE// 退房
        viewHandCard.visibility = if (parIsRoom) View.GONE else View.VISIBLE// 手牌

        // Codes are de-duplicated after getOe, so several consume items sharing one hand card give
        // a single card.
        val handCodes = consumeListArr?.map { it.handCardCode.getOe() }?.distinct()
            ?.map { HandCardInfo().apply { code = it } }
        val stayHandCode = mutableListOf<HandCardInfo>()// 留牌手牌
        // stayHandCode is empty here, so every distinct code starts in the 退牌手牌 group and is
        // tagged with that name.
        val exitHandCode = handCodes?.filter { info -> info.code !in stayHandCode.map { it.code } }
            ?.onEach { it.handCardTypeName = "退牌手牌" }?.toMutableList() ?: mutableListOf()// 退牌手牌

        val handCodeAdapter =
            adapterCreate(R.layout.item_layout_hand_code, remainHandCode.orEmpty().ifEmpty { arrayListOf("去选择") }) {
                onHasItem {
                    setText(
                        R.id.itemHandCode,
                        if (layoutPosition == 0) (item as String).getOe() else "、${
                            (item as String).getOe()
                        }")
                    setTextColor(
                        R.id.itemHandCode,
                        Color.parseColor(if (item == "去选择") "#FB760C" else "#222222")
                    )
                }
            }.withRecyclerView(viewHandCardList)

        viewHandCard.onClick {
            dialogCustom(R.layout.dialog_layout_hand_code) {
                dismissBy(R.id.item_cancel)// 取消
                dismissBy(R.id.item_ensure) {//确认
                    // stayHandCode outlives the dialog, so reopening it shows the earlier choice;
                    // an empty choice brings back the placeholder.
                    stayHandCode.map { it.code.getOe() }.also {
                        remainHandCode = it
                        handCodeAdapter.setList(it.ifEmpty { arrayListOf("去选择") })
                    }
                }
                // 存放退牌手牌和留牌手牌，方便多种判断查找操作
                var handCodeClassAdapter: BaseQuickAdapter<Pair<String, MutableList<HandCardInfo>>, *>? = null
                // Declared first as null so the nested item click can refresh this same adapter.
                handCodeClassAdapter = adapterCreate(
                    R.layout.dialog_layout_hand_code_item,
                    mutableMapOf<String, MutableList<HandCardInfo>>().apply {
                        // A group with no cards is left out, and insertion order keeps 退牌手牌 listed
                        // above 留牌手牌.
                        if (exitHandCode.isNotEmpty()) put(
                            "退牌手牌",
                            exitHandCode
                        )
                        if (stayHandCode.isNotEmpty()) put(
                            "留牌手牌",
                            stayHandCode
                        )
                    }.toList()
                ) {
                    onHasItem {
                        setText(R.id.item_name, first)
                        adapterCreate(
                            R.layout.dialog_layout_hand_code_item_item, second
                        ) {
                            onHasItem {
                                setText(R.id.item_code, code.getOe())
                                setTextColor(
                                    R.id.item_code,
                                    Color.parseColor(if (first == "退牌手牌") "#222222" else "#FFFFFF")
                                )
                                getView<ShadowLayout>(R.id.item_root).setLayoutBackground(
                                    Color.parseColor(if (first == "退牌手牌") "#E6E6E6" else "#FB760C")
                                )
                            }
                            onItemClick {
                                // Moves the tapped card to the other group, then rebuilds both
                                // sections from the same two lists.
                                if (first == "退牌手牌") {
                                    item.handCardTypeName = "留牌手牌"
                                    stayHandCode.add(item)
                                    exitHandCode.remove(item)
                                } else {
                                    item.handCardTypeName = "退牌手牌"
                                    stayHandCode.remove(item)
                                    exitHandCode.add(item)
                                }
                                handCodeClassAdapter?.setList(mutableMapOf<String, MutableList<HandCardInfo>>().apply {
                                    if (exitHandCode.isNotEmpty()) put(
                                        "退牌手牌",
                                        exitHandCode
                                    )
                                    if (stayHandCode.isNotEmpty()) put(
                                        "留牌手牌",
                                        stayHandCode
                                    )
                                }.toList())
                            }
                        }.withRecyclerView(getView<RecyclerView>(R.id.item_list_code).withGrid(6))
                    }
                }.withRecyclerView(findDialogView(R.id.item_list) as RecyclerView)
            }
        }

    }

    private var onlySms = false

    /**
     * 短信验证
     * @param phone String?
     * @param cardId String?
     * @param block Function2<String, String, Unit>
     */
    fun smsVerify(phone: String?, cardId: String? = null, block: (String, String) -> Unit) {
        // Kept outside the dialog setup so a later send click can cancel the earlier countdown.
        var job: Job? = null
        dialogCustom(R.layout.dialog_sms) {
            val tvSms = findTextView(R.id.dialog_sms_send)
            val etSms = findDialogView(R.id.dialog_sms_et) as EditText
            val tvTips = findTextView(R.id.yzmTipsLab)
            tvTips.text = "向会员绑定手机号发送一条验证码"
            tvSms.text = "获取验证码"
            tvSms.isEnabled = true
            val err:()->Unit = {
                tvSms.isEnabled = true
                tvSms.text = "重新发送"
            }
            val tabPwd = findDialogView(R.id.tab_verify_pwd)
            tabPwd.setOnClickListener {
                // Closes this dialog before opening password verification, passing the same phone,
                // card and callback.
                dismiss()
                pwdVerify(phone,cardId, block)
            }
            // Hides the switch to password verification.
            if (onlySms){
                tabPwd.visibility = View.GONE
            }
            tvSms.onClick {
                netClient.getVerifyCode(phone).dialogProgress(me).onStart {
                    // Disabled while the request runs to block double sends; err enables it again
                    // on failure or an unsuccessful reply.
                    tvSms.isEnabled = false
                }.catch { err() }
                    .sub {
                        if (isSuccess(this@SettleMemberCardPayActivity)){
                            showToast("验证码已发送")
                            tvTips.text = "已向会员绑定手机号发送了一条验证短信"
                            // Stops any countdown still running so two timers never write the
                            // button at once.
                            job?.cancel()
                            // 60秒倒计时
                            job = (60 downTo 0).asFlow().onEach {
                                delay(1000L)
                            }.sub {
                                tvSms.text = if (this > 0) "$this s后重新发送" else "发送验证码"
                                tvSms.isEnabled = this == 0
                            }
                        }else err()
                    }
            }
            setClick(intArrayOf(R.id.dialog_settle_sms_submit)) {
                // Blank input is never submitted.
                if (etSms.text.toString().isNotBlank()) sendVerifSmsAction(etSms,this@SettleMemberCardPayActivity,block,cardId)
                else showToast("请输入验证码")
            }
            dismissBy(R.id.dialog_settle_sms_cancel)
            dismissBy(R.id.dialog_settle_sms_close)
        }
    }
}
