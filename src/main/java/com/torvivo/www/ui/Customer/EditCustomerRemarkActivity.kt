/*
 * Runs the form for adding or editing a customer: the customer's name, phone, gender, number,
 * store, salesperson, source, birthday, region, address, WeChat and remarks. In edit mode,
 * onCreate fetches the record from the server and copies it into the views and into the String
 * fields of the activity. Text watchers, pickers and radio listeners then keep those fields in
 * step with what the user types or picks. Tapping submit validates the input, copies the fields
 * into the shared customer object and sends it with optType (1 add, 2 update). A successful save
 * closes the screen.
 */
package com.torvivo.www.ui.Customer

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvivo.www.KEY_OBJ_USER_INFO
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityEditCustomerRemarkBinding
import com.torvivo.www.net.model.AddressInfoPO
import com.torvivo.www.net.model.PCACodePO
import com.torvivo.www.net.model.ReqUserSaveCustomerModel
import com.torvivo.www.net.model.bean.ResGetCustomerListModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.CodeFileUtil
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.picker.pickerBirthday
import com.torvivo.www.utils.picker.pickerInviteId
import com.torvivo.www.utils.picker.pickerList
import dev.androidbroadcast.vbpd.viewBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.random.Random

class EditCustomerRemarkActivity : BaseActionbarActivity(R.layout.activity_edit_customer_remark) {

    /**
     * The binding is built over baseContentView, which the base activity inflates from the layout
     * passed to its constructor, and each property below reads through it on every access.
     */
    private val vb by viewBinding { _: EditCustomerRemarkActivity ->
        ActivityEditCustomerRemarkBinding.bind(baseContentView)
    }

    private val yingx get() = vb.yingx

    private val weixin get() = vb.weixin

    private val specify_card_item get() = vb.specifyCardItem

    private val remark2_input_field_value get() = vb.remark2InputFieldValue

    private val orgname get() = vb.orgname

    private val nocardpro get() = vb.nocardpro

    private val name_remark get() = vb.nameRemark

    private val info_input_require get() = vb.infoInputRequire

    private val holiday_time_remark get() = vb.holidayTimeRemark

    private val holiday_time_begin get() = vb.holidayTimeBegin

    private val holiday_submit get() = vb.holidaySubmit

    private val holiday_s_personadd get() = vb.holidaySPersonadd

    private val customernotag get() = vb.customernotag

    private val birthday get() = vb.birthday

    private val areaid get() = vb.areaid

    private val all_card_item get() = vb.allCardItem

    private val address get() = vb.address


    /**
     * -1 means no source has been chosen or loaded, and submit sends customerFrom only when the
     * value differs from -1.
     */
    var customerFromEnum = -1
    var orgId = ""
    var orgName = ""

    var birthdayString = ""
    var weixinString = ""
    /**
     * Starts empty because generaeCustomNo returns an empty string. A blank value at submit
     * triggers generaeCustomNoNew.
     */
    var customernoString = generaeCustomNo()

    //        成员Id
    var salesIdString = ""

    //成员name
    var salesnameString = ""

    //    详细地址
    var addressString = ""

    //      区
    var DistrictString = ""

    //        市
    var CityString = ""

    //        省
    var ProvinceString = ""

    //    备注1
    var remark2String = ""

    //      操作类型:1新增2更新
    var optType: Int? = 1

    //备注名
    var name_remarkString = ""

    //  客户列表id
    var customerIdStr = ""
    /**
     * One request object is built up across submit taps. A field skipped on a later tap keeps
     * whatever an earlier tap wrote into it.
     */
    var customer: ReqUserSaveCustomerModel.CtCustomer? = ReqUserSaveCustomerModel.CtCustomer()
    /**
     * onCreate sets this to 1 before any tap is possible, and the radio listeners then set 0, 1 or
     * -1.
     */
    var sexType: Int? = null
    /**
     * Copied from the loaded record and sent back unchanged on save. It stays null in add mode.
     */
    var isBindSMS: Boolean? = null

    /**
     * Always returns an empty string, so the number box starts empty and the real number is made
     * only at submit.
     */
    private fun generaeCustomNo(): String {
        return ""
    }

    //    生成客户编号
    private fun generaeCustomNoNew(): String {
        // Month, day, hour and second are taken from one Date, so all four parts refer to the same
        // instant.
        val month = SimpleDateFormat("MM")
        val day = SimpleDateFormat("dd")
        val hour = SimpleDateFormat("HH")
        val sec = SimpleDateFormat("ss")
        val currentTime = Date()
        // The bound 99 is exclusive, so the value is in the range 10 to 98 and always has two
        // digits.
        val mou = Random.nextInt(10, 99)
        val mouRes1: String = month.format(currentTime)
        val dayRes: String = day.format(currentTime)
        val houRes: String = hour.format(currentTime)
        val secRes: String = sec.format(currentTime)
        // The result is month + r + day + r + hour + second + r. At 03-14 09:05:27 with r = 42 it
        // is "03421442092742", and every result has 14 digits.
        return "" + mouRes1 + mou + dayRes + mou + houRes + secRes + mou
    }

    /**
     * Field setup, the optional load of the record and all listener wiring happen here. The
     * listeners only read the fields at click time, so they may be attached before the
     * asynchronous load finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both shared-preference keys are reset each time this screen opens, and the second key
        // gets the literal text "null".
        me.shp.edit().putString("isQueryFilter", "0").apply()
        me.shp.edit().putString("CardTypeIdList", "null").apply()
        // Sets the number box to an empty string before any watcher is attached.
        customernotag.setText(generaeCustomNo())
        titleActivity = "编辑备注"
        // Gender defaults to the button bound to value 1, matching sexType set just below.
        specify_card_item.isChecked = true
        sexType = 1
        info_input_require.visibility = View.INVISIBLE
        holiday_time_remark.info_input_require2.visibility = View.INVISIBLE
        holiday_s_personadd.info_input_show_require.visibility = View.GONE
        orgname.info_input_show_require.visibility = View.GONE
        birthday.info_input_require.visibility = View.GONE
        weixin.info_input_require1.visibility = View.GONE
        yingx.info_input_require.visibility = View.GONE
        areaid.info_input_require.visibility = View.GONE
        address.info_input_field_require.visibility = View.GONE
        name_remark.info_input_require1.visibility = View.GONE

        // Edit mode needs KEY_MEMBER_INFO_AC to be 0. The default of 1 means a missing extra
        // selects add mode, as does a missing parcelable.
        if (intent.getIntExtra("KEY_MEMBER_INFO_AC", 1) == 0 && intent.getParcelableExtra<Parcelable?>(KEY_OBJ_USER_INFO) != null) {
            titleActivity = "编辑备注"
            var associated: ResGetCustomerListModel.GetCustomerRecordEntry? = null
            // This parcelable is replaced by the server record below. If no user id extra is
            // present, no record is loaded and optType stays 1.
            associated = intent.getParcelableExtra(KEY_OBJ_USER_INFO)
            if (!TextUtils.isEmpty(intent.getStringExtra("KEY_MEMBER_INFO_USERID"))) {
                // The request is asynchronous, so the views are filled only after the response
                // arrives.
                netClient.getUserDetailBriefInfo(intent.getStringExtra("KEY_MEMBER_INFO_USERID")).sub {
                    // With no aggregated info, the callback returns here, so no field is filled
                    // and the screen stays in add mode.
                    associated = retData?.customerAggregatedInfo ?: return@sub
                    isBindSMS = associated?.IsBindSMS
                    holiday_time_begin.info_time1.setText(associated!!.name)
                    birthday.info_time.text = associated!!.birthDay
                    yingx.info_time.text = associated!!.salesName
                    orgname.info_input_show_value.text = associated!!.orgName
                    weixin.info_time1.setText(associated!!.wx)
                    // A province that is null, empty or the text "null" shows the grey
                    // placeholder. Any other value shows province/city/district joined with "/".
                    if (associated!!.province == null || associated!!.province == "" || associated!!.province == "null") {
                        areaid.info_time.text = "请选择"
                        areaid.info_time.setTextColor(Color.parseColor("#999999"))
                    } else {
                        areaid.info_time.text = associated!!.province + "/" + associated!!.city + "/" + associated!!.district
                    }
                    //                    客户编号
                    if (associated!!.customerNo == "" || associated!!.customerNo == "null" || associated!!.customerNo == null || associated!!.customerNo!!.isEmpty()) {
                        // When the loaded number is null, empty or the text "null", the box is
                        // filled with generaeCustomNo's empty string, so the number is generated
                        // only at submit.
                        customernotag.setText(generaeCustomNo())
                        customernoString = generaeCustomNo()
                    } else {
                        customernotag.setText(associated!!.customerNo)
                        customernoString = associated!!.customerNo!!
                    }
                    address.info_input_field_value.setText(associated!!.address)
                    remark2_input_field_value.setText(associated!!.remark)
                    //      基本信息
                    holiday_time_begin.info_time1.setText(associated!!.name)
                    //      手机
                    holiday_time_remark.info_time2.setText(associated!!.phone)
                    //      备注名
                    name_remark.info_time1.text = associated!!.nameRemark

                    salesIdString = associated!!.salesId
                    salesnameString = associated!!.salesName
                    //      性别
                    if (associated!!.gender == 0) {
                        // Gender 0 and 1 select their matching buttons, and any other value, null
                        // included, selects the third button with sexType -1.
                        all_card_item.isChecked = true
                        sexType = 0
                    } else if (associated!!.gender == 1) {
                        specify_card_item.isChecked = true
                        sexType = 1
                    } else {
                        nocardpro.isChecked = true
                        sexType = -1
                    }
                    //      客户来源
                    if (associated!!.customerFrom == 0) {
                        // Only codes 0 to 4 and 9 get a label. Any other code leaves the label
                        // unchanged, but it is still stored below and sent back.
                        holiday_s_personadd.info_input_show_value.text = "无来源"
                    } else if (associated!!.customerFrom == 1) {
                        holiday_s_personadd.info_input_show_value.text = "线上"
                    } else if (associated!!.customerFrom == 2) {
                        holiday_s_personadd.info_input_show_value.text = "线下"
                    } else if (associated!!.customerFrom == 3) {
                        holiday_s_personadd.info_input_show_value.text = "手工"
                    } else if (associated!!.customerFrom == 4) {
                        holiday_s_personadd.info_input_show_value.text = "外部"
                    } else if (associated!!.customerFrom == 9) {
                        holiday_s_personadd.info_input_show_value.text = "小程序"
                    }
                    customerFromEnum = associated!!.customerFrom

                    // Update mode is set only once a record has loaded, so optType 2 always comes
                    // with the loaded id in customerIdStr.
                    optType = 2
                    customerIdStr = associated!!.id
                    remark2String = associated!!.remark
                    name_remarkString = associated!!.nameRemark
                    birthdayString = associated!!.birthDay
                    // Null parts become empty strings, so the non-empty checks at submit leave
                    // those customer fields unset.
                    if (associated!!.province == null) {
                        ProvinceString = ""
                    } else {
                        ProvinceString = associated!!.province.toString()
                    }
                    if (associated!!.district == null) {
                        DistrictString = ""
                    } else {
                        DistrictString = associated!!.district.toString()
                    }
                    if (associated!!.city == null) {
                        CityString = ""
                    } else {
                        CityString = associated!!.city.toString()
                    }

                    // Submit later overwrites this from customernoString.
                    if (!TextUtils.isEmpty(customernotag.text)){
                        customer!!.customerNo = customernotag.text.toString()
                    }

                    // A null address becomes an empty string, because submit copies addressString
                    // without any check.
                    addressString = associated!!.address ?: ""
                    name_remark.value = associated!!.nameRemark
                    // The store uses corsOrgName and corsOrgId, not orgName, so orgId is non-empty
                    // after a load whenever the record has one.
                    orgname.value = associated!!.corsOrgName
                    orgName = associated!!.corsOrgName
                    orgId = associated!!.corsOrgId
                    birthday.value = associated!!.birthDay
                    remark2_input_field_value.setText(associated!!.remark ?: "")
                    address.value = associated!!.address ?: ""

                }
            }
        } else {
            // Add mode: the save request carries no customer id.
            optType = 1
        }
        // The checks run in order: name, then phone, then gender. Each failure shows a message and
        // returns before any field is copied.
        holiday_submit.setOnClickListener {

            //   姓名
            when {
                // A name of only spaces passes, because isEmpty does not trim.
                TextUtils.isEmpty(holiday_time_begin.info_time1.text.toString()) -> {
                    showToast("请输入姓名")
                    return@setOnClickListener
                }

            }
            //                                绑定手机号
            var mobile = holiday_time_remark.info_time2.text.toString().trim()
            // An empty phone is allowed; otherwise the length must be exactly 11, and no digit
            // check is made. The trimmed value is both checked and saved.
            if (mobile.isNotEmpty() && mobile.length != 11) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }

            //                                    性别
            if (all_card_item.isSelected) {
                // These checks read isSelected, while the radio listeners further down update
                // sexType directly when clicked.
                sexType = 0
            } else if (specify_card_item.isSelected) {
                sexType = 1
            } else if (nocardpro.isSelected) {
                sexType = -1
            }

            if (sexType == null) {
                showToast("请选择客户性别")
                return@setOnClickListener
            }


            // Only a blank number gets a generated one, so a loaded or typed number is kept.
            if (customernoString.isBlank()) {
                customernoString = generaeCustomNoNew()
            }
            customer?.customerNo = customernoString

            // The id is attached only in update mode with a loaded id.
            if (optType != null && optType == 2 && customerIdStr != "") {
                customer?.id = customerIdStr
            }

            // With no store picked or loaded, the logged-in user's store is used, and the second
            // block below re-applies the same store name rule.
            if (orgId == "") {
                customer?.orgId = this.userBean.orgId
                customer?.orgName = this.userBean.orgName
            } else {
                customer?.orgId = orgId
                customer?.orgName = orgName
            }

            //        归属门店
            if (orgName == "") {
                // If no store name is set, the logged-in user's store name is used.
                customer?.orgName = this.userBean.orgName
            } else {
                customer?.orgName = orgName
            }

            //                微信
            // The WeChat, address and remark watchers mirror their fields, so a cleared field is
            // sent empty.
            customer?.weChatNo = weixinString

            // salesIdString defaults to the logged-in user's id, set later in onCreate, so it is
            // empty only if that id was null.
            if (salesIdString != "") {
                customer?.salesId = salesIdString
            } else {
                if (!TextUtils.isEmpty(salesIdString)) {
                    customer?.salesId = salesIdString
                }
            }

            //               省
            if (ProvinceString != "") {
                // Each part of the region is sent only when it is non-empty. A part left out keeps
                // the value from an earlier tap, or the default of CtCustomer.
                customer?.province = ProvinceString
            }
//                            市
            if (CityString != "") {
                customer?.city = CityString
            }
            //                            区
            if (DistrictString != "") {
                customer?.district = DistrictString
            }
//                                        详细地 址
            customer?.address = addressString
//            备注
            customer?.remark = remark2String
//            生日
            if (birthdayString != "") {
                customer?.birthDay = birthdayString
            }
//            备注名
            if (name_remarkString != "") {
                customer?.nameRemark = name_remarkString
            }
            //            业务负责人name
            if (salesnameString != "") {
                customer?.salesName = salesnameString
            }
//   姓名
            customer?.name = holiday_time_begin.info_time1.text.toString()
            //      手机
            customer?.phone = mobile
            //                                    性别
            customer?.gender = sexType
//            来源
            if (customerFromEnum != -1) {
                customer?.customerFrom =customerFromEnum
            }

            // Despite their names, these two values hold the store id and store name, using the
            // same fallback to the logged-in user as above.
            val customerName: String
            val customerId: String
            if (orgId == "") {
                customerId = this.userBean.orgId.toString()
                customerName = this.userBean.orgName.toString()
            } else {
                customerId = orgId
                customerName = orgName
            }
            customer?.IsBindSMS = isBindSMS
            // customerIdStr is empty in add mode, and optType tells the server whether to add or
            // update.
            netClient.getUserSaveCustomerList1(customer, optType, customerId, customerName,
                    customerIdStr).sub {
                // A failed call shows the server message and keeps the screen open for another
                // try.
                if (isSuccess(this@EditCustomerRemarkActivity)) {
                    if (retData != null && retData?.result != null && retData?.otherInfo != null) {
                        // With result or otherInfo null, nothing happens: no message is shown and
                        // the screen stays open. A non-empty otherInfo means success, and an empty
                        // one shows a failure message but still closes.
                        if (retData?.otherInfo?.size!! > 0) {
                            if (optType != null && optType == 2) {
                                // In update mode the edited id is written to preferences and event
                                // 818 is posted before the screen closes.
                                me.shp.edit().putString("customerIdStr", customerIdStr).apply()
                                busSend(818)
                            }

                            showToast("操作成功")
                            finish()
                        } else {
                            showToast("操作失败")
                            finish()
                        }
                    }
                } else {
                    showToast(msg)
                }

            }
        }
        orgname.setOnClickListener {
            // The store list is fetched again on each tap, and the picker shows each entry's name.
            netClient.getUserGroupOrgList().sub {
                this@EditCustomerRemarkActivity.pickerList("归属门店", retData!!.toMutableList(), null, null, {
                    it.name.toString()
                }) { dept ->
                    orgId = dept.id.toString()
                    orgName = dept.name.toString()
                    orgname.info_input_show_value.text = dept.name.toString()
                }
            }
        }

        // The picked date is formatted once for display and once for the saved value, both as
        // yyyy-MM-dd.
        birthday.setOnClickListener {
            this.pickerBirthday() {
                birthday.info_time.text = "yyyy-MM-dd".formatDate(it)
                birthdayString = "yyyy-MM-dd".formatDate(it)
            }
        }
        customernotag.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // An empty box is ignored here, so clearing it keeps the last non-empty number, and
            // submit sends that number.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (customernotag.text.toString().isNotEmpty()) {
                    customernoString = customernotag.text.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        //        微信
        weixin.info_time1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The watcher copies the whole text on each change, not just the changed range.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
//微信
                weixinString = weixin.info_time1.text.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Mirrors the address box into addressString on every change.
        address.info_input_field_value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addressString = address.info_input_field_value.text.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        remark2_input_field_value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                remark2String = remark2_input_field_value.text.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        name_remark.info_time1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Like the number box, clearing this box keeps the last non-empty remark name, which
            // submit then sends.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (name_remark.info_time1.text.toString().isNotEmpty()) {
                    name_remarkString = name_remark.info_time1.text.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // The salesperson defaults to the logged-in user, shown as name(code), until a pick
        // replaces it.
        salesIdString = this.userBean.id ?: ""
        salesnameString = this.userBean.name ?: ""
        yingx.info_time.text = salesnameString + "(" + this.userBean.code + ")"
        yingx.setOnClickListener {
            this.pickerInviteId() {
                // When the preference deptId is "2", first is taken as the id and second as the
                // name. Otherwise the two are swapped, and third is always the text shown.
                if (me.shp.getString("deptId", "1") == "2") { //两中用法
                    salesIdString = first
                    salesnameString = second
                    yingx.info_time.text = String.format("%s", third)
                } else {
                    salesIdString = second
                    salesnameString = first
                    yingx.info_time.text = String.format("%s", third)
                }
            }
        }
        // Each gender button writes its code directly: 0, 1 or -1.
        all_card_item.setOnClickListener {
            sexType = 0
        }
        specify_card_item.setOnClickListener {
            sexType = 1
        }
        nocardpro.setOnClickListener {
            sexType = -1
        }

        // The picker labels differ from the ones shown after a load, so after a pick the longer
        // label is displayed.
        holiday_s_personadd.setOnClickListener {

            this.pickerList("顾客来源",
                listOf("无来源", "线上客户", "线下客户", "手工录入", "外部导入","微信小程序"), null, null, {
                    it.toString()
                }) {
                // Each label maps to the same code used when loading: 0 to 4, then 9. An unmatched
                // label would leave the old code in place.
                if (it.toString() == "无来源") {
                    customerFromEnum = 0
                } else if (it.toString() == "线上客户") {
                    customerFromEnum = 1
                } else if (it.toString() == "线下客户") {
                    customerFromEnum = 2
                } else if (it.toString() == "手工录入") {
                    customerFromEnum = 3
                } else if (it.toString() == "外部导入") {
                    customerFromEnum = 4
                } else if (it.toString() == "微信小程序") {
                    customerFromEnum = 9
                }
                holiday_s_personadd.info_input_show_value.text = it.toString()
            }
        }

        areaid.setOnClickListener {
            initAddressPicker()
        }

    }

    /**
     * The asset is read and parsed again on every tap of the region row.
     */
    fun initAddressPicker() {
        // The three lists stay aligned by index: entry i of the province list matches entry i of
        // the city list and entry i of the area list, and the same holds one level down.
        val provinceItemList: MutableList<AddressInfoPO> = ArrayList()
        val cityItemListList: MutableList<List<AddressInfoPO>> = ArrayList()
        val areaItemListListList: MutableList<List<List<AddressInfoPO>>> = ArrayList()
        //获取本地的json文件
        val json = CodeFileUtil.getAssetsFileText(this, "pcacode.json")
        //使用Gson转化为对象
        val pcaCodeList: List<PCACodePO> = Gson().fromJson(
            json, object : TypeToken<List<PCACodePO?>?>() {}.type
        )
        for (provinceItem in pcaCodeList) {
            val cityPOList: MutableList<AddressInfoPO> = ArrayList()
            val areaPOListList: MutableList<List<AddressInfoPO>> = ArrayList()
//循环遍历三级地址数据并用另一个list存储
            for (cityItem in provinceItem.children) {
                // A city is rebuilt from just its code and name, with its children left out.
                cityPOList.add(
                    AddressInfoPO(
                        cityItem.code,
                        cityItem.name
                    )
                )
                val areaPOList: MutableList<AddressInfoPO> = ArrayList()
                // Areas are added as they are, since they are already of the picker's item type.
                for (areaItem in cityItem.children) {
                    areaPOList.add(areaItem)
                }
                areaPOListList.add(areaPOList)
            }
            // A province is added only after its cities, keeping all three lists in the same
            // order.
            provinceItemList.add(
                AddressInfoPO(
                    provinceItem.code,
                    provinceItem.name
                )
            )
            cityItemListList.add(cityPOList)
            areaItemListListList.add(areaPOListList)
        }
        // The picker's three indices match these list positions one to one.
        showAddressPicker(provinceItemList, cityItemListList, areaItemListListList)
    }

    /**
     * The picker holds the three lists and links them by index.
     */
    fun showAddressPicker(
        provinceItems: List<AddressInfoPO>,
        cityItems: List<List<AddressInfoPO>>,
        areaItems: List<List<List<AddressInfoPO>>>
    ) {
        val optionsPickerView = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, options2, options3, v ->
                ProvinceString = provinceItems[options1].name
                // The indices pick from the nested lists. For (2, 0, 3) the names come from
                // provinceItems[2], cityItems[2][0] and areaItems[2][0][3], joined with "/" for
                // display.
                CityString = cityItems[options1][options2].name
                DistrictString = areaItems[options1][options2][options3].name
                areaid.info_time.text = ProvinceString + "/" + CityString + "/" + DistrictString

            }).setTitleText("区域选择").setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK).setContentTextSize(20).build<AddressInfoPO>()
        // The nested lists make the city and area wheels follow the chosen province.
        optionsPickerView.setPicker(provinceItems, cityItems, areaItems)
        optionsPickerView.show()
    }
}
