/*
 * Shows a paged customer list with pull-to-refresh and load-more, and opens a detail screen for a
 * tapped row. onViewCreated builds the row adapter and registers two bus handlers, and onResume
 * triggers the first load. fethCustomerList reads the shared flags pageNo, isPull, isMore and
 * searchKey, which callers set before calling it, and then either replaces the list or appends a
 * page. The isPull flag chooses between a blocking loading dialog and the refresh layout's own
 * indicator, and hLoading undoes what sLoading disables.
 */
package com.torvivo.www.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.databinding.LayoutCustomerPostFragmentBinding
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.bean.ResGetCustomerListModel.GetCustomerRecordEntry
import com.torvivo.www.ui.Customer.CustomerPostDetailActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.WaitTech
import com.torvivo.www.ui.view.LoadDia
import com.torvivo.www.utils.authCheckResult
import com.torvivo.www.utils.AuthResult
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.extensions.xDataMaskPhone
import com.torvivo.www.widget.WrapRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import dev.androidbroadcast.vbpd.viewBinding

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

import kotlinx.coroutines.flow.mapNotNull

@SuppressLint("SimpleDateFormat")
class CustomerPostFragment  : BaseFragment(R.layout.layout_customer_post_fragment),OnRefreshLoadMoreListener{
    private val vb: LayoutCustomerPostFragmentBinding by viewBinding(LayoutCustomerPostFragmentBinding::bind)

    /**
     * Stays null until onViewCreated builds it, so result handlers that run before then skip both
     * list updates.
     */
    var adapter : BaseQuickAdapter<GetCustomerRecordEntry, EasyHolder<GetCustomerRecordEntry>>? = null

    /**
     * One-based page index that each fetch sets before it sends the request.
     */
    var pageNo = 1
    /**
     * Also the threshold that decides whether another page may exist.
     */
    var pageSize = 20
    /**
     * Replaced from preferences by the 816 handler; a blank key counts as no search in the
     * permission check.
     */
    var searchKey: String? = ""
    /**
     * True means the next fetch shows a blocking dialog; refresh, load-more and the search handler
     * set it to false.
     */
    var isPull = true
    /**
     * Sent as the last request argument; it stays false until the first refresh or load-more.
     */
    var isMore = false
    /**
     * Holds only the most recent page received, not the whole list.
     */
    var customerSortedList: List<GetCustomerRecordEntry>? = null


    /**
     * Set in onViewCreated and cleared by the first onResume, so the filter reset runs once per
     * view creation.
     */
    var isFirst = false
    var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Falls back to an empty list when getDataList gives null.
     */
    fun getDataWait(): ArrayList<WaitTech> {
        return getDataList<WaitTech>() ?: ArrayList()
    }

    /**
     * The first resume after view creation resets the stored filters and loads; later resumes
     * reload page one with the current flags.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst){
            me.shp.edit().putString("isQueryFilter","0").apply()
            me.shp.edit().putString("CardTypeIdList","null").apply()
            isPull = true
            isMore = false
            isFirst = false
            updateValue()
        }else{
            fethCustomerList()
        }
    }
    /**
     * Computes the page, chooses a loading style, sends the request and merges the result into the
     * adapter.
     */
    fun fethCustomerList(isLoadMore:Boolean = false){
        // Read before the request; a user without this permission sees rows only for searches.
        val isAuth = this.authCheckResult("APP_HY_CZ_KHSJ") == AuthResult.YES//会员读取全部权限
        // After pages 1 and 2 have loaded, a load-more asks for page 3; any other fetch goes back
        // to page 1.
        if (isLoadMore){
            pageNo +=1
        }else{
            pageNo = 1
        }
        // Disables the refresh layout and the list while the dialog is up; hLoading enables them
        // again.
        if (isPull) {
            sLoading()
            rl_status_refresh.isEnabled = false
            fragment_customer_post_list_1.isEnabled = false
        }else{
            hLoading()
            // A fresh load clears an earlier no-more-data state so that load-more works again.
            if (!isLoadMore){
                rl_status_refresh.resetNoMoreData()
            }
        }
        // the key the request was sent with, checked again when the result arrives
        val searchKey = this.searchKey
        // Responses whose retData is null are dropped, so the block below does not run for them.
        netClient
                .getCustomerList(
                        pageNo,
                        pageSize,
                        searchKey,
                        this.userBean.orgId,
                        isMore
                ).mapNotNull { it.retData }.sub {
                    if (isPull) {
                        hLoading()

                    }
                    // A null customerList returns early, leaving the refresh indicator and the
                    // list unchanged.
                    customerSortedList = customerList ?: return@sub
                    // Without the permission, an unsearched request shows an empty list even if
                    // the server sent rows.
                    if (!isAuth && searchKey.isNullOrBlank()){
                        customerSortedList = emptyList()
                    }
                    // Runs for load-more results too; it only stops the pull-down indicator.
                    rl_status_refresh.finishRefresh()
                    if (isLoadMore) {
                        adapter?.addData(customerSortedList!!)
                        // With pageSize 20, a page of 7 rows ends paging; an empty page from the
                        // permission rule also ends it.
                        if (customerSortedList!!.size < pageSize) {
                            rl_status_refresh.finishLoadMoreWithNoMoreData()
                        } else {
                            rl_status_refresh.finishLoadMore()
                        }
                    } else {
                        // Replaces the whole list with a mutable copy of the first page.
                        adapter?.setList(customerSortedList!!.toMutableList())
                    }
                }
    }

    /**
     * Writes default values for every filter key, with -1 for numeric bounds, "" for date bounds
     * and the text "null" for the card type list, then reloads page one.
     */
    fun updateValue(){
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
     * Truncates to two decimals and trims trailing zeros and any dangling dot: 12.599 gives
     * "12.59", 3.10 gives "3.1", 5.0 gives "5", and 0.0 gives "0".
     */
    fun formatDecimal(value: Double): String {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).toPlainString().replace(Regex("0+$"), "").replace(Regex("""\.$"""), "")
    }

    //手机号脱敏
    fun maskPhoneNumber(phoneNumber: String): String {
        return phoneNumber.xDataMaskPhone
    }

    /**
     * Resolved through the binding on each access, so it is valid only while the view exists.
     */
    private val fragment_customer_post_list_1: WrapRecyclerView
        get() = vb.fragmentCustomerPostList1

    private val rl_status_refresh: SmartRefreshLayout
        get() = vb.rlStatusRefresh


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true

        rl_status_refresh.setOnRefreshLoadMoreListener(this)
        // The onHasItem block binds one row each time the adapter shows an entry.
        adapter = adapterCreate<GetCustomerRecordEntry>(R.layout.item_customer_post, emptyList()) {
            onHasItem {
                // An image URL that is null, empty or the literal text "null" gets the fixed
                // default avatar.
                if (item!!.imgUrl != "" && item!!.imgUrl != "null" && item!!.imgUrl != null && item!!.imgUrl!!.isNotEmpty()){
                    getView<ImageView>(R.id.home_manager_avatar).loadUrl(item!!.imgUrl!!)
                }else{
                    getView<ImageView>(R.id.home_manager_avatar).loadUrl("https://img2.baidu.com/it/u=1802468922,1133038736&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500")
                }

                // An empty levelId shows a no-level label; otherwise the id is shown after "vip".
                if (item!!.levelId!!.isEmpty()){
                    setText(R.id.vip_bg,"无等级")
                }else{
                    setText(R.id.vip_bg,"vip"+item!!.levelId)
                }
                setText(R.id.tv48,maskPhoneNumber(item!!.phone.toString()))
                getView<TextView>(R.id.give_balance_content).text = java.lang.String.format("%.2f", item!!.donateBalance!!)
                // An empty phone replaces the masked number with a no-contact label.
                if (item!!.phone ==  ""){
                    setText(R.id.tv48,"暂无联系方式")
                }
                // This later assignment overwrites the %.2f text, so this balance shows the
                // trimmed form while the other two keep two decimals.
                getView<TextView>(R.id.give_balance_content).text = formatDecimal(item!!.donateBalance!!).toString()
                getView<TextView>(R.id.give_balance_content2).text = java.lang.String.format("%.2f", item!!.realityBalance!!)
                getView<TextView>(R.id.icon_balance_content).text = java.lang.String.format("%.2f", item!!.totalBalance!!)
                getView<TextView>(R.id.give_balance_content).setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.icon_give_balance_content),null,null,null)

                getView<TextView>(R.id.item_home_manager_tech_room).text = item!!.name.toString()
                if(item!!.phone == "13800000000")
                  println( "====gender========${item!!.gender}")
                // Gender 1 uses the male icon, 0 the female icon, and any other value clears the
                // icon.
                if (item!!.gender == 1 ){
                    getView<ImageView>(R.id.icon_sex).background = resources.getDrawable(R.mipmap.man2)
                }else if (item!!.gender == 0){
                    getView<ImageView>(R.id.icon_sex).background = resources.getDrawable(R.mipmap.woman2)
                }else{
                    getView<ImageView>(R.id.icon_sex).background = null
                    getView<TextView>(R.id.item_home_manager_tech_room).text = item!!.name.toString()
                }

                // INVISIBLE keeps the slot's space in the layout when there is no customer number.
                if (item!!.customerNo != "" &&  item!!.customerNo != "null" &&  item!!.customerNo != null  && item!!.customerNo!!.isNotEmpty()){
                    getView<TextView>(R.id.item_home_manager_tech_index).visibility = View.VISIBLE
                    getView<TextView>(R.id.item_home_manager_tech_index).text = "NO." + item!!.customerNo
                }else{
                    getView<TextView>(R.id.item_home_manager_tech_index).visibility = View.INVISIBLE
                }


                // An empty last-consumption time shows "--" instead.
                if (item!!.recentConsumeTime == ""){
                    getView<TextView>(R.id.item_home_manager_tech_name).text = "--"
                }else{
                    getView<TextView>(R.id.item_home_manager_tech_name).text = item!!.recentConsumeTime.toString()
                }
                // An empty sales name shows "--" after the label.
                if (item!!.salesName == ""){
                    getView<TextView>(R.id.item_home_3).text = "销售顾问: --"
                }else{
                    getView<TextView>(R.id.item_home_3).text = "销售顾问: " + item!!.salesName
                }
            }

            onItemClick {
                val bundle = Bundle()
                // The cast throws ClassCastException if the entry is not Parcelable.
                bundle.putParcelable("key_obj", item!! as Parcelable)
                jump(CustomerPostDetailActivity::class.java, bundle)
            }

        }.withRecyclerView(fragment_customer_post_list_1).withEmptyLayout(R.layout.empty_data_img)
        // Takes the search key from preferences, switches to the non-blocking style and reloads
        // page one.
        busListen(816) {
            searchKey = me.shp.getString("USERSEACHBERKEY","")
            isPull = false
            fethCustomerList()
        }
        // Reloads page one with whatever flags are currently set.
        busListen(817) {
            fethCustomerList()
        }

    }




    /**
     * Reloads page one without the dialog.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isMore = true
        isPull = false
        fethCustomerList()
    }

    /**
     * Appends the next page without the dialog.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isMore = true
        isPull = false
        fethCustomerList(true)
    }
    /**
     * One dialog is kept and reused across fetches.
     */
    var mloading: LoadDia? = null
    //显示网络
    fun sLoading() {
        // A new dialog is created only when none is showing, so dialogs never stack.
        if (mloading == null || !mloading!!.isShowing) {
            mloading = LoadDia(requireActivity(), 0)
            mloading!!.create()
        }
        if (!mloading!!.isShowing) mloading!!.show()
    }

    /**
     * When no dialog exists yet, one is created but not shown, so later calls find a non-null
     * dialog.
     */
    fun hLoading() {
        if (mloading != null) {
            mloading!!.dismiss()
            rl_status_refresh.isEnabled = true
            fragment_customer_post_list_1.isEnabled = true
        } else {
            mloading = LoadDia(requireActivity(), 0)
            mloading!!.create()
        }
    }

}
