/*
 * Shows a bottom dialog for ordering one service item and hands the resulting order lines to the
 * caller, plus a two-pane technician picker that the dialog opens. With Clock.Lun chosen and not
 * in 补单 mode, the order is one line carrying female/male/any technician counts and a level id from
 * each of three level widgets. Any other clock, or 补单 mode, needs named technicians from
 * showChooseTech, and yields one line per technician with its own clock count and overtime flag.
 * In the picker, the left list holds the selection and the right list holds the fetched, filtered
 * and post-grouped technicians; both are kept in step by matching technician code.
 */
package com.torvivo.www.pages.xiangmuxiadan

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.App
import com.torvivo.www.R
import com.torvivo.www.app
import com.torvivo.www.compose.widget.WidgetTechLevel
import com.torvivo.www.compose.widget.WidgetTechLevelVM
import com.torvivo.www.domain.bizPfOrderAutoAddWork
import com.torvivo.www.domain.bizPfOrderTechSexDef
import com.torvivo.www.extensions.strTechCodeWithName
import com.torvivo.www.extensions.ui.LoadingView
import com.torvivo.www.extensions.ui.initLoadingView
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.kotlin.orZero
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.pages.lou.report.Clock
import com.torvivo.www.pages.lou.report.TechSex
import com.torvivo.www.pages.lou.report.amountStr
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.sql.xChooseTechStyle
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.base.xLaunch
import com.torvivo.www.ui.view.CounterViewCommon
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheckResult
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.ItemObjectCheckable
import com.torvivo.www.utils.picker.PickerModel
import com.torvivo.www.utils.picker.dialogBottomTitleClose
import com.torvivo.www.utils.picker.during
import com.torvivo.www.utils.picker.pickerList
import com.torvivo.www.utils.picker.pickerTitle
import com.torvivo.www.utils.picker.xToCheckable
import com.torvivo.www.utils.withRecyclerView

/**
 * Works on org.clone() instead of org; org is read again only for its id and code when opening the
 * picker. block receives the order lines only when 加入 passes validation, and the dialog is then
 * dismissed; closing the dialog in any other way calls nothing.
 */
fun BaseActivity.showXiangMuXiaDan(
    parChannel: Int,
    org: PersonItem,
    isBuDan: Boolean = false,
    block: (List<PersonItem>) -> Unit,
) {
    val item = org.clone()
    dialogBottomTitleClose(R.layout.xiangmuxiadan, "项目下单") {
        // The default sex picks which single counter starts at 1, so the Lun layout can be
        // submitted without touching any counter.
        val sex = bizPfOrderTechSexDef
        // Until a clock row is tapped, the first offered Clock decides isChooseTech, the unit
        // price and which layout is shown.
        var chooseClock = Clock.values()[0]
        // Stays null until the picker returns at least once; getXiangMuData treats null as no
        // technicians.
        var checkedTechs: List<TechnicianInfo>? = null
        // Keyed by a technician's index in checkedTechs, so it is rebuilt whenever checkedTechs is
        // replaced; a missing key means 1.0.
        val chooseClockNum = mutableMapOf<Int, Double>()
        // Same index keys; first is the overtime checkbox state and second is whether the checkbox
        // can be changed.
        val chooseJiaBan = mutableMapOf<Int, Pair<Boolean, Boolean>>()

        xFindView<ImageView>(R.id.item_img).loadUrl(item.imgUrl)
        findTextView(R.id.item_name).text = item.name
        findTextView(R.id.item_category).text = "${item.during}分钟"
        val itemCountFemale = xFindView<CounterViewCommon>(R.id.picker_item_count_female)
        val itemCountMale = xFindView<CounterViewCommon>(R.id.picker_item_count_male)
        val itemCountAll = xFindView<CounterViewCommon>(R.id.picker_item_count_all)
        // Example: a FEMALE default gives counts 1/0/0, so the Lun total starts at one unit price.
        if (sex == TechSex.FEMALE.value) {
            itemCountFemale.count = 1.0
            itemCountMale.count = 0.0
            itemCountAll.count = 0.0
        } else if (sex == TechSex.MALE.value) {
            itemCountFemale.count = 0.0
            itemCountMale.count = 1.0
            itemCountAll.count = 0.0
        } else {
            itemCountFemale.count = 0.0
            itemCountMale.count = 0.0
            itemCountAll.count = 1.0
        }
        //技师等级

        val leVMFemale = WidgetTechLevelVM()
        // Each counter has its own level widget and VM; getXiangMuData reads selectedLevelId from
        // all three for the Lun line.
        val compose_widgetLv = xFindView<ComposeView>(R.id.tech_level_female)
        leVMFemale.bindActivity({ this@showXiangMuXiaDan }, this@showXiangMuXiaDan.lifecycle)
        leVMFemale.initVM()
        compose_widgetLv.setContent {
            WidgetTechLevel(leVMFemale)
        }

        val leVMMale = WidgetTechLevelVM()
        val compose_widgetLvMale = xFindView<ComposeView>(R.id.tech_level_male)
        leVMMale.bindActivity({ this@showXiangMuXiaDan }, this@showXiangMuXiaDan.lifecycle)
        leVMMale.initVM()
        compose_widgetLvMale.setContent {
            WidgetTechLevel(leVMMale)
        }

        val leVMAll = WidgetTechLevelVM()
        val compose_widgetLvAll = xFindView<ComposeView>(R.id.tech_level_all)
        leVMAll.bindActivity({ this@showXiangMuXiaDan }, this@showXiangMuXiaDan.lifecycle)
        leVMAll.initVM()
        compose_widgetLvAll.setContent {
            WidgetTechLevel(leVMAll)
        }

        /**
         * 补单或非轮钟时需要选择技师
         */
        fun isChooseTech() = isBuDan || chooseClock != Clock.Lun

        // The overtime row is shown in 补单 mode, or when automatic overtime is off and the clock is
        // not Lun.
        fun showJiaBan() = isBuDan || (!bizPfOrderAutoAddWork
            && chooseClock != Clock.Lun)

        // Without technician choice, the shared clone is filled in and returned as the only line,
        // with num fixed at 1.0 and the counter values truncated to Int. With technician choice,
        // each technician gets a fresh clone whose counts are zeroed and whose num and overtime
        // flag come from the index maps.
        fun getXiangMuData(): List<PersonItem> {
            if (!isChooseTech()) {
                item.clockType = chooseClock.value
                item.countTechFemale = itemCountFemale.count.toInt()
                item.countTechMale = itemCountMale.count.toInt()
                item.countTechAll = itemCountAll.count.toInt()
                item.num = 1.0
                // Serial numbers come from elapsedRealtime, taken at the moment the data is built;
                // calcTotalPrice also builds the data, so each call stamps a new value.
                item.appSerialNumber = SystemClock.elapsedRealtime().toString()
                item.appTechLevelIdFemale = leVMFemale.selectedLevelId
                item.appTechLevelIdMale = leVMMale.selectedLevelId
                item.appTechLevelIdAll = leVMAll.selectedLevelId
                return listOf(item)
            }
            // mapIndexed keeps the index, which is the key into chooseClockNum and chooseJiaBan.
            return checkedTechs?.mapIndexed { i, techItem ->
                item.clone().apply {
                    clockType = chooseClock.value
                    num = chooseClockNum.get(i) ?: 1.0
                    countTechFemale = 0
                    countTechMale = 0
                    countTechAll = 0
                    appTechId = techItem.id
                    techCode = techItem.code
                    techName = techItem.name
                    IsAddClassTemp = chooseJiaBan[i]?.first ?: false
                    appSerialNumber = SystemClock.elapsedRealtime().toString()
                    // Carries over the flag that showChooseTech sets when a technician was
                    // confirmed despite not doing this item.
                    isForceSelected = techItem.isForceSelected
                }
            } ?: listOf()
        }

        // Each line adds its clock price times a multiplier: num when technicians are chosen,
        // otherwise the sum of the three counts. Example: price 100 with counts 2, 1, 0 gives 300;
        // two technicians with num 1 and 2 at price 100 also give 300.
        fun calcTotalPrice(): Double {
            var total = 0.0
            getXiangMuData().forEach {
                total += it.priceByType(it.clockType) * (
                        isChooseTech().xTrueOr(
                            it.num,
                            (it.countTechFemale + it.countTechMale + it.countTechAll).toDouble()
                        )
                        )
            }
            return total
        }

        // Called after every change to the clock, counters, technicians or clock numbers, so the
        // prices and the two layouts always follow the current state.
        fun updateUI() {
            findTextView(R.id.item_amount).text =
                item.priceByType(chooseClock.value).amountStr.toString()
            findTextView(R.id.total_amount).text =
                "￥" + calcTotalPrice().amountStr
            // The technician button and list replace the Lun counter layout whenever isChooseTech
            // is true, and the reverse when it is false.
            xFindView<View>(R.id.choose_tech_btn).visibility = isChooseTech().xTrueOr(View.VISIBLE, View.GONE)
            xFindView<View>(R.id.lv_tech_anpai_lun).visibility = isChooseTech().xTrueOr(View.GONE, View.VISIBLE)
            xFindView<RecyclerView>(R.id.tech_anpai_rv).visibility = isChooseTech().xTrueOr(View.VISIBLE, View.GONE)
        }

        // One row per chosen technician; row positions match the indices used as map keys.
        val fastAdapter = adapterCreate<TechnicianInfo>(
            R.layout.xiangmuxiadan_tech_anpai_item
        ) {
            onHasItem {
                setText(R.id.tech, "${code ?: ""}（${name ?: ""}）")
                // The clock-number counter is shown only in 补单 mode; hidden rows keep the default
                // of 1.0.
                setGone(R.id.lvClockNum, isBuDan.not())
                setGone(R.id.lvJiaBan, showJiaBan().not())
                getView<CounterViewCommon>(R.id.clock_num).apply {
                    min = 1.0
                    step = 1.0
                    // Counts below min 1.0 cannot be set, so a technician line never has num 0.
                    count = chooseClockNum.get(this@adapterCreate.position) ?: this.min
                    // Writes the new count back under the row position and refreshes the total.
                    onCountChange = {
                        chooseClockNum.put(this@adapterCreate.position, this.count)
                        updateUI()
                    }
                }

                // Restores the checkbox from the map, defaulting to unchecked and enabled; a
                // change stores the new state and keeps the stored enable flag.
                chooseJiaBan.get(this@adapterCreate.position).let { data ->
                    val isChecked = data?.first ?: false
                    val enable = data?.second ?: true
                    getView<CheckBox>(R.id.jiaBan).isChecked = isChecked
                    getView<CheckBox>(R.id.jiaBan).isEnabled = enable
                    setOnCheckedChange(R.id.jiaBan) { checked ->
                        chooseJiaBan.put(this@adapterCreate.position, checked to enable)
                    }
                }
            }
        }.withRecyclerView(xFindView(R.id.tech_anpai_rv))
        // Counter changes only need a redraw; getXiangMuData reads the counters directly.
        xFindView<CounterViewCommon>(R.id.picker_item_count_female).onCountChange = {
            updateUI()
        }
        xFindView<CounterViewCommon>(R.id.picker_item_count_male).onCountChange = {
            updateUI()
        }
        xFindView<CounterViewCommon>(R.id.picker_item_count_all).onCountChange = {
            updateUI()
        }
        // First draw uses the first Clock value, before any permission filtering.
        updateUI()

        // Starts with every Clock value; in the Lou app outside 补单 mode, each clock type whose
        // permission check is not yes is removed.
        val clockList = mutableListOf<Clock>(
            *Clock.values()
        )
        if (App.instance.isLouApp && !isBuDan) {
            if (!authCheckResult("APP_XD_DPJS_L").isYes) {
                clockList.remove(Clock.Lun)
            }
            if (!authCheckResult("APP_XD_DPJS_D").isYes) {
                clockList.remove(Clock.Dian)
            }
            if (!authCheckResult("APP_XD_DPJS_J").isYes) {
                clockList.remove(Clock.Jia)
            }
            if (!authCheckResult("APP_XD_DPJS_C").isYes) {
                clockList.remove(Clock.Call)
            }
            if (!authCheckResult("APP_XD_DPJS_X").isYes) {
                clockList.remove(Clock.Xuan)
            }
            if (!authCheckResult("APP_XD_DPJS_M").isYes) {
                clockList.remove(Clock.M)
            }
        }
        // If the default clock was removed, the first allowed one takes over; when every clock is
        // removed, the default is kept.
        if (chooseClock !in clockList) {
            chooseClock = clockList.firstOrNull() ?: chooseClock
            updateUI()
        }
        // Single-choice list of clock types; tapping one unchecks the others, sets chooseClock and
        // redraws.
        val fastBanCi = adapterCreate<ItemObjectCheckable<Clock>>(
                R.layout.xiangmuxiadan_clock_item,
                clockList.xToCheckable
            ) {
                onHasItem {
                    setText(R.id.label, (obj as Clock).label)
                    setSelected(R.id.label, checked)
                }
                onItemClick {
                    checkSingle()
                    chooseClock = this.item.obj as Clock
                    updateUI()
                }
            }

        // Reopens the picker with the current selection, and checks whether technicians can do the
        // item only outside 补单 mode.
        xFindView<View>(R.id.choose_tech_btn).onClick {
            showChooseTech(
                checkForce = !isBuDan,
                xiangMuId = org.id,
                xiangMuCode = org.code,
                selectedTechs = checkedTechs ?: listOf(),
                parChannel = parChannel,
            ) {
                // Replaces the selection and resets both maps, with num 1.0 and overtime from
                // getJiaBanDef. The maps are filled before setNewInstance so the new rows bind
                // with these values.
                checkedTechs = it
                chooseClockNum.clear()
                chooseJiaBan.clear()
                checkedTechs?.forEachIndexed { i, tech ->
                    chooseClockNum.put(i, 1.0)
                    chooseJiaBan.put(i, tech.getJiaBanDef())
                }
                fastAdapter.setNewInstance(checkedTechs?.toMutableList())
                updateUI()
            }
        }

        // Lun lines need at least one counter above 0; technician lines need a non-empty
        // selection; otherwise a toast is shown and the dialog stays open.
        setClick(R.id.add_cart) {
            if (isChooseTech().not()) {
                //检查技师数量
                if (listOf(
                        itemCountFemale.count,
                        itemCountMale.count,
                        itemCountAll.count
                    ).any { it > 0 }
                ) {
                    block.invoke(getXiangMuData())
                    dialog.dismiss()
                } else {
                    showToast(
                        "技师数不能为0"
                    )
                }
            } else {
                if (checkedTechs?.isNotEmpty() == true) {
                    block.invoke(getXiangMuData())
                    dialog.dismiss()
                } else {
                    showToast("请选择技师")
                }
            }
        }

        // The clock list is attached last, after the permission filtering has finalized clockList.
        fastBanCi.withRecyclerView(xFindView(R.id.clock_rv))
    }
}

/**
 * 技师默认的加班状态：first 为是否勾选，second 为是否可操作
 */
fun TechnicianInfo.getJiaBanDef(): Pair<Boolean, Boolean> = Pair(
    if (isAddWork == true && isAddClass == true) {
        // Checked when both isAddWork and isAddClass are true, or when personState equals 5; the
        // enable flag is always true here.
        true
    } else if (personState == 5) {
        true
    } else if (isAddClass == true && isAddClassTemp == false) {
        // isAddClassTemp must be exactly false, so a null value falls through to unchecked.
        true
    } else {
        false
    }, true
)

/**
 * Returns without opening anything, and without calling retData, when the context is not a
 * FragmentActivity. retData receives the left list only on submit.
 */
fun Context.showChooseTech(
    checkForce: Boolean,
    xiangMuId: String?,
    xiangMuCode: String?,
    selectedTechs: List<TechnicianInfo> = listOf(),
    wanted: List<Int> = listOf(),
    isSingle: Boolean = false,
    parChannel: Int? = null,
    retData: (List<TechnicianInfo>) -> Unit = { },
) {
    if (this !is FragmentActivity) {
        return
    }
    NSLog("已选择技师=$selectedTechs")

    pickerTitle(R.layout.choose_tech, "选择技师") {
        // Set to fastAll at the end of this block; the left list's close button reads it at click
        // time to clear the matching right-side check.
        var baseQuickAdapter: BaseQuickAdapter<TechnicianInfo, EasyHolder<TechnicianInfo>>? = null

        val rvRight = xFindView<RecyclerView>(R.id.picker_artificer_rv)
        val rvLeft = xFindView<RecyclerView>(R.id.picker_artificer_rv_selected)
        // Left list, seeded with the caller's selection.
        val fastCheckeds = adapterCreate<TechnicianInfo>(
            R.layout.choose_tech_selected_item,
            selectedTechs
        ) {
            onHasItem {
                // The spacer is hidden for the first item.
                setGone(R.id.margin_left, this@adapterCreate.isFirst)
                setText(R.id.code, code)
                setText(R.id.name, name)
                // Removes the row, then clears checked on every right-side entry with the same
                // code and redraws the whole right list.
                setClick(R.id.close) {
                    this@adapterCreate.removeItem(this@onHasItem)
                    this@onHasItem.checked = false
                    /**
                     * 刷新右侧的选中状态
                     */
                    baseQuickAdapter?.apply {
                        data.forEach { info ->
                            if (this@onHasItem.code == info.code) {
                                info.checked = false
                            }
                        }
                    }
                    baseQuickAdapter?.notifyDataSetChanged()
                }
                val chooseTechStyle = xChooseTechStyle
                setBackgroundResource(R.id.bg, chooseTechStyle.bgDrawResId)
                setTextColorRes(R.id.code, chooseTechStyle.textColorId)
                setTextColorRes(R.id.name, chooseTechStyle.textColorId)
            }
        }.withRecyclerView(rvLeft)

        // Submit returns the left list as it stands, in its current order.
        onSubmitDismiss {
            retData(fastCheckeds.data)
        }

        // Right list holding the grouped technicians; placeholder rows hide their content and only
        // a group's first row shows the post name.
        val fastAll = adapterCreate<TechnicianInfo>(
                R.layout.choose_tech_all_item
            ) {
                onHasItem {
                    setGone(R.id.lv_root, isPostGroupEmpty)
                    setGone(R.id.post_name, isPostGroupHead.not())
                    if (isPostGroupEmpty) {
                        return@onHasItem
                    }
                    setText(R.id.post_name, postName)
                    setText(
                        R.id.item_artificer_id,
                        strTechCodeWithName(code, name)
                    )
                    setText(R.id.item_artificer_type, className)
                    setText(R.id.item_artificer_status, personStateStr)
                    // Example: waitCount 2 shows 有等2, and 0 or less shows nothing.
                    setText(R.id.wait, (waitCount <= 0).xTrueOr("", "有等${waitCount}"))
                    NSLog("code=${code},checked=${checked}")
                    // Selection marks are hidden while nothing is chosen. In single mode with
                    // something chosen, unchecked rows also hide their mark.
                    val emptyLeft = fastCheckeds.data.isEmpty()
                    setGone(R.id.selectMarkId, emptyLeft)
                    setChecked(R.id.selectMarkId, checked)


                    if (emptyLeft.not()) {
                        /**
                         * 左侧已经选择了
                         */
                        if (isSingle && checked.not()) {
                            setVisible(R.id.selectMarkId, false)
                        }
                    }

                    if (sexLabel != null) {
                        setText(R.id.item_artificer_sex, sexLabel)
                    } else {
                        setText(R.id.item_artificer_sex, "")
                    }

                    setText(R.id.time, statusStr)

                    val chooseTechStyle = xChooseTechStyle
                    setBackgroundResource(R.id.lv_info, chooseTechStyle.bgDrawResId)
                    setTextColorRes(R.id.item_artificer_id, chooseTechStyle.textColorId)
                    setTextColorRes(R.id.time, chooseTechStyle.textColorId)
                    setTextColorRes(R.id.item_artificer_status, chooseTechStyle.textColorId)
                    setTextColorRes(R.id.item_artificer_type, chooseTechStyle.banCiColorId)
                    val sexView = getView<View>(R.id.item_artificer_sex)
                    ViewCompat.setBackgroundTintList(
                        sexView,
                        ColorStateList.valueOf(
                            sexView
                                .context
                                .getColor(chooseTechStyle.sexBgColorId)
                        )
                    )
                    setTextColorRes(R.id.item_artificer_sex, chooseTechStyle.sexTextColorId)

                }

                // Placeholder rows ignore taps; an existing selection is looked up by code, not by
                // object.
                onItemClick {
                    if (item.isPostGroupEmpty) {
                        return@onItemClick
                    }
                    val indexLeft = fastCheckeds.data.indexOfFirst { it.code == item.code }

                    // In single mode the left list is emptied and every right check cleared before
                    // the new item is added. In every mode, right rows with the same code are then
                    // checked and the left list scrolls to its last row.
                    fun doSelect(forceSelect: Boolean) {
                        item.isForceSelected = forceSelect
                        if (isSingle) {
                            fastCheckeds.data.clear()
                            fastCheckeds.addData(item)
                            fastCheckeds.notifyDataSetChanged()
                            /**
                             * 刷新右侧的选中状态
                             */
                            this@adapterCreate.data.forEach { info ->
                                info.checked = false
                            }
                        } else {
                            fastCheckeds.addData(item)
                        }
                        /**
                         * 刷新右侧的选中状态
                         */
                        this@adapterCreate.data.forEach { info ->
                            if (item.code == info.code) {
                                info.checked = true
                            }
                        }
                        val lastIndex = fastCheckeds.data.size - 1
                        this@adapterCreate.notifyDataSetChanged()
                        rvLeft.scrollToPosition(lastIndex)
                    }

                    // Tapping an already chosen technician removes it from the left list and
                    // unchecks it on the right.
                    if (indexLeft >= 0) {
                        fastCheckeds.removeAt(indexLeft)
                        /**
                         * 刷新右侧的选中状态
                         */
                        this@adapterCreate.data.forEach { info ->
                            if (item.code == info.code) {
                                info.checked = false
                            }
                        }
                        this@adapterCreate.notifyDataSetChanged()
                        rvLeft.scrollToPosition(indexLeft)
                        return@onItemClick
                    }
                    // When the technician cannot do this item, a confirm dialog appears;
                    // continuing selects it with isForceSelected true, and cancelling selects
                    // nothing.
                    if (checkForce && item.canDoXiangMu(xiangMuId, xiangMuCode).not()) {
                        this@showChooseTech.dialog(
                            msg = "你选中的技师\n不会做该项目\n是否继续派工",
                            title = "技师派工",
                            cancelText = "取消派工",
                            submitText = "继续派工"
                        ) {
                            doSelect(true)
                        }
                        return@onItemClick
                    }
                    doSelect(false)
                }
            }.withRecyclerView(rvRight)

        // Fetches the organization's technician list into the right list; baseAdapter is the left
        // list, used only to pre-check technicians already chosen.
        fun loadNetData(
            view: LoadingView,
            context: Context,
            dialog: PickerModel,
            baseAdapter: BaseQuickAdapter<TechnicianInfo, EasyHolder<TechnicianInfo>>,
        ) {
            view.load()
            context.app.netClient.getOrgPersonList().xLaunch(
                context,
                dialog.dialog.dialogScope,
                onFinish = { isCancel, showLoading, exception ->
                    if (showLoading.not()) {
                        view.failOrClose(isCancel)
                    }
                }
            ) {
                it.retData?.let { list ->
                    var filterOut = mutableListOf<String>()
                    baseAdapter.data.forEach {
                        it.code?.let { filterOut.add(it) }
                    }
                    // An empty wanted list keeps every personState.
                    list.filter {
                        wanted.isEmpty() || wanted.contains(it.personState)
                    }.filter {
                        // 渠道为 5 时只保留与登录账号编号相同的技师
                        if (parChannel == 5) {
                            (context.userBean.code ?: "").let { loginCode ->
                                if (loginCode.isBlank()) {
                                    return@filter true
                                }
                                it.code == loginCode
                            }
                        } else {
                            return@filter true
                        }
                    }.onEach {
                        if (it.code in filterOut) {
                            it.checked = true
                        }
                    }.let { mutableList ->
                        var search: String? = null
                        var chooseIndexFilterPost = FILTER_ALL_POST
                        var chooseIndexFilterStatus = FILTER_ALL_STATUS
                        var chooseIndexFilterSex = FILTER_ALL_SEX
                        var chooseIndexFilterClass = FILTER_ALL_CLASS
                        fun applyAllFilter() {
                            // Placeholder rows are dropped and head flags reset before regrouping,
                            // because the same objects are reused by every run. Filters compare
                            // display strings, so a 全部 value matches everything.
                            val filterItems = mutableList
                                .filter { it.isPostGroupEmpty.not() }
                                .onEach { it.isPostGroupHead = false }
                                .filter { chooseIndexFilterSex == it.sexName || chooseIndexFilterSex == FILTER_ALL_SEX }
                                .filter { chooseIndexFilterClass == it.className || chooseIndexFilterClass == FILTER_ALL_CLASS }
                                .filter { search.isNullOrBlank() || it.code?.contains(search!!) == true || it.name?.contains(search!!) == true }
                                .filter { chooseIndexFilterPost == it.postName || chooseIndexFilterPost == FILTER_ALL_POST }
                                .filter { chooseIndexFilterStatus == it.personStateStr || chooseIndexFilterStatus == FILTER_ALL_STATUS }

                            // 按岗位分组，再按岗位排序
                            val sortedGroups = filterItems.groupBy { it.postId.orEmpty() to it.postSort.orZero() }
                                .entries.sortedBy { it.key.second }
                            val finalResult = mutableListOf<TechnicianInfo>()
                            sortedGroups.forEach {
                                var items = it.value
                                if (items.isNotEmpty()) {
                                    items[0].isPostGroupHead = true

                                    //奇数个时补一个空位
                                    if (items.size % 2 == 1) {
                                        items = mutableListOf<TechnicianInfo>().apply {
                                            addAll(items)
                                            add(TechnicianInfo().apply {
                                                isPostGroupEmpty = true
                                            })
                                        }
                                    }
                                }
                                finalResult.addAll(items)
                            }
                            // Replaces the right list with the grouped result each time a filter
                            // changes.
                            fastAll.setNewInstance(finalResult.toMutableList())
                        }
                        dialog.findDialogView<TextView>(R.id.picker_artificer_search)
                            .addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                }

                                // Each edit reruns the filters; a row matches when its code or
                                // name contains the text.
                                override fun afterTextChanged(s: Editable?) {
                                    search = s?.toString()
                                    applyAllFilter()
                                }
                            })
                        dialog.findTextView(R.id.picker_artificer_filter_post)
                            .onClick {
                                (context as Activity).pickerList("选择岗位", listOf(FILTER_ALL_POST).plus(mutableList.sortedBy { it.postSort.orZero() }.map { it.postName.oe }.distinct()), text.toString()) {
                                    this@onClick.text = it
                                    chooseIndexFilterPost = it
                                    applyAllFilter()
                                }
                            }
                        dialog.findTextView(R.id.picker_artificer_filter_status)
                            .onClick {
                                (context as Activity).pickerList("选择状态", listOf(FILTER_ALL_STATUS).plus(mutableList.mapNotNull { it.personStateStr }.distinct()), text.toString()) {
                                    this@onClick.text = it
                                    chooseIndexFilterStatus = it
                                    applyAllFilter()
                                }
                            }
                        dialog.findTextView(R.id.picker_artificer_filter_sex)
                            .onClick {
                                (context as Activity).pickerList("选择性别", listOf(FILTER_ALL_SEX).plus(mutableList.map { it.sexName }.distinct()), text.toString()) {
                                    this@onClick.text = it
                                    chooseIndexFilterSex = it
                                    applyAllFilter()
                                }
                            }
                        dialog.findTextView(R.id.picker_artificer_filter_class)
                            .onClick {
                                (context as Activity).pickerList("选择班次", listOf(FILTER_ALL_CLASS).plus(mutableList.map { it.className.oe }.distinct()), text.toString()) {
                                    this@onClick.text = it
                                    chooseIndexFilterClass = it
                                    applyAllFilter()
                                }
                            }
                        applyAllFilter()
                    }
                }
            }
        }

        // The loading view's reload refetches with the same arguments as the first load.
        val view = dialogView.initLoadingView(null)
        view.reload = {
            loadNetData(view, this@showChooseTech, this@pickerTitle, fastCheckeds)
        }
        loadNetData(view, this@showChooseTech, this@pickerTitle, fastCheckeds)
        // Assigned after the first fetch is started; the close handler reads it when it runs, not
        // when the row is bound.
        baseQuickAdapter = fastAll
    }
}

/**
 * The sentinel labels are shown first in each filter picker and mean no filtering; they are
 * matched against data labels by string equality.
 */
const val FILTER_ALL_SEX = "全部性别"
const val FILTER_ALL_CLASS = "全部班次"
const val FILTER_ALL_POST = "全部技师"
const val FILTER_ALL_SALES = "全部推销员"
const val FILTER_ALL_XIANGMU_TYPE = "全部项目类型"
const val FILTER_ALL_STATUS = "全部状态"
const val FILTER_ALL_CLOCK_TYPE = "全部钟类型"
