/*
 * Shows the customer's tickets page by page, lets the user pick any number of them, and starts
 * opening a card with the picked ones. Each fetch calls netClient.getUserTicketList and drops
 * tickets whose state is 0 or 2. It then either replaces the adapter's rows or appends to them,
 * and tells the refresh layout whether more pages remain. Picks are kept in the top-level list
 * selectArrTicket and the shared flag isSelectedTicketBtn, so they outlive list reloads, and each
 * row reads the list when it binds. The open-card button checks a permission, assigns the picks to
 * selectTicketArr, sets chargeTag to 3 and passes the summed price to
 * TicketOpenCardArchiveActivity.
 */
package com.torvivo.www.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.KEY_USER_OPEN_CARD_TICKET_BALANCE
import com.torvivo.www.chargeTag
import com.torvivo.www.isSelectedTicketBtn
import com.torvivo.www.selectArrTicket
import com.torvivo.www.selectTicketArr
import com.torvivo.www.databinding.LayoutCustomerUserCardProjectFragmentBinding
import com.torvivo.www.net.model.CardTicketListListModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.bean.GetCustomerChildrenEntry
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.opencard.TicketOpenCardArchiveActivity
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialogTicketConfirm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import dev.androidbroadcast.vbpd.viewBinding

class UserSelectCardTicketFragment : BaseFragment(R.layout.layout_customer_user_card_project_fragment),OnRefreshLoadMoreListener{
    /**
     * The three getters below read through the binding on every access rather than holding views,
     * so they are only usable while the fragment's view exists.
     */
    private val vb: LayoutCustomerUserCardProjectFragmentBinding by viewBinding(LayoutCustomerUserCardProjectFragmentBinding::bind)
    private val pickerCardRv get() = vb.pickerCardRv
    private val rlStatusRefresh get() = vb.rlStatusRefresh
    private val tvGoOpenCard get() = vb.tvGoOpenCard
    /**
     * Null until onViewCreated builds it; every use goes through ?., so a fetch result or bus
     * event that arrives before then changes no rows.
     */
    var adapter: BaseQuickAdapter<GetCustomerChildrenEntry, EasyHolder<GetCustomerChildrenEntry>>? = null
    /**
     * Page to request next. A refresh resets it to 1 and each load-more increments it before the
     * request, so the third load-more after a refresh asks for page 4.
     */
    var pageNo = 1
    /**
     * Serves both as the requested page size and as the end-of-data threshold: a page that returns
     * fewer tickets than this ends loading.
     */
    var pageSize = 20

    /**
     * Because the fetch runs on every resume, page 1 is reloaded each time the fragment returns to
     * the front, for instance after TicketOpenCardArchiveActivity closes.
     */
    override fun onResume() {
        super.onResume()
        // A new listener is registered on every resume. The event clears the shared flag and
        // both selection lists, then rebinds all rows.
        busListen(BUS_SELECT_TICKET_STATE){
            isSelectedTicketBtn = false
            selectTicketArr.clear()
            selectArrTicket.clear()
            // Needed because each row draws its selected or unselected image from selectArrTicket
            // at bind time, so rows that are not rebound would keep showing the old selection.
            adapter?.let { it.notifyDataSetChanged() }
        }
        // The listener is registered first, then page 1 is fetched, which also resets the
        // no-more-data state.
        fethCustomerList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with no rows; the list is filled by fethCustomerList. Inside the bind block
        // below, the entry's fields (id, name, price, days, useNum) are read unqualified.
        adapter = adapterCreate<GetCustomerChildrenEntry>(R.layout.item_card_pro, emptyList()) {
            onHasItem {
                // The button image follows whether this row's ticket is in selectArrTicket.
                if(selectArrTicket.any { it.ticketId == id.toString() }){
                    getView<Button>(R.id.specify_card_item).background = resources.getDrawable(R.mipmap.ticket_select_icon)
                } else {
                    getView<Button>(R.id.specify_card_item).background = resources.getDrawable(R.mipmap.ticket_unselect_icon)
                }
                // Every view's visibility and colour is set on each bind, so a reused row never
                // keeps settings left over from a different entry.
                getView<TextView>(R.id.item_card_logo).visibility = View.VISIBLE
                setTextColor(R.id.item_card_logo, Color.WHITE)
                setText(R.id.item_card_logo,name.toString())
                getView<TextView>(R.id.tv_card_type).visibility = View.VISIBLE
                getView<TextView>(R.id.tv_card_type2).visibility = View.GONE


                getView<TextView>(R.id.item_card_number).visibility = View.VISIBLE
                setTextColor(R.id.item_card_number, Color.parseColor("#f3a221"))
                // A null ticketTypeDisplay shows as "--".
                setText(R.id.item_card_number,ticketTypeDisplay ?: "--")

                getView<TextView>(R.id.item_card_type).visibility = View.VISIBLE
                setTextColor(R.id.item_card_type, Color.parseColor("#666666"))
                // Label text meaning "usable count:".
                setText(R.id.item_card_type, "可用次数：")

                getView<TextView>(R.id.item_card_type1).visibility = View.VISIBLE
                setTextColor(R.id.item_card_type1, Color.parseColor("#ffffff"))
                // Only type 3 derives its count from ticketDetail; type 4 and every other type
                // show useNum. Example: a type 3 ticket whose detail counts are 2 and 3 shows
                // "5/次".
                if(ticketType == 4){
                    setText(R.id.item_card_type1, "${useNum}/次")
                } else if(ticketType == 3){
                    // Starts at 0, so a type 3 ticket with a null or empty ticketDetail shows
                    // "0/次". Each detail count must be non-null or the !! below throws.
                    var nums = 0
                    ticketDetail?.let {model->
                        model.forEach {
                            nums += it.count!!
                        }
                    }
                    setText(R.id.item_card_type1, "${nums}/次")
                } else {
                    setText(R.id.item_card_type1, "${useNum}/次")
                }

                getView<Button>(R.id.specify_card_item).visibility = View.VISIBLE
                getView<TextView>(R.id.tv_card_type3).visibility = View.GONE

                getView<TextView>(R.id.item_card_balance).visibility = View.VISIBLE
                setTextColor(R.id.item_card_balance, Color.parseColor("#ffffff"))
                setText(R.id.item_card_balance,"¥${price}")

                getView<TextView>(R.id.item_card_expire).visibility = View.VISIBLE
                setTextColor(R.id.item_card_expire, Color.parseColor("#666666"))
                // A days value of 0 means the ticket never expires. Any other value is shown as a
                // countdown; for example, 30 gives "有效期：30天后 失效".
                if (days == 0) {
                    setText(R.id.item_card_expire,"有效期：永久有效")
                }else{
                    setText(R.id.item_card_expire,"有效期：${days}天后 失效")
                }
            }
            // Tapping the type label opens dialogTicketConfirm with the entry, its name followed
            // by "（次卡）", and "关闭" as the button text; the callback passed in does nothing.
            getView<TextView>(R.id.tv_card_type).setOnClickListener {
                this@UserSelectCardTicketFragment.dialogTicketConfirm("", true, "${this.item?.name}（次卡）", null, this.item, "关闭"){

                }
            }
            // The button and the whole-row click below run the same toggle, so any change to one
            // must be mirrored in the other. Both branches end the same way: if an entry with this
            // ticket's id is found it is removed, otherwise a new one is added. The flag is left
            // true after an add and false after a removal.
            getView<Button>(R.id.specify_card_item).setOnClickListener {
                // The flag is shared by every row, so its value before this click may come from a
                // different row. That is why both branches check selectArrTicket for this id
                // before they decide anything.
                isSelectedTicketBtn = !isSelectedTicketBtn
                if(isSelectedTicketBtn == true){
                    getView<Button>(R.id.specify_card_item).background = resources.getDrawable(R.mipmap.ticket_select_icon)
                    // The model is built before the membership check but only added when the
                    // ticket is not already picked.
                    val ticketModel = CardTicketListListModel()
                    // Multi-item tickets use the summed detail counts as their usable count
                    if(this.item?.ticketType == 3){
                        var nums = 0
                        this.item?.ticketDetail?.let {model->
                            model.forEach {
                                nums += it.count!!
                            }
                        }
                        // Writes the summed detail count back into the row's entry, so after a
                        // pick its useNum holds the same number the row displays.
                        this.item?.useNum = nums
                    }
                    // Stored as the string form of the id; every removal lookup compares against
                    // this string.
                    ticketModel.ticketId = this.item?.id.toString()
                    ticketModel.ticketName = this.item?.name.toString()
                    // A pick always counts as one unit of the ticket.
                    ticketModel.ticketNum = 1
                    ticketModel.ticketPrice = this.item?.price
                    ticketModel.ticketType = this.item?.ticketType
                    // Records the adapter position at click time alongside the ticket.
                    ticketModel.ticketPosition = this.position
                    val ticketIdArr = selectArrTicket.filter{ it.ticketId == this.item?.id}
                    // An entry is already present, so this click deselects the ticket instead of
                    // adding it.
                    if(ticketIdArr.isNotEmpty()){
                        getView<Button>(R.id.specify_card_item).background = resources.getDrawable(R.mipmap.ticket_unselect_icon)
                        // Removes only the first match. The add paths run only when no match
                        // exists, so at most one entry per id is ever present.
                        selectArrTicket.remove(selectArrTicket.filter{it.ticketId == this.item?.id.toString()}[0])
                        isSelectedTicketBtn = false
                    }else{
                        isSelectedTicketBtn = true
                        selectArrTicket.add(ticketModel)
                    }
                }else{
                    // The flag flipped to false, but the ticket may still not be picked; the
                    // lookup below decides whether to remove it or add it.
                    getView<Button>(R.id.specify_card_item).background = resources.getDrawable(R.mipmap.ticket_unselect_icon)
                    val ticketName = this.item?.id.toString()
                    if(selectArrTicket != null){
                        val ticketIdArr = selectArrTicket.filter{ it.ticketId == ticketName}
                        if(ticketIdArr.isNotEmpty()){
                            selectArrTicket.remove(selectArrTicket.filter{it.ticketId == ticketName}[0])
                            isSelectedTicketBtn = false
                            // Returning here skips the add logic that follows.
                            return@setOnClickListener
                        }
                    }
                    // Reaching this line means no entry has this id. So an empty ticketArr means
                    // the whole list is empty, and both branches below add the ticket and set the
                    // flag to true.
                    val ticketArr = selectArrTicket.filter{it.ticketId != this.item?.id}
                    if(ticketArr.isEmpty()){
                        val ticketModel = CardTicketListListModel()
                        if(this.item?.ticketType == 3){
                            var nums = 0
                            this.item?.ticketDetail?.let {model->
                                model.forEach {
                                    nums += it.count!!
                                }
                            }
                            this.item?.useNum = nums
                        }
                        ticketModel.ticketId = this.item?.id.toString()
                        ticketModel.ticketName = this.item?.name.toString()
                        ticketModel.ticketNum = 1
                        ticketModel.ticketPrice = this.item?.price
                        ticketModel.ticketType = this.item?.ticketType
                        ticketModel.ticketPosition = this.position
                        selectArrTicket.add(ticketModel)
                        isSelectedTicketBtn = true
                        getView<Button>(R.id.specify_card_item).background = resources.getDrawable(R.mipmap.ticket_select_icon)
                    }else {
                        // No entry matched at the check above, so this lookup is empty and the
                        // ticket is added.
                        val ticketIdArr = selectArrTicket.filter{ it.ticketId == this.item?.id}
                        if (ticketIdArr.isEmpty()){
                            isSelectedTicketBtn = true
                            getView<Button>(R.id.specify_card_item).background = resources.getDrawable(R.mipmap.ticket_select_icon)
                            val ticketModel = CardTicketListListModel()
                            if(this.item?.ticketType == 3){
                                var nums = 0
                                this.item?.ticketDetail?.let {model->
                                    model.forEach {
                                        nums += it.count!!
                                    }
                                }
                                this.item?.useNum = nums
                            }
                            ticketModel.ticketId = this.item?.id.toString()
                            ticketModel.ticketName = this.item?.name.toString()
                            ticketModel.ticketNum = 1
                            ticketModel.ticketPrice = this.item?.price
                            ticketModel.ticketType = this.item?.ticketType
                            ticketModel.ticketPosition = this.position
                            selectArrTicket.add(ticketModel)
                        }
                    }
                }
            }
            // Tapping anywhere on the row toggles the pick the same way the button does. It also
            // repaints the button, because the row's views are reached through the same holder.
            onItemClick {
                isSelectedTicketBtn = !isSelectedTicketBtn
                if(isSelectedTicketBtn == true){
                    getView<Button>(R.id.specify_card_item).background = resources.getDrawable(R.mipmap.ticket_select_icon)
                    val ticketModel = CardTicketListListModel()
                    if(this.item?.ticketType == 3){
                        var nums = 0
                        this.item?.ticketDetail?.let {model->
                            model.forEach {
                                nums += it.count!!
                            }
                        }
                        this.item?.useNum = nums
                    }
                    ticketModel.ticketId = this.item?.id.toString()
                    ticketModel.ticketName = this.item?.name.toString()
                    ticketModel.ticketNum = 1
                    ticketModel.ticketPrice = this.item?.price
                    ticketModel.ticketType = this.item?.ticketType
                    ticketModel.ticketPosition = this.position
                    val ticketIdArr = selectArrTicket.filter{ it.ticketId == this.item?.id}
                    if(ticketIdArr.isNotEmpty()){
                        getView<Button>(R.id.specify_card_item).background = resources.getDrawable(R.mipmap.ticket_unselect_icon)
                        selectArrTicket.remove(selectArrTicket.filter{it.ticketId == this.item?.id.toString()}[0])
                        isSelectedTicketBtn = false
                        // Stops after the removal so the ticket is not added straight back.
                        return@onItemClick
                    }
                    isSelectedTicketBtn = true
                    selectArrTicket.add(ticketModel)
                }else{
                    getView<Button>(R.id.specify_card_item).background = resources.getDrawable(R.mipmap.ticket_unselect_icon)
                    val ticketName = this.item?.id.toString()
                    if(selectArrTicket != null){
                        val ticketIdArr = selectArrTicket.filter{ it.ticketId == ticketName}
                        if(ticketIdArr.isNotEmpty()){
                            selectArrTicket.remove(selectArrTicket.filter{it.ticketId == ticketName}[0])
                            isSelectedTicketBtn = false
                            return@onItemClick
                        }
                    }
                    // As in the button handler, no entry has this id at this point, so every path
                    // below adds the ticket.
                    val ticketArr = selectArrTicket.filter{it.ticketId != this.item?.id}
                    if(ticketArr.isEmpty()){
                        val ticketModel = CardTicketListListModel()
                        if(this.item?.ticketType == 3){
                            var nums = 0
                            this.item?.ticketDetail?.let {model->
                                model.forEach {
                                    nums += it.count!!
                                }
                            }
                            this.item?.useNum = nums
                        }
                        ticketModel.ticketId = this.item?.id.toString()
                        ticketModel.ticketName = this.item?.name.toString()
                        ticketModel.ticketNum = 1
                        ticketModel.ticketPrice = this.item?.price
                        ticketModel.ticketType = this.item?.ticketType
                        ticketModel.ticketPosition = this.position
                        selectArrTicket.add(ticketModel)
                        isSelectedTicketBtn = true
                        getView<Button>(R.id.specify_card_item).background = resources.getDrawable(R.mipmap.ticket_select_icon)
                    }else {
                        val ticketIdArr = selectArrTicket.filter{ it.ticketId == this.item?.id}
                        if (ticketIdArr.isEmpty()){
                            isSelectedTicketBtn = true
                            getView<Button>(R.id.specify_card_item).background = resources.getDrawable(R.mipmap.ticket_select_icon)
                            val ticketModel = CardTicketListListModel()
                            if(this.item?.ticketType == 3){
                                var nums = 0
                                this.item?.ticketDetail?.let {model->
                                    model.forEach {
                                        nums += it.count!!
                                    }
                                }
                                this.item?.useNum = nums
                            }
                            ticketModel.ticketId = this.item?.id.toString()
                            ticketModel.ticketName = this.item?.name.toString()
                            ticketModel.ticketNum = 1
                            ticketModel.ticketPrice = this.item?.price
                            ticketModel.ticketType = this.item?.ticketType
                            ticketModel.ticketPosition = this.position
                            selectArrTicket.add(ticketModel)
                        }
                    }
                }
            }
        }.withRecyclerView(pickerCardRv).withEmptyLayout(R.layout.empty_data_img)
        //开卡
        tvGoOpenCard.setOnClickListener {
            // Technicians are checked against a different permission code; the steps run
            // afterwards are the same in both branches.
            if (userBean.isTech) {
                //技师权限码 APP_JSD_KKCZ_KK_CK
                authCheck("APP_JSD_KKCZ_KK_CK") {
                    // With nothing picked, a toast asks the user to select a ticket for opening a
                    // card, and no screen opens.
                    if(selectArrTicket.size > 0){
                        // The picks are placed in selectTicketArr and chargeTag is set before the
                        // jump, so both are in place when the next screen starts.
                        selectTicketArr = selectArrTicket
                        chargeTag = 3
                        // Sums ticketPrice over every pick, and each price must be non-null.
                        // Example: picks priced 100.0 and 50.5 give 150.5.
                        var ticketBalance = 0.0
                        selectTicketArr.forEach {
                            ticketBalance += it.ticketPrice!!
                        }
                        val bundle = Bundle()
                        // Passed as the Double's string form, so 150.5 becomes "150.5" and 100.0
                        // becomes "100.0".
                        bundle.putString(KEY_USER_OPEN_CARD_TICKET_BALANCE, ticketBalance.toString())
                        jump(TicketOpenCardArchiveActivity::class.java, bundle)
                        System.out.println(selectTicketArr)
                    }else{
                        showToast("请选择开卡次卡")
                    }
                }
            } else {
                //权限码 APP_KKCZ_KK_CK
                authCheck("APP_KKCZ_KK_CK") {
                    if(selectArrTicket.size > 0){
                        selectTicketArr = selectArrTicket
                        chargeTag = 3
                        var ticketBalance = 0.0
                        selectTicketArr.forEach {
                            ticketBalance += it.ticketPrice!!
                        }
                        val bundle = Bundle()
                        bundle.putString(KEY_USER_OPEN_CARD_TICKET_BALANCE, ticketBalance.toString())
                        jump(TicketOpenCardArchiveActivity::class.java, bundle)
                        System.out.println(selectTicketArr)
                    }else{
                        showToast("请选择开卡次卡")
                    }
                }
            }
        }
    }

    /**
     * Fetches one page of tickets, either replacing the list (isLoadMore false) or appending to
     * it, and then completes whichever refresh-layout action is in progress.
     */
    fun fethCustomerList(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageNo++
        } else {
            pageNo = 1
        }
        if (!isLoadMore) {
            // Only a fresh load clears the no-more-data state, so a refresh after the last page
            // has been reached allows loading more again.
            rlStatusRefresh.resetNoMoreData()
        }
        // The response must carry a non-null ticket list, since every read of it below goes
        // through !!.
        netClient.getUserTicketList(pageNo, pageSize).sub {
            val ticketList = retData?.ticket!!.filter { it.state != 2 && it.state != 0 }
            // Called on both paths so the refresh indicator always stops; the load-more path also
            // finishes its own indicator below.
            rlStatusRefresh.finishRefresh()
            if (isLoadMore) {
                // Only tickets in states other than 0 and 2 are appended. Example: a full page of
                // 20 with 3 excluded adds 17 rows and still allows the next page to load.
                adapter?.addData(retData?.ticket!!.filter { it.state != 2 && it.state != 0 })
                // The end of the data is judged on the unfiltered page count, so excluded
                // tickets do not stop further loading.
                if (retData?.ticket!!.count() < pageSize) {
                    rlStatusRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    rlStatusRefresh.finishLoadMore()
                }
            } else {
                // Replacing the list rebinds every row, and each row shows its own selection.
                adapter?.setList(retData?.ticket!!.filter { it.state != 2 && it.state != 0 }.toMutableList())
            }
        }
    }

    /**
     * A pull-to-refresh restarts from page 1 and replaces the rows.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fethCustomerList(false)
    }

    /**
     * Advances one page and appends its tickets.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fethCustomerList(true)
    }

    companion object {
        /**
         * Event id that the onResume listener reacts to; it is the only event handled here.
         */
        private const val BUS_SELECT_TICKET_STATE = 1024
    }
}
