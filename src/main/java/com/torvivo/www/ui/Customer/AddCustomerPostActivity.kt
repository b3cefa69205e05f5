package com.torvivo.www.ui.Customer

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.Gson
import com.torvivo.www.KEY_OBJ_USER_INFO
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityAddCustomerPostBinding
import com.torvivo.www.net.model.AddressInfoPO
import com.torvivo.www.net.model.PCACodePO
import com.torvivo.www.net.model.ReqUserSaveCustomerModel.CtCustomer
import com.torvivo.www.net.model.bean.ResGetCustomerListModel.GetCustomerRecordEntry
import com.torvivo.www.net.model.getUser
import com.torvivo.www.net.model.isFlagship
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.view.InfoAddCustomerNameView
import com.torvivo.www.ui.view.InfoAddCustomerNameView2
import com.torvivo.www.ui.view.InfoAddCustomerPhoneView
import com.torvivo.www.ui.view.InfoAddCustomerView3
import com.torvivo.www.ui.view.InfoInputFieldView
import com.torvivo.www.ui.view.InfoInputShowView
import com.torvivo.www.ui.view.InfoInputShowView4
import com.torvivo.www.utils.CodeFileUtil
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.getShp
import com.torvivo.www.utils.picker.pickerBirthday
import com.torvivo.www.utils.picker.pickerInviteId
import com.torvivo.www.utils.picker.pickerList
import com.torvivo.www.utils.picker.pickerSetCustomerPwd
import dev.androidbroadcast.vbpd.viewBinding
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.random.Random

/**
 * Screen for adding a customer, or editing one when opened with KEY_MEMBER_INFO_AC = 0 and a
 * KEY_OBJ_USER_INFO parcel. optType 1 means create and 2 means edit, and optType is sent with the
 * save request.
 */
class AddCustomerPostActivity : BaseActionbarActivity(R.layout.activity_add_customer_post) {

    private val vb: ActivityAddCustomerPostBinding by viewBinding {
        ActivityAddCustomerPostBinding.bind(baseContentView)
    }

    private val yingx: InfoAddCustomerView3
        get() = vb.yingx
    private val weixin: InfoAddCustomerNameView2
        get() = vb.weixin
    private val specifyCardItem: RadioButton
        get() = vb.specifyCardItem
    private val remark2InputFieldValue: EditText
        get() = vb.remark2InputFieldValue
    private val orgname: InfoInputShowView4
        get() = vb.orgname
    private val nocardpro: RadioButton
        get() = vb.nocardpro
    private val nameRemark: InfoAddCustomerNameView
        get() = vb.nameRemark
    private val infoInputRequire: TextView
        get() = vb.infoInputRequire
    private val holidayTimeRemark: InfoAddCustomerPhoneView
        get() = vb.holidayTimeRemark
    private val holidayTimeBegin: InfoAddCustomerNameView2
        get() = vb.holidayTimeBegin
    private val holidaySubmit: Button
        get() = vb.holidaySubmit
    private val holidaySPersonadd: InfoInputShowView
        get() = vb.holidaySPersonadd
    private val customernotag: EditText
        get() = vb.customernotag
    private val birthday: InfoAddCustomerView3
        get() = vb.birthday
    private val areaid: InfoAddCustomerView3
        get() = vb.areaid
    private val allCardItem: RadioButton
        get() = vb.allCardItem
    private val address: InfoInputFieldView
        get() = vb.address
    private val zhifumimaInput: InfoInputShowView
        get() = vb.zhifumimaInput

    var customerId: String? = null
    var zhifumimaSet = false

    /**
     * optType becomes 2 only inside the detail-load callback. Until that response arrives, this
     * returns false even on the edit path.
     */
    fun isEditMode(): Boolean {
        return optType == 2
    }

    /**
     * Returns an empty string, so every fallback that uses it leaves customernoString blank. The
     * submit handler then replaces the blank value with generaeCustomNoNew().
     */
    private fun generaeCustomNo(): String {
        return ""
    }

    /**
     * Builds month + r + day + r + hour + second + r, where r is one random two-digit number
     * reused three times. With no year or minute, the result is always 14 characters. Example:
     * March 7, 14:xx:09 with r = 42 gives "03" "42" "07" "42" "14" "09" "42" = "03420742140942".
     */
    private fun generaeCustomNoNew(): String {
        val format1 = SimpleDateFormat("MM")
        val format2 = SimpleDateFormat("dd")
        val format3 = SimpleDateFormat("HH")
        val format4 = SimpleDateFormat("ss")
        val date = Date()
        // The upper bound is exclusive, so r is 10..98 and always has two digits, which keeps the
        // length fixed.
        val nextInt = Random.nextInt(10, 99)
        return "" + format1.format(date) + nextInt + format2.format(date) + nextInt + format3.format(date) + format4.format(
            date
        ) + nextInt
    }

    var sexType: Int? = null
    var customerFromEnum = -1
    var orgId = ""
    var orgName = ""
    var birthdayString = ""
    var weixinString = ""
    var customernoString = generaeCustomNo()
    var salesIdString = ""
    var salesnameString = ""
    var addressString = ""
    var DistrictString = ""
    var CityString = ""
    var ProvinceString = ""
    var remark2String = ""
    var optType: Int? = 1
    var name_remarkString = ""
    var customerIdStr = ""
    var customer: CtCustomer? = CtCustomer()
    var isBindSMS: Boolean? = null
    var newZhifumima : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets both preference keys on every open. CardTypeIdList is stored as the four-letter
        // text "null", not removed.
        getShp(me).edit().putString("isQueryFilter", "0").apply()
        getShp(me).edit().putString("CardTypeIdList", "null").apply()
        customernotag.setText(generaeCustomNo())
        setTitleActivity("添加客户")
        // The default gender 1 matches the radio button checked here. sexType only ever takes 0, 1
        // or -1 after this line.
        specifyCardItem.isChecked = true
        sexType = 1
        infoInputRequire.visibility = View.INVISIBLE
        holidayTimeRemark.getInfo_input_require2().visibility = View.INVISIBLE
        holidaySPersonadd.getInfo_input_show_require().visibility = View.GONE
        orgname.getInfo_input_show_require().visibility = View.GONE
        birthday.getInfo_input_require().visibility = View.GONE
        weixin.getInfo_input_require1().visibility = View.GONE
        yingx.getInfo_input_require().visibility = View.GONE
        areaid.getInfo_input_require().visibility = View.GONE
        address.getInfo_input_field_require().visibility = View.GONE
        nameRemark.getInfo_input_require1().visibility = View.GONE

        // Edit path. The parcel only gates entry, and the displayed data comes from the detail
        // request below.
        if (intent.getIntExtra(
                "KEY_MEMBER_INFO_AC",
                1
            ) == 0 && intent.getParcelableExtra<Parcelable>(KEY_OBJ_USER_INFO) != null
        ) {
            setTitleActivity("编辑客户")
            var record = intent.getParcelableExtra<GetCustomerRecordEntry>(KEY_OBJ_USER_INFO)
            customerId = intent.getStringExtra("KEY_MEMBER_INFO_USERID")
            // With an empty id extra nothing is loaded, optType stays 1, and submit sends a create
            // request under the edit title.
            if (!TextUtils.isEmpty(customerId))
                sub(getNetClient().getUserDetailBriefInfo(customerId)) {
                    // Replaces the parcel with the server's aggregated record, so every field
                    // below reflects server data.
                    record = retData!!.customerAggregatedInfo

                    this@AddCustomerPostActivity.isBindSMS = record?.isBindSMS
                    holidayTimeBegin.getInfo_time1().setText(record!!.getName())
                    birthday.getInfo_time().setText(record!!.getBirthDay())
                    yingx.getInfo_time().setText(record!!.getSalesName())
                    orgname.getInfo_input_show_value()
                        .setText(record!!.getOrgName())

                    weixin.getInfo_time1().setText(record!!.getWx())
                    // An empty province or the literal text "null" both count as unset and show
                    // the grey placeholder.
                    if (record!!.getProvince() != "") {
                        if (record!!.getProvince() != "null") {
                            areaid.getInfo_time()
                                .setText(record!!.getProvince() + "/" + record!!.getCity() + "/" + record!!.getDistrict())
                        } else {
                            areaid.getInfo_time().setText("请选择")
                            areaid.getInfo_time().setTextColor(Color.parseColor("#999999"))
                        }
                    } else {
                        areaid.getInfo_time().setText("请选择")
                        areaid.getInfo_time().setTextColor(Color.parseColor("#999999"))
                    }
                    // The record's customer number is kept only if it is non-null, non-empty and
                    // not the text "null". Otherwise the blank fallback applies and a new number
                    // is generated at submit.
                    if (record!!.getCustomerNo() != "") {
                        if (record!!.getCustomerNo() != "null") {
                            if (record!!.getCustomerNo() != null) {
                                if (record!!.getCustomerNo().isNotEmpty()) {
                                    customernotag.setText(record!!.getCustomerNo())
                                    customernoString = record!!.getCustomerNo()
                                } else {
                                    customernotag.setText(generaeCustomNo())
                                    customernoString = generaeCustomNo()
                                }
                            } else {
                                customernotag.setText(generaeCustomNo())
                                customernoString = generaeCustomNo()
                            }
                        } else {
                            customernotag.setText(generaeCustomNo())
                            customernoString = generaeCustomNo()
                        }
                    } else {
                        customernotag.setText(generaeCustomNo())
                        customernoString = generaeCustomNo()
                    }
                    address.getInfo_input_field_value()
                        .setText(record!!.getAddress())
                    remark2InputFieldValue.setText(record!!.getRemark())
                    holidayTimeBegin.getInfo_time1().setText(record!!.getName())
                    holidayTimeRemark.getInfo_time2().setText(record!!.getPhone())
                    nameRemark.getInfo_time1().setText(record!!.getNameRemark())
                    salesIdString = record!!.getSalesId()
                    salesnameString = record!!.getSalesName()
                    // Gender mapping is 0 → allCardItem, 1 → specifyCardItem, and any other value
                    // → nocardpro with sexType -1.
                    if (record!!.getGender() == 0) {
                        allCardItem.isChecked = true
                        sexType = 0
                    } else if (record!!.getGender() == 1) {
                        specifyCardItem.isChecked = true
                        sexType = 1
                    } else {
                        nocardpro.isChecked = true
                        sexType = -1
                    }
                    // Source codes are 0–4 and 9. Any other code leaves the label unchanged but is
                    // still stored in customerFromEnum and sent on submit.
                    if (record!!.getCustomerFrom() == 0) {
                        holidaySPersonadd.getInfo_input_show_value().setText("无来源")
                    } else if (record!!.getCustomerFrom() == 1) {
                        holidaySPersonadd.getInfo_input_show_value().setText("线上")
                    } else if (record!!.getCustomerFrom() == 2) {
                        holidaySPersonadd.getInfo_input_show_value().setText("线下")
                    } else if (record!!.getCustomerFrom() == 3) {
                        holidaySPersonadd.getInfo_input_show_value().setText("手工")
                    } else if (record!!.getCustomerFrom() == 4) {
                        holidaySPersonadd.getInfo_input_show_value().setText("外部")
                    } else if (record!!.getCustomerFrom() == 9) {
                        holidaySPersonadd.getInfo_input_show_value().setText("小程序")
                    }
                    customerFromEnum = record!!.getCustomerFrom()
                    // Switches to edit mode. From here, isEditMode() is true and submit sends id =
                    // customerIdStr.
                    optType = 2
                    customerIdStr = record!!.getId()

                    remark2String = record!!.getRemark()
                    name_remarkString = record!!.getNameRemark()
                    birthdayString = record!!.getBirthDay()
                    // Null becomes "". The submit handler copies only non-empty values, so an
                    // absent region is not sent.
                    if (record!!.getProvince() == null) {
                        ProvinceString = ""
                    } else {
                        ProvinceString = record!!.getProvince().toString()
                    }
                    if (record!!.getDistrict() == null) {
                        DistrictString = ""
                    } else {
                        DistrictString =
                            record!!.getDistrict().toString()
                    }
                    if (record!!.getCity() == null) {
                        CityString = ""
                    } else {
                        CityString = record!!.getCity().toString()
                    }

                    if (!TextUtils.isEmpty(customernotag.text)) {
                        customer!!.customerNo = customernotag.text.toString()
                    }
                    //地址
                    addressString = record!!.getAddress().toString()
                    //备注名
                    nameRemark.setValue(record!!.getNameRemark())
                    //orgname
                    orgname.setValue(record!!.getCorsOrgName())
                    orgName = record!!.getCorsOrgName()
                    orgId = record!!.getCorsOrgId()
                    //客户生日
                    birthday.setValue(record!!.getBirthDay())
                    //备注
                    remark2InputFieldValue.setText(record!!.getRemark().toString())
                    address.setValue(record!!.getAddress().toString())
                    // A null passwordIsNull counts as not set, because only an explicit false
                    // marks the password as present.
                    zhifumimaSet = record?.passwordIsNull == false
                    updateZhifumimaView()
                }
        } else {
            optType = 1
            updateZhifumimaView()
        }

        holidaySubmit.setOnClickListener {
            if (TextUtils.isEmpty(holidayTimeBegin.getInfo_time1().text.toString())) {
                showToast("请输入姓名")
                return@setOnClickListener
            }
            val phone = holidayTimeRemark.getInfo_time2().text.toString().trim()
            // Phone is optional. If given, it must be exactly 11 characters after trimming; the
            // content is not checked. "1380013800" (10 characters) is rejected.
            if (phone.length > 0 && phone.length != 11) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }

            // isSelected is the View selection state, which differs from isChecked. When none
            // report selected, sexType keeps the value set by the radio click listeners.
            if (allCardItem.isSelected) sexType = 0
            else if (specifyCardItem.isSelected) sexType = 1
            else if (nocardpro.isSelected) sexType = -1

            if (sexType == null) {
                showToast("请选择客户性别")
                return@setOnClickListener
            }
            // On flagship accounts a payment password must be set before saving. The password row
            // is hidden otherwise.
            if (isFlagship(this) && !zhifumimaSet) {
                showToast("请设置支付密码")
                return@setOnClickListener
            }
            // A blank number is generated only at submit, so the same press both creates and sends
            // it.
            if (customernoString.isBlank()){
                customernoString = generaeCustomNoNew()
            }
            customer?.apply { customerNo = customernoString }

            if (optType != null) {
                if (optType == 2) {
                    if (customerIdStr != "") {
                        customer?.apply { id = customerIdStr }
                    }
                }
            }

            // With no store picked, the customer falls back to the logged-in user's org id and
            // name.
            if (orgId == "") {
                customer?.apply { orgId = getUser(this@AddCustomerPostActivity).orgId }
                customer?.apply {
                    orgName = getUser(this@AddCustomerPostActivity).orgName
                }
            } else {
                customer?.apply { orgId = this@AddCustomerPostActivity.orgId }
                customer?.apply { orgName = this@AddCustomerPostActivity.orgName }
            }

            if (orgName == "") {
                customer?.apply {
                    orgName = getUser(this@AddCustomerPostActivity).orgName
                }
            } else {
                customer?.apply { orgName = this@AddCustomerPostActivity.orgName }
            }
            // The watchers store only non-empty text. Clearing the field therefore keeps the last
            // non-empty value in weixinString, and that value is sent.
            if (weixinString != "") {
                customer?.apply { weChatNo = weixinString }
            } else {
                if (!TextUtils.isEmpty(weixin.getInfo_time1().text.toString())) {
                    customer?.apply { weChatNo = weixin.getInfo_time1().text.toString() }
                }
            }
            if (salesIdString != "") {
                customer?.apply { salesId = salesIdString }
            } else {
                if (!TextUtils.isEmpty(salesIdString)) {
                    customer?.apply { salesId = salesIdString }
                }
            }
            // Only non-empty values are copied. Empty ones leave the CtCustomer field as
            // constructed, so clearing a field here does not send an empty value.
            if (ProvinceString != "") customer?.apply { province = ProvinceString }
            if (CityString != "") customer?.apply { city = CityString }
            if (DistrictString != "") customer?.apply { district = DistrictString }
            if (addressString != "") customer?.apply { address = addressString }
            if (remark2String != "") customer?.apply { remark = remark2String }
            if (birthdayString != "") customer?.apply { birthDay = birthdayString }
            if (name_remarkString != "") customer?.apply { nameRemark = name_remarkString }
            if (salesnameString != "") customer?.apply { salesName = salesnameString }
            customer?.apply { name = holidayTimeBegin.getInfo_time1().text.toString() }
            customer?.apply { phone = holidayTimeRemark.getInfo_time2().text.toString() }
            customer?.apply { gender = sexType }
            if (customerFromEnum != -1) customer?.apply { customerFrom = customerFromEnum }

            // This choice is keyed on orgId alone. A picked store sends both its id and name, and
            // otherwise the user's org is sent.
            val orgId1 = if (orgId == "") getUser(this).orgId.toString() else orgId
            val orgName1 = if (orgId == "") getUser(this).orgName.toString() else orgName

            customer?.apply {
                this.isBindSMS = this@AddCustomerPostActivity.isBindSMS
            }
            // 新建顾客时使用新填写的密码，顾客信息修改时，不修改支付密码
            if(!isEditMode()) {
                customer?.apply {
                    this.password = newZhifumima
                }
            }

            sub(
                getNetClient().getUserSaveCustomerList1(
                    customer,
                    optType,
                    orgId1,
                    orgName1,
                    customerIdStr
                )
            ) {
                if (isSuccess(this@AddCustomerPostActivity)) {

                    // If retData, result or otherInfo is null, no toast is shown and the screen
                    // stays open. An empty otherInfo shows failure and closes.
                    if (retData != null && retData?.result != null && retData?.otherInfo != null) {
                        if (retData?.otherInfo?.size!! > 0) {
                            if (optType != null) {
                                if (optType == 2) {
                                    // Only edits store the id under "customerIdStr" and post event
                                    // 818 before closing.
                                    getShp(me).edit().putString("customerIdStr", customerIdStr)
                                        .apply()
                                    busSend(818)
                                }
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
            sub(getNetClient().getUserGroupOrgList()) {
                pickerList(
                    this@AddCustomerPostActivity,
                    "归属门店",
                    retData!!.toMutableList(),
                    null,
                    null,
                    { it.name.toString() },
                    {

                        // Picking a store sets both orgId and orgName, which the submit fallbacks
                        // above depend on.
                        orgId = it.id.toString()
                        orgName = it.name.toString()
                        orgname.getInfo_input_show_value().text = it.name.toString()
                    })
            }
        }
        birthday.setOnClickListener({
            pickerBirthday(this@AddCustomerPostActivity) {
                // The same "yyyy-MM-dd" string is shown and later sent as birthDay.
                birthday.getInfo_time().text = formatDate("yyyy-MM-dd", it)
                birthdayString = formatDate("yyyy-MM-dd", it)
            }
        })
        customernotag.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Empty text is ignored, so deleting the number keeps the previous customernoString.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (customernotag.text.toString().length > 0) {

                    customernoString = customernotag.getText().toString()

                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        weixin.getInfo_time1().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (weixin.getInfo_time1().getText().toString().length > 0) {
                    weixinString = weixin.getInfo_time1().getText().toString()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        address.getInfo_input_field_value().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same non-empty rule: clearing the address field does not clear addressString.
                if (address.getInfo_input_field_value().getText().toString().length > 0) {
                    addressString =
                        address.getInfo_input_field_value().getText().toString()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        remark2InputFieldValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same non-empty rule: a cleared remark keeps the last non-empty remark2String.
                if (remark2InputFieldValue.getText().toString().length > 0) {
                    remark2String = remark2InputFieldValue.getText().toString()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        nameRemark.getInfo_time1().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same non-empty rule for the remark name.
                if (nameRemark.getInfo_time1().getText().toString().length > 0) {
                    name_remarkString = nameRemark.getInfo_time1().getText().toString()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })


        // Sales defaults to the logged-in user on both paths. The label shows "name(code)".
        salesIdString = getUser(this).id ?: ""
        salesnameString = getUser(this).name ?: ""

        yingx.getInfo_time().text =
            salesnameString + "(" + getUser(this).code + ")"



        val optInviter : View.() -> Unit = {
            pickerInviteId(this@AddCustomerPostActivity) {
                // Tuple order depends on deptId, which defaults to "1". For "2", first is the id
                // and second the name. Otherwise, second is the id and first the name. third is
                // always the label.
                if (getShp(me).getString("deptId", "1") == "2") {
                    salesIdString = it.first
                    salesnameString = it.second
                    yingx.getInfo_time().text = java.lang.String.format("%s", it.third)
                } else {
                    salesIdString = it.second
                    salesnameString = it.first
                    yingx.getInfo_time().text = java.lang.String.format("%s", it.third)
                }
            }
        }
        yingx.setOnClickListener(optInviter)

        // In edit mode the picker receives customerId and the password is not kept locally. On
        // create the password is held in newZhifumima and sent only with the create request.
        zhifumimaInput.setOnClickListener {
            if (isEditMode()) {
                pickerSetCustomerPwd(this, customerId) {
                    zhifumimaSet = true
                    updateZhifumimaView()
                }
            } else {
                pickerSetCustomerPwd(this) {
                    newZhifumima = it
                    zhifumimaSet = true
                    updateZhifumimaView()
                }
            }
        }

        allCardItem.setOnClickListener {
            sexType = 0
        }
        specifyCardItem.setOnClickListener {
            sexType = 1
        }
        nocardpro.setOnClickListener {
            sexType = -1
        }

        holidaySPersonadd.setOnClickListener(View.OnClickListener {
            pickerList(
                this, "顾客来源",
                listOf(
                    "无来源",
                    "线上客户",
                    "线下客户",
                    "手工录入",
                    "外部导入",
                    "微信小程序",
                ), null, null,
                { it.toString() }, {

                    // Labels map to the same codes the edit path reads (0–4, 9). The edit path
                    // displays shorter labels, such as "线上" instead of "线上客户".
                    if (it.toString() == "无来源") customerFromEnum = 0
                    else if (it.toString() == "线上客户") customerFromEnum = 1
                    else if (it.toString() == "线下客户") customerFromEnum = 2
                    else if (it.toString() == "手工录入") customerFromEnum = 3
                    else if (it.toString() == "外部导入") customerFromEnum = 4
                    else if (it.toString() == "微信小程序") customerFromEnum = 9
                    holidaySPersonadd.getInfo_input_show_value().setText(it.toString())

                })
        })
        areaid.setOnClickListener(View.OnClickListener { initAddressPicker() })

        if (!isFlagship(this)) {
            vb.zhangHuPwdLy.visibility = View.GONE
        }

    }

    /**
     * Shows only whether a password exists, never its value.
     */
    fun updateZhifumimaView() {
        zhifumimaInput.getInfo_input_show_value().text = if (zhifumimaSet) "已设置" else "去设置"
    }

    /**
     * 从 assets 的 pcacode.json 读取省/市/区三级数据并弹出选择器
     */
    fun initAddressPicker() {
        // The three lists are index-aligned: cities[i] belongs to areas[i], and districs[i][j] to
        // cities[i][j]. The picker callback depends on this alignment.
        val areas = mutableListOf<AddressInfoPO>()
        val cities = mutableListOf<List<AddressInfoPO>>()
        val districs = mutableListOf<List<List<AddressInfoPO>>>()
        // The JSON asset is re-read and re-parsed on every open. Gson yields null for empty input,
        // and the !! then throws.
        Gson().fromJson<List<PCACodePO>>(
            CodeFileUtil.getAssetsFileText(
                this@AddCustomerPostActivity,
                "pcacode.json"
            ), PcaCodeTypeToken().type
        )!!.forEach {
            val city = mutableListOf<AddressInfoPO>()
            val distric = mutableListOf<List<AddressInfoPO>>()
            // City entries are rebuilt without their children. District entries are added as
            // parsed.
            it.children.forEach { child ->
                city.add(AddressInfoPO(child.code, child.name))
                val d = mutableListOf<AddressInfoPO>()
                child.children.forEach { grandchild ->
                    d.add(grandchild)
                }
                distric.add(d)
            }
            areas.add(AddressInfoPO(it.code, it.name))
            cities.add(city)
            districs.add(distric)
        }
        showAddressPicker(areas, cities, districs)
    }

    fun showAddressPicker(
        provinceItems: List<AddressInfoPO>,
        cityItems: List<List<AddressInfoPO>>,
        areaItems: List<List<List<AddressInfoPO>>>
    ) {

        //创建选择器   在onOptionsSelect回调选择器选择的对象
        val pvOptions =
            OptionsPickerBuilder(this) { options1, options2, options3, _ ->
                //返回的分别是三个级别的选中位置
                ProvinceString = provinceItems[options1].name
                // Indexes into the nested lists with the picker positions. This holds only while
                // the lists stay aligned as built in initAddressPicker.
                CityString = cityItems[options1][options2].name
                DistrictString =
                    areaItems[options1][options2][options3].name
                areaid.getInfo_time()
                    .setText(ProvinceString + "/" + CityString + "/" + DistrictString)
            }
                .setTitleText("区域选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build<AddressInfoPO>()


        pvOptions.setPicker(
            provinceItems,
            cityItems,
            areaItems
        )
        pvOptions.show()
    }

}
