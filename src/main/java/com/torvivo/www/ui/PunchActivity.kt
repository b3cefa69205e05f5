/*
 * Shows an attendance punch screen with the user's code and name, the date, an avatar, a ticking
 * clock and today's on-work and off-work punch status. onCreate turns the organisation's
 * attSheetSys into supportAttSheetSys and uses it to decide when punching is allowed. In mode 2
 * the current Wi-Fi must first be accepted by the server; in every other mode a working network is
 * enough. Once allowed, update() loads the day's attendance record, fills the status rows and sets
 * the punch button's action from doAttCardMode. Every successful action calls update() again, so
 * the screen reloads after each punch.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityPunchBinding
import com.torvivo.www.net.model.ReqDoAttCardModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.wifi.WiFiPunchHelper
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.hasNetwork
import com.torvivo.www.utils.getNow
import com.torvivo.www.utils.hasWifiConnect
import com.torvivo.www.utils.isEmpty
import com.torvivo.www.utils.jumpToWifiSettings
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.utils.networkFlow
import com.torvivo.www.utils.now
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.oe1
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.wifiInfo
import dev.androidbroadcast.vbpd.viewBindingActivityWithCallbacks
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class PunchActivity : BaseActionbarActivity() {

    /**
     * The binding is created lazily from baseContentView, so the view getters below are only
     * usable after setContentView in onCreate has run.
     */
    private val vb: ActivityPunchBinding by viewBindingActivityWithCallbacks { ActivityPunchBinding.bind(baseContentView) }

    /**
     * Each getter reads through vb on every access instead of caching the view.
     */
    private val punchName: TextView get() = vb.punchName
    private val punchDate: TextView get() = vb.punchDate
    private val punchAvatar: ImageFilterView get() = vb.punchAvatar
    private val punchWifi: TextView get() = vb.punchWifi
    private val punchTime: TextView get() = vb.punchTime
    private val punchTimeOn: TextView get() = vb.punchTimeOn
    private val punchTimeOff: TextView get() = vb.punchTimeOff
    private val punchTimeOnStatus: TextView get() = vb.punchTimeOnStatus
    private val punchTimeOffStatus: TextView get() = vb.punchTimeOffStatus
    private val punchBtn: RelativeLayout get() = vb.punchBtn
    private val punchTitleSub: TextView get() = vb.punchTitleSub
    private val punchMsg: TextView get() = vb.punchMsg
    private val punchStatus: TextView get() = vb.punchStatus
    private val tvEStatus: TextView get() = vb.tvEStatus
    private val tvSStatus: TextView get() = vb.tvSStatus

    // Attendance sheet system taken from the organisation settings; 4 when none of 1, 2, 3 is set
    var supportAttSheetSys = 3
    /**
     * Only the mode-2 Wi-Fi check sets this. The punch click refuses to punch in mode 2 while it
     * is false, and no other mode reads it.
     */
    var supportDoAttCard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_punch)

        titleActivity = "考勤打卡"
        punchName.text = "${userBean.code} ${userBean.name}"
        punchDate.text = ("yyyy-MM-dd EE").getNow()
        punchAvatar.loadUrl("https://img0.baidu.com/it/u=1284100873,1642861879&fm=253&fmt=auto&app=120&f=JPEG?w=400&h=400")
        WiFiPunchHelper.getWiFiBean(this)

        val s = "=====hasNetwork=====${hasNetwork}"
        println(s)

        // Values 1, 2 and 3 pass straight through. A null orgSet or any other value falls to 4,
        // so, for example, a null attSheetSys takes the plain network branch below.
        if (app.orgSet?.attSheetSys == 2) {
            supportAttSheetSys = 2
        } else if (app.orgSet?.attSheetSys == 3) {
            supportAttSheetSys = 3
        } else if (app.orgSet?.attSheetSys == 1) {
            supportAttSheetSys = 1
        } else {
            supportAttSheetSys = 4
        }

        if (supportAttSheetSys == 2) {

            // The block runs for each value networkFlow delivers, so the Wi-Fi is checked again
            // whenever the network state is re-emitted.
            networkFlow.sub {
                if (hasWifiConnect) {
                    //=====监测wifi连接成功=====
                    netClient.vailWifi(wifiInfo.ssid, wifiInfo.bssid)
                        .map { it.retData?.result }.sub {
                            // A missing retData gives a null result, which counts as not allowed.
                            supportDoAttCard = this ?: false
                            if (supportDoAttCard) {
                                punchWifi.text = "当前WIFI可打卡"
                                // The record is loaded only after the server accepts the Wi-Fi, so
                                // on a refused network the status rows and punch button stay
                                // unset.
                                update()
                            } else {
                                punchWifi.text =
                                    String.format(
                                        "当前WIFI不可打卡\n%s\n%s",
                                        wifiInfo.ssid,
                                        wifiInfo.bssid,
                                    )
                            }
                        }
                } else {
                    //=====wifi未连接======
                    supportDoAttCard = false
                    punchWifi.text = "wifi未连接"
                }
            }
        } else {

            // Outside mode 2 the record is loaded whenever hasNetwork is anything other than the
            // no-network text.
            if (hasNetwork == "无网络") {
                punchWifi.text = "当前" + hasNetwork + String.format("不可打卡", wifiInfo.ssid)

            } else {
                punchWifi.text = "当前" + hasNetwork + "可打卡"
                update()
            }
        }

        punchTime.text = "HH:mm".formatDate(now)

        // Refresh the clock once a second
        (Int.MAX_VALUE downTo 0).asFlow().onEach {
            punchTime.text = "HH:mm".formatDate(now)
        }.onEach {
            // This second onEach sets the pace. With Int.MAX_VALUE + 1 items at one per second,
            // the loop would last about 68 years, so the clock keeps ticking as long as the
            // collecting scope stays alive.
            delay(1000)
        }.sub()
        // Tapping the Wi-Fi label opens the system Wi-Fi settings so the user can switch to a
        // network that allows punching.
        punchWifi.onClick {

            jumpToWifiSettings()
        }

    }

    /**
     * Fetches today's attendance record, drops unsuccessful or empty responses, and binds the
     * fields of the returned record, used as the receiver, to the views. It also sets the punch
     * button's click handler again, and the success callbacks below call it once more to refresh.
     */
    private fun update() {
        netClient.getPerAttResponse().filter {
            it.isSuccess()
        }.mapNotNull {
            it.retData
        }.sub {
            punchTimeOn.text = String.format("上班 %s", stime.oe1)

            punchTimeOff.text = String.format("下班 %s", etime.oe1)

            punchDate.text = attDate + " " + attWeek

            // An empty on-work punch string shows the "_n" icon with the not-punched label;
            // otherwise the checked icon shows beside the recorded text. setBounds is needed
            // because setCompoundDrawables uses the drawable's existing bounds, and without them
            // the icon would be drawn with no size.
            if (oStimeStr.oe.isEmpty()) {


                val drawable = resources.getDrawable(R.mipmap.user_kaoqin_gougou_n)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                punchTimeOnStatus.setCompoundDrawables(drawable, null, null, null)

                punchTimeOnStatus.text = "未打卡"
            } else {
                val drawable = resources.getDrawable(R.mipmap.user_kaoqin_gougou)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                punchTimeOnStatus.setCompoundDrawables(drawable, null, null, null)

                punchTimeOnStatus.text = oStimeStr.oe

            }
            // Follows the same rule as the on-work row, applied to the off-work punch string.
            if (oEtimeStr.oe.isEmpty()) {


                val drawable = resources.getDrawable(R.mipmap.user_kaoqin_gougou_n)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                punchTimeOffStatus.setCompoundDrawables(drawable, null, null, null)

                punchTimeOffStatus.text = "未打卡"
            } else {
                val drawable = resources.getDrawable(R.mipmap.user_kaoqin_gougou)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                punchTimeOffStatus.setCompoundDrawables(drawable, null, null, null)

                punchTimeOffStatus.text = oEtimeStr.oe
            }

            // A doAttCardMode of 0 gives the disabled background, and the click handler below then
            // only shows a toast saying punching is not supported.
            punchBtn.background =
                if (doAttCardMode != 0) resources.getDrawable(R.mipmap.icon_btn) else resources.getDrawable(
                    R.mipmap.icon_btn_disb
                )

            punchMsg.text = msg
            // Each status tag is shown only when its text is non-empty.
            tvSStatus.visibility = if (!clockinOnWork.oe.isEmpty()) View.VISIBLE else View.GONE
            tvEStatus.visibility = if (!clockinOffWork.oe.isEmpty()) View.VISIBLE else View.GONE
            tvSStatus.text = clockinOnWork
            tvEStatus.text = clockinOffWork
            punchTitleSub.visibility = if (doAttCardModeNameSub.oe.isEmpty()) View.GONE else View.VISIBLE
            punchTitleSub.text = doAttCardModeNameSub

            punchStatus.text = doAttCardModeName.oe

            punchBtn.onClick {
                // Builds the punch request from the record's ids and times plus the user's name
                // and code, sending doAttCardMode as doType. On success it shows the mode name
                // with a success toast and reloads.
                val function = {

                    val model = ReqDoAttCardModel(me)
                    model.attId = attId
                    model.stime = stime
                    model.etime = etime
                    model.classId = classId
                    model.personName = userBean.name
                    model.personCode = userBean.code
                    model.doType = doAttCardMode
                    netClient.doAttCard(model)
                        .sub {
                            if (isSuccess(this@PunchActivity)) {
                                showToast(doAttCardModeName + "成功")
                                update()
                            }

                        }
                }
                if (doAttCardMode != 0) {
                    // Modes 4 and 5 do not punch. They update the person's state instead, sending
                    // 1 for mode 4 and 2 for mode 5, and they skip both the Wi-Fi check and the
                    // permission check.
                    if (doAttCardMode == 4 || doAttCardMode == 5) {
                        netClient.updatePersonState(userBean.code, if (doAttCardMode == 4) 1 else 2)
                            .sub {
                                if (isSuccess(this@PunchActivity)) {
                                    showToast("操作成功")
                                    update()
                                } else {
                                    showToast(msg)
                                }
                            }

                    } else if (supportAttSheetSys == 2 && !supportDoAttCard) {
                        // In Wi-Fi mode the button can look enabled from the record, but a network
                        // that has not been accepted still blocks the punch here.
                        showToast("当前WIFI不可打卡")
                    } else {

                        // Users flagged isTech must pass authCheck with this permission code
                        // before the punch request runs; other users punch directly.
                        if (userBean.isTech) {
                            authCheck("APP_JSD_CZ_KQ") {
                                function()
                            }
                        } else {
                            function()
                        }
                    }
                } else {
                    showToast("当前不支持打卡")
                }


            }

        }


    }
}
