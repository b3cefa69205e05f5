/*
 * Drives the manager's profile screen. It fills the header from userBean, shows the org's
 * authorization expiry and the socket connection state, and routes taps to other screens, the
 * recharge page, logout, a meeting alarm and a punch-in that is gated on location permission.
 * onViewCreated wires every listener once and binds user data. onResume re-reads the performance
 * time type and refreshes the expiry and socket state each time the screen returns. The role
 * switch dialog keeps the pending org, person and role ids in local variables that the adapter,
 * the search box and the submit button all read and write.
 */
package com.torvivo.www.ui.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.androidpicker.wheelview.widget.WheelView
import com.torvivo.www.AppEvents
import com.torvivo.www.AppEvents.xOnEvent
import com.torvivo.www.R
import com.torvivo.www.databinding.FragmentUsreProfileManagerBinding
import com.torvivo.www.domain.bizOrgAuthTime
import com.torvivo.www.net.getH5Url
import com.torvivo.www.net.model.ResUserBeanModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.AchievementActivity
import com.torvivo.www.ui.FeedbackActivity
import com.torvivo.www.ui.HomeActivity
import com.torvivo.www.ui.HomeManagerActivity
import com.torvivo.www.ui.ManagerSettingsActivity
import com.torvivo.www.ui.PhoneChangeActivity
import com.torvivo.www.ui.PunchActivity
import com.torvivo.www.ui.SecureActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.exitLogin
import com.torvivo.www.utils.AppTimeUtils
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.dp
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogConfirm
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.dialogCustom
import com.torvivo.www.webview.InnerWebFullscreenActivity
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.onEach

class UserProfileManagerFragment : BaseFragment(R.layout.fragment_usre_profile_manager){

    /**
     * The binding is resolved from the fragment's view, so it is only touched from view callbacks
     * such as onViewCreated, onResume and the listeners they install.
     */
    private val vb:FragmentUsreProfileManagerBinding by viewBinding(FragmentUsreProfileManagerBinding::bind)

    var isSelecteds = false

    override fun onResume() {
        super.onResume()
        // Both options start disabled and only the else branch re-enables them, so a type fixed by
        // the server cannot be changed by the user.
        vb.homeProfileManagerChannel1.isEnabled = false
        vb.homeProfileManagerChannel2.isEnabled = false
        // Server type 1 checks channel 1 and type 2 checks channel 2. Any other value leaves the
        // choice to the client: a stored client type of 2 checks channel 1, and anything else,
        // including 1, checks channel 2. This matches the values written by the click listeners
        // installed in onViewCreated.
        when (me.serverPerformanceTimeType) {
            1-> {
                vb.homeProfileManagerChannel1.isChecked = true
                vb.homeProfileManagerChannel2.isChecked = false
            }
            2-> {
                vb.homeProfileManagerChannel1.isChecked = false
                vb.homeProfileManagerChannel2.isChecked = true
            }
            else-> {
                // 可自由切换，按本地保存的选择勾选
                runOnUiThread {
                    vb.homeProfileManagerChannel1.isEnabled = true
                    vb.homeProfileManagerChannel2.isEnabled = true
                    if (2 == me.clientPerformanceTimeType) {
                        vb.homeProfileManagerChannel1.isChecked = true
                        vb.homeProfileManagerChannel2.isChecked = false
                    } else {
                        vb.homeProfileManagerChannel1.isChecked = false
                        vb.homeProfileManagerChannel2.isChecked = true
                    }
                }

            }
        }
        // Both are refreshed on every resume because connection state and expiry may have changed
        // while another screen was on top.
        updateSocketStatus()
        updateAuthTime()
    }

    fun updateAuthTime() {
        // A null auth time is passed as an empty string. If parsing gives null, the whole let
        // yields null and the label is cleared; otherwise it shows the date as yyyy-MM-dd followed
        // by 到期.
        vb.homeProfileXufeiText.text = AppTimeUtils.parseNetWholeDateTime(me.bizOrgAuthTime ?: "")?.let {
            AppTimeUtils.run { it.millis.xToTimeStr("yyyy-MM-dd") }?.plus("到期")
        }
    }

    /**
     * True only when the permission is already granted; nothing is requested here.
     */
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // 监听充值成功了之后
        with(AppEvents) { xuFeiFinishPay.xOnEvent(viewLifecycleOwner.lifecycleScope){
             // Runs on each recharge event while the view's lifecycle scope is alive. It refetches
             // the org and, only when the call succeeds and RetData is present, stores the new
             // AuthTime in me before redrawing the expiry label.
             netClient.GetSysOrg()
                .sub {
                 if (it.isSuccess(me)){
                     it.RetData?.let { it1 ->
                         me.bizOrgAuthTime = it1.AuthTime
                         updateAuthTime()
                     }
                 }
             }
        } }


        vb.homeProfileManagerManagerWdyj.onClick { jump(AchievementActivity::class.java) }
        // 考勤打卡
        vb.homeProfileManagerPunch.onClick {
            // 权限检查
            if (hasPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION)){
                // Reached only when fine location is already granted. Otherwise the dialog
                // explains why it is needed, and 确定 requests the permission and checks the
                // location switch without opening the punch screen.
                jump(PunchActivity::class.java)
            }else{
                dialog("考勤打卡功能需要获取WiFi信息，必须打开定位权限",getString(R.string.common_permission_description_title),"取消","确定", onCancel = {}, onSubmit = {
                    checkPermission()
                    isOpenGps()
                })
            }
        }

        // 充值
        vb.homeProfileXufei.onClick { InnerWebFullscreenActivity.jump(me,getH5Url("/#/recharge/index")) }

        vb.homeProfileManagerLogout.onClick {
            dialogConfirm("提示","确认退出") {
                requireActivity().exitLogin()
            }
        }
        vb.homeProfileManagerLogo.onClick(3) {
            // The alarm dialog is built with canDismiss = false, and postAlarm is subscribed with
            // an empty handler, so its result is not shown.
            dialog("是否通知全体开会", canDismiss = false) {
                netClient.postAlarm().sub {
                }
            }
        }
        vb.homeProfileManagerPhoneChange.onClick { jump(PhoneChangeActivity::class.java) }
        vb.homeProfileManagerAvatar.loadUrl("https://img0.baidu.com/it/u=1284100873,1642861879&fm=253&fmt=auto&app=120&f=JPEG?w=400&h=400")
        // A sex of 0 shows the female icon; any other value shows the male one.
        vb.homeProfileManagerSex.setImageResource(
            if (userBean.sex == 0) R.mipmap.icon_sex_female
            else R.mipmap.icon_sex_male
        )
        vb.homeProfileManagerFeedback.onClick { jump(FeedbackActivity::class.java) }
        vb.homeProfileManagerSettings.onClick { jump(ManagerSettingsActivity::class.java) }
        vb.homeProfileManagerSafe.onClick { jump(SecureActivity::class.java) }

        //切换
        vb.homeProfileManagerSwitch.onClick {
            // These ids hold the pending choice for one opening of the dialog. The adapter, item
            // clicks and the submit button all capture the same variables, so they share one
            // selection.
            var selectOrgId:Any? = null
            var selectPersonId:Any? = null
            var selectRoleId:Any? = null
            val selectedList = HashSet<Any?>()
            // The dialog opens only with two or more orgs. A null list counts as zero and falls
            // through to the 当前只有一个角色 toast.
            if ((userBean.allowOrgList?.size ?: 0) > 1) {
                dialogCustom(R.layout.dialog_role_choose) {
                    val roleChoose = findDialogView<WheelView>(R.id.login_role_choose)
                    println("=====currentPosition=====" + roleChoose.currentPosition)
                    // 赋值
                    roleChoose.data = userBean.allowOrgList!!.map { it.orgName }

                    // 默认选中当前登录角色
                    userBean.allowOrgList?.forEachIndexed { index, orgInfo ->
                        if (orgInfo.personId == userBean.id && orgInfo.roleId == userBean.roleId){
                            // Pre-selects the entry matching the logged-in person and role. If
                            // several entries match, the last one wins here.
                            selectOrgId = orgInfo.orgId
                            selectPersonId = orgInfo.personId
                            selectRoleId = orgInfo.roleId
                        }
                    }

                    // 找到当前登录角色
                    val dopLoginRoleObj = userBean.allowOrgList?.firstOrNull { orgInfo ->
                        orgInfo.personId == userBean.id && orgInfo.roleId == userBean.roleId
                    }
                    NSLog("默认选择门店=${dopLoginRoleObj?.orgName}")
                    NSLog("userBean.id=${userBean.id}")
                    NSLog("userBean.roleId=${userBean.roleId}")

                    // The wheel's default is the first match, looked up by org name the same way
                    // as dopLoginRoleObj.
                    roleChoose.setDefaultValue(userBean.allowOrgList?.firstOrNull { orgInfo ->
                        orgInfo.personId == userBean.id && orgInfo.roleId == userBean.roleId
                    }?.orgName)

                    // 关闭
                    findDialogView<View>(R.id.dialog_role_close).onClick {
                        this@dialogCustom.dismiss()
                    }


                    // 按角色数量调整列表高度
                    val recyclerView = findDialogView<RecyclerView>(R.id.login_rv_role_choose)
                    runOnUiThread {
                        val layoutParams = recyclerView.layoutParams
                        // Height starts at 300dp and shrinks for short lists. Two or three entries
                        // give 100dp and four give 140dp; for example, five entries match no
                        // branch and keep 300dp.
                        layoutParams.height = 300.dp
                        recyclerView.layoutParams = layoutParams
                        recyclerView.requestLayout()


                        if (userBean.allowOrgList?.size == 1){
                            layoutParams.height = 100.dp
                            recyclerView.layoutParams = layoutParams
                            recyclerView.requestLayout()
                        }else if (userBean.allowOrgList?.size == 2){
                            layoutParams.height = 100.dp
                            recyclerView.layoutParams = layoutParams
                            recyclerView.requestLayout()
                        }else if (userBean.allowOrgList?.size == 3){
                            layoutParams.height = 100.dp
                            recyclerView.layoutParams = layoutParams
                            recyclerView.requestLayout()
                        }else if (userBean.allowOrgList?.size!! == 4){
                            layoutParams.height = 140.dp
                            recyclerView.layoutParams = layoutParams
                            recyclerView.requestLayout()
                        }
                    }

                    // Declared before it is assigned, so the click handler inside adapterCreate
                    // can refer to the adapter it belongs to.
                    var adapter: BaseQuickAdapter<ResUserBeanModel.OrgInfo, *>? = null
                    adapter = adapterCreate(R.layout.item_choose_orgname_layout, userBean.allowOrgList) {
                        // 条目
                        onHasItem<ResUserBeanModel.OrgInfo> {
                            this@adapterCreate.setText(R.id.item_title, orgName)
                            // 是否被选中
                            val item = this@adapterCreate.item as ResUserBeanModel.OrgInfo?
                            if (item != null && item.orgId == selectOrgId && item.personId == selectPersonId && item.roleId == selectRoleId){
                                val drawable = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.mipmap.login_role
                                )!!
                                this@adapterCreate.getView<TextView>(R.id.item_title).setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
                            }else{
                                this@adapterCreate.getView<TextView>(R.id.item_title).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                            }
                        }
                        // 点击
                        onItemClick {
                            val item = item as ResUserBeanModel.OrgInfo
                            selectOrgId = item.orgId
                            selectPersonId = item.personId
                            selectRoleId = item.roleId
                            // Redraws every row so the old check mark disappears and the new one
                            // appears.
                            adapter?.notifyDataSetChanged()
                        }
                    }.withRecyclerView(recyclerView)


                    var keyword:String? = null
                    // Rebuilds the list from the full allowOrgList each time, keeping orgs whose
                    // name contains the keyword, while a blank keyword keeps all. Example: typing
                    // A over names A1, B2 and A3 leaves A1 and A3. The selection ids are
                    // untouched, so a choice that is filtered out stays selected.
                    val refresh = {
                        adapter?.setNewInstance(userBean.allowOrgList?.filter {
                            if (!keyword.isNullOrBlank()){
                                it.orgName?.contains(keyword ?: "") == true
                            }else{
                                true
                            }
                        }?.toMutableList())
                    }

                    // 输入框
                    findDialogView<TextView>(R.id.search).doAfterTextChanged {
                        keyword = it?.toString()
                        refresh()
                    }

                    findDialogView<View>(R.id.login_role_submit).onClick {
                        // The default match sets these ids. This branch is therefore reached only
                        // when no entry matched the logged-in person and role and the user has not
                        // tapped one.
                        if (selectOrgId == null){
                            showToast("请选择角色登录")
                            return@onClick
                        }

                        userBean.allowOrgList?.firstOrNull { orgInfo-> orgInfo.orgId == selectOrgId && orgInfo.personId == selectPersonId && orgInfo.roleId == selectRoleId }?.let { info ->
                            if (info.isAllow != true){
                                showToast("暂不支持该角色登录，请联系管理员开启")
                                return@onClick
                            }

                                // The phone falls back to an empty string. The first onEach closes
                                // the role dialog for any response. On success it finishes into
                                // HomeActivity when retData says isTech, otherwise into
                                // HomeManagerActivity; any failure logs out.
                                netClient.loginSwitch(userBean.phone ?: "", info.orgId,info.personId,info.roleId).dialogProgress(me)
                                        .onEach { this@dialogCustom.dismiss() }
                                    .onEach {
                                        // 完成
                                        if (it.isSuccess(me)){
                                            jumpFinish(
                                                if (it.retData?.isTech == true) HomeActivity::class.java else HomeManagerActivity::class.java
                                            )
                                        }else{
                                            me.exitLogin()
                                        }

                                    }.sub()
                        }
                    }
                }
            }else{
                showToast("当前只有一个角色")
            }
        }



        // 绑定数据
        userBean.apply {
            // Header text is set only here, once per view creation, so after a role switch new
            // values appear only on the screen opened by jumpFinish.
            vb.homeProfileManagerName.text = name
            vb.homeProfileManagerId.text = "工号：${code}"
            vb.homeProfileManagerRole.text = roleName
        }
        // Each check change installs a click listener on the newly checked option. A later click
        // stores client type 2 for channel 1, or 1 for channel 2, and sends bus id 784. Nothing is
        // stored until a check change has installed a listener, and a repeated check change
        // replaces that option's listener.
        vb.homeProfileManagerChannelLayout.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.home_profile_manager_channel_1){
                vb.homeProfileManagerChannel1.setOnClickListener {
                    me.clientPerformanceTimeType = 2
                    busSend(784)
                }
            }else if (checkId == R.id.home_profile_manager_channel_2){
                vb.homeProfileManagerChannel2.setOnClickListener {
                    me.clientPerformanceTimeType = 1
                    busSend(784)

                }
            }
        }


        updateSocketStatus()
        // Bus id 2305 triggers a refresh of the socket indicator.
        busListen(2305){
            updateSocketStatus()
        }
    }

    private fun updateSocketStatus() {
        // Keeps the existing left drawable and replaces only the right one. A connected socket
        // shows the on icon; connecting and disconnected both show the off icon.
        vb.homeProfileSocketStatus.setCompoundDrawablesWithIntrinsicBounds(vb.homeProfileSocketStatus.compoundDrawables[0],
                null,
                ContextCompat.getDrawable(me, if (app.socketClient.connected) R.mipmap.icon_home_socket_status_on else if (app.socketClient.connecting) R.mipmap.icon_home_socket_off else R.mipmap.icon_home_socket_off),null)
        // Only a connected socket reads 正常; connecting and disconnected both read 断开.
        vb.homeProfileSocketStatusText.text = if (app.socketClient.connected) {
            "正常"
        } else if (app.socketClient.connecting) {
            "断开"
        } else {
            "断开"
        }
    }

    fun isOpenGps(): Boolean {
        val locationManager = me.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // 获取网络定位开关状态
        val status = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!status) {
            showToast("请开启定位服务")
        }
        return status
    }

    fun checkPermission() {
        NSLog("定位授权2")
        // When fine location is missing, it requests fine location and foreground service together
        // with request code 1. The location switch check runs afterwards in both cases.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE),1)
        } else {
            isOpenGps()
        }
        isOpenGps()
    }

}
