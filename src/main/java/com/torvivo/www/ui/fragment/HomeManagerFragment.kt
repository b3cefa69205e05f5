/*
 * Drives a manager home screen. onViewCreated fills in the user's name, post and organization,
 * wires shortcut buttons and a grid of function icons behind authCheck permission codes, and
 * builds a news list fed by socketClient.filterBase. Socket requests 3 and 4 prime that list,
 * while a debounced stream keyed by 38, pull-to-refresh, resume and a delayed start all call
 * loadList. loadList fetches the tech list and hands it to TechOrder.loadData, which chains
 * techSalarySingle and getBlackRoom before rebuilding FloorAdapter. isPageVisible gates loadData,
 * and newsJob holds the live news subscription so a refresh can replace it.
 */
package com.torvivo.www.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.torvivo.www.KEY_OPEN_CARD_CHARGE2
import com.torvivo.www.R
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.databinding.FragmentManagerHomeBinding
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.filterOne
import com.torvivo.www.net.filterOneDebounce
import com.torvivo.www.net.sendByType
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.net.model.bean.LocalBlackRoomModel
import com.torvivo.www.net.model.bean.ResBlackRoomModel
import com.torvivo.www.pages.cashier.CashierManageActivity
import com.torvivo.www.pages.lou.report.XinZiBean2
import com.torvivo.www.nav.AppNav
import com.torvivo.www.ui.BillRoomChooseActivity
import com.torvivo.www.ui.ChargeActivity
import com.torvivo.www.ui.ConsumeAddActivity
import com.torvivo.www.ui.Customer.CustomerPostActivity
import com.torvivo.www.ui.LinkedActivity
import com.torvivo.www.ui.ManagerAuthActivity
import com.torvivo.www.ui.MonitorActivity
import com.torvivo.www.ui.ServiceNoticeActivity
import com.torvivo.www.ui.WorkExchangeActivity
import com.torvivo.www.ui.adapter.FloorAdapter
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.TechOrder
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.IconModel
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.adapterIconVertical2
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getOe1
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.launchIn
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBindingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn as flowLaunchIn
import kotlinx.coroutines.Job

class HomeManagerFragment : BaseFragment(R.layout.fragment_manager_home) {

    /**
     * The view getters below read through vb on every access rather than caching view references.
     */
    private val rv get() = vb.rv

    private val vb by viewBindingFragment(FragmentManagerHomeBinding::bind)

    /**
     * True from onResume until onPause, and also set in onViewCreated before the first resume;
     * loadData returns early while it is false, so results arriving on a paused page are dropped.
     */
    private var isPageVisible = false

    /**
     * Coroutine collecting socket messages into the current news adapter; the 803 bus handler
     * cancels and replaces it.
     */
    private var newsJob: Job? = null

    private val homeManagerNewsDot get() = vb.homeManagerNewsDot
    /**
     * Same view as homeManagerNewsDot, exposed as internal under a snake_case name.
     */
    internal val home_manager_news_dot get() = vb.homeManagerNewsDot
    private val homeManagerNameOrg get()=vb.homeManagerNameOrg

    private val homeManagerNoticeMore get()=vb.homeManagerNoticeMore
    private val homeManagerAvatar get()=vb.homeManagerAvatar
    private val homeManager2 get()=vb.homeManager2
    private val homeManager3 get()=vb.homeManager3
    private val homeManager4 get()=vb.homeManager4
    private val homeManagerName get()=vb.homeManagerName
    private val homeManager1 get()=vb.homeManager1
    private val homeManagerFunRv get()=vb.homeManagerFunRv
    private val homeManagerNewsRv get()=vb.homeManagerNewsRv

    override fun onResume() {
        super.onResume()
        isPageVisible = true
        // Every resume reloads org settings with an empty callback and refetches the floor data.
        requestSysOrgSet { }
        loadList()
        // Redraws whatever FloorAdapter is attached now, before the network result replaces it.
        rv.adapter?.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        isPageVisible = false
    }

    // 把每个房间的黑房人员展开成单独的条目
    fun addBlackRoomList(retData: List<ResBlackRoomModel>): List<LocalBlackRoomModel> {
        // Flattens rooms into one entry per black person, copying the room fields onto each. For
        // example, a room with two persons and a room with an empty list give two entries, both
        // carrying the first room's id, code and names. The list's size becomes the black-room
        // count passed to FloorAdapter.
        val roomList = arrayListOf<LocalBlackRoomModel>()
        for (room in retData) {
            for (blackPerson in room.blackPersonList) {
                val localBlackRoom = LocalBlackRoomModel()
                localBlackRoom.blackCode = blackPerson.blackCode
                localBlackRoom.blackName = blackPerson.blackName
                localBlackRoom.id = room.id
                localBlackRoom.roomCode = room.roomCode
                localBlackRoom.roomName = room.roomName
                localBlackRoom.roomTypeName = room.roomTypeName
                roomList.add(localBlackRoom)
            }
        }

        return roomList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The avatar comes from a fixed URL, not from user data.
        homeManagerAvatar.loadUrl("https://img0.baidu.com/it/u=1284100873,1642861879&fm=253&fmt=auto&app=120&f=JPEG?w=400&h=400")

        // A missing name or post falls back to "--"; a name of "A" with a null postName shows "A
        // --".
        val postName=this.userBean.postName ?: "--"
        val name = this.userBean.name ?: "--"
        homeManagerNameOrg.text=String.format("%s %s",name,postName)

        val orgName=this.userBean.orgName?:"--"
        homeManagerName.text=String.format("%s",orgName)

        // The label depends on isHandPlate; the same check picks the linked-room icon label
        // further down.
        homeManager1.text =  if(isHandPlate()) "房间/手牌" else "房间"
        homeManager1.onClick {
            // Navigation runs only inside authCheck with the given permission code.
            authCheck("APP_LP_FJ") {
                AppNav.navToCashierManage(me, CashierManageActivity.SubPage.ROOM)

            }
        }
        homeManager2.onClick {
            authCheck("APP_JS") {
                AppNav.navToCashierManage(me, CashierManageActivity.SubPage.TECH)
            }
        }
        homeManager3.onClick {
            // The customer entry sets this global to 0, while the card-charge icon sets it to 1,
            // each before its permission check.
            KEY_OPEN_CARD_CHARGE2 = 0
            authCheck("APP_HY") { jump(CustomerPostActivity::class.java) }
        }
        homeManager4.onClick {
            // The reservation list opens without an authCheck, as does the room-booking icon
            // below.
            AppNav.navToReservationList(me)
        }

        // Array order is the order of icons in the grid.
        val list = arrayOf(
            IconModel(R.mipmap.icon_home_manager_fun_1, "消费结账") {

            authCheck("APP_JZ") {
                jump(BillRoomChooseActivity::class.java)

            }
        }, IconModel(R.mipmap.icon_home_manager_fun_2, "新增消费") {
            authCheck("APP_XD") {
                jump(ConsumeAddActivity::class.java, "channel" to 3)

            }
        }, IconModel(R.mipmap.icon_home_manager_fun_3, "服务通知") {
            authCheck("APP_FW") { jump(ServiceNoticeActivity::class.java) }
        }, IconModel(R.mipmap.icon_home_manager_fun_4, "授权管理") {
            authCheck("APP_SQ") { jump(ManagerAuthActivity::class.java) }
        }, IconModel(R.mipmap.icon_home_manager_fun_5, "收银交班") {
            authCheck("APP_JJB") { jump(WorkExchangeActivity::class.java) }
        }, IconModel(R.mipmap.icon_home_manager_fun_6, if (isHandPlate()) "联房/联牌" else "联房/拆房") {
            authCheck("APP_LPCP") { jump(LinkedActivity::class.java) }
        }, IconModel(R.mipmap.icon_home_manager_fun_7, "钟房管理") {
            authCheck("APP_ZFGL") {
                AppNav.navToClockRoomManage(me)
            }
        }, IconModel(R.mipmap.icon_home_manager_fun_8, "运营监管") {
            authCheck("APP_HJFW") { jump(MonitorActivity::class.java) }
        }, IconModel(R.mipmap.open_card_num, "开卡充值") {
            KEY_OPEN_CARD_CHARGE2 = 1
            // Both branches clear customerDetail to 0 and customerDetailPhone to an empty string;
            // only the permission code differs, chosen by isTech.
            if (this.userBean.isTech) {
                me.shp.edit().putInt("customerDetail", 0).apply()
                me.shp.edit().putString("customerDetailPhone", "").apply()
                authCheck("APP_JSD_KKCZ") { jump(ChargeActivity::class.java) }
            } else {
                me.shp.edit().putInt("customerDetail", 0).apply()
                me.shp.edit().putString("customerDetailPhone", "").apply()
                authCheck("APP_KKCZ") { jump(ChargeActivity::class.java) }
            }
        }, IconModel(R.mipmap.booking_room, "订房") {
            AppNav.navToBookRoomList(me)
        }, IconModel(R.drawable.ic_home_manage_shaomaheyan, "扫码核验") {
            authCheck("APP_SMHY") { AppNav.navToTuanGouHeYanList(me) }

        })

        // Spreads the array into the vertical icon adapter and attaches it to the function list.
        adapterIconVertical2(*list).withRecyclerView(homeManagerFunRv)

        // Type 1 messages show the clock icon and label; any other type shows the service icon and
        // label. Content and time pass through getOe1 before display.
        adapterCreate<MsgModel>(R.layout.item_news, emptyLayout = R.layout.empty_data_1) {
            onHasItem {
                setImageResource(R.id.item_home_manager_news_icon,
                    if(type==1) R.mipmap.icon_news_clock else R.mipmap.icon_news_service)
                setText(R.id.item_home_manager_news_type,
                    if(type==1) "上钟提醒" else "服务提醒")
                setText(R.id.item_home_manager_news_content,content.getOe1())
                setText(R.id.item_home_manager_news_time,time.getOe1())
            }
        }.let { a ->
            newsJob = socketClient.filterBase.onEach {
                handleAdditionalNotices(3, a, it)
                handleGoodsNotices(4, a, it)
            }.flowLaunchIn(viewLifecycleOwner.lifecycleScope)

            // Asks the socket for the data that fills the news list.
            socketClient.sendByType(3)
            socketClient.sendByType(4)

            a
        }.withRecyclerView(homeManagerNewsRv)



        // Messages that pass the debounced filter keyed by 38 trigger loadList, so a burst of them
        // causes a single reload.
        socketClient
            .filterBase
            .filterOneDebounce<Any>(38) { _, _ ->
                loadList()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        homeManagerNoticeMore.onClick {
            authCheck("APP_FW") { jump(ServiceNoticeActivity::class.java) }
        }

        // Bus events 259 and 784 both re-send request 38, whose reply reaches loadList through the
        // debounced stream above.
        busListen(259) {
            socketClient.sendByType(38)
        }

        //check是否刷新数据
        isPageVisible=true

        // Reloads after 100 ms on the main thread; isPageVisible was set just above so loadData
        // does not drop this result before onResume.
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            loadList()
        }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rv.layoutManager = linearLayoutManager
        // Placeholder adapter with all counts and totals at zero so the list can render before
        // loadData replaces it.
        rv.adapter = FloorAdapter(me, requireActivity(), 0, 0, 0, 0, 0, 0, 0, 0, 0.0, 0.0, 0.0, 0.0)


        busListen(784) {
            socketClient.sendByType(38)
        }

        //刷新
        busListen(803) {
            // Event 803 rebuilds the news adapter from scratch; requests 3 and 4 go out here and
            // again once the new collector is launched.
            socketClient.sendByType(3)
            socketClient.sendByType(4)

            adapterCreate<MsgModel>(R.layout.item_news, emptyLayout = R.layout.empty_data_1) {
                onHasItem {
                    setImageResource(R.id.item_home_manager_news_icon,
                        if(type==1) R.mipmap.icon_news_clock else R.mipmap.icon_news_service)
                    setText(R.id.item_home_manager_news_type,
                        if(type==1) "上钟提醒" else "服务提醒")
                    setText(R.id.item_home_manager_news_content,content.getOe1())
                    setText(R.id.item_home_manager_news_time,time.getOe1())
                }
            }.let { a ->
                newsJob?.cancel()
                // The old job is cancelled first, so only the new adapter receives socket
                // messages.
                newsJob = socketClient.filterBase.onEach {
                    handleAdditionalNotices(3, a, it)
                    handleGoodsNotices(4, a, it)
                }.flowLaunchIn(viewLifecycleOwner.lifecycleScope)

                socketClient.sendByType(3)
                socketClient.sendByType(4)

                a
            }.withRecyclerView(homeManagerNewsRv)
        }


        // isRefreshing is cleared inside loadList's callback once the tech list returns.
        vb.refreshLayout.setOnRefreshListener {
            loadList()
        }

        /**********************************************************
         * 滑动Refresh
         * ********************************************************/
        vb.homeAppBar.addOnOffsetChangedListener { _, verticalOffset ->
            // AppBar完全展开时才允许下拉刷新
            vb.refreshLayout.isEnabled = verticalOffset == 0
        }
    }

    /**
     * Fetches the tech list with 0, stops the refresh spinner, and forwards retData to loadData; a
     * null retData leaves the current floor data in place.
     */
    private fun loadList() {
        netClient.getTechList(0).xLaunch {
            vb.refreshLayout.isRefreshing = false
            it.retData?.loadData()
        }
    }



    internal fun TechOrder.loadData() {
        // Drops the result while the page is not visible.
        if (!isPageVisible)return

        // Work times fall back to empty strings; the user's id serves as the token and as the key
        // for matching PersonId.
        val startDate=this@HomeManagerFragment.userBean.workSTime?:""
        val endDate=this@HomeManagerFragment.userBean.workETime?:""

        val masterType=me.clientPerformanceTimeType

        val token=this@HomeManagerFragment.userBean.id?:""

        // The Pair exists only for the log line and is then destructured into the salary request.
        Pair(startDate, endDate).apply {

            NSLog("TYPE_TECH_ORDER---门店运营情况---$first---$second")


        }.let {  (first, second) ->
            netClient.techSalarySingle(first, second, masterType,token).sub {
                // An empty or null RetData yields an object parsed from "{}"; otherwise the entry
                // whose PersonId equals the user id is used, and no match gives null. Either way,
                // the orZero calls below turn missing totals into zero.
                val blackPerson = if (RetData.isNullOrEmpty()) {
                    GSON.fromJson<XinZiBean2>("{}", object : TypeToken<XinZiBean2>() {}.type)
                } else {
                    //获取拆账相关
                    RetData?.find { it.PersonId == token }
                }
                // Black rooms are fetched only after the salary reply arrives; a null retData
                // returns from the callback without rebuilding the adapter.
                netClient.getBlackRoom().sub {
                    //获取黑房牌信息
                    val blackRoom = addBlackRoomList(retData ?: return@sub)

                    val linearLayoutManager = LinearLayoutManager(requireContext())
                    linearLayoutManager.orientation = RecyclerView.VERTICAL
                    rv.layoutManager = linearLayoutManager
                    // Rebuilds the adapter with the size of each tech list, the flattened
                    // black-room count, the notice count, a fixed 0, and four totals from the
                    // matched salary entry.
                    rv.adapter = FloorAdapter(me, requireActivity(), this@loadData.waitTechList?.size.getOe()
                        , this@loadData.delayUpList?.size.getOe()
                        , this@loadData.freeTechList?.size.getOe()
                        , this@loadData.fastDownList?.size.getOe()
                        , this@loadData.fastOutList?.size.getOe()
                        , blackRoom.size
                        , this@loadData.extraNoticeList?.size.getOe()
                        , 0
                        ,
                        blackPerson?.Total_TC.orZero(),
                        blackPerson?.saleTotalTc.orZero(),
                        blackPerson?.SaleCard_TC.orZero(),
                        blackPerson?.Other_TC.orZero()
                    )



                    // Redraws the list from the new adapter.
                    rv.adapter?.notifyDataSetChanged()
                }
            }

        }


    }

}
