/*
 * Lists customers for member-card settlement and sends the chosen one either back to the caller or
 * into payment. On start it loads the cached consume list from payConsume.json and fills the list
 * from any customer JSON passed in the intent. The search button replaces the list with server
 * results. Tapping a customer either returns that customer as JSON (bind mode) or fetches their
 * brief and filters coupons and tickets against the cached item ids. It then splits the consume
 * list, writes four JSON files into filesDir and opens the plain or preferential payment screen.
 */
package com.torvivo.www.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.lihang.ShadowLayout
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivitySettleMemberCardBinding
import com.torvivo.www.locMealGroupConsumeList
import com.torvivo.www.net.model.CustomerModel
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.net.model.RetCustomerBriefModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getJsonStr
import com.torvivo.www.utils.isBuyTimeInPast
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.dialogCustom
import dev.androidbroadcast.vbpd.viewBinding
import java.io.File

/**
 * Result extra key that carries the chosen customer as JSON, and the request flag that switches
 * item taps into bind mode.
 */
const val INTENT_KEY_IS_BIND_HUI_RESULT = "INTENT_KEY_IS_BIND_HUI_RESULT"
const val INTENT_KEY_IS_FOR_BIND_HUI_YUAN = "INTENT_KEY_IS_FOR_BIND_HUI_YUAN"

class SettleMemberCardActivity : BaseActivity(R.layout.activity_settle_member_card) {
    private val vb: ActivitySettleMemberCardBinding by viewBinding(ActivitySettleMemberCardBinding::bind)

    private val baseActionLayout: LinearLayoutCompat get() = vb.baseActionLayout
    private val rvContent: RecyclerView get() = vb.rvContent
    private val viewCancel: AppCompatTextView get() = vb.viewCancel
    private val viewSearch: ShadowLayout get() = vb.viewSearch
    private val viewInput: AppCompatEditText get() = vb.viewInput

    /**
     * Read from the "key_is_room" extra and forwarded unchanged to the payment screen.
     */
    private var parIsRoom = false

    /**
     * Backing list passed to the adapter. It is cleared and refilled by the intent customers and
     * by every search.
     */
    private val listArr=ArrayList<CustomerModel>()
    private var listAdapter: BaseQuickAdapter<CustomerModel, EasyHolder<CustomerModel>>?=null
    /**
     * Filled only by obtainCache; it stays empty if payConsume.json is missing or cannot be
     * parsed.
     */
    private var consumeListArr: List<ResConsumeListModel.RetData.Consume> = emptyList()
    /**
     * Item ids of the cached consumes, used to decide whether a coupon's or ticket's item list
     * matches this bill.
     */
    private var itemIdsArr:List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushes the action layout down by the status-bar height so it starts below the status
        // bar.
        val layoutParams = baseActionLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = StatusBarUtil.shared().getStatusBarHeight(this)
        baseActionLayout.layoutParams = layoutParams
        //读取缓存的消费列表
        obtainCache()
        parIsRoom = intent.getBooleanExtra("key_is_room",false)
        //返回
        viewCancel.onClick {
            onBackPressedDispatcher.onBackPressed()
        }
        //点击查询
        viewSearch.onClick {
            // Sends the raw input text, so an empty box searches with "" rather than null.
            loadData(viewInput.text.toString())
        }
        // Optional pre-bound customers. Each Customer is copied field by field into a
        // CustomerModel. A parse failure is only printed and leaves listArr untouched, and a null
        // parse result also skips the clear.
        intent.getStringExtra("KEY_HUIYUAN_LIST")?.let {
            try {
                val list = GSON.fromJson<List<ResConsumeListModel.RetData.Customer>>(
                    it,
                    object : TypeToken<List<ResConsumeListModel.RetData.Customer>>() {}.type
                )

                list?.let {
                    listArr.clear()
                    listArr.addAll(it.map { item ->
                        CustomerModel().apply {
                            this.id = item.CustomerId
                            this.name = item.CustomerName
                            this.phone = item.Phone
                            this.corsOrgName = item.CorsOrgName
                            this.customerNo = item.CustomerNo
                            this.gender = item.Gender
                            this.corsOrgId = item.CorsOrgId
                        }
                    })

                    // The tip is shown only when at least one customer was mapped; for example, 3
                    // customers put the count 3 in the brackets.
                    if (listArr.isNotEmpty()) {
                        vb.boundHuiyuanTip.text = "已关联客户信息（${listArr.size}）"
                        vb.boundHuiyuanTip.visibility = View.VISIBLE
                    }
                }

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // Runs after listArr is filled, so the adapter starts out showing the passed-in customers.
        setupAdapter()
        // Registers a callback for code 256 that closes this screen through the back dispatcher.
        busListen(256) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    //设置适配器
    private fun setupAdapter() {
        listAdapter = adapterCreate(R.layout.item_layout_settle_member_card, listArr) {
            onHasItem {
                setText(R.id.item_name, name.oe)
                setText(R.id.item_code, "（${customerNo.oe}）")
                setText(R.id.item_phone, phone.oe)
                setText(R.id.item_org, corsOrgName.oe)

                val ivGender = getView<ImageView>(R.id.ivGender)

                //设置性别背景
                when (gender) {
                    1 -> ivGender.background =
                        resources.getDrawable(R.mipmap.man2) // 1 代表男
                    0 -> ivGender.background =
                        resources.getDrawable(R.mipmap.woman2) // 0 代表女
                    else -> ivGender.background = null // 未知性别，清空背景
                }

                getView<ImageView>(R.id.item_icon).loadUrl(ImgUrl)

                // Exactly one badge is visible: a null or empty corsOrgId selects orgTypeZongBu, a
                // match with userBean.orgId selects orgTypeBenDian, and anything else selects
                // orgTypeKuaDian.
                var isBenDian = false
                var isKuaDian = false
                var isZongBu = false
                if (corsOrgId.isNullOrEmpty()) {
                    isZongBu = true
                } else if (corsOrgId!! == userBean.orgId) {
                    isBenDian = true
                } else {
                    isKuaDian = true
                }
                getView<View>(R.id.orgTypeBenDian).visibility =
                    if (isBenDian) View.VISIBLE else View.GONE
                getView<View>(R.id.orgTypeKuaDian).visibility =
                    if (isKuaDian) View.VISIBLE else View.GONE
                getView<View>(R.id.orgTypeZongBu).visibility =
                    if (isZongBu) View.VISIBLE else View.GONE
            }

            onItemClick {

                // In bind mode the tapped item is returned as JSON with RESULT_OK and the screen
                // finishes, with no network call.
                if (intent.getBooleanExtra("INTENT_KEY_IS_FOR_BIND_HUI_YUAN", false)) {
                    val intent = Intent()
                    intent.putExtra("INTENT_KEY_IS_BIND_HUI_RESULT", item.getJsonStr())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    return@onItemClick
                }

                // Persists the chosen split and the customer brief to filesDir, then starts the
                // next screen. For example, with hasUsableDiscount true, two available coupons in
                // the brief and an empty availableList, the plain pay activity opens.
                fun saveAndNavigate(
                    retCustomerBriefModel: RetCustomerBriefModel?,
                    availableList: List<ResConsumeListModel.RetData.Consume>?,
                    notAvailableList: List<ResConsumeListModel.RetData.Consume>?,
                    hasUsableDiscount: Boolean = true,
                ) {
                    //优惠处理
                    val preferentialPayConsumeFile =
                        File(applicationContext.filesDir, "preferentialPayConsume.json")
                    // Each file is deleted and then rewritten. GSON.toJson(null) produces the text
                    // "null", so passing null for availableList stores that literal.
                    if (preferentialPayConsumeFile.exists()) {
                        preferentialPayConsumeFile.delete()
                    }
                    val consumeListJson = GSON.toJson(availableList)
                    preferentialPayConsumeFile.writeText(consumeListJson)

                    //不优惠处理
                    var unPreferentialPayConsumeFile =
                        File(applicationContext.filesDir, "unPreferentialPayConsume.json")
                    if (unPreferentialPayConsumeFile.exists()) {
                        unPreferentialPayConsumeFile.delete()
                    }
                    val consumeListJson2 = GSON.toJson(notAvailableList)
                    unPreferentialPayConsumeFile.writeText(consumeListJson2)

                    //保存使用
                    var customerBriefFile = File(applicationContext.filesDir, "customerBrief.json")
                    if (customerBriefFile.exists()) {
                        customerBriefFile.delete()
                    }
                    // customerBrief.json and customerLetBrief.json receive the same brief JSON.
                    val retCustomerBriefModelJson = GSON.toJson(retCustomerBriefModel)
                    customerBriefFile.writeText(retCustomerBriefModelJson)

                    //保存不动
                    var customerLetBriefFile =
                        File(applicationContext.filesDir, "customerLetBrief.json")
                    if (customerLetBriefFile.exists()) {
                        customerLetBriefFile.delete()
                    }
                    val jsonStr = GSON.toJson(retCustomerBriefModel)
                    customerLetBriefFile.writeText(jsonStr)

                    // 没有可用优惠券或券时直接进入普通支付
                    val hasCouponOrTicket = hasUsableDiscount &&
                        ((retCustomerBriefModel?.customerCoupons?.availableList?.size
                            ?: 0) > 0 || (retCustomerBriefModel?.customerTicket?.availableList?.size
                            ?: 0) > 0)

                    //进入支付流程
                    val intent = Intent(
                        me,
                        if (!hasCouponOrTicket || availableList.isNullOrEmpty()) SettleMemberCardPayActivity::class.java else SettleMemberCardPreferentialActivity::class.java
                    )
                    // memberInfo is the tapped item. memberCard is the first card with cardState 1
                    // whose isExpire is not true, or null if there is none.
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "memberInfo",
                        item as Parcelable
                    )
                    bundle.putParcelable(
                        "memberCard",
                        retCustomerBriefModel?.customerCardList?.firstOrNull { it.cardState == 1 && it.isExpire != true } as Parcelable?
                    )
                    bundle.putBoolean("key_is_room", parIsRoom)
                    intent.putExtras(bundle)
                    // If the target activity is already on the back stack, the activities above it
                    // are finished and that instance receives the intent instead of a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)

                }

                // Requests the brief for the tapped customer's id within the current user's orgId.
                netClient.getCustomerBriefInfo(
                    (item as CustomerModel).id,
                    userBean.orgId
                )
                    .dialogProgress(me)
                    .sub {
                        if (isSuccess()) {
                            val retCustomerBriefModel = retData
                            // 商品列表为空或包含当前消费商品时可用
                            val availableCoupons =
                                retCustomerBriefModel?.customerCoupons?.availableList?.filter {
                                    isBuyTimeInPast(
                                        it.buyTime ?: ""
                                    ) && (it.itemList?.isEmpty() == true || it.itemList?.any { itemIdsArr.contains(it.itemId) } == true) && it.couponFlag == 1
                                }
                            // Tickets use the same time and item test as coupons, without the
                            // couponFlag condition.
                            val availableTickets =
                                retCustomerBriefModel?.customerTicket?.availableList?.filter {
                                    isBuyTimeInPast(
                                        it.buyTime ?: ""
                                    ) && (it.itemList?.isEmpty() == true || it.itemList?.any { itemIdsArr.contains(it.itemId) } == true)
                                }


                            //已结算、已作废、赠送、满减、团购或关联团购套餐的菜将其排除
                            val equalList = ArrayList<ResConsumeListModel.RetData.Consume>()
                            val notequalList = ArrayList<ResConsumeListModel.RetData.Consume>()
                            // Consumes that are settled, cancelled, donated, full-cut, group-buy,
                            // or in locMealGroupConsumeList go to notequalList; the rest go to
                            // equalList. For example, a bill of [normal, donated] splits into one
                            // item in each list.
                            consumeListArr.forEach {
                                // If locMealGroupConsumeList is null, this is null, and the
                                // consume is not excluded on that ground.
                                val isEqualgoodsByGroup =
                                    locMealGroupConsumeList?.map { it.consumeId }
                                        ?.contains(it.consumeId)
                                if (
                                    it.isSettle || it.isCancel || it.isDonate
                                    || it.isFullcut || it.isGroupBuy ||
                                    isEqualgoodsByGroup == true
                                ) {
                                    notequalList.add(it)
                                } else
                                    equalList.add(it)
                            }

                            // When any coupon or ticket survives the filters, the dialog decides.
                            // Confirm saves the split; cancel saves a null available list plus the
                            // whole consume list, which always leads to the plain pay screen.
                            if (!availableCoupons.isNullOrEmpty() || !availableTickets.isNullOrEmpty()) {
                                showDialog { ensure ->
                                    if (ensure) {
                                        saveAndNavigate(
                                            retCustomerBriefModel,
                                            equalList,
                                            notequalList
                                        )
                                    } else {
                                        saveAndNavigate(
                                            retCustomerBriefModel,
                                            null,
                                            consumeListArr
                                        )
                                    }
                                }
                            } else {
                                // The split is still saved here, and the next screen is normal
                                // payment.
                                saveAndNavigate(retCustomerBriefModel, equalList, notequalList, false)
                            }
                        } else {
                            // On a failed response nothing is saved and the screen stays open.
                            showToast("网络波动，请稍后重试！")
                        }
                    }
            }
        }.withRecyclerView(rvContent)
        listAdapter?.setEmptyView(R.layout.empty_data_customer)
    }

    /**
     * Both dialog buttons dismiss it, and each reports its choice: cancel passes false, ensure
     * passes true.
     */
    private fun showDialog(block: (ensure: Boolean) -> Unit) {
        dialogCustom(R.layout.dialog_layout_customer) {
            dismissBy(R.id.item_cancel) {
                block(false)
            }
            dismissBy(R.id.item_ensure) {
                block(true)
            }
        }
    }

    /**
     * Switches to the search empty view, hides the bound-customer tip and empties the list before
     * the request, so old rows disappear even if the search returns nothing.
     */
    private fun loadData(searchValue: String? = null) {
        listAdapter?.setEmptyView(R.layout.empty_data_customer_search)
        vb.boundHuiyuanTip.visibility = View.GONE
        listArr.clear()
        listAdapter?.setList(listArr)
        netClient.searchConsumerList(searchValue)
            .sub {
                val consumerList = retData
                // A null retData leaves the list empty.
                if (consumerList != null) {
                    listArr.addAll(consumerList)
                    listAdapter?.setList(listArr)
                }
            }
    }

    //读取缓存的消费列表文件
    private fun obtainCache() {
        // A missing file throws on readText; the exception is caught and printed, and both lists
        // keep their empty defaults.
        try {
            val readText =
                File(applicationContext.filesDir, "payConsume.json").readText()
            consumeListArr = GSON.fromJson(
                readText,
                object : TypeToken<List<ResConsumeListModel.RetData.Consume>>() {
                }.type
            )
            // One id per consume, in the same order as consumeListArr.
            itemIdsArr = consumeListArr.map { it.itemId.oe }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
