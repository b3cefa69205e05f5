/*
 * Shows a paged list of customer records from netClient.getMyCustomerList in a BaseQuickAdapter
 * attached to a RecyclerView inside a refresh layout. onViewCreated builds the adapter and the bus
 * listeners and sets isFirst, so the first onResume resets the filter keys in me.shp before
 * fetching, while later resumes only refetch. Pull-to-refresh, load-more and bus event 816 clear
 * isPull, so those requests run without the modal LoadDia. The first load keeps isPull true, which
 * shows the dialog and disables the list until the response arrives.
 */
package com.torvivo.www.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.databinding.LayoutCustomerPostFragmentBinding
import com.torvivo.www.extensions.xDataMaskPhone
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.bean.ResGetCustomerListModel.GetCustomerRecordEntry
import com.torvivo.www.ui.Customer.CustomerPostDetailActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.WaitTech
import com.torvivo.www.ui.view.LoadDia
import com.torvivo.www.utils.AuthResult
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheckResult
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import dev.androidbroadcast.vbpd.viewBinding

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

import kotlinx.coroutines.flow.mapNotNull

class MyCustomerPostFragment : BaseFragment(R.layout.layout_customer_post_fragment), OnRefreshLoadMoreListener {

    /**
     * Bound from the fragment's view, so it is used only from onViewCreated onward.
     */
    private val vb: LayoutCustomerPostFragmentBinding by viewBinding(LayoutCustomerPostFragmentBinding::bind)
    /**
     * Shared by sLoading and hLoading; it is replaced by a new dialog whenever sLoading finds it
     * not showing.
     */
    var mloading: LoadDia? = null // 声明成 null
    var adapter: BaseQuickAdapter<GetCustomerRecordEntry, EasyHolder<GetCustomerRecordEntry>>? = null
    /**
     * Set in onViewCreated and cleared by the first onResume, so the filter reset runs once per
     * created view.
     */
    var isFirst = false
    var customerSortedList: List<GetCustomerRecordEntry>? = null
    /**
     * One-based page index; every fetch that is not a load-more resets it to 1.
     */
    var pageNo = 1
    /**
     * Also the end-of-list threshold: a page shorter than this marks that no more data is left.
     */
    var pageSize = 20
    /**
     * Passed straight into the request; it is false until the first refresh or load-more sets it.
     */
    var isMore = false
    /**
     * Filled from event 816. When the user lacks permission, a blank key makes the result list
     * empty.
     */
    var searchKey: String? = ""
    /**
     * True means the modal dialog is shown and the list is disabled during the fetch; false leaves
     * progress to the refresh layout.
     */
    var isPull: Boolean = true
    var dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") // 可根据需求调整格式

    val dataWait: ArrayList<WaitTech>
        get() = getDataList<WaitTech>() ?: ArrayList()

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            // Only these two keys are reset here; updateValue resets the rest and then starts the
            // fetch.
            me.shp.edit().putString("isQueryFilter", "0").apply()
            me.shp.edit().putString("CardTypeIdList", "null").apply()
            isPull = true
            isMore = false
            isFirst = false
            updateValue()
        } else {
            fethCustomerList()
        }
    }

    /**
     * Fetches one page and either replaces the adapter's list or appends to it, depending on
     * isLoadMore, and finishes the refresh layout's indicators.
     */
    fun fethCustomerList(isLoadMore: Boolean = false) {
        var hasAuth = authCheckResult("APP_HY_CZ_WDKQ") == AuthResult.YES
        // Users with userBean.isTech count as authorised even without the APP_HY_CZ_WDKQ
        // permission.
        if (userBean.isTech) {
            hasAuth = true
        }
        // For example, with pageNo at 3 a load-more requests page 4, while a refresh or a search
        // goes back to page 1.
        if (isLoadMore) {
            pageNo++
        } else {
            pageNo = 1
        }
        if (isPull) {
            sLoading()
            vb.rlStatusRefresh.isEnabled = false
            vb.fragmentCustomerPostList1.isEnabled = false
        } else {
            hLoading()
            if (!isLoadMore) {
                // Clears an earlier no-more-data state, so a fresh page-one list can load more
                // again.
                vb.rlStatusRefresh.resetNoMoreData()
            }
        }
        // A local copy is taken so the permission check in the callback uses the key this request
        // was sent with, even if event 816 changes the field meanwhile.
        val searchKey = this.searchKey
        // Responses whose retData is null never reach the block. Inside it the receiver is
        // retData, so customerList refers to its field.
        netClient.getMyCustomerList(pageNo, pageSize, searchKey, userBean.orgId, isMore).mapNotNull { it.retData }.sub {
            if (isPull) {
                hLoading()
            }
            if (customerList != null) {
                val jo = this
                customerSortedList = jo.customerList
                if (customerSortedList != null) {
                    // Without permission, only searches return rows: an unfiltered list is
                    // replaced by an empty one before it reaches the adapter.
                    if (!hasAuth) {
                        if (searchKey.isNullOrBlank()) {
                            customerSortedList = emptyList()
                        }
                    }
                    vb.rlStatusRefresh.finishRefresh()
                    if (isLoadMore) {
                        adapter?.addData(customerSortedList!!)
                        // For example, 12 rows on a 20-row page ends paging, while exactly 20 rows
                        // leaves load-more open.
                        if (customerSortedList!!.size < pageSize) {
                            vb.rlStatusRefresh.finishLoadMoreWithNoMoreData()
                        } else {
                            vb.rlStatusRefresh.finishLoadMore()
                        }
                    } else {
                        // A copy is passed because setList takes a mutable list, and it replaces
                        // all rows shown so far.
                        adapter?.setList(customerSortedList!!.toMutableList())
                    }
                }
            }
        }
    }

    /**
     * Resets the filter keys in me.shp to defaults and then fetches page one. The defaults are -1
     * for numeric bounds, empty strings for dates and ids, 2 for MemberGender, 0 for IsHasCards
     * and the text "null" for CardTypeIdList.
     */
    fun updateValue() {
        me.shp.edit().putInt("MemberGender", 2).apply()
        me.shp.edit().putInt("MemberMaxAge", -1).apply()
        me.shp.edit().putInt("MemberMinAge", -1).apply()
        me.shp.edit().putString("MemberBirthDayStartTime", "").apply()
        me.shp.edit().putString("MemberBirthDayEndTime", "").apply()
        me.shp.edit().putString("SalesId", "").apply()
        me.shp.edit().putString("OrgId", "").apply()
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
        me.shp.edit().putInt("IsHasCards", 0).apply()
        me.shp.edit().putString("MemberExpStartTime", "").apply()
        me.shp.edit().putString("MemberExpEndTime", "").apply()
        fethCustomerList()
    }

    /**
     * Truncates to two decimals and drops trailing zeros. For example, 12.349 gives "12.34", 10.10
     * gives "10.1", 5.0 gives "5.00" then "5", and -1.239 gives "-1.23".
     */
    fun formatDecimal(value: Double): String {
        // 使用BigDecimal来处理精确的数字
        var bigDecimalValue = BigDecimal.valueOf(value)

        // 保留两位小数，向下舍入
        bigDecimalValue = bigDecimalValue.setScale(2, RoundingMode.DOWN)

        // 转换成字符串后处理尾部0
        val formattedValue = bigDecimalValue.toPlainString()

        // 去除尾部的0
        val trimmedValue = formattedValue.trimEnd('0')

        // 去除尾部的'.'
        return trimmedValue.trimEnd('.')

    }

    fun maskPhoneNumber(phoneNumber: String): String {
        return phoneNumber.xDataMaskPhone
    }
    /**
     * Sets isFirst before the first onResume, registers this fragment for refresh and load-more
     * callbacks, and builds the adapter and the bus listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        vb.rlStatusRefresh.setOnRefreshLoadMoreListener(this)

        adapter = adapterCreate(
            layoutResId = R.layout.item_customer_post,
                 initData = emptyList<GetCustomerRecordEntry>() // 明确泛型类型
        ) {
            onHasItem {

                when {
                    // An empty imgUrl or the literal text "null" falls back to the fixed default
                    // avatar URL.
                    item!!.imgUrl != "" && item!!.imgUrl != "null" -> if (!item!!.imgUrl.isNullOrEmpty()) getView<ImageView>(R.id.home_manager_avatar).loadUrl(
                        item!!.imgUrl
                    ) else getView<ImageView>(R.id.home_manager_avatar).loadUrl("https://img2.baidu.com/it/u=1802468922,1133038736&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500")
                    else -> getView<ImageView>(R.id.home_manager_avatar).loadUrl("https://img2.baidu.com/it/u=1802468922,1133038736&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500")
                }

                when {
                    // An empty levelId shows the no-level label; otherwise the id is prefixed with
                    // "vip", so "3" becomes "vip3".
                    item!!.levelId.isEmpty() -> setText(R.id.vip_bg, "无等级")
                    else -> setText(R.id.vip_bg, "vip${item!!.levelId}")
                }

                setText(R.id.tv48, maskPhoneNumber(item!!.phone.toString()))

                getView<TextView>(R.id.give_balance_content).text ="%.2f".format(item!!.donateBalance)

                // Runs after the masked number is set, so an empty phone replaces it with the
                // no-contact text.
                if (item!!.phone == "") setText(R.id.tv48, "暂无联系方式")

                // This replaces the "%.2f" text set above, so the donated balance is truncated
                // while the other two balances use "%.2f". For example, 3.456 shows "3.45" here
                // but "3.46" in those fields.
                getView<TextView>(R.id.give_balance_content).text =
                    formatDecimal(item!!.donateBalance)

                getView<TextView>(R.id.give_balance_content2).text =
                    "%.2f".format(item!!.realityBalance)
                getView<TextView>(R.id.icon_balance_content).text =
                    "%.2f".format(item!!.totalBalance)
                getView<TextView>(R.id.give_balance_content).setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.mipmap.icon_give_balance_content), null, null, null
                )
                getView<TextView>(R.id.item_home_manager_tech_room).text =
                    item!!.name.toString()
                if(item!!.phone == "13000000000")
                    println("====gender========"+item!!.gender)
                // Gender 1 and 0 pick the two icons; any other value clears the icon.
                when {
                    item!!.gender == 1 -> {
                        getView<ImageView>(R.id.icon_sex).background =
                            resources.getDrawable(R.mipmap.man2)

                    }

                    item!!.gender == 0 -> {
                        getView<ImageView>(R.id.icon_sex).background =
                            resources.getDrawable(R.mipmap.woman2)

                    }

                    else -> {
                        getView<ImageView>(R.id.icon_sex).background =
                            null
                        getView<TextView>(R.id.item_home_manager_tech_room).text =
                            item!!.name.toString()
                    }
                }
                when {
                    // Both an empty string and the literal "null" hide the customer number;
                    // otherwise it is shown as "NO." followed by the number.
                    item!!.customerNo != "" && item!!.customerNo != "null" -> {
                        when {
                            item!!.customerNo.isNullOrEmpty() -> {
                                getView<TextView>(R.id.item_home_manager_tech_index).visibility =
                                    View.INVISIBLE
                            }

                            else -> {
                                getView<TextView>(R.id.item_home_manager_tech_index).visibility =
                                    View.VISIBLE
                                getView<TextView>(R.id.item_home_manager_tech_index).text =
                                    "NO." + "${item!!.customerNo}"
                            }
                        }
                    }
                    else -> {
                        getView<TextView>(R.id.item_home_manager_tech_index).visibility =
                            View.INVISIBLE
                    }
                }

                when {
                    // An empty recentConsumeTime shows "--" instead of a blank field.
                    item!!.recentConsumeTime == "" -> {
                        getView<TextView>(R.id.item_home_manager_tech_name).text =
                            "--"
                    }
                    else -> {
                        getView<TextView>(R.id.item_home_manager_tech_name).text =
                            item!!.recentConsumeTime.toString()
                    }

                }

                // An empty salesName keeps the label but shows "--" as the value.
                if (item!!.salesName == "") getView<TextView>(R.id.item_home_3).text =
                    "销售顾问: --" else getView<TextView>(R.id.item_home_3).text =
                    "销售顾问: ${item!!.salesName}"

            }
            onItemClick {
                val bundle = Bundle()
                // The row entry is passed under "key_obj" and must be Parcelable for this cast to
                // succeed.
                bundle.putParcelable("key_obj", item!! as Parcelable)
                jump(CustomerPostDetailActivity::class.java, bundle)
            }
        }.withRecyclerView(vb.fragmentCustomerPostList1)
            .withEmptyLayout(com.torvivo.www.R.layout.empty_data_img)

        // Event 816 reads the search key from me.shp and fetches page one without the modal
        // dialog.
        busListen(816) {
            searchKey = me.shp.getString("USERSEACHBERKEY", "")
            isPull = false
            fethCustomerList()
        }
        // Event 817 refetches page one, keeping the current isPull, isMore and searchKey.
        busListen(817) {

            fethCustomerList()
        }
    }

    /**
     * Reloads page one. Clearing isPull keeps the dialog hidden, and the indicator ends when the
     * response calls finishRefresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isMore = true
        isPull = false

        fethCustomerList()
    }

    /**
     * Asks for the next page. The response appends rows and ends the indicator, with or without
     * the no-more-data state.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isMore = true
        isPull = false

        fethCustomerList(isLoadMore = true)
    }



    /**
     * Creates a new dialog whenever none exists or the current one is hidden, and then shows it.
     */
    fun sLoading() {
        if (mloading == null || !mloading!!.isShowing) {
            mloading = LoadDia(requireActivity(), 0)
            mloading!!.create()
        }
        if (!mloading!!.isShowing) {
            mloading!!.show()
        }
    }

    /**
     * Dismisses the dialog and re-enables the refresh layout and the list that sLoading's callers
     * disabled. With no dialog yet, it only creates one and leaves it unshown.
     */
    fun hLoading() {
        if (mloading != null) {

            mloading!!.dismiss()


            vb.rlStatusRefresh.isEnabled = true
            vb.fragmentCustomerPostList1.isEnabled = true
        } else {
            mloading = LoadDia(requireActivity(), 0)
            mloading!!.create()

        }
    }
}
