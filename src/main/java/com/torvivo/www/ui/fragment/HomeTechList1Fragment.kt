/*
 * Shows a list of waiting entries that can be filtered three ways and reordered by dragging, with
 * each reorder sent to the server. onViewCreated loads the wait list once and numbers it, then
 * feeds it to an adapter. The filter pickers and the drag callback all share the same data1 list
 * and three local filter values. bindItem and bindItemName fill each row from a WaitTech. A drag
 * is undone locally when the list is filtered, permission is refused, the user cancels or the
 * server call fails.
 */
package com.torvivo.www.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.androidpicker.wheelview.widget.WheelView
import com.torvivo.www.R
import com.torvivo.www.databinding.HomeTechList1Binding
import com.torvivo.www.extensions.strSalesCodeWithName
import com.torvivo.www.extensions.xNullOr
import com.torvivo.www.extensions.xNullOrIt
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.pages.lou.report.xToClockLabel
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.WaitTech
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.authCheckBack
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogConfirm
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.dp
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.pickerList
import com.torvivo.www.utils.picker.pickerTitle
import com.torvivo.www.utils.picker.pickerWaitItem
import com.torvivo.www.utils.waitContext
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import java.util.Collections

class HomeTechList1Fragment : BaseFragment(R.layout.home_tech_list_1){

    /**
     * The view getters below go through this binding on every access instead of holding view
     * references.
     */
    private val vb: HomeTechList1Binding by viewBinding(HomeTechList1Binding::bind)

    private val fragmentRefresh1: SwipeRefreshLayout get() = vb.fragmentRefresh1

    private val pickerFilterXiangmuType: TextView get() = vb.pickerFilterXiangmuType
    private val pickerFilterSales: TextView get() = vb.pickerFilterSales
    private val pickerFilterClockType: TextView get() = vb.pickerFilterClockType
    private val fragmentTechList1: RecyclerView get() = vb.fragmentTechList1

    /**
     * Holds the 1-based position strings of the wait list, e.g. "1", "2", "3" for three entries;
     * it is filled in onViewCreated.
     */
    val dataArr = ArrayList<String>()

    /**
     * This is a getter, so getDataList() runs again on every read of dataWait; onViewCreated reads
     * it up to three times.
     */
    val dataWait: ArrayList<WaitTech>? get() = getDataList()

    /**
     * Shows the list in a WheelView inside a titled 300dp picker dialog, with s preselected. On
     * submit it passes the wheel's current item to onSelect; a null current item calls nothing.
     */
    fun pickerWaitList(
        title: String,
        list: List<String>,
        s: String? = null,
        onSelect: (value: String) -> Unit
    ) {
        pickerTitle(R.layout.picker_list_1, title, 300.dp) {
            val view = findDialogView(R.id.picker_list_wheel) as WheelView
            view.setData(list)
            view.setDefaultValue(s)
            onSubmitDismiss {
                val selectedItem = view.currentItem as String?
                if (selectedItem != null) {
                    onSelect(selectedItem)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the shared waitContext to this fragment before any of the list's dialogs can open.
        waitContext = this

        // Bus event 260 hides the refresh layout, and a pull-to-refresh gesture only sends event
        // 263; this listener does not reload the list itself.
        fragmentRefresh1.also { fragmentRefresh1 ->
            busListen(260) { fragmentRefresh1.visibility = GONE }
            fragmentRefresh1.setOnRefreshListener {
                busSend(263)
            }
        }

        // When there is no list, dataWait?.size is null, and null != 0, so the loop is still
        // reached; the safe call then does nothing.
        if (this.dataWait?.size != 0) {
            this.dataWait?.forEachIndexed { index, appUserWaitList ->
                dataArr.add((index + 1).toString())
            }
        }

        // isAuth is set only inside the callback, when the check reports 1. The next lines read it
        // to choose between the list and an empty one, and between the empty-data and
        // no-permission layouts.
        var isAuth = false
        me.authCheckBack("APP_MDYYQK_C_DQDW") {
            isAuth = it == 1
        }
        val newDataWait = isAuth.xTrueOr(this.dataWait, emptyList<WaitTech>())
        val data1 = newDataWait ?: emptyList()
        // Numbers entries 1..n in place on the shared WaitTech objects. Filtering never renumbers,
        // so a filtered view keeps the original numbers, e.g. rows 2 and 5.
        data1.forEachIndexed { index, appUserWaitList ->
            appUserWaitList.appWaitNo = index + 1
        }

        // The adapter starts with the full data1; its third argument, chosen by isAuth, is the
        // layout used when there are no items.
        val adapterBase = adapterCreate<WaitTech>(
            R.layout.item_home_manager_tech,
            initData = data1,
            isAuth.xTrueOr(R.layout.empty_data_img, R.layout.no_auth_1)
        ) {
            onHasItem {
                bindItem(this@adapterCreate, this@HomeTechList1Fragment, this)
            }
        }

        //筛选
        var pickerFilterXiangmuTypeV = "全部项目类型"
        var pickerFilterSalesV = "全部推销员"
        var pickerFilterClockTypeV = "全部钟类型"
        // Rebuilds the adapter list from data1, never from the current adapter list. An item
        // passes a filter when the selected value equals the item's own value or is that filter's
        // first, match-everything label. E.g. with the type set to one type and both other filters
        // on their first labels, every item of that type remains.
        fun filterTechs() {
            adapterBase.setNewInstance(data1.filter { item: WaitTech ->
                listOf(item.itemTypeName, "全部项目类型").contains(pickerFilterXiangmuTypeV) && listOf(
                    strSalesCodeWithName(item.salesCode, item.salesName), "全部推销员"
                ).contains(pickerFilterSalesV) && listOf(
                    item.clockType.xToClockLabel, "全部钟类型"
                ).contains(pickerFilterClockTypeV)
            }.toMutableList())
        }

        // Each picker lists the match-all label followed by the distinct values found in data1,
        // and opens on the button's current text.
        var v1 = pickerFilterXiangmuType
        v1.onClick {
            pickerList(
                "选择项目类型",
                listOf("全部项目类型") + data1.mapNotNull { item -> item.itemTypeName }.distinct(),
                v1.text.toString()
            ) { value ->
                v1.text = value
                pickerFilterXiangmuTypeV = value
                filterTechs()
            }
        }
        // Sales labels come from strSalesCodeWithName, and blank labels are dropped so they never
        // become options.
        var v2 = pickerFilterSales
        v2.onClick {
            pickerList(
                "选择推销员",
                listOf("全部推销员") + data1.map { item -> strSalesCodeWithName(item.salesCode, item.salesName) }
                    .filter { item -> !item.isBlank() }.distinct(),
                v2.text.toString()
            ) { value ->
                v2.text = value
                pickerFilterSalesV = value
                filterTechs()
            }
        }
        // mapNotNull leaves out items whose clock type gives no label.
        var v3 = pickerFilterClockType
        v3.onClick {
            pickerList("选择钟类型",
                listOf("全部钟类型") + data1.mapNotNull { item ->
                    item.clockType.xToClockLabel
                }.distinct(), v3.text.toString()
            ) { value ->
                v3.text = value
                pickerFilterClockTypeV = value
                filterTechs()
            }
        }

        // Receives yOrgPos, yFromPos and yToPos from withRecyclerView. func moves the item at
        // yToPos back to yOrgPos in both adapter.data and the view.
        adapterBase.withRecyclerView(fragmentTechList1) { yOrgPos, yFromPos, yToPos ->
            val adapter = this
            val func = fun() {

                // Shifts the element at yToPos back to yOrgPos one adjacent swap at a time. For
                // example, 1→3 swaps (3,2) and then (2,1), and 3→1 swaps (1,2) and then (2,3).
                if (yOrgPos < yToPos) {
                    for (i in yToPos downTo yOrgPos + 1) {
                        adapter.data.also { list ->
                            i.also { Collections.swap(list, i, it - 1) }
                        }
                    }
                } else {
                    for (i in yToPos until yOrgPos) {
                        adapter.data.also { list ->
                            i.also { Collections.swap(list, i, it + 1) }
                        }
                    }
                }
                // Reports the move to the adapter from yToPos to yOrgPos, matching the swaps
                // on the data.
                adapter.notifyItemMoved(yToPos, yOrgPos)
            }

            // A shorter adapter list than data1 means a filter is active. Reordering a filtered
            // subset is undone at once, without asking or calling the server.
            if (adapter.data.size < data1.size) {
                func()
            } else {
                this@HomeTechList1Fragment.authCheckBack("APP_MDYYQK_C_XGDWSX") { //排序
                    if (it == 1) {
                        // Cancelling the confirmation undoes the drag.
                        dialogConfirm("系统提示", "确定更换排序？", onCancel = { func() }) {
                            NSLog("1orgPos=${yOrgPos},fromPos=${yFromPos},toPos=${yToPos}")
                            // Collects up to three entries for the server: the entry at yToPos
                            // gets optIndex 1, entries above it get 0 and entries below it get 2.
                            // E.g. dragging from yFromPos 2 to yToPos 4 sends data[4]=1, data[2]=0
                            // and data[5]=2. When yToPos is the last index, data[5] is skipped and
                            // only two entries are sent.
                            val list = mutableListOf<WaitTech>()
                            adapter.data[yToPos].also {
                                it.optIndex = 1
                                list.add(it)
                            }
                            adapter.data[yFromPos].also {
                                it.optIndex = if (yToPos < yFromPos) 2 else 0
                                list.add(it)
                            }
                            if (yFromPos < yToPos) {
                                if (yToPos + 1 < adapter.data.size) {
                                    adapter.data[yToPos + 1].also {
                                        it.optIndex = 2
                                        list.add(it)
                                    }
                                }

                            } else {
                                // A move up to index 0 has no entry above it, so only two entries
                                // are sent.
                                if (yToPos - 1 >= 0) {
                                    adapter.data[yToPos - 1].also {
                                        it.optIndex = 0
                                        list.add(it)
                                    }
                                }

                            }
                            NSLog("2orgPos=${yOrgPos},fromPos=${yFromPos},toPos=${yToPos}")

                            // On success the new local order stays as it is. On failure the drag
                            // is undone and the server message is shown, or a default text when
                            // msg is null.
                            netClient.setTechPriority(list, yOrgPos, yToPos)
                                .dialogProgress(me).sub {
                                if (!isSuccess()) {
                                    func()
                                    showToast(msg ?: "等位排序变更失败")
                                }
                            }
                        }
                    } else {
                        // Without the reorder permission, the user is told and the drag is undone.
                        dialog("暂无权限")
                        func()
                    }
                }
            }
        }

    }

    /**
     * Binds one row. The icon and sex views are set or cleared in every branch, because holders
     * are reused and would otherwise keep values from an earlier row.
     */
    private fun bindItem(
        holder: EasyHolder<WaitTech>,
        context: HomeTechList1Fragment,
        item: WaitTech
    ) {
        // Uses this.item at click time rather than the item parameter captured at bind time; the
        // selection callback is empty.
        holder.onItemClick {
            context.pickerWaitItem(context.requireContext(), (this.item as WaitTech)) {
            }
        }

        // A null appWaitNo shows an empty string.
        holder.setText(
            R.id.item_home_manager_tech_index,
            item.appWaitNo.xNullOrIt("") { it.toString() }
        )
        holder.setText(
            R.id.item_home_manager_tech_room,
            item.roomCode.toString()
        )
        // When there is no sales code, the line stays empty.
        holder.setText(
            R.id.item_home_3, item.salesCode.xNullOr(
                "", "推销员：${strSalesCodeWithName(item.salesCode, item.salesName)}"
            )
        )
        // Clock type 1 gets a different technician line: blank when techName is null, otherwise
        // the name followed by techCode as a pre-arranged number. Every other clock type, null
        // included, shows the name and code.
        if (item.clockType == null || item.clockType != 1) {
            holder.setText(R.id.tv4, "${item.techName} (${item.techCode})")
        } else {
            if (item.techName == null) {
                holder.setText(R.id.tv4, "")
            } else {
                holder.setText(R.id.tv4, "待分配 ${item.techName} (预排 ${item.techCode}号技师)")
            }
        }

        // bindItemName sets the item name, both wait times and the sex marker.
        runOnUiThread {
            bindItemName(holder, item, context)
        }
        //按钟类型设置图标
        if (item.clockType == null || item.clockType != 1) {
            // Together with the outer check, clock types 1 to 6 each get icon_clock_type_N. Any
            // other value, null included, clears the icon so a reused row does not keep an old
            // one.
            if (item.clockType == null || item.clockType != 2) {
                if (item.clockType == null || item.clockType != 3) {
                    if (item.clockType == null || item.clockType != 4) {
                        if (item.clockType == null || item.clockType != 5) {
                            if (item.clockType != null && item.clockType == 6) {
                                holder.setImageDrawable(
                                    R.id.icon, context.resources.getDrawable(
                                        R.mipmap.icon_clock_type_6
                                    )
                                )
                            } else {
                                holder.getView<ImageView>(R.id.icon).setImageDrawable(null)
                            }
                        } else {
                            holder.setImageDrawable(
                                R.id.icon, context.resources.getDrawable(
                                    R.mipmap.icon_clock_type_5
                                )
                            )
                        }
                    } else {
                        holder.setImageDrawable(
                            R.id.icon, context.resources.getDrawable(
                                R.mipmap.icon_clock_type_4
                            )
                        )
                    }
                } else {
                    holder.setImageDrawable(
                        R.id.icon, context.resources.getDrawable(
                            R.mipmap.icon_clock_type_3
                        )
                    )
                }
            } else {
                holder.setImageDrawable(
                    R.id.icon, context.resources.getDrawable(
                        R.mipmap.icon_clock_type_2
                    )
                )
            }
        } else {
            holder.setImageDrawable(
                R.id.icon, context.resources.getDrawable(
                    R.mipmap.icon_clock_type_1
                )
            )
        }
    }

    private fun bindItemName(
        holder: EasyHolder<WaitTech>,
        item: WaitTech,
        context: HomeTechList1Fragment
    ) {

        holder.setText(R.id.item_home_manager_tech_name, "【${item.itemName}】")
        // %d needs .oe to give an integral value; e.g. 15 is shown as 15'.
        holder.setText(
            R.id.item_home_manager_tech_wait,
            //预计等待时间
            String.format("%d'", item.expectWaitTime.oe)
        )

        holder.setText(
            R.id.item_home_manager_tech_wait_pre,
            "已等：${item.waitTime.oe}'"
        )

        // sex 0 shows the woman image and 1 the man image. 2 hides the image and shows a text
        // label, and any other value or null hides both. Each branch sets both views' visibility
        // because rows are reused.
        if (item.sex == null || item.sex != 0) {
            if (item.sex == null || item.sex != 1) {
                if (item.sex == null || item.sex != 2) {
                    (holder.getView(R.id.icon_sex2) as TextView).visibility = GONE
                    (holder.getView(R.id.icon_sex) as ImageView).visibility = GONE
                } else {
                    (holder.getView(R.id.icon_sex2) as TextView).visibility = VISIBLE
                    (holder.getView(R.id.icon_sex) as ImageView).visibility = GONE
                    holder.setText(R.id.icon_sex2, "不限")
                }
            } else {
                (holder.getView(R.id.icon_sex2) as TextView).visibility = GONE
                (holder.getView(R.id.icon_sex) as ImageView).visibility = VISIBLE
                holder.setImageDrawable(
                    R.id.icon_sex, context.resources.getDrawable(
                        R.mipmap.man
                    )
                )
            }
        } else {
            (holder.getView(R.id.icon_sex2) as TextView).visibility = GONE
            (holder.getView(R.id.icon_sex) as ImageView).visibility = VISIBLE
            holder.setImageDrawable(
                R.id.icon_sex, context.resources.getDrawable(
                    R.mipmap.woman
                )
            )
        }

    }

}
