/*
 * Shows a form for creating a customer or editing an existing one, and posts it through
 * netClient.getUserSaveCustomerList1. Views come from a view binding. Text watchers, pickers and
 * click listeners copy field values into String and Int properties, and the submit listener copies
 * those properties into one CtCustomer before sending. Edit mode starts when the intent carries
 * KEY_MEMBER_INFO_AC of 0 together with a record; a detail request then fills the form and sets
 * optType to 2. The address picker reads a three-level list from an assets JSON file and writes
 * the chosen names back into the province, city and district properties.
 */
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
import com.torvivo.www.net.model.user as userBean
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
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.picker.pickerBirthday
import com.torvivo.www.utils.picker.pickerInviteId
import com.torvivo.www.utils.picker.pickerList
import com.torvivo.www.utils.picker.pickerSetCustomerPwd
import dev.androidbroadcast.vbpd.viewBinding
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.random.Random

class AddCustomerPostActivity : BaseActionbarActivity(R.layout.activity_add_customer_post) {

    /**
     * Bound against baseContentView rather than the activity root, and each getter below reads
     * through this binding on every access.
     */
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

    /**
     * customerId is the id from the intent extra, used to load details and to set the password of
     * an existing customer; customerIdStr, set from the loaded record, is the id sent on save.
     */
    var customerId: String? = null
    /**
     * Whether a password counts as set; it drives the label in updateZhifumimaView and blocks
     * submit when isFlagship() is true and this is false.
     */
    var zhifumimaSet = false

    /**
     * optType 1 means create and 2 means edit; it starts at 1 and becomes 2 only when the detail
     * request returns a record.
     */
    fun isEditMode(): Boolean {
        return optType == 2
    }

    /**
     * Returns an empty string, so customernoString starts blank and every fallback that calls this
     * also yields blank; the submit listener then generates a number with generaeCustomNoNew.
     */
    private fun generaeCustomNo(): String {
        return ""
    }

    /**
     * Builds a 14-digit number from month, day, hour and second, with one random two-digit value
     * (10 to 98, because the upper bound of nextInt is exclusive) inserted three times. For July 3
     * at 14:05:09 with 42 the parts are 07, 42, 03, 42, 14, 09, 42, giving 07420342140942. Minutes
     * and year are not used, and SimpleDateFormat uses the default time zone.
     */
    private fun generaeCustomNoNew(): String {
        val format1 = SimpleDateFormat("MM")
        val format2 = SimpleDateFormat("dd")
        val format3 = SimpleDateFormat("HH")
        val format4 = SimpleDateFormat("ss")
        val date = Date()
        val nextInt = Random.nextInt(10, 99)
        return "" + format1.format(date) + nextInt + format2.format(date) + nextInt + format3.format(date) + format4.format(
            date
        ) + nextInt
    }

    /**
     * sexType is 0, 1 or -1, one value per radio button, and onCreate sets it to 1. A
     * customerFromEnum of -1 means no source was chosen, and then customerFrom is left untouched
     * on submit.
     */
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
    /**
     * One CtCustomer lives for the whole activity and is filled again on each submit, so a value
     * copied by an earlier attempt stays when a later attempt skips that field.
     */
    var customer: CtCustomer? = CtCustomer()
    var isBindSMS: Boolean? = null
    var newZhifumima : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets two shared-preference entries each time the screen opens; CardTypeIdList is
        // stored as the text null, not removed.
        me.shp.edit().putString("isQueryFilter", "0").apply()
        me.shp.edit().putString("CardTypeIdList", "null").apply()
        customernotag.setText(generaeCustomNo())
        titleActivity = "添加客户"
        specifyCardItem.isChecked = true
        sexType = 1
        infoInputRequire.visibility = View.INVISIBLE
        holidayTimeRemark.info_input_require2.visibility = View.INVISIBLE
        holidaySPersonadd.info_input_show_require.visibility = View.GONE
        orgname.info_input_show_require.visibility = View.GONE
        birthday.info_input_require.visibility = View.GONE
        weixin.info_input_require1.visibility = View.GONE
        yingx.info_input_require.visibility = View.GONE
        areaid.info_input_require.visibility = View.GONE
        address.info_input_field_require.visibility = View.GONE
        nameRemark.info_input_require1.visibility = View.GONE

        // Edit mode needs both KEY_MEMBER_INFO_AC equal to 0 (the default of 1 means create) and a
        // parcelable record under KEY_OBJ_USER_INFO.
        if (intent.getIntExtra(
                "KEY_MEMBER_INFO_AC",
                1
            ) == 0 && intent.getParcelableExtra<Parcelable>(KEY_OBJ_USER_INFO) != null
        ) {
            titleActivity = "编辑客户"
            // The intent record only gates edit mode. Inside the callback it is replaced by the
            // server's customerAggregatedInfo, and if that is null the callback returns with the
            // form still on its defaults and optType still 1.
            var record = intent.getParcelableExtra<GetCustomerRecordEntry>(KEY_OBJ_USER_INFO)
            customerId = intent.getStringExtra("KEY_MEMBER_INFO_USERID")
            // With an empty customerId no request is made, so the title changes but the form stays
            // on its defaults.
            if (!TextUtils.isEmpty(customerId))
                netClient.getUserDetailBriefInfo(customerId).sub {
                    record = retData?.customerAggregatedInfo ?: return@sub

                    this@AddCustomerPostActivity.isBindSMS = record?.IsBindSMS
                    holidayTimeBegin.info_time1.setText(record!!.name)
                    birthday.info_time.setText(record!!.birthDay)
                    yingx.info_time.setText(record!!.salesName)
                    orgname.info_input_show_value
                        .setText(record!!.orgName)

                    weixin.info_time1.setText(record!!.wx)
                    // A province that is null, empty or the text null shows the placeholder in
                    // grey; otherwise province, city and district are joined with slashes, such as
                    // A/B/C.
                    if (!record!!.province.isNullOrEmpty()) {
                        if (record!!.province != "null") {
                            areaid.info_time
                                .setText(record!!.province + "/" + record!!.city + "/" + record!!.district)
                        } else {
                            areaid.info_time.setText("请选择")
                            areaid.info_time.setTextColor(Color.parseColor("#999999"))
                        }
                    } else {
                        areaid.info_time.setText("请选择")
                        areaid.info_time.setTextColor(Color.parseColor("#999999"))
                    }
                    // A customerNo that is empty, null or the text null falls back to
                    // generaeCustomNo; only a real number is shown and kept in customernoString.
                    if (record!!.customerNo != "") {
                        if (record!!.customerNo != "null") {
                            if (record!!.customerNo != null) {
                                if (record!!.customerNo.isNotEmpty()) {
                                    customernotag.setText(record!!.customerNo)
                                    customernoString = record!!.customerNo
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
                    address.info_input_field_value
                        .setText(record!!.address)
                    remark2InputFieldValue.setText(record!!.remark)
                    holidayTimeBegin.info_time1.setText(record!!.name)
                    holidayTimeRemark.info_time2.setText(record!!.phone)
                    nameRemark.info_time1.setText(record!!.nameRemark)
                    salesIdString = record!!.salesId
                    salesnameString = record!!.salesName
                    // Gender 0 and gender 1 each select their own radio button; any other value
                    // selects the third button and sets sexType to -1.
                    if (record!!.gender == 0) {
                        allCardItem.isChecked = true
                        sexType = 0
                    } else if (record!!.gender == 1) {
                        specifyCardItem.isChecked = true
                        sexType = 1
                    } else {
                        nocardpro.isChecked = true
                        sexType = -1
                    }
                    // Codes 0 to 4 and 9 get a label. Any other code leaves the text as it was,
                    // but it is still stored in customerFromEnum and sent back unchanged.
                    if (record!!.customerFrom == 0) {
                        holidaySPersonadd.info_input_show_value.setText("无来源")
                    } else if (record!!.customerFrom == 1) {
                        holidaySPersonadd.info_input_show_value.setText("线上")
                    } else if (record!!.customerFrom == 2) {
                        holidaySPersonadd.info_input_show_value.setText("线下")
                    } else if (record!!.customerFrom == 3) {
                        holidaySPersonadd.info_input_show_value.setText("手工")
                    } else if (record!!.customerFrom == 4) {
                        holidaySPersonadd.info_input_show_value.setText("外部")
                    } else if (record!!.customerFrom == 9) {
                        holidaySPersonadd.info_input_show_value.setText("小程序")
                    }
                    customerFromEnum = record!!.customerFrom
                    optType = 2
                    customerIdStr = record!!.id

                    remark2String = record!!.remark
                    name_remarkString = record!!.nameRemark
                    birthdayString = record!!.birthDay
                    // Null parts become empty strings, which the submit listener then skips.
                    if (record!!.province == null) {
                        ProvinceString = ""
                    } else {
                        ProvinceString = record!!.province.toString()
                    }
                    if (record!!.district == null) {
                        DistrictString = ""
                    } else {
                        DistrictString =
                            record!!.district.toString()
                    }
                    if (record!!.city == null) {
                        CityString = ""
                    } else {
                        CityString = record!!.city.toString()
                    }

                    if (!TextUtils.isEmpty(customernotag.text)) {
                        customer!!.customerNo = customernotag.text.toString()
                    }
                    //地址
                    addressString = record!!.address ?: ""
                    //备注名
                    nameRemark.value = record!!.nameRemark
                    //orgname
                    orgname.value = record!!.corsOrgName
                    // The corsOrg fields overwrite the orgName text set above and become the org
                    // sent on submit, unless the store picker changes them.
                    orgName = record!!.corsOrgName
                    orgId = record!!.corsOrgId
                    //客户生日
                    birthday.value = record!!.birthDay                //备注
                    remark2InputFieldValue.setText(record!!.remark ?: "")
                    address.value = record!!.address ?: ""                // A null passwordIsNull counts as not set, because only an explicit false
                    // marks the password as present.
                    zhifumimaSet = record?.PasswordIsNull == false
                    updateZhifumimaView()
                }
        } else {
            // Create mode shows the password label at once; edit mode waits for the detail
            // callback.
            optType = 1
            updateZhifumimaView()
        }

        holidaySubmit.setOnClickListener {
            // Only the name is required. An empty phone passes; any other phone must have exactly
            // 11 characters after trimming, so a 10-digit number is rejected.
            if (TextUtils.isEmpty(holidayTimeBegin.info_time1.text.toString())) {
                showToast("请输入姓名")
                return@setOnClickListener
            }
            val phone = holidayTimeRemark.info_time2.text.toString().trim()
            if (phone.length > 0 && phone.length != 11) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }

            // The radio click listeners further down keep sexType current; these lines only
            // overwrite it for a button whose selected state is set.
            if (allCardItem.isSelected) sexType = 0
            else if (specifyCardItem.isSelected) sexType = 1
            else if (nocardpro.isSelected) sexType = -1

            if (sexType == null) {
                showToast("请选择客户性别")
                return@setOnClickListener
            }
            // When isFlagship() is true, a password must be set first: either one chosen in the
            // picker, or, in edit mode, a loaded PasswordIsNull of false or a password set during
            // this session.
            if (this.isFlagship() && !zhifumimaSet) {
                showToast("请设置支付密码")
                return@setOnClickListener
            }
            // A blank number is replaced by a generated one, which also stays in customernoString
            // for a retry.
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

            // With no store picked or loaded, the user's own org is used. For example, a new
            // customer whose store picker was never opened has empty orgId and orgName, so both
            // come from userBean.
            if (orgId == "") {
                customer?.apply { orgId = this@AddCustomerPostActivity.userBean.orgId }
                customer?.apply {
                    orgName = this@AddCustomerPostActivity.userBean.orgName
                }
            } else {
                customer?.apply { orgId = this@AddCustomerPostActivity.orgId }
                customer?.apply { orgName = this@AddCustomerPostActivity.orgName }
            }

            if (orgName == "") {
                customer?.apply {
                    orgName = this@AddCustomerPostActivity.userBean.orgName
                }
            } else {
                customer?.apply { orgName = this@AddCustomerPostActivity.orgName }
            }
            // The WeChat watcher mirrors the field text, so a cleared field sends an empty
            // weixinString.
            customer?.apply { weChatNo = weixinString }
            // Starts as the logged-in user's id, set near the end of onCreate, and changes through
            // the inviter picker or the loaded record.
            if (salesIdString != "") {
                customer?.apply { salesId = salesIdString }
            } else {
                if (!TextUtils.isEmpty(salesIdString)) {
                    customer?.apply { salesId = salesIdString }
                }
            }
            // Only non-empty values are copied, except the address and remark, which follow their
            // fields, so a cleared one is sent empty. Other empty ones leave the CtCustomer field
            // as constructed, so clearing such a field does not send an empty value.
            if (ProvinceString != "") customer?.apply { province = ProvinceString }
            if (CityString != "") customer?.apply { city = CityString }
            if (DistrictString != "") customer?.apply { district = DistrictString }
            customer?.apply { address = addressString }
            customer?.apply { remark = remark2String }
            if (birthdayString != "") customer?.apply { birthDay = birthdayString }
            if (name_remarkString != "") customer?.apply { nameRemark = name_remarkString }
            if (salesnameString != "") customer?.apply { salesName = salesnameString }
            customer?.apply { name = holidayTimeBegin.info_time1.text.toString() }
            customer?.apply { this.phone = phone }
            customer?.apply { gender = sexType }
            if (customerFromEnum != -1) customer?.apply { customerFrom = customerFromEnum }

            // orgName1 is chosen by whether orgId is empty, not orgName. Both values go beside the
            // customer as separate arguments.
            val orgId1 = if (orgId == "") this.userBean.orgId.toString() else orgId
            val orgName1 = if (orgId == "") this.userBean.orgName.toString() else orgName

            customer?.apply {
                this.IsBindSMS = this@AddCustomerPostActivity.isBindSMS
            }
            // 新建顾客时使用新填写的密码，顾客信息修改时，不修改支付密码
            if(!isEditMode()) {
                customer?.apply {
                    this.Password = newZhifumima
                }
            }

            // customerIdStr is empty in create mode.
            netClient.getUserSaveCustomerList1(
                    customer,
                    optType,
                    orgId1,
                    orgName1,
                    customerIdStr
                ).sub {
                // A success toast and finish need non-null retData, result and otherInfo; if any
                // of them is null nothing happens and the form stays open. An empty otherInfo
                // counts as failure but still finishes the activity.
                if (isSuccess(this@AddCustomerPostActivity)) {

                    if (retData != null && retData?.result != null && retData?.otherInfo != null) {
                        if (retData?.otherInfo?.size!! > 0) {
                            if (optType != null) {
                                if (optType == 2) {
                                    // In edit mode the id is saved to shared preferences and bus
                                    // event 818 is sent before finishing.
                                    me.shp.edit().putString("customerIdStr", customerIdStr)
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

                    // Shows the server message and keeps the form open for another try.
                    showToast(msg)
                }

            }

        }

        // Fetches the store list on each click; the chosen item's id and name replace the orgId
        // and orgName used on submit.
        orgname.setOnClickListener {
            netClient.getUserGroupOrgList().sub {
                this@AddCustomerPostActivity.pickerList(
                    "归属门店",
                    retData!!.toMutableList(),
                    null,
                    null,
                    { it.name.toString() },
                    {

                        orgId = it.id.toString()
                        orgName = it.name.toString()
                        orgname.info_input_show_value.text = it.name.toString()
                    })
            }
        }
        // The display and birthdayString both get the same yyyy-MM-dd text, such as 1990-05-21.
        birthday.setOnClickListener({
            this@AddCustomerPostActivity.pickerBirthday() {
                birthday.info_time.text = "yyyy-MM-dd".formatDate(it)
                birthdayString = "yyyy-MM-dd".formatDate(it)
            }
        })
        // Only non-empty text is copied, so clearing the number keeps the previous
        // customernoString.
        customernotag.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (customernotag.text.toString().length > 0) {

                    customernoString = customernotag.getText().toString()

                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        weixin.info_time1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                weixinString = weixin.info_time1.getText().toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        address.info_input_field_value.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // addressString follows the field, including when it is cleared.
                addressString =
                    address.info_input_field_value.getText().toString()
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
                // remark2String follows the field, including when it is cleared.
                remark2String = remark2InputFieldValue.getText().toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        nameRemark.info_time1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only non-empty text is kept: clearing the remark name keeps the last non-empty
                // name_remarkString.
                if (nameRemark.info_time1.getText().toString().length > 0) {
                    name_remarkString = nameRemark.info_time1.getText().toString()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })


        // These defaults are set when onCreate runs. In edit mode the detail callback, when it
        // runs after this, replaces them with the record's sales person.
        salesIdString = this.userBean.id ?: ""
        salesnameString = this.userBean.name ?: ""

        yingx.info_time.text =
            salesnameString + "(" + this.userBean.code + ")"



        // The order of the inviter callback's values depends on the stored deptId (default 1).
        // When it is 2, first is the id and second the name; otherwise they are swapped. third is
        // shown in both cases.
        val optInviter : View.() -> Unit = {
            this@AddCustomerPostActivity.pickerInviteId {
                if (me.shp.getString("deptId", "1") == "2") {
                    salesIdString = first
                    salesnameString = second
                    yingx.info_time.text = java.lang.String.format("%s", third)
                } else {
                    salesIdString = second
                    salesnameString = first
                    yingx.info_time.text = java.lang.String.format("%s", third)
                }
            }
        }
        yingx.setOnClickListener(optInviter)

        // Edit mode sets the password for customerId through the picker and keeps nothing locally.
        // Create mode keeps the entered value in newZhifumima so it is sent with the new customer.
        zhifumimaInput.setOnClickListener {
            if (isEditMode()) {
                this.pickerSetCustomerPwd(customerId) {
                    zhifumimaSet = true
                    updateZhifumimaView()
                }
            } else {
                this.pickerSetCustomerPwd() {
                    newZhifumima = it
                    zhifumimaSet = true
                    updateZhifumimaView()
                }
            }
        }

        // These listeners are what set sexType for submit; the initial 1 matches specifyCardItem
        // being checked in onCreate.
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
            this@AddCustomerPostActivity.pickerList(
                "顾客来源",
                listOf(
                    "无来源",
                    "线上客户",
                    "线下客户",
                    "手工录入",
                    "外部导入",
                    "微信小程序",
                ), null, null,
                { it.toString() }, {

                    // Labels map to codes 0 to 4 and 9. The labels shown after loading a record
                    // match these picker labels only for code 0.
                    if (it.toString() == "无来源") customerFromEnum = 0
                    else if (it.toString() == "线上客户") customerFromEnum = 1
                    else if (it.toString() == "线下客户") customerFromEnum = 2
                    else if (it.toString() == "手工录入") customerFromEnum = 3
                    else if (it.toString() == "外部导入") customerFromEnum = 4
                    else if (it.toString() == "微信小程序") customerFromEnum = 9
                    holidaySPersonadd.info_input_show_value.setText(it.toString())

                })
        })
        areaid.setOnClickListener(View.OnClickListener { initAddressPicker() })

        // The password row is hidden unless isFlagship() is true, which matches the submit check
        // that requires a password only in that case.
        if (!this.isFlagship()) {
            vb.zhangHuPwdLy.visibility = View.GONE
        }

    }

    /**
     * Called after the record loads, at the start of create mode, and after each password pick.
     */
    fun updateZhifumimaView() {
        zhifumimaInput.info_input_show_value.text = if (zhifumimaSet) "已设置" else "去设置"
    }

    /**
     * 从 assets 的 pcacode.json 读取省/市/区三级数据并弹出选择器
     */
    fun initAddressPicker() {
        // The three lists are built in the same loop, so index i in areas matches index i in
        // cities and districs, and city j matches district list j; the picker relies on that
        // alignment. The Gson result is forced non-null, so a null parse result throws at the !!.
        val areas = mutableListOf<AddressInfoPO>()
        val cities = mutableListOf<List<AddressInfoPO>>()
        val districs = mutableListOf<List<List<AddressInfoPO>>>()
        Gson().fromJson<List<PCACodePO>>(
            CodeFileUtil.getAssetsFileText(
                this@AddCustomerPostActivity,
                "pcacode.json"
            ), PcaCodeTypeToken().type
        )!!.forEach {
            val city = mutableListOf<AddressInfoPO>()
            val distric = mutableListOf<List<AddressInfoPO>>()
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
                // For example, options 2, 0 and 1 read provinceItems[2], cityItems[2][0] and
                // areaItems[2][0][1]. The names go to the display and into the three strings that
                // submit copies.
                CityString = cityItems[options1][options2].name
                DistrictString =
                    areaItems[options1][options2][options3].name
                areaid.info_time
                    .setText(ProvinceString + "/" + CityString + "/" + DistrictString)
            }
                .setTitleText("区域选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build<AddressInfoPO>()


        // Three lists make a linked three-level picker, in which the city and district columns
        // follow the chosen province and city.
        pvOptions.setPicker(
            provinceItems,
            cityItems,
            areaItems
        )
        pvOptions.show()
    }

}
