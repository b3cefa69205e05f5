/*
 * Collects a new customer's details, checks them, saves them through netClient, then loads the
 * saved customer and opens MainOpenCardActivity. Text watchers, radio clicks and pickers copy user
 * input into the string and sexType fields as the user types or picks. The submit handler checks
 * the fields in a fixed order, fills the shared customer model, and sends it with optType. Only
 * when that save succeeds does it request the customer's brief info. It then stores the customer's
 * id and gender in shared preferences and passes the customer object in a Bundle to the next
 * screen.
 */
package com.torvivo.www.ui.Customer

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMERID
import com.torvivo.www.KEY_USER_OPEN_CARD_CUSTOMERSEX
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityAddCustomerOpenCardBinding
import com.torvivo.www.net.model.ReqUserSaveCustomerModel
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.net.model.isFlagship
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.opencard.MainOpenCardActivity
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.picker.pickerBirthday
import com.torvivo.www.utils.picker.pickerInviteId
import com.torvivo.www.utils.picker.pickerSetCustomerPwd
import dev.androidbroadcast.vbpd.viewBinding
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.random.Random

/**
 * 添加顾客
 * */
class AddCustomerOpenCardActivity :
    BaseActionbarActivity(R.layout.activity_add_customer_open_card) {

    /**
     * The binding is built from baseContentView, which the base class inflates from the layout
     * passed to its constructor.
     */
    private val vb by viewBinding { _: AddCustomerOpenCardActivity ->
        ActivityAddCustomerOpenCardBinding.bind(baseContentView)
    }

    /**
     * Assigned in onCreate with findViewById before any listener reads it; the submit handler
     * takes the birthday from this view's text, not from birthdayString.
     */
    private lateinit var birthdayTv: TextView

    /** 新设置的支付密码 */
    var newZhifumima: String? = null

    /** 是否已设置支付密码 */
    var zhifumimaSet = false

    /**
     * Set once when the activity is created, shown in memberAgesTv, and replaced by the watcher on
     * that field whenever the user edits it.
     */
    var customernoString: String = generaeCustomNo()
    var birthdayString: String = ""
    var remarkString: String = ""
    var phonenString: String = ""
    var salesIdString: String = ""
    var nameString: String = ""
    /**
     * The three radio items map to 1, 0 and -1, and the submit handler sends this value as the
     * customer's gender.
     */
    var sexType: Int? = 1
    var salesnameString: String = ""
    /**
     * A single model instance is reused by every submit, so values set by an earlier tap stay in
     * it unless they are overwritten.
     */
    var customer: ReqUserSaveCustomerModel.CtCustomer? = ReqUserSaveCustomerModel.CtCustomer()
    /**
     * Sent as the operation type in the save call; isEditMode treats only 2 as edit, and the
     * default 1 means add.
     */
    var optType: Int? = 1


    /**
     * The label only shows whether a password is set; the password itself is kept in newZhifumima.
     */
    fun updateZhifumimaView() {
        vb.zhifumimaInput.info_input_show_value.setText(
            if (zhifumimaSet) "已设置" else "去设置"
        )
    }

    /**
     * Builds the number as month, random, day, random, hour, second, random, and all three random
     * parts use the same value. Random.nextInt(10, 99) returns 10 to 98, so each random part is
     * two digits. For example, month 03, random 42, day 15, hour 09 and second 27 give
     * "03421542092742", which is 14 characters.
     */
    fun generaeCustomNo(): String {
        val sdf1 = SimpleDateFormat("MM") //月
        val sdf2 = SimpleDateFormat("dd")//日
        val sdf3 = SimpleDateFormat("HH")
        val sdf4 = SimpleDateFormat("ss")
        val date = Date()
        val suiJiShu = Random.nextInt(10, 99)
        val resultstr = sdf1.format(date) +
                suiJiShu + sdf2.format(date) +
                suiJiShu + sdf3.format(date) +
                sdf4.format(date) +
                suiJiShu
        return resultstr
    }


    val isEditMode: Boolean
        get() {
            return optType != null && (optType == 2)
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both entries are reset each time this screen is created; "CardTypeIdList" gets the
        // literal text "null", not a null value.
        me.shp.edit().putString("isQueryFilter", "0").apply()
        me.shp.edit().putString("CardTypeIdList", "null").apply()
        titleActivity = "添加客户"
        vb.memberAgesTv.setText(customernoString)
        birthdayTv = findViewById(R.id.birthday_tv)
        birthdayTv.setOnClickListener {
            pickerBirthday { t ->
                birthdayTv.text = "yyyy-MM-dd".formatDate(t)
                birthdayString = "yyyy-MM-dd".formatDate(t);
            }
        }
        // This watcher and the two after it copy the text only when it is not empty, so clearing a
        // field keeps the last value. The submit handler reads name, phone and remark straight
        // from the views.
        vb.memberWXTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (vb.memberWXTv.text.toString().isNotEmpty().and(true)) {
                    phonenString = vb.memberWXTv.text.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        vb.memberSignTimeTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (vb.memberSignTimeTv.text.toString().isNotEmpty().and(true)) {
                    nameString = vb.memberSignTimeTv.text.toString()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        vb.infoInputFieldValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (vb.infoInputFieldValue.text.toString().isNotEmpty().and(true)) {
                    remarkString = vb.infoInputFieldValue.text.toString()
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        // Unlike the other watchers, this one sets customernoString to empty when the field is
        // cleared, and the check at submit relies on that to block an empty customer number.
        vb.memberAgesTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (vb.memberAgesTv.text.toString().isNotEmpty().and(true)) {
                    customernoString = vb.memberAgesTv.text.toString()
                } else {
                    customernoString = ""
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        vb.allCardItem1.setOnClickListener {
            sexType = 1
        }
        vb.specifyCardItem1.setOnClickListener {
            sexType = 0
        }
        vb.nocardpro1.setOnClickListener {
            sexType = -1
        }
        // The consultant defaults to the logged-in user; a null id gives an empty salesIdString,
        // and then no consultant is put on the customer at submit.
        salesIdString = this.userBean.id ?: ""
        salesnameString = this.userBean.name ?: ""
        vb.memberConsultantTv.text = "$salesnameString" + "(${this.userBean.code})"

        vb.memberConsultantTv.setOnClickListener {
            // The picker's result is the lambda receiver: first is used as the name, second as the
            // id, third as the text shown.
            pickerInviteId {
                val retString = this
                salesIdString = retString.second
                salesnameString = retString.first
                val showinfo = String.format("%s", retString.third)
                vb.memberConsultantTv.text = showinfo
            }
        }
        vb.fitlerSubmit1.setOnClickListener {
            finish()
        }
        vb.fitlerSubmit.setOnClickListener {
            // The checks stop at the first failure, in this order: name, birthday, customer
            // number, payment password (only for flagship users), then gender.
            if (TextUtils.isEmpty(vb.memberSignTimeTv.text.toString())) {
                showToast("请输入姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(birthdayTv.text.toString())) {
                showToast("请选择出生年月")
                return@setOnClickListener
            }
            if (customernoString == "") {
                showToast("顾客编号不能为null")
                return@setOnClickListener
            }
            if (this.isFlagship().and(!zhifumimaSet)) {
                showToast("请设置支付密码")
                return@setOnClickListener
            }

            // The radio buttons' checked state overrides any value set by the click listeners; if
            // none is checked, the earlier sexType stays.
            if (vb.allCardItem1.isChecked) {
                sexType = 1
            } else if (vb.specifyCardItem1.isChecked) {
                sexType = 0
            } else if (vb.nocardpro1.isChecked) {
                sexType = -1
            }
            if (sexType == null) {
                showToast("请选择客户性别")
                return@setOnClickListener
            }

            // Remark and birthday are copied only when not empty, so an empty field leaves the
            // model's earlier value unchanged.
            if (!TextUtils.isEmpty(vb.infoInputFieldValue.text.toString())) {
                customer?.remark = vb.infoInputFieldValue.text.toString()
            }
            if (!TextUtils.isEmpty(birthdayTv.text.toString())) {
                customer?.birthDay = birthdayTv.text.toString()
            }
            customer?.customerNo = customernoString
            customer?.name = vb.memberSignTimeTv.text.toString()
            customer?.phone = vb.memberWXTv.text.toString()
            customer?.gender = sexType
            customer?.orgId = this.userBean.orgId
            customer?.orgName = this.userBean.orgName
            if (salesIdString != "") {
                customer?.salesName = salesnameString
                customer?.salesId = salesIdString
            }
            // A new password is sent only when adding; in edit mode the password row also ignores
            // taps.
            if (!isEditMode) {    // 新增
                // 密码
                customer?.Password = newZhifumima
            }

            val call = netClient.getUserSaveCustomerList(
                customer, optType, this.userBean.orgId, this.userBean.orgName, ""
            )
            call.sub {
                // Success needs isSuccess plus a non-null retData, result and otherInfo. If the
                // call succeeds but any of them is null, nothing is shown. An empty otherInfo
                // shows the failure toast and closes the screen.
                if (isSuccess(this@AddCustomerOpenCardActivity)) {
                    if (retData != null && retData?.result != null && retData?.otherInfo != null) {
                        if (retData?.otherInfo?.size!! > 0) {
                            showToast("操作成功")
                            // finish is called before the detail request, and the request's
                            // callback on this instance still does the jump.
                            finish()

                            // The first item in otherInfo is taken as the saved customer, and its
                            // id is used to load the customer's details.
                            netClient.getUserDetailBriefInfo(
                                retData?.otherInfo?.first()?.id.toString(),
                            ).sub {
                                if (!isSuccess(this@AddCustomerOpenCardActivity) || retData?.customerAggregatedInfo == null) {
                                    showToast(msg)
                                    return@sub
                                }
                                val bundle = Bundle()
                                // The customer's id and gender are stored under the open-card keys
                                // in shared preferences. The customer object goes in the bundle
                                // under "key_obj", with PAGE_AREA set to 1.
                                me.shp.edit().putString(KEY_USER_OPEN_CARD_CUSTOMERID, retData?.customerAggregatedInfo!!.id).apply()
                                me.shp.edit().putInt(KEY_USER_OPEN_CARD_CUSTOMERSEX, retData?.customerAggregatedInfo!!.gender).apply()
                                bundle.putParcelable(
                                    "key_obj",
                                    retData?.customerAggregatedInfo!!
                                )
                                bundle.putInt("PAGE_AREA", 1)
                                jump(MainOpenCardActivity::class.java, bundle)
                            }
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

        // Sets the initial label to match zhifumimaSet, which starts false.
        updateZhifumimaView()
        vb.zhifumimaInput.setOnClickListener {
            if (!isEditMode) {
                pickerSetCustomerPwd {
                    newZhifumima = it
                    zhifumimaSet = true
                    updateZhifumimaView()
                }
            }
        }
        /* 账户支付密码栏目仅在是旗舰版时显示 */
        if (!this.isFlagship()) {
            // Hiding the row leaves zhifumimaSet false, but the submit check needs a password only
            // for flagship users, so non-flagship users are not blocked.
            vb.zhangHuPwdLy.visibility = View.GONE
        }
    }
}
