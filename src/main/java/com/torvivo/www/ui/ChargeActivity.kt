/*
 * Lets staff find a customer by a typed key and pick one to open or recharge a card. onCreate
 * first resets stored filter values, then wires the search field, a search button, a clickable
 * add-customer link and a card-open button, and builds the list adapter. A search request sends
 * the current searchKey, pageNo, pageSize and the user's orgId, then either replaces or appends
 * the adapter data and switches between the empty view and the list. The field, the search and the
 * response handler all toggle chargeEmpty against pickerCardRv and rlStatusRefresh, one shown
 * while the other two are hidden. Tapping a row stores the customer's id and gender and opens
 * MainOpenCardActivity with that row.
 */
package com.torvivo.www.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMERID
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMERSEX
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityChargeBinding
import com.torvivo.www.net.model.bean.ResGetCustomerListModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.Customer.AddCustomerOpenCardActivity
import com.torvivo.www.ui.base.BaseActionbarChargeActivity
import com.torvivo.www.ui.model.CardModel
import com.torvivo.www.ui.opencard.MainOpenCardActivity
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.utils.onChange
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull

internal const val TYPE_PHONE="手机"
internal const val TYPE_CARD_NO="卡号"
internal const val TYPE_CARD_NUM="卡内码"

class ChargeActivity : BaseActionbarChargeActivity(R.layout.activity_charge), OnRefreshLoadMoreListener {
    private val vb: ActivityChargeBinding by viewBinding { ActivityChargeBinding.bind(baseContentView) }
    /**
     * Null until onCreate assigns it, so the search button uses safe calls on it.
     */
    var adapter: BaseQuickAdapter<ResGetCustomerListModel.GetCustomerRecordEntry, EasyHolder<ResGetCustomerListModel.GetCustomerRecordEntry>>? =
        null
    var selectedCard: CardModel? = null
    /**
     * The link text for adding a new customer; onCreate makes characters 6 to 10 clickable, which
     * covers the four characters 添加客户.
     */
    val spannableString = SpannableString("新客开卡请先添加客户信息后，")
    /**
     * Page index and size sent with each customer request; pageSize also decides whether a
     * load-more result counts as the last page.
     */
    var pageNo = 1
    var pageSize = 20
    /**
     * Written both when the field text changes and when a search starts, and read by each request.
     */
    var searchKey = ""
    /**
     * Writes -1, an empty string, or the text "null" to each customer filter key; each put is its
     * own edit that apply() commits in memory at once and to disk in the background.
     */
    fun clearndata(){
        me.shp.edit().putInt("MemberMaxAge", -1).apply()
        me.shp.edit().putInt("MemberMinAge", -1).apply()
        me.shp.edit().putString("MemberBirthDayStartTime", "").apply()
        me.shp.edit().putString("MemberBirthDayEndTime", "").apply()
        me.shp.edit().putString("SalesId", "").apply()
        me.shp.edit().putInt("CustomerFrom", -1).apply()
        me.shp.edit().putInt("TradeAmountTimeSpan", -1).apply()
        me.shp.edit().putInt("TradeMaxAmount", -1).apply()
        me.shp.edit().putInt("TradeMinAmount", -1).apply()
        me.shp.edit().putInt("TradeCountTimeSpan", -1).apply()
        me.shp.edit().putInt("TradeMaxCount", -1).apply()
        me.shp.edit().putInt("TradeMinCount", -1).apply()
        me.shp.edit().putString("HasTradeBeginTime", "").apply()
        me.shp.edit().putString("HasTradeEndTime", "").apply()
        me.shp.edit().putString("NoTradeBeginTime", "").apply()
        me.shp.edit().putString("NoTradeEndTime", "").apply()
        me.shp.edit().putString("CardTypeIdList", "null").apply()
        me.shp.edit().putInt("MaxCardBalance", -1).apply()
        me.shp.edit().putInt("MinCardBalance", -1).apply()
        me.shp.edit().putInt("UseableMaxIntegral", -1).apply()
        me.shp.edit().putInt("UseableMinIntegral", -1).apply()
        me.shp.edit().putString("CardExpStartTime", "").apply()
        me.shp.edit().putString("CardExpEndTime", "").apply()
        me.shp.edit().putString("MemberExpStartTime", "").apply()
        me.shp.edit().putString("MemberExpEndTime", "").apply()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first in onCreate, so every opening of this screen starts with those filter keys
        // reset.
        clearndata()
        titleActivity = "会员充值"

        // When a non-empty customerDetailPhone and a non-zero customerDetail are both stored, that
        // phone is placed in the field and searched straight away.
        if(me.shp.getString("customerDetailPhone","")!=""&&me.shp.getInt("customerDetail",0)!=0){
            vb.chargeEt.setText(me.shp.getString("customerDetailPhone", ""))
            searchKey()
        }
        vb.rlStatusRefresh.visibility = View.VISIBLE
        vb.rlStatusRefresh.setOnRefreshLoadMoreListener(this)
        vb.chargeEmpty.visibility = View.VISIBLE
        vb.pickerCardRv.visibility = View.GONE
        vb.rlStatusRefresh.visibility = View.GONE
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Technician users need one permission code and others another; both paths open
                // the same add-customer screen.
                if (this@ChargeActivity.userBean.isTech) {
                    authCheck("APP_JSD_KKCZ_XZKH") {
                        jump(AddCustomerOpenCardActivity::class.java)
                    }
                } else {
                    authCheck("APP_KKCZ_XZKH") {
                        jump(AddCustomerOpenCardActivity::class.java)
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Color and underline mark the clickable part of the link text.
                ds.color = Color.parseColor("#fb760c") // 设置可点击文本的颜色
                ds.isUnderlineText = true // 设置下划线
            }

        }, 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside a TextView.
        vb.chargeBuy.movementMethod = LinkMovementMethod.getInstance()
        vb.chargeBuy.text = spannableString
        vb.chargeEt.onChange {
            vb.chargeEmpty.visibility = View.VISIBLE
            vb.pickerCardRv.visibility = View.GONE
            vb.rlStatusRefresh.visibility = View.GONE
        }
        vb.chargeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // 输入框文字变化时的处理，可以在这里获取输入框的实时内容
                if (vb.chargeEt.text.toString().length > 0) {
                    searchKey = vb.chargeEt.text.toString()
                    vb.rlStatusRefresh.visibility = View.VISIBLE
                    vb.pickerCardRv.visibility = View.VISIBLE
                    vb.chargeEmpty.visibility = View.GONE
                } else {
                    vb.chargeEmpty.visibility = View.VISIBLE
                    vb.pickerCardRv.visibility = View.GONE
                    vb.rlStatusRefresh.visibility = View.GONE
                }
            }

        })
        // Technician users skip the permission check here; CardCreateActivity opens with no
        // extras, so its card number fields start empty and its extra-based values fall to their
        // defaults.
        vb.chargeCardOpen.onClick {
            if (this@ChargeActivity.userBean.isTech) {
                jump(CardCreateActivity::class.java)
            } else {
                authCheck("APP_HY_CZ_KK") {
                    jump(CardCreateActivity::class.java)
                }
            }

        }
        vb.chargeSearchBtn.onClick {
            // Each branch clears the shown list before searching, so old rows do not stay visible
            // while the new request runs.
            if (this@ChargeActivity.userBean.isTech) {
                authCheck("APP_JSD_KKCZ_CX") {
                    adapter?.setList(null)
                    adapter?.notifyDataSetChanged()
                    onCreateSearch()
                }
            } else {
                authCheck("APP_KKCZ_CX") {
                    adapter?.setList(null)
                    adapter?.notifyDataSetChanged()
                    onCreateSearch()
                }
            }


        }

        adapter = adapterCreate<ResGetCustomerListModel.GetCustomerRecordEntry>(
            layoutResId = R.layout.item_customer_post2,
            initData = emptyList()
        ) {
            onHasItem {
                // An empty customer number shows as "--" after the label.
                if (item!!.customerNo == "") {
                    (getView<TextView>(R.id.give_balance_content2)).text = "编号：--"
                } else {
                    (getView<TextView>(R.id.give_balance_content2)).text = "编号：${item!!.customerNo}"
                }
                // Grays the first 3 characters, which are exactly the label 编号：, and leaves the
                // number in the default color.
                val ss1 = SpannableString(getView<TextView>(R.id.give_balance_content2).text)
                ss1.setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")), // 设置颜色
                    0, // 指定开始位置
                    3, // 指定结束位置
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // 设置样式
                )
                getView<TextView>(R.id.give_balance_content2).setText(ss1)
                setText(R.id.tv48, "${item!!.phone}")
                getView<TextView>(R.id.item_home_manager_tech_room).setText("${item!!.name}")
                // A URL that is null, empty or the text "null" falls back to a fixed default
                // image.
                if (item!!.imgUrl != "" && item!!.imgUrl != "null" && item!!.imgUrl != null) {
                    if (item!!.imgUrl!!.length != 0) {
                        with(getView<ImageView>(R.id.home_manager_avatar)) {
                            loadUrl(item!!.imgUrl)
                        }
                    } else {
                        with(getView<ImageView>(R.id.home_manager_avatar)) {
                            loadUrl("https://img0.baidu.com/it/u=1284100873,1642861879&fm=253&fmt=auto&app=120&f=JPEG?w=400&h=400")
                        }
                    }
                } else {
                    with(getView<ImageView>(R.id.home_manager_avatar)) {
                        loadUrl("https://img0.baidu.com/it/u=1284100873,1642861879&fm=253&fmt=auto&app=120&f=JPEG?w=400&h=400")
                    }
                }
                // An empty organization name shows as "--".
                if (item!!.corsOrgName == "") {
                    setText(R.id.item_home_manager_tech_name, "--")
                } else {
                    setText(R.id.item_home_manager_tech_name, "${item!!.corsOrgName}")
                }


            }
            onItemClick {

                // The chosen customer's id and gender go to preferences for the card-opening flow,
                // while the bundle carries the whole row under "key_obj" and PAGE_AREA 1.
                var bundle = Bundle()
                me.shp.edit().putString(KEY_USER_OPEN_CARD_CUSTOMERID, item!!.id).apply()
                me.shp.edit().putInt(KEY_USER_OPEN_CARD_CUSTOMERSEX, item!!.gender).apply()
                bundle.putInt("PAGE_AREA", 1)
                bundle.putParcelable("key_obj", item!!)
                jump(MainOpenCardActivity::class.java, bundle)
            }
        }.withRecyclerView(vb.pickerCardRv)
        // Closes this screen when bus event 4 is received.
        busListen(key = 4) {
            finish()
        }
    }

    private fun onCreateSearch() {
        searchKey()
    }

    /**
     * A first-page call clears the no-more-data state before the request. Responses with null
     * retData are dropped by mapNotNull and change nothing. A non-empty list replaces the data on
     * a first page; on load-more it is appended, and fewer rows than pageSize ends paging: with
     * pageSize 20, 13 rows finish with no more data while 20 rows allow another load. An empty or
     * null list shows the empty view instead.
     */
    fun fethCustomerList(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            vb.rlStatusRefresh.resetNoMoreData()
        }

        netClient
            .getCustomerList(pageNo, pageSize, searchKey, this.userBean.orgId)
            .dialogProgress(me)
            .mapNotNull { it.retData }
            .sub {

                if (customerList != null) {
                    if (customerList!!.isNotEmpty()) {
                        vb.chargeEmpty.visibility = View.GONE
                        vb.pickerCardRv.visibility = View.VISIBLE
                        vb.rlStatusRefresh.visibility = View.VISIBLE
                        vb.rlStatusRefresh.finishRefresh()
                        if (isLoadMore) {
                            adapter?.addData(customerList!!)
                            if (customerList!!.size < pageSize) {
                                vb.rlStatusRefresh.finishLoadMoreWithNoMoreData()
                            } else {
                                vb.rlStatusRefresh.finishLoadMore()
                            }
                        } else {

                            // setList is given a new mutable copy of the response list.
                            adapter?.setList(customerList!!.toMutableList())
                        }

                    } else {
                        vb.chargeEmpty.visibility = View.VISIBLE
                        vb.pickerCardRv.visibility = View.GONE
                        vb.rlStatusRefresh.visibility = View.GONE
                    }
                } else {
                    vb.chargeEmpty.visibility = View.VISIBLE
                    vb.pickerCardRv.visibility = View.GONE
                    vb.rlStatusRefresh.visibility = View.GONE
                }
            }
    }

    /**
     * Text that is blank after trimming only shows the empty view and a toast. Otherwise the
     * untrimmed text becomes searchKey, so " 138" is sent with its leading space.
     */
    private fun searchKey(isLoadMore: Boolean = false) {

        if (vb.chargeEt.text.trim().isEmpty()) {
            vb.chargeEmpty.visibility = View.VISIBLE
            vb.pickerCardRv.visibility = View.GONE
            vb.rlStatusRefresh.visibility = View.GONE
            showToast("请输入搜索内容")
            return
        }
        vb.chargeEmpty.visibility = View.GONE
        vb.pickerCardRv.visibility = View.VISIBLE
        vb.rlStatusRefresh.visibility = View.VISIBLE
        searchKey = vb.chargeEt.text.toString()
        if (isLoadMore) {
            fethCustomerList(true)
        } else {
            fethCustomerList()
        }
    }

    /**
     * Pull-to-refresh re-runs a first-page fetch with the current searchKey and skips the blank
     * check that searchKey() applies.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fethCustomerList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        vb.rlStatusRefresh.finishLoadMoreWithNoMoreData()
    }

}
