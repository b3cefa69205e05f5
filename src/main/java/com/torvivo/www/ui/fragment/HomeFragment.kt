/*
 * Drives a technician's home screen, where the background drawable held in currentRes serves as
 * the key for the technician's clock state. A 200 ms timer passes app.clockInfo to tick, which
 * maps state 2, state 3 or anything else onto setCurrentRes; that call sets the button texts,
 * colours and function buttons and rebuilds the icon grid through loadIconVertical. Type 8 socket
 * requests go out on resume, on pull-to-refresh, when the network comes back and on app-open
 * events, and the replies feed the room list. Type 2 messages force an immediate tick and refresh
 * the cached technicianInfo. Each user action passes an authCheck permission code before it
 * navigates or calls netClient, and the top-level helpers choose, sort and re-room clock entries.
 */
package com.torvivo.www.ui.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torvivo.www.AppEvents
import com.torvivo.www.AppObjects
import com.torvivo.www.KEY_OPEN_CARD_CHARGE2
import com.torvivo.www.R
import com.torvivo.www.compose.widget.WidgetTechLevel
import com.torvivo.www.compose.widget.WidgetTechLevelVM
import com.torvivo.www.databinding.FragmentHomeBinding
import com.torvivo.www.domain.bizIsAutoShowTechClockScreensaver
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.nav.AppNav
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.filterOne
import com.torvivo.www.net.model.user
import com.torvivo.www.net.sendByType
import com.torvivo.www.pages.cashier.CashierManageActivity
import com.torvivo.www.pages.lou.report.getAmountStr
import com.torvivo.www.pages.tech.home.screensaver.TechClockScreensaverController
import com.torvivo.www.pages.tech.main.TechClockScreensaverVM
import com.torvivo.www.pages.xiangmuxiadan.showChooseTech
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.ui.BillRoomChooseActivity
import com.torvivo.www.ui.ChargeActivity
import com.torvivo.www.ui.ConsumeAddActivity
import com.torvivo.www.ui.Customer.MyCustomerActivity
import com.torvivo.www.ui.HomeActivity
import com.torvivo.www.ui.OrderCreateActivity
import com.torvivo.www.ui.PaiMingActivity
import com.torvivo.www.ui.ServiceChangeActivity
import com.torvivo.www.ui.ServiceDelayActivity
import com.torvivo.www.ui.adapter.HomeCategoryAdapter
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.ui.view.InfoInputShowView
import com.torvivo.www.ui.view.InfoShowView
import com.torvivo.www.ui.view.LockableRecyclerView
import com.torvivo.www.utils.IconModel
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterBanner
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.adapterIconVertical
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogClickUp
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.getTimeRemain
import com.torvivo.www.utils.getTimestamp1
import com.torvivo.www.utils.isTimeOut1
import com.torvivo.www.utils.milli2Str
import com.torvivo.www.utils.networkFlow
import com.torvivo.www.utils.notificationManager
import com.torvivo.www.utils.now
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.pickerTitle
import com.torvivo.www.utils.play
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.show
import com.torvivo.www.utils.tickEvery
import com.torvivo.www.utils.viewSelectSingle1
import com.torvivo.www.utils.withBanner
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.xTimeStrWithTimeZone
import com.youth.banner.Banner
import dev.androidbroadcast.vbpd.viewBinding
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.pickerRoom1

/**
 * Every view getter below reads through vb on each access, so these properties are only meaningful
 * while the fragment's view exists, from onViewCreated until the view is destroyed.
 */
class HomeFragment : BaseFragment(R.layout.fragment_home) {

    /**
     * The viewBinding delegate binds FragmentHomeBinding to the fragment's root view and is tied
     * to the view lifecycle, not to the fragment instance.
     */
    private val vb : FragmentHomeBinding by viewBinding(FragmentHomeBinding::bind)
    private val home_btn_status: TextView get() = vb.homeBtnStatus
    private val home_btn_time: TextView get() = vb.homeBtnTime
    private val home_banner: Banner<*, *> get() = vb.homeBanner
    private val home_fun_rv: LockableRecyclerView get() = vb.homeFunRv
    private val home_consume_add: TextView get() = vb.homeConsumeAdd
    private val home_rooms_rv: RecyclerView get() = vb.homeRoomsRv
    private val home_detail_clock_num: TextView get() = vb.homeDetailClockNum
    private val home_detail_rank_today: TextView get() = vb.homeDetailRankToday
    private val home_detail_rank_total: TextView get() = vb.homeDetailRankTotal
    private val home_btn: LinearLayoutCompat get() = vb.homeBtn
    private val home_tech_refresh_layout: SwipeRefreshLayout get() = vb.homeTechRefreshLayout
    private val home_detail_total: TextView get() = vb.homeDetailTotal
    private val home_detail_rank_me: TextView get() = vb.homeDetailRankMe
    private val home_service_change: TextView get() = vb.homeServiceChange
    private val home_room_change: TextView get() = vb.homeRoomChange
    private val home_service_delay: TextView get() = vb.homeServiceDelay
    private val ll_today: LinearLayoutCompat get() = vb.llToday
    private val ll_rank: LinearLayoutCompat get() = vb.llRank
    /**
     * Read only by the change-technician picker: when true, choosing a new technician first asks
     * whether the overtime mark should carry over to that technician.
     */
    var isAddsssss = false
    /**
     * The change-technician picker declares its own local techSex, which shadows this field inside
     * that dialog.
     */
    var techSex = 2
    /**
     * Passed as the hand-card code to jiShiHuanFang when changing rooms; that function picks its
     * request by comparing the value's text with "null".
     */
    var consumeHandCardCode2 = ""
    /**
     * Replaced with a new HomeCategoryAdapter on every loadIconVertical call, so it always holds
     * the grid built for the latest state.
     */
    private lateinit var cateAdapter: HomeCategoryAdapter
    internal var lastClickTime = 0L
    /**
     * Set once the clock-up dialog is confirmed; tick consumes it on the first pass where state is
     * 3, shows the screensaver if autoShowScreensaver allows, then clears it so the screensaver
     * opens only once per clock-up.
     */
    internal var needShowScreensaverOnClockUpSuccess = false

    /**
     * Shared by every icon that calls canOperation, so one tap locks all of them for the same
     * second, not just the one that was tapped.
     */
    private var canTap = true

    // Blocks repeated taps for one second
    private fun canOperation(): Boolean {
        // The first call within the window takes the tap and closes the gate; any further call
        // returns false until the delayed reset runs.
        if (canTap) {
            canTap = false
            // The reset runs on GlobalScope rather than on a lifecycle scope, so it is not
            // cancelled when the fragment goes away and canTap always returns to true.
            GlobalScope.launch(Dispatchers.Main) {
                delay(1000)
                canTap = true
            }
            return true
        }
        return false
    }

    /**
     * Cached from app.orgSet by refreshConsumeBtnNew; together with currentRes it decides whether
     * home_consume_add is shown while the technician is not clocked in.
     */
    private var isTechOrderGoods = false

    /**
     * A getter, so each use builds a fresh array from the current binding; setCurrentRes shows
     * these three buttons only for clock_status_2, 3 and 5.
     */
    private val funBtns
        get() = arrayOf(
            home_service_delay,
            home_service_change,
            home_room_change,
        )

    /**
     * Sends the technician-message request for the logged-in user's code; a null or blank code
     * sends null in place of a one-element list.
     */
    private fun sendByType_TYPE_TECHNICIAN_MESSAGE() {
        val code = user.code
        app.socketToHttpTransformer.send_TYPE_TECHNICIAN_MESSAGE(
            if (!code.isNullOrBlank()) listOf(code) else null
        )
    }

    /**
     * The first resume refreshes the org settings, which then load the person details; later
     * resumes load the details directly. Every resume then requests type 8 and the technician
     * message, so the screen refreshes after returning from another page.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstEnter) {
            isFirstEnter = false
            refreshConsumeBtnNew()
        } else {
            requestPersonDetails()
        }
        socketClient.sendByType(8)
        sendByType_TYPE_TECHNICIAN_MESSAGE()

    }

    /**
     * After the org settings arrive, the add-consumption button is shown only when
     * isTechOrderGoods is on and currentRes is clock_status_1 or one of the four clock_status_4
     * variants; for example clock_status_3 hides it even with the setting on.
     */
    private fun refreshConsumeBtnNew() {
        requestSysOrgSet {
            isTechOrderGoods = app.orgSet?.isTechOrderGoods == true
            home_consume_add.visibility =
                if (isTechOrderGoods && (currentRes == R.drawable.clock_status_1 || currentRes in listOf(

                        R.drawable.clock_status_4_quan,
                        R.drawable.clock_status_4_yuding,
                        R.drawable.clock_status_4_xiaban,
                        R.drawable.clock_status_4_xiujia,
                    ))
                ) View.VISIBLE else View.GONE

            requestPersonDetails()
        }
    }

    /**
     * onBack stops the pull-to-refresh spinner whatever the outcome, and the figures are written
     * only on success.
     */
    private fun requestPersonDetails() {
        netClient.getPersonDetailed().onBack {
            home_tech_refresh_layout.isRefreshing = false
        }.sub {
            if (isSuccess()) {
                // A missing total is shown as zero through orZero before getAmountStr formats it.
                home_detail_total.text = retData?.totalTC.orZero().getAmountStr()
                // Missing ranks are written as 0, so a failed field never leaves a blank text.
                home_detail_rank_today.text = String.format("%d", retData?.clockNumSort ?: 0)
                home_detail_rank_total.text = String.format("%d", retData?.totalRankCount ?: 0)
                home_detail_rank_me.text = String.format("%d", retData?.rankSort ?: 0)

                home_detail_clock_num.text = retData?.totalClockNum?.show
            }

        }
    }

    /**
     * Re-read on every start, so a change to the auto-show setting takes effect the next time the
     * fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()

        autoShowScreensaver = me.bizIsAutoShowTechClockScreensaver

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Starts at clock_status_1, which is also the state clockReset restores. btnClick,
     * refreshConsumeBtnNew and clockReset compare against this value, so it has to be updated only
     * through setCurrentRes.
     */
    private var currentRes = R.drawable.clock_status_1
    /**
     * For clock_status_3 and clock_status_5 only home_btn_time is set here; tick writes the
     * countdown into home_btn_status right after. For example clock_status_2 sets both texts,
     * builds the technician icon grid, turns the text white and shows all three function buttons.
     * Since tick calls this every 200 ms, the icon grid's adapter is rebuilt on each tick.
     */
    private fun setCurrentRes(value: Int) {
        currentRes = value

        // Each state chooses whether loadIconVertical gets true (states 2, 3 and 5, while a clock
        // is pending or running) or false (idle and the four clock_status_4 variants).
        if (value == R.drawable.clock_status_1) {
            home_btn_time.text = "空闲"
            home_btn_status.text = "暂无安排"
            loadIconVertical(false)
        } else if (value == R.drawable.clock_status_2) {
            home_btn_time.text = "未报钟"
            home_btn_status.text = "点我报钟"
            loadIconVertical(true)
        } else if (value == R.drawable.clock_status_3) {
            home_btn_time.text = "落钟"
            loadIconVertical(true)
        } else if (value == R.drawable.clock_status_4_quan) {
            home_btn_time.text = "暂无安排"
            home_btn_status.text = "圈牌"
            loadIconVertical(false)
        } else if (value == R.drawable.clock_status_4_yuding) {
            home_btn_time.text = "暂无安排"
            home_btn_status.text = "已预定"
            loadIconVertical(false)
        } else if (value == R.drawable.clock_status_4_xiaban) {
            home_btn_time.text = "暂无安排"
            home_btn_status.text = "已下班"
            loadIconVertical(false)
        } else if (value == R.drawable.clock_status_4_xiujia) {
            home_btn_time.text = "暂无安排"
            home_btn_status.text = "休假中"
            loadIconVertical(false)
        } else if (value == R.drawable.clock_status_5) {
            home_btn_time.text = "已超时"
            loadIconVertical(true)
        }

        // The four clock_status_4 variants share white text and hidden function buttons; they
        // differ only in the status text set above.
        if (value == R.drawable.clock_status_4_quan || value == R.drawable.clock_status_4_xiujia || value == R.drawable.clock_status_4_xiaban || value == R.drawable.clock_status_4_yuding) {
            home_btn_status.setTextColor(resources.getColor(R.color.white))
            home_btn_time.setTextColor(resources.getColor(R.color.white))
            funBtns.forEach {
                it.visibility = View.GONE
            }

        } else if (value == R.drawable.clock_status_1) {
            home_btn_status.setTextColor(resources.getColor(R.color.color_title))
            home_btn_time.setTextColor(resources.getColor(R.color.color_title))
            funBtns.forEach {
                it.visibility = View.GONE
            }
        } else if (value == R.drawable.clock_status_2 || value == R.drawable.clock_status_3 || value == R.drawable.clock_status_5) {
            home_btn_status.setTextColor(resources.getColor(R.color.white))
            home_btn_time.setTextColor(resources.getColor(R.color.white))
            funBtns.forEach {
                it.visibility = View.VISIBLE
            }

        }
        // Set last, after texts and colours, so the button's look matches the same value that
        // currentRes now holds.
        home_btn.setBackgroundResource(value)
    }

    /**
     * tick reads personState from here once no clock is pending or running: 3, 4, 5 and 6 each
     * pick a clock_status_4 background, and null or any other value falls back to clockReset.
     */
    internal var technicianInfo: TechnicianInfo? = null
    /**
     * Reads app.clockInfo on every access; tick's parameter of the same name shadows it inside
     * tick.
     */
    val techInfo: TechnicianClockInfo? get() = app.clockInfo
    
    /**
     * Scoped to this fragment; tick pushes the overdue flag, the time text and the clock entry
     * into it on each state-3 tick.
     */
    val screensaverVM by viewModels<TechClockScreensaverVM>()
    var screensaverController: TechClockScreensaverController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate, before any view exists, so tick and the screensaver button can
        // reach the controller as soon as the view is set up.
        screensaverController = TechClockScreensaverController(this)

        val roomListRepo2 = AppObjects.roomListRepo2
        // The room list repository is cleared before it loads, so data from an earlier session is
        // not shown while the new load runs.
        roomListRepo2.resetData()
        roomListRepo2.loadData(true)
    }

    /**
     * The spinner started by the swipe gesture stops in requestPersonDetails' onBack; the two
     * socket requests refresh the technician entry and the room list.
     */
    fun onPullRefresh() {
        requestPersonDetails()
        sendByType_TYPE_TECHNICIAN_MESSAGE()
        updateSocket()
    }

    /**
     * Reads each value from app.clockInfo; when there is no current clock, every extra is passed
     * as null.
     */
    fun onAddClockClick() {
        this.authCheck("APP_JSD_CZ_JD") {
            jump(
                ServiceDelayActivity::class.java,
                "itemCode" to app?.clockInfo?.itemCode,
                "roomCode" to app?.clockInfo?.roomCode,
                "handCode" to app?.clockInfo?.handCardCode,
                "cate" to app?.clockInfo?.itemCategory
            )
        }
    }

    /**
     * A member function and a member extension with the same name both compile to
     * onEndClockClick(TechnicianClockInfo), so this one is given a different JVM name to avoid the
     * signature clash.
     */
    @JvmName("onEndClockClickOf")
    fun onEndClockClick(info: TechnicianClockInfo) = info.onEndClockClick()

    /**
     * Clock-down is refused until allowDownClockTime has passed. For example, 125000 ms before
     * that time the message shows 2 minutes and 5 seconds (125000 / 60000 = 2, 5000 / 1000 = 5);
     * the seconds are not zero-padded.
     */
    fun TechnicianClockInfo.onEndClockClick() {

        this@HomeFragment.authCheck("APP_JSD_CZ_BZ") {

            val millisecond =
                allowDownClockTime.getTimestamp1() - now
            if (millisecond > 0) {
                this@HomeFragment.dialog(
                    String.format(
                        "剩余%d:%d到钟，不允许提前下钟",
                        millisecond / (1000 * 60),
                        (millisecond % (1000 * 60)) / 1000
                    ),
                )
            } else {
                // The confirmation text says whether eTime has already passed, using isTimeOut1.
                // The dialog closes, and the sound plays, only when clockDown succeeds, so a
                // failure leaves it open for another try.
                this@HomeFragment.dialog(
                    String.format(
                        "[%s]%s到点,是否确定落钟？",
                        itemName,
                        if (eTime.isTimeOut1()) "已经" else "未"
                    ),
                    title = "落钟",
                ) { dlg ->
                    netClient.clockDown(this@onEndClockClick.getMe()).dialogProgress(requireActivity(), false).sub {
                        if (isSuccess(requireContext())) {
                            play("DOWN_CLOCK_SUCCESS")
                            dlg.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on each app-open event: the org settings are reloaded (with an empty callback, so the
     * consume button is not recomputed here), and the technician-message and type 8 requests are
     * sent again.
     */
    private fun handleAppOpened() {
        NSLog("通知-应用打开时的逻辑, Handling app opened in HomeFragment")
        requestSysOrgSet {}

        sendByType_TYPE_TECHNICIAN_MESSAGE()

        updateSocket()
    }

    /**
     * Handlers are wired in a fixed order: the room-list socket handler is registered before the
     * first type 8 request, and only then does the tick timer start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.showScreensaverBtn.setOnClickListener {
            // Manual open only if clocked in
            val tech = techInfo ?: return@setOnClickListener
            // With no current clock the click is dropped silently, because the return above leaves
            // before this check.
            if (tech.state == 3) {
                screensaverController?.showScreensaver()
            } else {
                showToast("当前未上钟")
            }
        }

        // Set up event listener for AppOpened event
        with(AppEvents) {
            // Collected in the view lifecycle scope, so the listener stops when the view is
            // destroyed and cannot touch a binding that is gone.
            appOpened.xOnEvent(viewLifecycleOwner.lifecycleScope) {
                handleAppOpened()
            }
        }

        // Requests the technician message as soon as the view exists, without waiting for
        // onResume.
        sendByType_TYPE_TECHNICIAN_MESSAGE()

        // 记住当前的模式
        me.shp.edit()
            .putInt(
                "current_voice_mode",
                me.notificationManager.currentInterruptionFilter
            )
            .apply()

        me.shp.edit()
            .putInt(
                "current_voice_mode",
                me.notificationManager.currentInterruptionFilter
            )
            .apply()

        // This grid shows no canOperation debounce. loadIconVertical(false) right below assigns
        // home_fun_rv's layout manager and a HomeCategoryAdapter of its own afterwards.
        adapterIconVertical(
            listOf(
                IconModel(R.mipmap.icon_home_fun_charge, "会员充值") {
                    this.authCheck("APP_JSD_CZ_CZ") {
                        jump(ChargeActivity::class.java)
                    }
                },
                IconModel(R.mipmap.icon_home_fun_pay, "消费结账") {
                    this.authCheck("APP_JSD_CZ_JZ") {
                        jump(BillRoomChooseActivity::class.java)
                    }
                },
                IconModel(R.mipmap.icon_home_fun_order, "自由开单") {
                    this.authCheck("APP_JSD_CZ_KD") {
                        // Scenes 1, 2 and 3 always refuse. Scene 4 refuses only while the current
                        // clock's state is 2 or 3. Any other scene value does nothing.
                        when (user.personUpClockScene) {
                            1, 2, 3 -> dialog("不支持自由开单")
                            4 -> if (app?.clockInfo != null && app?.clockInfo?.state in listOf(
                                    2,
                                    3
                                )
                            ) {
                                dialog("仅空闲状态支持自由开单")
                            } else {
                                jump(OrderCreateActivity::class.java)
                            }
                        }
                    }
                },
                IconModel(R.mipmap.icon_home_fun_consume, "房间消费") {
                    this.authCheck("APP_JSD_CZ_CKXF") {
                        // A null list and an empty list show different toasts. Otherwise the list
                        // is ordered by sort (latest sTime first), and the room of the first
                        // state-3 entry is opened, else the first state-2 entry.
                        val list = app?.clockInfos?.let {
                            if (it.isEmpty()) {
                                showToast("暂无房间消费")
                                return@authCheck
                            }
                            return@let it.sort
                        }

                        if (list == null) {
                            showToast("暂无房间消息")
                            return@authCheck
                        }

                        val listStart = list.filter { it.state == 3 }
                        val listClock = list.filter { it.state == 2 }
                        val listQue = list.filter { it.state == 4 }

                        if (listStart.isNotEmpty()) {
                            navToFangJianXiaoFei(listStart.first().roomCode)
                        } else if (listClock.isNotEmpty()) {
                            navToFangJianXiaoFei(listClock.first().roomCode)
                        } else {
                            showToast("暂无房间消费消息")
                            return@authCheck
                        }
                    }
                },
                IconModel(R.mipmap.house_state_hands_code, "房态手牌"){
                    // Unlike the entry of the same name in loadIconVertical, this one navigates
                    // without an authCheck.
                    AppNav.navToCashierManage(me, CashierManageActivity.SubPage.ROOM)
                },
                IconModel(R.mipmap.icon_home_fun_pre, "我的订房"){
                    AppNav.navToBookRoomList(me)
                }
            )
        ).withRecyclerView(home_fun_rv)

        // Replaces the grid just built with the non-technician set, so the screen starts in idle
        // form until a tick says otherwise.
        loadIconVertical(false)

        // Null URLs are dropped; a null image list gives an empty banner.
        netClient.orgImgList().sub {
            adapterBanner(retData?.orgImgList?.mapNotNull { it?.url }.orEmpty()).withBanner(
                this@HomeFragment,
                home_banner
            )
        }

        // The refresh spinner is stopped by requestPersonDetails' onBack inside onPullRefresh.
        home_tech_refresh_layout.setOnRefreshListener { onPullRefresh() }

        // btnClick decides what happens from currentRes; a null clockInfo makes the tap do nothing
        // apart from the log line.
        home_btn.onClick {
            NSLog("点击圈圈_________roomCode=${app?.clockInfo?.roomCode},itemName=${app?.clockInfo?.itemName}")
            app?.clockInfo?.btnClick()
        }
        // The cast throws unless the host activity is a HomeActivity.
        ll_today.onClick { (activity as HomeActivity).changeToIndex(1) }
        ll_rank.onClick { this@HomeFragment.authCheck("APP_JSD_CZ_ZGPW") { jump(PaiMingActivity::class.java) } }


        home_service_change.onClick {

            this@HomeFragment.authCheck("APP_JSD_CZ_HXM") {

                // A null clock ends with a dialog. States 1 and 2 match an empty branch and skip
                // the time check. Any other state is refused while the absolute getTimeRemain of
                // sTime is under changeItemDuration * 60.
                when {
                    app?.clockInfo == null -> {
                        dialog("当前无项目")
                        return@authCheck
                    }

                    app?.clockInfo?.state in listOf(1, 2) -> {
                    }

                    abs(app?.clockInfo?.sTime.getTimeRemain()) < user.changeItemDuration * 60 -> {
                        dialog(
                            String.format(
                                "当前门店规定在起钟后%d分钟内不能换项目", user.changeItemDuration
                            )
                        )
                        return@authCheck
                    }
                }


                // Scene 2 always refuses. For other scenes the current clock's fields go into the
                // bundle: category and type default to 1, and price goes through toString, so a
                // null price arrives as the text "null".
                if (user.personUpClockScene == 2) {
                    dialog("不支持更换项目")
                    return@authCheck
                } else jump(ServiceChangeActivity::class.java, Bundle().apply {
                    putString("id", app?.clockInfo?.itemId)
                    putString("id_consume", app?.clockInfo?.consumeId)
                    putString("name", app?.clockInfo?.itemName)
                    putIntArray("cat", intArrayOf(app?.clockInfo?.itemCategory ?: 1))
                    putString("price", app?.clockInfo?.price.toString())
                    putString("during", app?.clockInfo?.duration?.toString())
                    putInt("type", app?.clockInfo?.clockType ?: 1)
                })
            }
        }

        home_service_delay.onClick { onAddClockClick() }

        // In state 4 only the channel is passed; otherwise the current room and hand-card codes go
        // along, and null is passed when there is no clock.
        home_consume_add.onClick {
            this@HomeFragment.authCheck("APP_JSD_CZ_XD") {
                if (app?.clockInfo?.state == 4) {
                    jump(ConsumeAddActivity::class.java, "channel" to 6)
                } else {
                    jump(
                        ConsumeAddActivity::class.java,
                        "roomCode" to app?.clockInfo?.roomCode,
                        "handCode" to app?.clockInfo?.handCardCode,
                        "channel" to 6,
                    )
                }
            }
        }
        // Passes consumeHandCardCode2 and the current room code; jiShiHuanFang chooses which
        // room-change request to send from these.
        home_room_change.onClick {
            this@HomeFragment.authCheck("APP_JSD_CZ_HFJ") {
                me.jiShiHuanFang(
                    me,
                    consumeHandCardCode2,
                    oldRoomCode = app?.clockInfo?.roomCode
                )
            }
        }

        // Registers the type 8 and type 2 handlers before updateSocket sends the first type 8
        // request below.
        socketStuff()
        // An emission of 1 means the network is back; the type 8 request is sent again so the room
        // list catches up.
        networkFlow.sub { onSucc ->
            if (onSucc == 1) {
                updateSocket()
            }
        }

        updateSocket()

        // The countdown text and the state background are redrawn from app.clockInfo every 200 ms,
        // whether or not a socket message arrived.
        tickEvery(200).sub {
            tick(app?.clockInfo)
        }

        // The cached value is what tick reads personState from when no clock is running.
        // Type 2 carries the technician list; the handler keeps this technician's entry.
        val technicianInfoHandler = TechnicianInfoSocketHandler(2, this)
        socketClient.filterBase.onEach { technicianInfoHandler.handle(it) }.sub()
    }

    private var autoShowScreensaver = true

    /**
     * Sends only a type 8 request; the reply reaches the handler that socketStuff registered.
     */
    internal fun updateSocket() {
        val socketClient = socketClient
        user.isTechnician()
        socketClient.sendByType(8)

    }

    /**
     * Builds the room-list adapter, with an empty layout for no rows. Each row shows the room, the
     * item, the clock type in brackets and the referrer (blank when salesName is null). The
     * dispatch time falls back to "已下钟" when cTime does not format, and the state label is tinted
     * with getStateStrClr.
     */
    private fun socketStuff() {
        val rvAdapter = adapterCreate<TechnicianClockInfo>(
            R.layout.item_home_room, emptyLayout = R.layout.empty_item,
        ) {

            onHasItem {

                setText(R.id.item_home_room_no, roomCode)
                setText(R.id.item_home_room_name, itemName)

                setText(R.id.item_home_room_type, "(" + getClockTypeStr() + ")")
                setText(R.id.item_home_room_invite, "推荐人：" + (salesName ?: ""))
                setText(
                    R.id.item_home_room_time,
                    "派工时间：" + (cTime.xTimeStrWithTimeZone() ?: "已下钟")
                )
                setText(R.id.item_home_room_state, getStateStr())
                setSelected(R.id.item_home_room_state, true)
                getView<View>(R.id.item_home_room_state).backgroundTintList =
                    ColorStateList.valueOf(getStateStrClr())
            }
        }
        // A type 8 reply goes to ClockInfoSocketHandler (room list and screensaver). A type 2 message
        // triggers an immediate tick instead of waiting for the timer.
        val clockInfoHandler = ClockInfoSocketHandler(8, this, rvAdapter)
        socketClient.filterBase
                .onEach { clockInfoHandler.handle(it) }
                .filterOne<List<TechnicianInfo>>(2) { _, _ ->
                    tick(app?.clockInfo)
                }
                .sub()

        // The adapter is attached to home_rooms_rv after the socket handlers that fill it are
        // registered.
        rvAdapter.withRecyclerView(home_rooms_rv)
    }

    /**
     * Sorts in place by cTime, earliest first. Parsing with a ParsePosition does not throw, so a
     * bad or missing cTime yields null, and sortBy places such entries first; lists of 0 or 1
     * entries are left untouched.
     */
    fun sortTechnicianClockInfoList(data: MutableList<TechnicianClockInfo>) {

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        if (data.size > 1) data.sortBy {
            dateFormat.parse(it.cTime, ParsePosition(0))
        }

    }

    val lockBlock = Any()

    /**
     * clock_status_2 opens the clock-up dialog, clock_status_3 and clock_status_5 go to
     * clock-down, and any other state ignores the tap.
     */
    private fun TechnicianClockInfo.btnClick() {
        if (currentRes == R.drawable.clock_status_2) {
            // 未报钟
            this@HomeFragment.authCheck("APP_JSD_CZ_BZ") {

                // The dialog hands back its own handle and the entered hand-card code, and that
                // code is stored on getMe() before clickUp runs.
                this@HomeFragment.dialogClickUp(this@btnClick.getMe()) { model, s ->
                    this@btnClick.getMe().handCardCode = s
                    clickUp(this@btnClick.getMe(), model)
                    runBlocking(Dispatchers.Default) {
                        // Sets the screensaver flag, closes the dialog and runs tick at once, so
                        // the button does not wait up to 200 ms to show the new state.
                        this@HomeFragment.me.runOnUiThread {
                            needShowScreensaverOnClockUpSuccess = true
                            model.dismiss()
                            tick(this@btnClick)
                            sendByType_TYPE_TECHNICIAN_MESSAGE()
                        }
                    }
                }
            }
        } else if (currentRes == R.drawable.clock_status_5 || currentRes == R.drawable.clock_status_3) {
            // 已超时或者落钟
            onEndClockClick()
        }
    }

    /**
     * Computes the consume-button visibility with the same rule as refreshConsumeBtnNew, then
     * falls back to the idle background.
     */
    private fun clockReset() {
        home_consume_add.visibility = if (isTechOrderGoods && (currentRes == R.drawable.clock_status_1 || currentRes in listOf(
                R.drawable.clock_status_4_quan,
                R.drawable.clock_status_4_yuding,
                R.drawable.clock_status_4_xiaban,
                R.drawable.clock_status_4_xiujia,
            ))
        ) View.VISIBLE else View.GONE
        // 空闲
        setCurrentRes(R.drawable.clock_status_1)
    }

    /**
     * A null clock resets the screen to idle. Otherwise the screensaver button and the screensaver
     * itself follow state 3, and the when below picks the background and writes the time text.
     */
    fun tick(techInfo: TechnicianClockInfo?) {
            if (techInfo == null) {
                clockReset()
                return
            }

        // 弹屏保按钮 — 显示 state == 3（上钟中）
        vb.showScreensaverBtn.visibility = if (techInfo.state == 3) View.VISIBLE else View.GONE
        // 自动弹出显示屏保
        if (techInfo.state != 3) {
            // Called on every tick while the state is not 3, so an open screensaver closes within
            // 200 ms of the clock ending.
            screensaverController?.closeScreensaver("上钟已结束")
        } else {
            if (needShowScreensaverOnClockUpSuccess) {
                if (autoShowScreensaver) screensaverController?.showScreensaver()
                needShowScreensaverOnClockUpSuccess = false
            }
        }


            // State 2 shows the waiting time since waitTime. State 3 shows the time left, or the
            // time overdue once remain is 0 or below; for example remain -30000 gives
            // clock_status_5 with the text built from 30000. Any other state falls through to
            // personState from technicianInfo.
            when (techInfo.state) {
                2 -> {
                    // 未报钟
                    home_consume_add.visibility = View.VISIBLE
                    setCurrentRes(R.drawable.clock_status_2)
                    home_btn_status.text =
                        abs(techInfo.waitTime?.getTimeRemain() ?: 0L).milli2Str // 等待时间
                }

                3 -> {
                    home_consume_add.visibility = View.VISIBLE
                    val remain = techInfo.eTime?.getTimeRemain() ?: 0L
                    // remain 0 counts as overdue, so the background flips to clock_status_5 at
                    // exactly eTime.
                    setCurrentRes(if (remain > 0) R.drawable.clock_status_3 else R.drawable.clock_status_5) // 落钟 clock_status_3 已经超时 clock_status_5
                    val milli2Str = abs(techInfo.eTime?.getTimeRemain() ?: 0L).milli2Str
                    home_btn_status.text = milli2Str
                    // Expose current state to ViewModel for immediate Screensaver updates
                    screensaverVM.updateClockInfo(remain <= 0, milli2Str, techInfo)
                }


                else -> {
                    // 空闲
                    // 完全没有上钟的时候显示为空闲： clock_status_1

                    if (technicianInfo?.personState?.toInt() == 3)
                        setCurrentRes(R.drawable.clock_status_4_quan)
                    else if (technicianInfo?.personState?.toInt() == 4)
                        setCurrentRes(R.drawable.clock_status_4_yuding)
                    else if (technicianInfo?.personState?.toInt() == 5)
                        setCurrentRes(R.drawable.clock_status_4_xiaban)
                    else if (technicianInfo?.personState?.toInt() == 6)
                        setCurrentRes(R.drawable.clock_status_4_xiujia)
                    else clockReset()

                }
            }

    }

    /**
     * With isTech the grid holds nine icons, ending with change technician; without it, eight. In
     * both sets every icon except my customers first passes canOperation, so any one tap locks
     * them all for a second.
     */
    fun loadIconVertical(isTech:Boolean){

        // Shared by both icon sets; it skips the canOperation gate and goes only through its
        // permission check.
        fun menuWoDeKeHuClick() {
            this.authCheck("APP_JSD_CZ_WDKH") {
                jump(MyCustomerActivity::class.java)
            }
        }

        val list = arrayListOf<IconModel>()
        if (isTech) list.addAll(listOf(

        IconModel(R.mipmap.icon_home_fun_charge, "会员充值") {
            if (!canOperation()) return@IconModel
            // Set before authCheck, so the flag is already 1 even when permission is refused.
            KEY_OPEN_CARD_CHARGE2 = 1
            this.authCheck("APP_JSD_CZ_CZ") {
                jump(ChargeActivity::class.java)
            }
        },
        IconModel(R.mipmap.icon_home_fun_pay, "消费结账") {
            if (!canOperation()) return@IconModel
            this.authCheck("APP_JSD_CZ_JZ") {
                jump(BillRoomChooseActivity::class.java)
            }
        },
        IconModel(R.mipmap.icon_home_fun_order, "自由开单") {
            if (!canOperation()) return@IconModel
            this.authCheck("APP_JSD_CZ_KD") {
                when (user.personUpClockScene) {
                    1, 2, 3 -> dialog("不支持自由开单")
                    4 -> if (app?.clockInfo != null && app?.clockInfo?.state in listOf(
                            2,
                            3
                        )
                    ) {
                        dialog("仅空闲状态支持自由开单")
                    } else {
                        jump(OrderCreateActivity::class.java)
                    }
                }
            }
        },
        IconModel(R.mipmap.icon_home_fun_consume, "房间消费") {
            if (!canOperation()) return@IconModel
            this.authCheck("APP_JSD_CZ_CKXF") {
                val list = app?.clockInfos?.let {
                    if (it.isEmpty()) {
                        showToast("暂无房间消费")
                        return@authCheck
                    }
                    return@let it.sort
                }

                if (list == null) {
                    showToast("暂无房间消息")
                    return@authCheck
                }

                val listStart = list.filter { it.state == 3 }
                val listClock = list.filter { it.state == 2 }
                val listQue = list.filter { it.state == 4 }

                if (listStart.isNotEmpty()) {
                    navToFangJianXiaoFei(listStart.first().roomCode)
                } else if (listClock.isNotEmpty()) {
                    navToFangJianXiaoFei(listClock.first().roomCode)
                } else {
                    showToast("暂无房间消费消息")
                    return@authCheck
                }
            }
        },
        IconModel(R.mipmap.house_state_hands_code, "房态手牌"){
            if (!canOperation()) return@IconModel
            // Uses the same permission code as the room-consumption icon.
            this.authCheck("APP_JSD_CZ_CKXF") {
                AppNav.navToCashierManage(me, CashierManageActivity.SubPage.ROOM)
            }
        },


        IconModel(R.mipmap.icon_home_fun_pre, "我的订房"){
            if (!canOperation()) return@IconModel
            AppNav.navToBookRoomList(me)
        },
        IconModel(R.mipmap.icon_js_xfbd, "消费补单"){
            if (!canOperation()) return@IconModel
            this.authCheck("APP_JSD_CZ_XFBD") {
                xfbdAction()
            }
        },
        IconModel(R.mipmap.icon_home_fun_customer, "我的客户"){
            menuWoDeKeHuClick()
        },
        IconModel(R.mipmap.icon_home_fun_tech, "  换技师  ") {
            if (!canOperation()) return@IconModel

            this.authCheck("APP_JSD_CZ_HJS") {
                // Opens a picker that shows the current room, the hand-card code (visible only
                // when isHandPlate) and the current technician as "(code) name", with "--" in
                // place of a missing value.
                pickerTitle(R.layout.picker_item_change_tech, "换技师") {
                    val picker = this

                    picker.findDialogView<InfoShowView>(R.id.picker_item_change_tech_room_code).value = (
                        app?.clockInfo?.roomCode ?: "--"
                    )
                    picker.findDialogView<InfoShowView>(R.id.picker_item_change_tech_hand_code).value = (
                        app?.clockInfo?.handCardCode ?: "--"
                    )
                    picker.setVisible(
                        R.id.picker_item_change_tech_hand_code,
                        isHandPlate()
                    )
                    picker.findDialogView<InfoShowView>(R.id.picker_item_change_tech_old)
                        .value = (
                            String.format(
                                "(%s) %s",
                                app?.clockInfo?.personcode,
                                app?.clockInfo?.personName ?: "--"
                            )
                        )

                    val cbIsCircle =
                        picker.findDialogView<CheckBox>(R.id.picker_item_change_tech_is_circle)
                    // Option 0 is selected at first. Positions 0 to 3 map techSex to 2, 1, 0 and
                    // null; only position 3 shows the manual technician field, and only positions
                    // 0 to 2 show the level widget.
                    val list = listOf(
                        R.id.picker_item_tech_change_0,
                        R.id.picker_item_tech_change_1,
                        R.id.picker_item_tech_change_2,
                        R.id.picker_item_tech_change_3,
                    )

                    val newTechView =
                        picker.findDialogView<InfoInputShowView>(R.id.picker_item_change_tech_new)
                    var techSex: Int? = 2
                    val llLevel = picker.findDialogView<View>(R.id.lvLevel)
                    val views = list.map { picker.findDialogView<TextView>(it) }.toTypedArray()
                    views.first().isSelected = true
                    viewSelectSingle1(views) { position ->
                        newTechView.visibility = if (position == 3) View.VISIBLE else View.GONE
                        techSex = when (position) {
                            1 -> 1
                            2 -> 0
                            3 -> null
                            else -> 2
                        }

                        llLevel.visibility = if (position in listOf(0, 1, 2))
                            View.VISIBLE
                        else View.GONE

                    }

                    // Starts unselected and is updated by the level widget's callback; the change
                    // request sends whatever value it holds at submit.
                    var selTechLevel: String? = null

                    val baseActivity = this@HomeFragment.me
                    val vmTechLevel = WidgetTechLevelVM()
                    val techLevelComposeView = picker.findDialogView<ComposeView>(R.id.levelView)

                    // The level view model gets the activity through a supplier and follows the
                    // fragment's lifecycle, not the picker's.
                    vmTechLevel.bindActivity({ baseActivity }, this@HomeFragment.lifecycle)
                    vmTechLevel.initVM(selectedLevelId = selTechLevel) {
                        selTechLevel = it.id
                    }

                    techLevelComposeView.setContent {
                        WidgetTechLevel(
                            vm = vmTechLevel,
                            modifier = Modifier
                                .padding(vertical = 5.dp).wrapContentWidth()
                                .clip(RoundedCornerShape(5.dp))
                                .background(Color.White)
                                .padding(5.dp)
                        )
                    }

                    // A null user or any isTech other than false hides the circle checkbox, option
                    // 3 and llall; the click handler below returns for the same test, so only an
                    // isTech of false can pick a technician by hand.
                    if (user?.isTech != false) {
                        picker.setVisible(R.id.picker_item_change_tech_is_circle, false)
                        picker.setVisible(R.id.picker_item_tech_change_3, false)
                        picker.setVisible(R.id.llall, false)
                    }

                    var codeNew: String? = ""
                    // "1": the chosen technician cannot do the current item, "2": can
                    var skillFlag = ""
                    var isBan = false
                    var techChosen = false
                    var isOvertime = false
                    picker.setClick(R.id.picker_item_change_tech_new) {
                        if (user?.isTech != false) return@setClick
                        // Only the first chosen technician counts. skillFlag becomes "1" when that
                        // technician's itemList has no entry with the current itemCode, "2" when
                        // it has one, and "2" when itemList is null.
                        requireContext().showChooseTech(false, null, null) { techs ->
                            (this as InfoInputShowView).value = (techs.firstOrNull()?.let { tech ->
                                return@let String.format("(%s) %s", tech.code, tech.name)
                            })
                            codeNew = techs.firstOrNull()?.code
                            skillFlag = techs.firstOrNull()?.itemList?.let { itemList ->
                                if (itemList.filter { it?.itemCode == app?.clockInfo?.itemCode }.size == 0) "1" else "2"
                            } ?: "2"
                            techChosen = true

                            // Cancelling sets isOvertime to false and confirming sets it to true;
                            // with isAddsssss false it keeps its last value.
                            if (isAddsssss) {
                                this@HomeFragment.dialog(
                                    "原技师上钟项目是记为[加班]，更换后的技师是否也需要记为加班？",
                                    cancelText = "不记为加班",
                                    submitText = "记为加班",
                                    onCancel = {
                                        isOvertime = false
                                    }
                                ) {
                                    isOvertime = true
                                }
                            }
                            // Confirming continue sets isBan to true; cancelling leaves isBan as
                            // it was, and the chosen technician stays in the field.
                            if (skillFlag != "" && skillFlag == "1") {
                                this@HomeFragment.dialog(
                                    "你选中的技师\n不会做该项目\n是否继续派工",
                                    title = "技师派工",
                                    cancelText = "取消派工",
                                    submitText = "继续派工"
                                ) {
                                    isBan = true
                                }
                            }
                        }
                    }

                    // Sends consumeChangeTech with the picker's current values and the current
                    // clock's codes. On success it shows a toast, runs block only when isBan is
                    // set and cancels the picker; errors are printed, and the request is collected
                    // in the fragment's lifecycle scope.
                    fun doIt(
                        isRetry: Boolean,
                        block: () -> Unit,
                    ) {
                        if (techChosen) {
                            netClient.consumeChangeTech(
                                app?.clockInfo?.consumeId,
                                techSex,
                                app?.clockInfo?.personcode,
                                codeNew,
                                app?.clockInfo?.roomCode,
                                app?.clockInfo?.itemCode,
                                cbIsCircle.isChecked,
                                isBan,
                                isOvertime,
                                selTechLevel,
                            ).dialogProgress(this@HomeFragment.me)
                                .onEach {
                                    if (it.isSuccess(requireContext())) {
                                        showToast("更换技师成功")
                                        if (isBan) block()
                                        picker.dialog.cancel()
                                    }
                                }
                                .catch { it.printStackTrace() }
                                .launchIn(this@HomeFragment.lifecycleScope)
                        } else {
                            netClient.consumeChangeTech(
                                app?.clockInfo?.consumeId,
                                techSex,
                                app?.clockInfo?.personcode,
                                codeNew,
                                app?.clockInfo?.roomCode,
                                app?.clockInfo?.itemCode,
                                cbIsCircle.isChecked,
                                isBan,
                                isOvertime,
                                selTechLevel,
                            ).dialogProgress(this@HomeFragment.me)
                                .onEach {
                                    if (it.isSuccess(requireContext())) {
                                        showToast("更换技师成功")
                                        if (isBan) block()
                                        picker.dialog.cancel()
                                    }
                                }
                                .catch { it.printStackTrace() }
                                .launchIn(this@HomeFragment.lifecycleScope)
                        }
                    }

                    // A submit sends the request once; the block passed here does nothing.
                    picker.setClick(R.id.picker_item_change_tech_submit) {

                        doIt(false) {
                        }
                    }
                }
            }
        }
    ))
        else list.addAll(listOf(
            IconModel(R.mipmap.icon_home_fun_charge, "会员充值") {
            if (!canOperation()) return@IconModel
            this.authCheck("APP_JSD_CZ_CZ") {
                jump(ChargeActivity::class.java)
            }
        },
        IconModel(R.mipmap.icon_home_fun_pay, "消费结账") {
            if (!canOperation()) return@IconModel
            this.authCheck("APP_JSD_CZ_JZ") {
                jump(BillRoomChooseActivity::class.java)
            }
        },
        IconModel(R.mipmap.icon_home_fun_order, "自由开单") {
            if (!canOperation()) return@IconModel
            this.authCheck("APP_JSD_CZ_KD") {
                when (user.personUpClockScene) {
                    1, 2, 3 -> dialog("不支持自由开单")
                    4 -> if (app?.clockInfo != null && app?.clockInfo?.state in listOf(
                            2,
                            3
                        )
                    ) {
                        dialog("仅空闲状态支持自由开单")
                    } else {
                        jump(OrderCreateActivity::class.java)
                    }
                }
            }
        },
        IconModel(R.mipmap.icon_home_fun_consume, "房间消费") {
            if (!canOperation()) return@IconModel
            this.authCheck("APP_JSD_CZ_CKXF") {
                val list = app?.clockInfos?.let {
                    if (it.isEmpty()) {
                        showToast("暂无房间消费")
                        return@authCheck
                    }
                    return@let it.sort
                }

                if (list == null) {
                    showToast("暂无房间消息")
                    return@authCheck
                }

                val listStart = list.filter { it.state == 3 }
                val listClock = list.filter { it.state == 2 }
                val listQue = list.filter { it.state == 4 }

                if (listStart.isNotEmpty()) {
                    navToFangJianXiaoFei(listStart.first().roomCode)
                } else if (listClock.isNotEmpty()) {
                    navToFangJianXiaoFei(listClock.first().roomCode)
                } else {
                    showToast("暂无房间消费消息")
                    return@authCheck
                }
            }
        },
        IconModel(R.mipmap.house_state_hands_code, "房态手牌"){
            if (!canOperation()) return@IconModel
            this.authCheck("APP_JSD_CZ_CKXF") {
                AppNav.navToCashierManage(me, CashierManageActivity.SubPage.ROOM)
            }
        },


        IconModel(R.mipmap.icon_home_fun_pre, "我的订房"){
            if (!canOperation()) return@IconModel
            AppNav.navToBookRoomList(me)
        },
        IconModel(R.mipmap.icon_js_xfbd, "消费补单"){
            if (!canOperation()) return@IconModel
            this.authCheck("APP_JSD_CZ_XFBD") {
                xfbdAction()
            }
        },
               IconModel(R.mipmap.icon_home_fun_tech, "我的客户"){
            menuWoDeKeHuClick()
        },

            ))


        // Five columns, vertical: the nine technician icons fill one row of five and a second row
        // of four.
        home_fun_rv.layoutManager =
            StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)

       // A new adapter on each call replaces the one set before, together with the layout manager
       // above.
       cateAdapter = HomeCategoryAdapter(list)
        home_fun_rv.adapter = cateAdapter
    }

    /**
     * Mirrors the add-consumption button but passes channel 5 and "bu" true; in state 4 the room
     * and hand-card codes are left out.
     */
    private fun xfbdAction() {
        if (app?.clockInfo?.state== 4){
            jump(ConsumeAddActivity::class.java, "channel" to 5,"bu" to true)
        }else{
            jump(ConsumeAddActivity::class.java,"roomCode" to app?.clockInfo?.roomCode, "handCode" to app?.clockInfo?.handCardCode, "channel" to 5,"bu" to true)
        }
    }
    /**
     * Read and cleared by onResume, so refreshConsumeBtnNew runs only on the first resume of this
     * fragment instance.
     */
    private var isFirstEnter = true

    /**
     * A null room code is sent as an empty string.
     */
    fun navToFangJianXiaoFei(roomCode: String?) {
        AppNav.navToFangJianXiaoFei(me, roomCode.orEmpty())
    }
}

/**
 * Picks the entry with the earliest cTime among state-3 entries, else among state-2, else among
 * state-4; it returns null when none has one of these states. Of two state-3 entries, the one
 * dispatched earlier wins.
 */
val List<TechnicianClockInfo>.maxLevelClockInfo: TechnicianClockInfo?
    get() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        
        // 按优先级查找：状态3优先 -> 状态2次之 -> 状态4兜底
        return filter { it.state == 3 }
            .minByOrNull { dateFormat.parse(it.cTime) }
            ?: filter { it.state == 2 }
                .minByOrNull { dateFormat.parse(it.cTime) }
            ?: filter { it.state == 4 }
                .minByOrNull { dateFormat.parse(it.cTime) }
    }


/**
 * Orders by sTime, latest first: the comparator returns -1 when o1 is later. For example,
 * timestamps 200 and 100 come out as 200 then 100, and equal times keep their relative order
 * because sortedWith is stable.
 */
val List<TechnicianClockInfo>.sort: List<TechnicianClockInfo>
    get() = sortedWith { o1, o2 ->
        val time1 = o1.sTime.getTimestamp1()
        val time2 = o2.sTime.getTimestamp1()
        val result = time1 - time2
        if (result > 0) {
            -1
        } else if (result < 0) {
            1
        } else {
            0
        }
    }


/**
 * A room is picked with pickerRoom1 and a confirmation dialog follows. A success shows a toast and
 * sends type 8 so the room lists refresh; failures are swallowed by the empty catch. Requests are
 * collected in the receiver activity's lifecycle scope.
 */
fun BaseActivity.jiShiHuanFang(
    me: BaseActivity,
    consumeHandCardCode: String?,
    techId : String? =null,
    oldRoomCode: String?) {
    // a missing card code is compared as the text "null"
    val handCardCode = consumeHandCardCode.toString()
    val roomCodeList= listOf(1,2,4,6,8)
    // In hand-plate mode a real card code moves the card with handCardInOutRoom, while a "null"
    // code moves by old room code with handCardInOutRoomss.
    if (me.app.isHandPlate) {
        pickerRoom1(roomCodeList){ room ->
            dialog("是否确认更换房间"){
                if (handCardCode.equals("null")) {
                    netClient.handCardInOutRoomss(room.RoomCode ?: "", oldRoomCode, true,techId)
                        .dialogProgress(me)
                        .onEach { model ->
                            if (model.isSuccess(me)) {
                                showToast("换房成功")
                                socketClient.sendByType(8)
                            }
                        }.catch { }.launchIn(lifecycleScope)
                 } else {
                    netClient.handCardInOutRoom(room.RoomCode ?: "", handCardCode, true,techId)
                        .dialogProgress(me)
                        .onEach { model ->
                            if (model.isSuccess(me)) {
                                showToast("换房成功")
                                socketClient.sendByType(8)
                            }
                        }.catch { }.launchIn(lifecycleScope)
                }
            }
        }
    } else {
    // Outside hand-plate mode both branches send handCardInOutRoomss with the old room code, so
    // the card code does not affect the request.
    pickerRoom1(roomCodeList){ room ->
        dialog("是否确认更换房间"){
                if (handCardCode.equals("null")) {
                    netClient.handCardInOutRoomss(room.RoomCode?:"", oldRoomCode, true,techId
                    )                        .dialogProgress(me)
                        .onEach { model ->
                            if (model.isSuccess(me)) {
                                showToast("换房成功")
                                socketClient.sendByType(8)
                            }
                        }.catch { }.launchIn(lifecycleScope)
                } else {
                    netClient.handCardInOutRoomss(room.RoomCode?:"", oldRoomCode, true,techId
                    )                          .dialogProgress(me)
                        .onEach { model ->
                            if (model.isSuccess(me)) {
                                showToast("换房成功")
                                socketClient.sendByType(8)
                            }
                        }.catch { }.launchIn(lifecycleScope)
                }
            }

        }
    }
}
