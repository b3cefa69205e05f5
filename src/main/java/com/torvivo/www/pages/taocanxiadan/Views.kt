/*
 * Builds the package-order screens around one TaoCanXiaDanVM: a bottom sheet listing the package's
 * groups, a full page for arranging the project entries of one group, a project-swap sheet, a
 * goods-spec dialog and a read-only detail sheet. The order sheet nests RecyclerViews, with an
 * outer list of BaseItem groups, each holding either a project list or a goods list. Sub-screens
 * change the shared vm or a copy of it, then call back so the outer sheet can rebind its rows and
 * rewrite the price through updateTaoCanViews. Confirming the order runs vm.verify() and hands the
 * vm to onResult only when no message comes back.
 */
package com.torvivo.www.pages.taocanxiadan

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvivo.www.R
import com.torvivo.www.app
import com.torvivo.www.compose.widget.WidgetTechLevelPicker
import com.torvivo.www.compose.widget.WidgetTechLevelVM
import com.torvivo.www.extensions.ui.LoadingView
import com.torvivo.www.extensions.ui.initLoadingView
import com.torvivo.www.extensions.ui.showToast
import com.torvivo.www.extensions.ui.xAddHDivider
import com.torvivo.www.extensions.ui.xToColorInt
import com.torvivo.www.extensions.xNullOrIt
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.kotlin.xModifyPadding
import com.torvivo.www.net.model.ResGetItemInfo
import com.torvivo.www.pages.lou.report.Clock
import com.torvivo.www.pages.lou.report.TechSex
import com.torvivo.www.pages.xiangmuxiadan.showChooseTech
import com.torvivo.www.ui.base.xLaunch
import com.torvivo.www.ui.view.CounterViewCommon
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.utils.picker.DialogModel
import com.torvivo.www.utils.picker.dialogBottomTitleClose
import com.torvivo.www.utils.picker.dialogCenterClose
import com.torvivo.www.utils.picker.pickerList
import com.torvivo.www.utils.withRecyclerView
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager

import unnamed.showPageDialog

/**
 * Opens the order sheet for vm. The same vm object is edited in place by every nested dialog, so
 * onResult sees all selections made while the sheet was open. bu is only forwarded to the detail
 * sheet.
 */
fun ComponentActivity.showTaoCanXiaDan(
    parChannel: Int,
    vm: TaoCanXiaDanVM,
    bu: Boolean,
    confirmText: String,
    onResult: (TaoCanXiaDanVM) -> Unit
) {
    // Taps outside do not close the sheet, so it ends only through its close control or a
    // successful confirm.
    dialogBottomTitleClose(R.layout.taocanxiadan, "套餐下单", canceledOnTouchOutside = false) model@{
        setClick(R.id.view_detail) {
            this@showTaoCanXiaDan.showTaoCanXiaDanDetail(parChannel, vm, bu)
        }
        setText(R.id.add_cart, confirmText)
        setClick(R.id.add_cart) {
            // A non-null result from verify() is shown as a toast and leaves the sheet open; only
            // a null result reaches onResult and dismiss.
            vm.verify()?.let {
                this@showTaoCanXiaDan.showToast(it)
                return@setClick
            }
            onResult(vm)
            dismiss()
        }
        findTextView(R.id.item_name).text = vm.name
        xFindView<ImageView>(R.id.item_img).loadUrl(vm.imgUrl)
        findTextView(R.id.item_category).text = vm.categoryStr
        // Fills the price once at bind time; later changes come through refreshTaoCanItem or the
        // goods group's onDataChangeListener.
        updateTaoCanViews(this, vm)

        adapterCreate<TaoCanXiaDanVM.BaseItem>(
            R.layout.item_consume_mealset_detail_list, vm.itemList
        ) baseHolder@{
            // Each outer row is one group of the package. Label and dupliSelectStr are common to
            // both kinds, and the when below picks which nested list the row shows.
            onHasItem baseItem@{
                setText(R.id.label, label)
                setText(R.id.info, dupliSelectStr)
                when (this) {
                    is TaoCanXiaDanVM.ItemXiangMu -> {
                        // Project groups show xiangmu_rv and hide shangpin_rv, so a recycled row
                        // never shows both lists.
                        switchItemView(this, this@baseHolder, true)
                        adapterCreate<TaoCanXiaDanVM.XiangMuSelected>(
                            R.layout.item_consume_mealset_datail_list_xiangmu, selectedList
                        ) xiangMuHolder@{
                            onHasItem {
                                setText(R.id.label, name)
                                setText(R.id.info, selectedInfoStr)
                                switchXiangMuItemView(this, this@xiangMuHolder, selected)
                            }

                            // Tapping any entry opens the arrange page for the whole group rather
                            // than for that entry. The cast is valid because this branch only runs
                            // for ItemXiangMu.
                            onItemClick {
                                this@showTaoCanXiaDan.showPageAnPaiXiangMu(
                                    parChannel, this@baseItem as TaoCanXiaDanVM.ItemXiangMu
                                ) {
                                    // On confirm the outer row is rebound and the price rewritten,
                                    // because the page replaces the group's selectedList.
                                    refreshTaoCanItem(this@baseHolder, this@model, vm)
                                }
                            }
                        }.withRecyclerView(this@baseHolder.getView<RecyclerView>(R.id.xiangmu_rv))
                    }

                    is TaoCanXiaDanVM.ItemShangPin -> {
                        switchItemView(this, this@baseHolder, false)
                        val adapter1 = adapterCreate<TaoCanXiaDanVM.ShangPin>(
                            R.layout.item_consume_mealset_datail_list_shangpin, itemList
                        ) shangPinHolder@{
                            onHasItem shangPin@{
                                setText(R.id.label, name)
                                // hasSpec decides whether adding this goods item first asks for a
                                // spec through showShangPinSpec or adds an empty spec list at
                                // once.
                                val hasSpec = d.hasSpec
                                setText(
                                    R.id.info,
                                    if ((this@baseItem as TaoCanXiaDanVM.ItemShangPin).isZiXuan) "" else countStr
                                )
                                // isDupliSelect groups get a counter with add and minus buttons;
                                // other groups get a single checkbox that toggles one selection.
                                switchShangPinView(this, this@shangPinHolder, this@baseItem.isDupliSelect)
                                if (this@baseItem.isDupliSelect) {
                                    // The counter shows specList.size, so each add appends one
                                    // SelectedSpec and each minus takes one away.
                                    setText(R.id.count, specList.size.toString())
                                    setVisible(R.id.choose_lv, showChoose)
                                    setEnabled(R.id.add, canAdd)
                                    setClick(R.id.add) {
                                        addShangPinClick(this@showTaoCanXiaDan, hasSpec, this@shangPin)
                                    }
                                    setEnabled(R.id.minus, canMinus)
                                    setClick(R.id.minus) {
                                        minusShangPin()
                                    }
                                } else {
                                    setVisible(R.id.check, showChoose)
                                    // Checked state is derived from specList rather than stored. A
                                    // row tap removes a selection when checked and adds one
                                    // otherwise, and does nothing while showChoose is false.
                                    val checked = specList.size > 0
                                    setChecked(R.id.check, checked)
                                    setClick(R.id.root_layout) {
                                        if (showChoose) {
                                            if (checked) {
                                                minusShangPin()
                                            } else {
                                                addShangPinClick(this@showTaoCanXiaDan, hasSpec, this@shangPin)
                                            }
                                        }
                                    }
                                }
                            }
                        }.withRecyclerView(this@baseHolder.getView<RecyclerView>(R.id.shangpin_rv))
                        // Assigned on the goods group each time its row binds, replacing any
                        // earlier listener. When invoked it rebinds the inner goods list and
                        // rewrites the package price.
                        onDataChangeListener = {
                            adapter1.notifyDataSetChanged()
                            updateTaoCanViews(this@model, vm)
                        }
                    }
                }
            }
        }.withRecyclerView(xFindView<RecyclerView>(R.id.list_rv))
    }
}

/**
 * The package total comes from vm.priceStr, so any change to selections must be followed by this
 * call to keep the text current.
 */
private fun updateTaoCanViews(model: DialogModel, vm: TaoCanXiaDanVM) {
    model.findTextView(R.id.item_amount).text = vm.priceStr
}

private fun switchItemView(
    it: TaoCanXiaDanVM.BaseItem, holder: EasyHolder<TaoCanXiaDanVM.BaseItem>, isXiangmu: Boolean
): BaseViewHolder {
    // Exactly one of the two nested lists stays visible for a row.
    holder.setGone(R.id.xiangmu_rv, !isXiangmu)
    return holder.setGone(R.id.shangpin_rv, isXiangmu)
}

private fun switchXiangMuItemView(
    it: TaoCanXiaDanVM.XiangMuSelected, holder: EasyHolder<TaoCanXiaDanVM.XiangMuSelected>, selected: Boolean
): BaseViewHolder {
    // A selected entry shows its detail layout (item_ly); an unselected one shows only the
    // add_item placeholder.
    holder.setGone(R.id.add_item, selected)
    return holder.setGone(R.id.item_ly, !selected)
}

private fun switchShangPinView(
    it: TaoCanXiaDanVM.ShangPin, holder: EasyHolder<TaoCanXiaDanVM.ShangPin>, isDupliSelect: Boolean
): BaseViewHolder {
    // Multi-select goods show the counter block (choose_lv); single-select goods show the
    // checkbox.
    holder.setGone(R.id.choose_lv, !isDupliSelect)
    return holder.setGone(R.id.check, isDupliSelect)
}

/**
 * notifyDataSetChanged on the outer adapter rebinds every group row, which also builds a fresh
 * nested adapter for each.
 */
private fun refreshTaoCanItem(holder: EasyHolder<TaoCanXiaDanVM.BaseItem>, model: DialogModel, vm: TaoCanXiaDanVM) {
    updateTaoCanViews(model, vm)
    holder.adapter?.notifyDataSetChanged()
}

private fun addShangPinClick(
    activity: ComponentActivity, hasSpec: Boolean, it: TaoCanXiaDanVM.ShangPin
) {
    // With specs, the spec dialog is opened with canChooseCount at its default false, so the
    // counter stays hidden and one SelectedSpec is added per confirm using the chosen spec
    // strings.
    if (hasSpec) {
        activity.showShangPinSpec(it.d.ItemId, it.name, onResult = { specDate, count ->
            it.addShangPin(TaoCanXiaDanVM.ShangPin.SelectedSpec(specDate))
        })
    } else {
        it.addShangPin(TaoCanXiaDanVM.ShangPin.SelectedSpec(listOf()))
    }
}

/**
 * Shows a centred dialog for choosing one goods item's spec values. When shangPinId is null it
 * shows "数据错误" and stops setting up the dialog before any request is made.
 */
fun Context.showShangPinSpec(
    shangPinId: String?,
    shangPinName: String?,
    confirmBtnText: String = "确定",
    canChooseCount: Boolean = false,
    onResult: (List<String>, count: Int) -> Unit
) {
    dialogCenterClose(R.layout.dialog_shangpin_choose_spec) {
        shangPinId ?: run {
            showToast("数据错误")
            return@dialogCenterClose
        }
        setText(R.id.name, shangPinName)
        var retData: ResGetItemInfo.RetDataClz? = null
        // reload runs the same request again, so the loading view can retry after a failure with
        // identical arguments.
        val view = dialogView.initLoadingView(null)
        view.reload = {
            loadShangPinSpecData(view, this@showShangPinSpec, shangPinId, this, {
                retData = it
            }, canChooseCount, confirmBtnText, onResult)
        }
        loadShangPinSpecData(view, this@showShangPinSpec, shangPinId, this, {
            retData = it
        }, canChooseCount, confirmBtnText, onResult)
    }
}

private fun loadShangPinSpecData(
    view: LoadingView,
    ctx: Context,
    shangPinId: String,
    model: DialogModel,
    retData: (ResGetItemInfo.RetDataClz?) -> Unit,
    canChooseCount: Boolean,
    confirmBtnText: String,
    onResult: (List<String>, count: Int) -> Unit
) {
    // load() puts the view into its loading state before the request. When onFinish reports its
    // second flag false, the view is told to fail or close according to the first flag.
    view.load()
    ctx.app.netClient.getItemInfo(shangPinId).xLaunch(
        ctx,
        model.dialog.dialogScope,
        onFinish = { bool, unit, throwable -> if (!unit) view.failOrClose(bool) })
    {
        // On success RetData is stored through the retData callback and then drives the spec
        // views.
        retData(it.RetData)
        updateShangPinSpecView(it.RetData, model, canChooseCount, confirmBtnText, onResult)
    }
}

private fun updateShangPinSpecView(
    it: ResGetItemInfo.RetDataClz?,
    model: DialogModel,
    canChooseCount: Boolean,
    confirmBtnText: String,
    onResult: (List<String>, count: Int) -> Unit
) {
    // A null RetData gives a null vm, which skips all spec setup below while the content area is
    // still made visible.
    val vm = it.xNullOrIt(null) { ShangPinDetailVM(it) }
    if (vm != null) {
        val common = model.xFindView<CounterViewCommon>(R.id.item_count_view)
        common.isVisible = canChooseCount
        model.setText(R.id.confirm, confirmBtnText)
        // Confirm reports vm.selectedSpecList and the counter value converted to Int, then closes
        // the dialog.
        model.setClick(R.id.confirm) {
            onResult(vm.selectedSpecList, common.count.toInt())
            model.dismiss()
        }
        // Counter changes reprice right away, because getPriceStr takes the count as input.
        common.onCountChange = {
            updateShangPinSpecInfo(model, vm, common)
        }
        updateShangPinSpecInfo(model, vm, common)
        adapterCreate<ShangPinDetailVM.SpecDetail>(
            R.layout.shangpin_choose_spec_item, vm.specList
        ) specHolder@{
            onHasItem specDetail@{
                // Top and bottom padding depend on isFirst and isLast, so the first and last spec
                // groups get different spacing from the rows between them.
                getView<View>(R.id.root_ly).xModifyPadding(
                    top = isFirst.xTrueOr(20f, 14f),
                    bottom = isLast.xTrueOr(22f, 0f)
                )
                setText(R.id.label, name)
                val adapter1 = adapterCreate<ShangPinDetailVM.SpecDetail.SpecItem>(
                    R.layout.shangpin_choose_spec_item_sub, itemList
                ) subHolder@{
                    onHasItem {
                        setText(R.id.name, name)
                        setTextColor(
                            R.id.name,
                            selected.xTrueOr(-1, "999999".xToColorInt())
                        )
                        setBackgroundResource(
                            R.id.name,
                            selected.xTrueOr(
                                R.drawable.bg_shangpin_spec_value_item_selected,
                                R.drawable.bg_shangpin_spec_value_item
                            )
                        )
                        // A tap selects this value within its spec group, rebinds the group's
                        // values so the selected colour and background move, and refreshes price
                        // and info text.
                        onItemClick {
                            this@specDetail.selectItem(position)
                            this@specHolder.adapter
                            this@subHolder.notifyDataSetChanged()
                            updateShangPinSpecInfo(model, vm, common)
                        }
                    }
                }
                val view = getView<RecyclerView>(R.id.spec_rv)
                // The flow layout wraps value chips across lines. Auto-measure is turned on so the
                // nested list can size itself to its content inside the outer list.
                view.layoutManager = object : FlowLayoutManager() {
                    override fun isAutoMeasureEnabled(): Boolean {
                        return true
                    }
                }.setAlignment(Alignment.LEFT)
                // Attached after the layout manager is set, so the adapter is bound with the flow
                // layout in place.
                adapter1.withRecyclerView(view)
            }
        }.withRecyclerView(model.xFindView<RecyclerView>(R.id.list_rv))
    }
    // Runs whether or not RetData arrived, so the content area is shown in both cases.
    model.setVisible(R.id.content_ly, true)
}

private fun updateShangPinSpecInfo(
    model: DialogModel,
    vm: ShangPinDetailVM,
    common: CounterViewCommon
) {
    model.setText(R.id.amount, vm.getPriceStr(common.count))
    model.setText(R.id.info, vm.infoStr)
}

/**
 * Full-page editor for one project group's selected entries. onResult runs only after a confirm
 * that passes verify().
 */
fun ComponentActivity.showPageAnPaiXiangMu(parChannel: Int, vm: TaoCanXiaDanVM.ItemXiangMu, onResult: () -> Unit) {
    showPageDialog(R.layout.dialog_anpaixiangmu) {
        // Edits happen on a copy and are written back to vm only on confirm.
        val xiangmuVm = vm.copy().also {
            // The selected list is rebuilt from per-entry copy() calls into a new mutable list, so
            // the page edits its own list object instead of the one held by vm.
            it.selectedList = it.selectedList.map { it.copy() }.toMutableList()
        }
        // The title is built from the group's categoryStr.
        pageTitle = "安排${xiangmuVm.categoryStr}"
        setClick(R.id.confirm) {
            xiangmuVm.verify()?.let {
                this@showPageAnPaiXiangMu.showToast(it)
                return@setClick
            }
            // vm takes the edited list only after the copy passes verify(); closing the page
            // without confirm leaves vm as it was.
            vm.selectedList = xiangmuVm.selectedList
            onResult()
            dismiss()
        }
        adapterCreate<TaoCanXiaDanVM.XiangMuSelected>(
            R.layout.taocanxiadan_anpaixiangmu_item, xiangmuVm.selectedList
        ) {
            onHasItem {
                // The same copy serves as both the group being edited and the source of swap
                // choices.
                bindAnPaiXiangMuItem(
                    this@adapterCreate, this@showPageAnPaiXiangMu, xiangmuVm, xiangmuVm, parChannel, this
                )
            }
        }.withRecyclerView(xFindView<RecyclerView>(R.id.list_rv))
    }
}

/**
 * Binds one arranged entry: project swap, clock type, tech sex, tech level, technician and
 * overtime flag. Each change is written straight into item and the row is then rebound.
 */
private fun bindAnPaiXiangMuItem(
    holder: EasyHolder<TaoCanXiaDanVM.XiangMuSelected>,
    activity: ComponentActivity,
    itemXiangMu: TaoCanXiaDanVM.ItemXiangMu,
    choiceXiangMu: TaoCanXiaDanVM.ItemXiangMu,
    parChannel: Int,
    item: TaoCanXiaDanVM.XiangMuSelected
) {
    // The row's position comes from the entry itself, and refreshAnPaiItem and selectedItem both
    // depend on it.
    val position = item.position
    holder.setText(R.id.label, item.label)
    holder.setText(R.id.name, item.name)
    // The swap button is hidden when the group does not allow choosing a project.
    holder.setGone(R.id.edit, !itemXiangMu.canSelectItem)
    holder.setClick(R.id.edit) {
        genHuanXiangMuClick(activity, choiceXiangMu, holder, itemXiangMu, item)
    }
    holder.setText(R.id.clock, item.clock.label)
    holder.setClick(R.id.lvClock) {
        // The picker offers six clock types with the current one preselected and shows each by its
        // label; the choice is written to item and the row redrawn.
        activity.pickerList("钟类型", listOf(
            Clock.Lun, Clock.Dian, Clock.Jia, Clock.Call, Clock.Xuan, Clock.M
        ), item.clock, null, { it.label }) {
            item.clock = it
            refreshAnPaiItem(holder, item)
        }
    }
    // lvSex is shown only when item.showSex is true, and the picker offers the three TechSex
    // values.
    holder.setGone(R.id.lvSex, !item.showSex)
    holder.setText(R.id.sex, item.sex.label)
    holder.setClick(R.id.lvSex) {
        activity.pickerList("性别", listOf(
            TechSex.FEMALE, TechSex.MALE, TechSex.UNLIMITED
        ), item.sex, null, { it.label }) {
            item.sex = it
            refreshAnPaiItem(holder, item)
        }
    }
    holder.setGone(R.id.lvLevel, !item.showLevel)
    // Each bind makes a new level picker model tied to the activity's lifecycle. It is told
    // whether this is the first entry and which level is current, and its callback writes the
    // picked level into item.
    val vm = WidgetTechLevelVM()
    val levelView = holder.getView<ComposeView>(R.id.levelView)
    vm.bindActivity({ activity }, activity.lifecycle)
    vm.initVM(position == 0, item.level.id) {
        it.let {
            item.level = it
        }
    }
    // setContent replaces any composition left from an earlier bind of this recycled row.
    levelView.setContent {
        WidgetTechLevelPicker(vm)
    }

    holder.setGone(R.id.lvTech, !item.showTech)
    holder.setText(R.id.tech, item.techInfoStr)
    holder.setClick(R.id.lvTech) {
        // Opens single-choice technician selection for this entry's project, passing !item.isBuDan
        // first. Only the first result is used, and an empty result leaves the entry unchanged.
        activity.showChooseTech(
            !item.isBuDan,
            holder.item?.d?.ItemId,
            holder.item?.d?.ItemCode,
            isSingle = true,
            parChannel = parChannel,
            retData = {
                it.firstOrNull()?.let {
                    item.techD = it
                    // Picking a technician resets the overtime flag to that technician's default,
                    // discarding any earlier manual choice.
                    item.isJiaBan = item.techD.xGetIsJiaBanDefault()
                    refreshAnPaiItem(holder, item)
                }
            }
        )
    }
    holder.setGone(R.id.lvJiaBan, !item.showJiaBan)
    // The listener is cleared before isChecked is set, so a recycled row's old listener does not
    // write this entry's state into the previous entry.
    holder.getView<CheckBox>(R.id.jiaBan).setOnCheckedChangeListener(null)
    holder.getView<CheckBox>(R.id.jiaBan).isChecked = item.isJiaBan
    holder.setOnCheckedChange(R.id.jiaBan) {
        item.isJiaBan = it
        refreshAnPaiItem(holder, item)
    }
}

/**
 * Rebinds a single row, using the entry's stored position as the adapter position.
 */
private fun refreshAnPaiItem(
    holder: EasyHolder<TaoCanXiaDanVM.XiangMuSelected>,
    item: TaoCanXiaDanVM.XiangMuSelected
) {
    holder.notifyItemChanged(item.position)
}

private fun genHuanXiangMuClick(
    activity: ComponentActivity,
    choiceXiangMu: TaoCanXiaDanVM.ItemXiangMu,
    holder: EasyHolder<TaoCanXiaDanVM.XiangMuSelected>,
    itemXiangMu: TaoCanXiaDanVM.ItemXiangMu,
    it: TaoCanXiaDanVM.XiangMuSelected
) {
    // Opens the swap sheet for the row's current entry. The chosen project replaces the entry at
    // its position in the group, and the row is redrawn.
    activity.showGengHuanXiangMuDialog(choiceXiangMu, holder.item!!) { xiangMu ->
        itemXiangMu.selectedItem(it.position, xiangMu)
        refreshAnPaiItem(holder, it)
    }
}

/**
 * Lists every project in vm.itemList as a swap candidate for currItem.
 */
private fun ComponentActivity.showGengHuanXiangMuDialog(
    vm: TaoCanXiaDanVM.ItemXiangMu,
    currItem: TaoCanXiaDanVM.XiangMuSelected,
    onSelected: (TaoCanXiaDanVM.XiangMu) -> Unit
) {
    dialogBottomTitleClose(R.layout.taocanxiadan_genghuanxiangmu, "更换项目") model@{
        adapterCreate<TaoCanXiaDanVM.XiangMu>(
            R.layout.taocanxiadan_xiangmulist_item, vm.itemList
        ) {
            onHasItem {
                setText(R.id.item_name, name)
                getView<ImageView>(R.id.item_img).loadUrl(imgUrl)
                setText(R.id.item_info, infoStr)
                setText(R.id.item_amount, priceStr)
            }
            onItemClick {
                // A message from verifySelectedItem blocks the swap and keeps the sheet open;
                // otherwise the choice is reported and the sheet closes.
                vm.verifySelectedItem(currItem, item)?.let {
                    showToast(it)
                    return@onItemClick
                }
                onSelected(item)
                this@model.dismiss()
            }
        }.withRecyclerView(xFindView<RecyclerView>(R.id.list_rv).also {
            it.xAddHDivider(R.drawable.line_h_e6_1dp)
        })
    }
}

/**
 * Read-only summary of the package. It uses the detail variants of labels and lists, and sets no
 * click handlers, so nothing here changes vm.
 */
fun ComponentActivity.showTaoCanXiaDanDetail(
    parChannel: Int,
    vm: TaoCanXiaDanVM,
    bu: Boolean,
) {
    dialogBottomTitleClose(R.layout.taocanxiadan_detail, "套餐明细", canceledOnTouchOutside = false) {
        adapterCreate<TaoCanXiaDanVM.BaseItem>(
            R.layout.taocanxiadan_detail_list_item, vm.itemList
        ) baseHolder@{
            onHasItem {
                setText(R.id.label, labelForDetail)
                when (this) {
                    is TaoCanXiaDanVM.ItemXiangMu -> {
                        switchDetailItemView(this, this@baseHolder, true)
                        adapterCreate<TaoCanXiaDanVM.XiangMuSelected>(
                            R.layout.taocanxiadan_datail_list_item_xiangmu,
                            selectedListForDetail
                        ) {
                            onHasItem {
                                setText(R.id.label, name)
                                setText(R.id.info, selectedInfoStr)
                            }
                        }.withRecyclerView(this@baseHolder.getView<RecyclerView>(R.id.xiangmu_rv))
                    }

                    is TaoCanXiaDanVM.ItemShangPin -> {
                        switchDetailItemView(this, this@baseHolder, false)
                        adapterCreate<TaoCanXiaDanVM.ShangPin>(
                            R.layout.taocanxiadan_datail_list_item_shangpin,
                            getItemListForDetail()
                        ) {
                            onHasItem {
                                setText(R.id.label, name)
                                setText(R.id.info1, countStr)
                                setText(R.id.info2, firstSpecStr)
                            }
                        }.withRecyclerView(this@baseHolder.getView<RecyclerView>(R.id.shangpin_rv))
                    }
                }
            }
        }.withRecyclerView(xFindView<RecyclerView>(R.id.list_rv))
    }
}

/**
 * Same visibility switch as the order sheet, applied to the detail layout's two nested lists.
 */
private fun switchDetailItemView(
    it: TaoCanXiaDanVM.BaseItem, holder: EasyHolder<TaoCanXiaDanVM.BaseItem>, isXiangmu: Boolean
): BaseViewHolder {
    holder.setGone(R.id.xiangmu_rv, !isXiangmu)
    return holder.setGone(R.id.shangpin_rv, isXiangmu)
}
