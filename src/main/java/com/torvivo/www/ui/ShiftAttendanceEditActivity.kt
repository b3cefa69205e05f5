/*
 * Lets the user choose which staff belong to one shift, starting from the RetClassModel passed
 * under the "id" extra. onCreate loads every shift and its people off the main thread through
 * loadClasses into data. In data each shift header is followed by a row that shares its persons
 * list, and showUI renders this as collapsible sections. Ticking a person flips its checked flag
 * and keeps selPersons in step, while post chips narrow the view through filterData, which always
 * rebuilds from data. The bottom button either hands selPersons back to the caller or saves them,
 * and bus events 514 and 516 close or refresh the screen.
 */
package com.torvivo.www.ui

import android.graphics.Color
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityShiftAttendanceEditBinding
import com.torvivo.www.net.model.RetClassModel
import com.torvivo.www.net.model.RetDataPerson
import com.torvivo.www.net.model.bean.RetPostComboBoxModel
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.checkMultiple
import com.torvivo.www.utils.StatusBarUtil
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.adapterSectionCreate
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.toArrayList
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.pickerTitle
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Header accent for the expand state: the first color only when the value is true, the second for
 * false and null alike.
 */
private val Boolean?.expandColor
    get() = if (this == true) {
        Color.parseColor("#FB760C")
    } else
        Color.parseColor("#222222")

/**
 * Shift staff picker; params, selPersons, classics and data are shared with loadClasses, which
 * fills them before the first showUI.
 */
class ShiftAttendanceEditActivity : BaseActivity(R.layout.activity_shift_attendance_edit) {
    private val vb by viewBinding(ActivityShiftAttendanceEditBinding::bind)

    private val baseActionLayout get() = vb.baseActionLayout
    private val viewBack get() = vb.viewBack

    private val viewAddShift get() = vb.viewAddShift
    private val viewShiftBtn get() = vb.viewShiftBtn
    private val viewTitle get() = vb.viewTitle
    private val viewShiftSelected get() = vb.viewShiftSelected

    private val rvShift get() = vb.rvShift
    private val rvPostComboBox get() = vb.rvPostComboBox
    private val layoutShiftPersons get() = vb.layoutShiftPersons

    var notScheduling = RetClassModel().apply { name = "未排班" }
    // Shifts of the department, filled and then replaced by a newly sorted list in loadClasses, so
    // a reference taken before that goes stale.
    var classics = mutableListOf<RetClassModel>()
    // Source for every render and filter: header items carry classic, and the item after an
    // expanded header carries only persons, sharing the header's list.
    val data = mutableListOf<SectionModel>()
    // The getter reaches Java under the JVM name getParams_2.
    @get:JvmName("getParams_2")
    var params: RetClassModel? = null
    // Persons currently chosen for the shift; clicks add at index 0 and remove every entry with
    // the same id, and the count labels show its size.
    var selPersons = mutableListOf<RetDataPerson>()
    // Posts chosen in the filter strip; an empty list means no post filter.
    var selPost = mutableListOf<RetPostComboBoxModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushes the action bar down by the status bar height so it is not drawn beneath the
        // status bar.
        val layoutParams = baseActionLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = StatusBarUtil.shared().getStatusBarHeight(this@ShiftAttendanceEditActivity)
        baseActionLayout.layoutParams = layoutParams

        // May stay null when the extra is missing; every later use goes through a safe call.
        params = intent.getParcelableExtra<RetClassModel>("id")

        viewBack.onClick {
            onBackPressed()
        }

        viewAddShift.onClick {
            // Hands the current selection to ShiftEditActivity inside params, so the editor shows
            // the matching head count.
            params?.attendanceList = selPersons
            jump(ShiftEditActivity::class.java, "id", params)
        }

        viewShiftBtn.onClick {
            // Without a shift id the selection goes back to the caller as a result under the "id"
            // key. Otherwise the shift's staff are saved, and event 515 is announced before closing.
            if (params?.id == null) {
                val intent = Intent()
                intent.putParcelableArrayListExtra("id", selPersons.toArrayList())
                setResult(RESULT_OK, intent)
                finish()
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    saveClassSchedule()
                }
            }
        }

        layoutShiftPersons.onClick {
            // Lists selPersons in a picker whose submit label carries the count, e.g. three
            // selected gives 确定（3）.
            pickerTitle(R.layout.picker_attendance_selected_person, "已选择员工") {
                val submitView = findDialogView<TextView>(R.id.dialog_base_submit)
                submitView.text = String.format("确定（%d）", selPersons.size)
                onSubmit {
                    dismiss()
                }
                adapterCreate(R.layout.picker_item_attendance_selected_person, selPersons) {
                    onHasItem<RetDataPerson> {
                        setText(R.id.item_person_code, code ?: "")
                        setText(R.id.item_person_name, name + "($postName)")
                        setText(R.id.item_shift_name_before, "【$className】")
                        setText(R.id.item_shift_name_after, "【${params?.name}】")
                        // Removal takes layoutPosition out of both selPersons and the dialog
                        // adapter, then refreshes the dialog label and the screen's count.
                        setClick(R.id.view_remove) {
                            selPersons.removeAt(layoutPosition)
                            submitView.text = String.format("确定（%d）", selPersons.size)
                            viewShiftSelected.run {
                                text = String.format("%d/人", selPersons.size)
                            }
                            adapter?.removeAt(layoutPosition)
                        }
                    }
                }.withRecyclerView(findDialogView<RecyclerView>(R.id.picker_list_rv))
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            // The progress dialog stays up while the shifts and persons load off the main thread.
            val dialog = dialogProgress()
            dialog.show()
            withContext(Dispatchers.IO) {
                // Loads every shift of the department and the unscheduled staff, each as a header
                // section followed by its person row; the edited shift's staff come preselected.
                loadClasses(this)
            }
            dialog.hide()
            // Once loaded, rvShift keeps up to 200 detached item views and up to 10 recycled views
            // of view type 0, so toggling sections rebinds less.
            rvShift.run {
                setItemViewCacheSize(200)
                val pool = RecyclerView.RecycledViewPool()
                pool.setMaxRecycledViews(0, 10)
                setRecycledViewPool(pool)
            }
            // The first render uses data unfiltered.
            showUI(data)
        }

        // Post chips for the shift's department. After checkMultiple runs, the item's checked flag
        // decides whether it joins or leaves selPost, and filterData then redraws the sections.
        netClient.getPostComboBoxList(deptId = params?.deptId).mapNotNull { it.retData }.sub {
            adapterCreate(R.layout.item_layout_post, this) {
                onHasItem<RetPostComboBoxModel> {
                    setText(R.id.view_post_name, name ?: "")
                    setSelected(R.id.view_post_name, checked)
                    onItemClick {
                        checkMultiple()
                        if (this@onHasItem.checked) {
                            (selPost as MutableList<Any?>).add(item)
                        } else {
                            selPost.remove(item)
                        }
                        filterData()
                    }
                }
            }.withRecyclerView(rvPostComboBox)
        }

        // ShiftEditActivity sends 514 after deleting a shift; this screen relays it as 515 and
        // closes.
        busListen(514) {
            busSend(515)
            finish()
        }
        // Event 516 carries the updated shift; it is copied onto params and the current post filter
        // is reapplied.
        BusListenFlow(bus.busReceiver.filter { it.code == 516 })
            .onEach {
                applyBusListen(this, it)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Rebuilds the sections from data on every call rather than from the last filtered result.
     * Clearing all posts therefore brings every person back. Sections keep the order of data's
     * headers, 未排班 first; an expanded header is followed by its person row, as loadClasses builds.
     */
    internal fun filterData() {
        lifecycleScope.launch(Dispatchers.Main) {
            val tmpData = mutableListOf<SectionModel>()
            withContext(Dispatchers.IO) {
                // Keep only persons of the selected posts, or everyone when no post is selected
                val persons = data.filterNot { it.isHeader }.flatMap { it.persons.orEmpty() }.run {
                    // Example: with posts A and B selected, a person whose postId is C drops out;
                    // with no post selected, everyone stays.
                    if (selPost.isNotEmpty()) {
                        filter { person ->
                            selPost.any { it.id == person.postId }
                        }
                    } else {
                        this
                    }
                }
                // Each shift in data gets a header only if a remaining person has its classId; a
                // shift with no such person is dropped.
                tmpData += data.mapNotNull { it.classic }.mapNotNull { classicData ->
                    val classPersons = persons.filter { it.classId == classicData.id }.toMutableList()
                    if (classPersons.isEmpty()) {
                        null
                    } else {
                        SectionModel().apply {
                            classic = classicData
                            this.persons = classPersons
                            // Expanded when any of its persons is ticked, e.g. 1 of 4 checked
                            // expands, while 0 of 4 stays collapsed.
                            isExpand = classPersons.any { it.checked }
                        }
                    }
                }.flatMap { head -> listOfNotNull(head, SectionModel().apply { this.persons = head.persons }.takeIf { head.isExpand }) }
            }
            // Rendering happens back on the main thread after the IO work.
            showUI(tmpData)
        }
    }

    // Refreshes the title, button and count labels from params and selPersons, then binds tmpData
    // as sections, using item_layout_head for headers and item_layout_shift for person rows.
    private fun showUI(tmpData: MutableList<SectionModel>) {
        params?.run {
            viewTitle.text = String.format("%s考勤", name ?: "")
            viewShiftBtn.text = String.format("设为%s", name ?: "")
        }

        // Adding a shift is only offered when editing a shift that already has an id.
        viewAddShift.isGone = params?.id == null

        viewShiftSelected.run {
            text = String.format("%d/人", selPersons.size)
        }
        adapterSectionCreate(
            R.layout.item_layout_head,
            R.layout.item_layout_shift,
            tmpData,
            {
                onHasItem<SectionModel> {
                    setText(R.id.view_title, item?.classic?.name)
                    // Header counts, e.g. 2 ticked out of 5 shows "2" and "/5".
                    setText(R.id.view_text_selected, (item?.persons?.filter { it.checked }?.size ?: 0).toString())
                    setText(R.id.view_text_unselected, "/" + (item?.persons?.size ?: 0))
                    // The unselected state takes the expand color and the selected state the
                    // opposite color, so the arrow tint follows isExpand.
                    val imgList = ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_selected),
                            intArrayOf(android.R.attr.state_selected)
                        ),
                        intArrayOf(isExpand.expandColor, isExpand.not().expandColor)
                    )
                    getView<ImageView>(R.id.view_arrow).backgroundTintList = imgList
                    setTextColor(R.id.view_title, isExpand.expandColor)
                    setGone(R.id.view_divider, isExpand)
                    // The click edits the adapter in place instead of rebuilding it. Collapsing
                    // removes the row directly below the header, and expanding inserts a new row
                    // that shares the header's persons list. Arrow rotation and colors are then
                    // reapplied by hand, because the header is not rebound.
                    getView<View>(R.id.layout_title).onClick {
                        if (isExpand) {
                            isExpand = isExpand.not()
                            getView<ImageView>(R.id.view_arrow).run {
                                rotation = -180f
                            }
                            adapter?.removeAt(layoutPosition + 1)
                        } else {
                            isExpand = isExpand.not()
                            getView<ImageView>(R.id.view_arrow).run {
                                rotation = 0f
                            }
                            adapter?.addData(layoutPosition + 1, SectionModel().apply {
                                persons = this@adapterSectionCreate.item?.persons
                            })
                        }
                        val imgList = ColorStateList(
                            arrayOf(
                                intArrayOf(-android.R.attr.state_selected),
                                intArrayOf(android.R.attr.state_selected)
                            ),
                            intArrayOf(isExpand.expandColor, isExpand.not().expandColor)
                        )
                        getView<ImageView>(R.id.view_arrow).backgroundTintList = imgList
                        setTextColor(R.id.view_title, isExpand.expandColor)
                        setGone(R.id.view_divider, isExpand)
                    }
                }
            },
            {
                // Captured outside the row binder so that a person click can refresh every
                // header's counts.
                val sectionAdapter = adapter
                onHasItem<SectionModel> {
                    // The divider is hidden when the section list is empty.
                    setGone(R.id.view_divider, this@adapterSectionCreate.data.isEmpty())
                    getView<RecyclerView>(R.id.rv_shift_content).run {
                        // A recycled row already holds a nested adapter, so it is refilled with a
                        // copy of this row's persons instead of creating another one.
                        val contentAdapter = adapter as? BaseQuickAdapter<RetDataPerson, *>
                        if (contentAdapter == null) {
                            this@run.adapter = adapterCreate(
                                R.layout.item_layout_shift_content,
                                item?.persons
                            ) {
                                onHasItem<RetDataPerson> {
                                    setText(R.id.view_person_id, code ?: "")
                                    setText(R.id.view_person_name, name + "($postName)")

                                    setChecked(R.id.view_shift_checked, checked)
                                    val checkBox = getView<CheckBox>(R.id.view_shift_checked)
                                    // Toggles the person. When ticked, it is added at the front
                                    // unless an entry with the same id exists; when unticked, all
                                    // entries with that id are removed. The count label and the
                                    // section headers are then refreshed. Inside this binder, id
                                    // is the person's id.
                                    setClick(R.id.layout_shift_person) {
                                        checked = !checked
                                        checkBox.isChecked = checked
                                        if (checked) {
                                            (item as RetDataPerson?)?.let { item ->
                                                if (!selPersons.any { it.id == id }) {
                                                    selPersons.add(0, item)
                                                }
                                            }
                                        } else {
                                            selPersons.removeAll { selectData ->
                                                selectData.id == id
                                            }
                                        }
                                        viewShiftSelected.run {
                                            text = String.format("%d/人", selPersons.size)
                                        }
                                        sectionAdapter?.notifyDataSetChanged()
                                    }

                                    // Same toggle as the row click, so tapping the name alone
                                    // behaves like tapping the row.
                                    setClick(R.id.view_person_name) {
                                        checked = !checked
                                        checkBox.isChecked = checked
                                        if (checked) {
                                            (item as RetDataPerson?)?.let { item ->
                                                if (!selPersons.any { it.id == id }) {
                                                    selPersons.add(0, item)
                                                }
                                            }
                                        } else {
                                            selPersons.removeAll { selectData ->
                                                selectData.id == id
                                            }
                                        }
                                        viewShiftSelected.run {
                                            text = String.format("%d/人", selPersons.size)
                                        }
                                        sectionAdapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                        } else {
                            contentAdapter.setNewInstance(mutableListOf<RetDataPerson>().apply {
                                item?.persons?.let {
                                    addAll(it)
                                }
                            })
                        }
                    }
                }
            }
        ).withRecyclerView(rvShift)
    }

}
