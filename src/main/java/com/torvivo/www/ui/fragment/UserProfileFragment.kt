/*
 * Profile screen that shows the signed-in user's name, code, sex icon, avatar, socket state and
 * performance time-type choice, and routes taps to settings, security, attendance, holiday, phone
 * change, permission, feedback, clock-audio and logout. The three Context extension properties
 * persist integer time types in shp with a default of 1; onResume reads the server and client
 * types to set the two radio buttons. The role-switch dialog keeps a local orgId/personId/roleId
 * triple as the selection shared by its list, search box and submit button, and submit calls
 * loginSwitch before replacing this screen. Socket text is refreshed on view creation, on resume
 * and on each bus event 2305.
 */
package com.torvivo.www.ui.fragment

import android.content.Context
import com.torvivo.www.AppEvents
import com.torvivo.www.utils.shp
import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.androidpicker.wheelview.widget.WheelView
import com.torvivo.www.R
import com.torvivo.www.databinding.FragmentUsreProfileBinding
import com.torvivo.www.nav.AppNav
import com.torvivo.www.net.model.ResUserBeanModel
import com.torvivo.www.net.model.user
import com.torvivo.www.ui.FeedbackActivity
import com.torvivo.www.ui.HolidayActivity
import com.torvivo.www.ui.HomeActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.ManagerSettingsActivity
import com.torvivo.www.ui.PermissionActivity
import com.torvivo.www.ui.PhoneChangeActivity
import com.torvivo.www.ui.PunchActivity
import com.torvivo.www.ui.SecureActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.exitLogin
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getDp
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogConfirm
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.dialogCustom
import dev.androidbroadcast.vbpd.fragmentViewBinding
import kotlinx.coroutines.flow.onEach

/**
 * Saved with commit(), which returns only after the write, and then announced through
 * yeJiChaXunTimeTypeChangeEvents so listeners read the stored value; reading returns 1 when
 * nothing was saved.
 */
var Context.clientPerformanceTimeType
    get() = shp.getInt("clientPerformanceTimeType", 1)
    set(value) {
        shp.edit().putInt("clientPerformanceTimeType", value).commit()
        AppEvents.yeJiChaXunTimeTypeChangeEvents.tryEmit(Unit)
    }


/**
 * Unlike clientPerformanceTimeType, setting this emits no event; onResume reads it to decide
 * whether the user may choose at all.
 */
var Context.serverPerformanceTimeType
    get() = shp.getInt("serverPerformanceTimeType", 1)
    set(value) {
        shp.edit().putInt("serverPerformanceTimeType", value).commit()
    }


/**
 * Same storage pattern and default of 1, with no change event.
 */
var Context.statisReportTimeType
    get() = shp.getInt("statisReportTimeType", 1)
    set(value) {
        shp.edit().putInt("statisReportTimeType", value).commit()
    }

class UserProfileFragment : BaseFragment(R.layout.fragment_usre_profile) {


    /**
     * Bound from requireView(), so it is usable only while the fragment has a view.
     */
    private val vb: FragmentUsreProfileBinding by fragmentViewBinding { fragment: Fragment ->
        FragmentUsreProfileBinding.bind(fragment.requireView())
    }


    private val home_profile_socket_status get() = vb.homeProfileSocketStatus
    private val home_profile_socket_status_text get() = vb.homeProfileSocketStatusText
    private val home_profile_channel_1 get() = vb.homeProfileChannel1
    private val home_profile_channel_2 get() = vb.homeProfileChannel2


    private val home_profile_feedback get() = vb.homeProfileFeedback
    private val home_profile_settings get() = vb.homeProfileSettings
    private val home_profile_id get() = vb.homeProfileId
    private val home_profile_permission get() = vb.homeProfilePermission
    private val home_profile_phone_change get() = vb.homeProfilePhoneChange //修改手机号
    private val home_profile_channel_layout get() = vb.homeProfileChannelLayout
    private val home_profile_avatar get() = vb.homeProfileAvatar
    private val home_profile_logout get() = vb.homeProfileLogout
    private val home_profile_secure get() = vb.homeProfileSecure
    private val home_profile_switch get() = vb.homeProfileSwitch
    private val home_profile_holiday get() = vb.homeProfileHoliday
    private val home_profile_sex get() = vb.homeProfileSex
    private val home_profile_name get() = vb.homeProfileName
    private val home_profile_punch get() = vb.homeProfilePunch

    var isSelecteds = false;
    override fun onResume() {
        super.onResume()

        // Both buttons start disabled, and only a server type other than 1 or 2 lets the user
        // change the choice; server 1 checks channel 1 and server 2 checks channel 2.
        home_profile_channel_1.isEnabled = false
        home_profile_channel_2.isEnabled = false
        when (me.serverPerformanceTimeType) {
            1 -> {
                home_profile_channel_1.isChecked = true
                home_profile_channel_2.isChecked = false
            }
            2 -> {
                home_profile_channel_1.isChecked = false
                home_profile_channel_2.isChecked = true
            }
            else -> {
                // When the user is free to choose, client type 2 maps to channel 1 and any other
                // value to channel 2, the same mapping the click handlers write. Example: server 0
                // with client 2 gives channel 1 checked and both buttons enabled.
                runOnUiThread {
                    home_profile_channel_1.isEnabled = true
                    home_profile_channel_2.isEnabled = true
                    val isSelected: Boolean = me.clientPerformanceTimeType == 2
                    if (!isSelected) {
                        home_profile_channel_1.isChecked = false
                        home_profile_channel_2.isChecked = true
                    } else {
                        home_profile_channel_1.isChecked = true
                        home_profile_channel_2.isChecked = false
                    }
                }
            }
        }

        updateSocketStatus()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        home_profile_settings.onClick {
            jump(ManagerSettingsActivity::class.java)
        }

        home_profile_secure.onClick {
            jump(SecureActivity::class.java)
        }

        home_profile_punch.onClick {
            // Attendance needs fine location. Without it, a dialog explains why, and its confirm
            // action requests the permission and checks location services; the user must tap again
            // afterwards to open the screen.
            val hasLocationPermission = hasPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION)
            if(hasLocationPermission) {
                jump(PunchActivity::class.java)
            } else {
                val title: String = getString(R.string.common_permission_description_title)
                dialog("考勤打卡功能需要获取WiFi信息，必须打开定位权限", title , "取消","确定",
                    false,{},{
                        checkPermission()
                        isOpenGps()
                    })
            }
        }

        home_profile_logout.onClick {
            dialogConfirm("提示", "确认退出") {
                requireActivity().exitLogin()
            }
        }
        home_profile_holiday.onClick {
            jump(HolidayActivity::class.java)
        }

        home_profile_phone_change.onClick {
            jump(PhoneChangeActivity::class.java)
        }

        //性别 (0 女 1 男)
        home_profile_sex.setImageResource(if (user.sex == 0) R.mipmap.icon_sex_female else R.mipmap.icon_sex_male)
        home_profile_permission.onClick {

            jump(PermissionActivity::class.java)
        }
        home_profile_avatar.loadUrl("https://img0.baidu.com/it/u=1284100873,1642861879&fm=253&fmt=auto&app=120&f=JPEG?w=400&h=400")
        home_profile_feedback.onClick {
            jump(FeedbackActivity::class.java)
        }

        // Switching is offered only when allowOrgList has more than one entry; otherwise a toast
        // appears. The three locals are the dialog's current selection and are always compared
        // together.
        home_profile_switch.onClick {
            var orgId: String?=null
            var personId: String?=null
            var roleId: String?=null
            if((user.allowOrgList?.size?:0)>1){
       dialogCustom(R.layout.dialog_role_choose) {
           val roleChoose = findDialogView<WheelView>(R.id.login_role_choose)
           roleChoose.setData(user.allowOrgList!!.map { it.orgName })


           // Preselects the entry matching both the user's id and roleId; with several matches the
           // last one wins, and with none the triple stays null, so submit shows a toast.
           user.allowOrgList?.forEach {
               if (it.personId==user.id&&it.roleId==user.roleId){
                   orgId=it.orgId
                   personId=it.personId
                   roleId=it.roleId
               }
           }


           val orgName=user.allowOrgList?.firstOrNull { it.personId == user.id&&it.roleId==user.roleId }?.orgName
           NSLog("默认选择门店=$orgName")
           NSLog("user.id="+user.id)
           NSLog("user.roleId="+user.roleId)
           // The wheel default matches on person id only, so when one person has several roles it
           // can name a different entry than the one preselected above.
           val roles=user.allowOrgList?.firstOrNull { it.personId==user.id}
           roleChoose.setDefaultValue(roles?.orgName)

           findDialogView<View>(R.id.dialog_role_close)
                   .onClick {
               dismiss()
           }

           // Declared before assignment so the row click handler below can refresh this same
           // adapter.
           var adapter: BaseQuickAdapter<ResUserBeanModel.OrgInfo, *>? = null
           val rv=findDialogView<RecyclerView>(R.id.login_rv_role_choose)
           runOnUiThread {
               // Height starts at 300dp and shrinks for short lists: 4 entries give 120dp, 1 to 3
               // give 100dp, and 5 or more keep 300dp. It is sized once from the full list, not
               // after search filtering.
               val layoutParams=rv.layoutParams
               layoutParams.height=300.getDp()
               rv.layoutParams=layoutParams
               rv.requestLayout()

               // Shorter lists get a smaller list height
               when (user.allowOrgList?.size) {
                   4-> {
                       layoutParams.height=120.getDp()
                       rv.layoutParams=layoutParams
                       rv.requestLayout()
                   }
                   1,2,3-> {
                       layoutParams.height=100.getDp()
                       rv.layoutParams=layoutParams
                       rv.requestLayout()
                   }
               }
           }
           adapter = adapterCreate<ResUserBeanModel.OrgInfo>(R.layout.item_choose_orgname_layout, user.allowOrgList) {
              onHasItem {
                  setText(R.id.item_title, this@adapterCreate.item?.orgName)
                  val check = this@adapterCreate.item
                  // A row gets the right-hand marker only when orgId, personId and roleId all
                  // match the selection; every other row has its drawables cleared, which matters
                  // because row views are reused.
                  if (check != null && check.orgId == orgId&&check.personId == personId&&check.roleId ==roleId) {
                      val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.login_role)!!
                      getView<TextView>(R.id.item_title).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                  } else {
                      getView<TextView>(R.id.item_title).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                  }
              }
               // Tapping a row replaces the whole selection triple and redraws every row so the
               // marker moves.
               onItemClick {
                   val item = this.item as ResUserBeanModel.OrgInfo
                   orgId = item.orgId
                   personId=item.personId
                   roleId=item.roleId
                   adapter?.notifyDataSetChanged()
               }
           }.withRecyclerView(rv)

// Search text shared between the text watcher and updateList.
var search: String? = null
           // A blank search shows all entries; otherwise only names containing the text remain,
           // case-sensitively, and entries with a null name drop out. Example: "East" keeps "East
           // Store" and drops "West Store". The selection triple is untouched, so a selected entry
           // hidden by the filter stays selected.
           var updateList = {
               val submitList = user.allowOrgList
                       ?.filter {
                           if (search.isNullOrBlank()) {
                               true
                           } else {
                               it.orgName?.contains(search!!) == true
                           }
                       }?.toMutableList()
               adapter?.setNewInstance(submitList)
           }

           findDialogView<TextView>(R.id.search).doAfterTextChanged {
               search = it?.toString()
               updateList()
           }

           findDialogView<View>(R.id.login_role_submit)
                   .onClick {
                       // Null orgId means nothing was preselected or tapped.
                       if (orgId == null) {
                           showToast("请选择角色登录")
                           return@onClick
                       }
                       // The chosen entry is looked up again by all three ids; if none matches,
                       // the tap does nothing.
                       val org = user.allowOrgList?.firstOrNull { it.orgId == orgId &&
                               it.personId==personId&&it.roleId==roleId
                       }
                       if(org != null) {

                           // isAllow must be exactly true; false or null shows the not-supported
                           // toast.
                           if (org.isAllow == true) {

                               // The phone falls back to an empty string when absent. Each
                               // emission closes the dialog; success then replaces this screen
                               // with HomeActivity for technicians and HomeManagerActivity
                               // otherwise, and failure logs the user out.
                               this@UserProfileFragment.netClient.loginSwitch(user.phone?:"",org.orgId,org.personId,org.roleId)
                                       .dialogProgress(me).onEach { dismiss() }
                                       .onEach { model ->
                                           if (model.isSuccess(me)) {
                                               if(model.retData?.isTech == true){
                                                   jumpFinish(HomeActivity::class.java)
                                               } else {
                                                   jumpFinish(HomeManagerActivity::class.java)
                                               }

                                           } else {
                                               me.exitLogin()
                                           }
                                       }.sub()
                           } else {
                               showToast("暂不支持该角色登录，请联系管理员开启")
                           }
                       }
                   }

            }
        } else{
                showToast("当前只有一个角色")
            }

        }

        user?.let{ user->
            home_profile_name.text=  user.name
            home_profile_id.text="技师号:" + user.code
        }

        // A button's click listener is set only once that button becomes checked, and it is set
        // again on each later check. Channel 1 stores client type 2 and channel 2 stores 1,
        // matching what onResume reads back; storing also fires the time-type event.
        home_profile_channel_layout.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.home_profile_channel_1 -> {
                    home_profile_channel_1.setOnClickListener {
                        me.clientPerformanceTimeType = 2
                    }
                }
                R.id.home_profile_channel_2 -> {
                    home_profile_channel_2.setOnClickListener {
                        me.clientPerformanceTimeType = 1
                    }
                }
            }
        }


        vb.setClockAudio.onClick {
            AppNav.navToSetClockAudio(me)
        }


        // Initial paint before any bus event arrives.
        updateSocketStatus()
        // Socket connection state changed
        busListen(2305) {
            updateSocketStatus()
        }
    }

    /**
     * Only a connected socket shows the normal text and the on icon; connecting and idle both show
     * the disconnected text and the off icon. The left drawable is kept, top and bottom are
     * cleared, and the right slot gets the status icon.
     */
    private fun updateSocketStatus() {
        app.socketClient.apply {

            val text: String
            val icon: Int
            when {
                app.socketClient.connected -> {
                    text = "正常"
                    icon = R.mipmap.icon_home_socket_status_on
                }
                connecting -> {
                    text = "断开"
                    icon = R.mipmap.icon_home_socket_off
                }
                else -> {
                    text = "断开"
                    icon = R.mipmap.icon_home_socket_off
                }
            }

            home_profile_socket_status_text.text = text
            val drawable = ContextCompat.getDrawable(me, icon)
            home_profile_socket_status.setCompoundDrawablesWithIntrinsicBounds(home_profile_socket_status.compoundDrawables[0], null, drawable, null)
        }
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * If fine location is already granted, location services are checked; otherwise fine location
     * and foreground service are requested with request code 1. requestPermissions returns before
     * the user answers, so the final isOpenGps runs regardless of the outcome.
     */
    fun checkPermission() {
        NSLog("定位授权1")
        val activity = requireActivity()
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            isOpenGps()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE), 1)

        }
        isOpenGps()
    }

    /**
    *判断是否开启定位
     */
    fun isOpenGps(): Boolean {
        // Only the network provider is consulted, so a device with that provider off reports false
        // and shows the toast even if another provider is on.
        val context = me
        val locationManager: LocationManager =context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var isOpen: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if(!isOpen) {
            showToast("请开启定位服务")
        }
        return isOpen
    }
}
