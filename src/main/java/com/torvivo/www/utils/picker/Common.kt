/*
 * Extension functions that build and show the app's bottom-sheet and centered dialogs: wheel
 * pickers, RecyclerView lists, tabs over a ViewPager2, or a caller's own layout. Most build on
 * Context.pickerTitle (a bottom sheet whose ViewStub takes the caller's layout, with a title and
 * cancel), on Context.dialogCustom (a centered window 40.dp narrower than the screen), or on the
 * dialog classes in this package. The DialogLifeCycle-based dialogs do their setup inside show().
 * There they set the content view, wire dismiss buttons and run the caller's onInit on a model
 * over the root view, then size the window before the real show. Results reach callers through
 * onSubmitDismiss blocks, and several single-choice pickers skip onSelect when nothing valid is
 * chosen.
 */
package com.torvivo.www.utils.picker

import com.torvivo.www.utils.dp
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewStub
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.androidpicker.wheelpicker.OptionPicker
import com.github.androidpicker.wheelview.widget.WheelView
import com.google.android.material.tabs.TabLayout
import com.torvivo.www.R
import com.torvivo.www.base.BaseVM
import com.torvivo.www.extensions.xNullOrIt
import com.torvivo.www.extensions.xTrueOr
import com.torvivo.www.kotlin.xDpToPx
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.CheckStr
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.ItemCheckable
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.adapterViewPager
import com.torvivo.www.utils.checkMultiple
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.checkSingle2
import com.torvivo.www.utils.getDp
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.withViewPager
import com.torvivo.www.utils.xShowSoftInput
import kotlin.jvm.internal.Ref

/** 带tab + viewPager2的底部弹框 */
fun FragmentActivity.dialogPickerTab(
    title: String,
    data: DialogModel.((List<Pair<String, Fragment>>) -> Unit) -> Unit = { },
    ok: DialogModel.() -> Unit,
) {
    // Builds on the bottom-sheet picker; data receives a callback that may be called any number of
    // times to load or reload the tabs.
    pickerTitle(R.layout.picker_tab, title) {
        val vp = dialogView.findViewById<ViewPager2>(R.id.picker_vp)
        data(this) { ls ->
            val t = vp.currentItem
            this@dialogPickerTab.adapterViewPager(ls.map { it.second }).apply {
                withViewPager(vp)
            }
            dialogView.findViewById<TabLayout>(R.id.picker_tab)
                .withViewPager(vp, ls.map { it.first }.toTypedArray())
            vp.setCurrentItem(t, false)
        }
        onSubmitDismiss {
            ok(this)
        }
    }
}

fun FragmentActivity.dialogPickerClose(
    layout: Int, title: CharSequence? = null,
    onInit: PickerBaseModel.() -> Unit
) {
    // The caller's layout is swapped into the container's ViewStub before onInit runs, so onInit
    // can find views inside it.
    dialogPickerBase(R.layout.dialog_bottom_title_close) {
        (findView(R.id.picker_view_sub) as ViewStub).run {
            setLayoutResource(layout)
            inflate()
        }
        (findView(R.id.picker_title) as TextView).text = title
        findView<View>(R.id.picker_close).onClick {
            dialog.dismiss()
        }
        onInit()
    }
}

fun ComponentActivity.dialogBottomTitleClose(
    layout: Int,
    title: CharSequence? = null,
    height: Int = -2,
    canceledOnTouchOutside: Boolean = true,
    onInit: DialogModel.() -> Unit
) {
    // Height defaults to -2 (WRAP_CONTENT) and becomes the window height as given.
    DialogBottomTitleCloseDialog(this, title, onInit, canceledOnTouchOutside, layout, height,
        R.style.dialogPicker).show()
}

fun Context.dialogCenterClose(
    layout: Int, heightDp: Float? = null,
    canceledOnTouchOutside: Boolean = true,
    onInit: DialogModel.() -> Unit
) {
    // Setup runs inside show(), so content, close button and the caller's onInit are all in place
    // before super.show() puts the window up.
    object : DialogLifeCycle(this, R.style.dialogCenter) {

        override fun show() {
            setContentView(R.layout.dialog_center_close)
            (findViewById<View>(R.id.dialog_content) as ViewStub).run {
                setLayoutResource(layout)
                inflate()
            }
            findViewById<View>(R.id.dialog_close).onClick {
                dismiss()
            }
            onInit(PickerModel(findViewById(R.id.dialog_root), this))
            // Width -1 is MATCH_PARENT; a null heightDp falls back to -2 (WRAP_CONTENT), otherwise
            // the dp value is converted to pixels.
            window?.setLayout(
                -1,
                heightDp.xNullOrIt(-2) {
                    this@dialogCenterClose.xDpToPx(it)
                }
            )
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            super.show()
        }
    }.show()
}

fun FragmentActivity.dialogPickerBase(
    layout: Int,
    onInit: PickerBaseModel.() -> Unit
) {
    PickerBaseDialog(this, layout, onInit, R.style.picker).show()
}

fun <T : Showable> FragmentActivity.pickerWheel(
    title: String, data: List<T>? = null, showable: T? = null,
    block: DialogModel.(T) -> Unit
) {
    pickerTitle(R.layout.picker_wheel, title) {
        val wheelView = findDialogView<WheelView>(R.id.picker_wheel)
        // indexOf gives -1 when showable is null or not in data; only a null data list falls back
        // to position 0.
        wheelView.setData(data, data?.indexOf(showable) ?: 0)
        onSubmitDismiss {
            @Suppress("UNCHECKED_CAST")
            block(this, wheelView.currentItem as T)
        }
    }
}

fun Fragment.pickerTitle(
    layout: Int,
    title: String = "",
    height: Int = WRAP_CONTENT,
    onInit: PickerModel.() -> Unit
) {
    // requireActivity throws IllegalStateException when the fragment is not attached to an
    // activity.
    requireActivity().pickerTitle(layout, title, height, onInit)
}

/**
 * Returns null and shows nothing when the view model has no activity.
 */
fun BaseVM.pickerTitle(
    layout: Int,
    title: String = "",
    height: Int = WRAP_CONTENT,
    onInit: PickerModel.() -> Unit
): Unit? = activity?.pickerTitle(layout, title, height, onInit)

fun Context.pickerTitle(
    layout: Int,
    title: String = "",
    height: Int = WRAP_CONTENT,
    onInit: PickerModel.() -> Unit
) {
    object : DialogLifeCycle(this@pickerTitle, R.style.dialogPicker) {

        override fun show() {
            // The confirm container holds a title, a cancel view and a ViewStub that is replaced
            // by the caller's layout before onInit runs.
            setContentView(R.layout.dialog_base_confirm)
            findViewById<View>(R.id.dialog_base_view_sub).run {
                this as ViewStub
                setLayoutResource(layout)
                inflate().run {
                    // A fixed height (>= 0, e.g. 300.dp) makes the inflated layout MATCH_PARENT so
                    // it fills the sized window; a negative value such as WRAP_CONTENT (-2) goes
                    // onto the layout too, so window and content both wrap.
                    layoutParams = LinearLayoutCompat.LayoutParams(MATCH_PARENT, (if (height >= 0) {
                        MATCH_PARENT
                    } else height))
                }
            }
            (findViewById<View>(R.id.dialog_base_title) as TextView)
                .text = title
            findViewById<View>(R.id.dialog_base_cancel).onClick {
                dismiss()
            }
            // onInit runs after the views exist but before the window is sized and shown.
            onInit(PickerModel(findViewById(R.id.dialog_base_view), this))
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                // This height sizes the whole sheet, e.g. 300.dp for the list pickers.
                setLayout(MATCH_PARENT, height)
                setWindowAnimations(R.style.dialogAnim)
            }
            super.show()
        }
    }.show()
}

fun FragmentActivity.pickerTitle2(
    layout: Int,
    title: String = "",
    height: Int = WRAP_CONTENT,
    onInit: PickerModel.() -> Unit
) {
    PickerTitle2Dialog(this, title, onInit, layout, height, R.style.dialogPicker).show()
}

/** 自定义底部弹窗 */
fun Activity.pickerCustom(layout: Int, onInit: DialogModel.() -> Unit) {
    // Always returns true, so this sheet is always shown.
    pickerCustomResult(layout) {
        onInit(this)
        true
    }
}

/**
 * 自定义底部弹窗
 * onInit : 返回值: 是否显示弹窗
 */
fun Activity.pickerCustomResult(
    layout: Int,
    onInit: DialogModel.() -> Boolean
) {
    PickerCustomResultDialog(this, layout, onInit, R.style.dialogPicker).show()
}

/** 自定义弹窗 (居中) */
fun Fragment.dialogCustom(
    layout: Int,
    onInit: DialogModel.() -> Unit
) = requireActivity().dialogCustom(layout, R.style.dialogCenter, onInit)

/** 自定义弹窗 (居中) */
fun Context.dialogCustom(
    layout: Int,
    style: Int = R.style.dialogCenter,
    onInit: DialogModel.() -> Unit
) = object : DialogLifeCycle(this, style) {

    override fun show() {
        // Inflated with a null parent, so the root's layout_width and layout_height are dropped;
        // the window size set below governs instead.
        val inflate = LayoutInflater.from(this@dialogCustom).inflate(layout, null)
        setContentView(inflate)
        // onInit runs before the window is sized, so a setLayout it makes directly is overwritten
        // below; dialogTitle and dialogList post theirs for that reason.
        onInit(DialogModel(inflate, this))
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is the screen width less 40.dp pixels shared by both sides; height wraps
            // content (-2).
            setLayout(this@dialogCustom.resources.displayMetrics.widthPixels - 40.dp, -2)
        }
        // The expression body returns this dialog after show(), so callers can keep it to dismiss
        // later.
        super.show()
    }
}.apply { show() }


fun Context.dialogTitle(layout: Int, title: String = "", height: Int = -2,
        onInit: DialogTitleModel.() -> Unit) {
    dialogCustom(R.layout.dialog_title, R.style.dialogCenter) {
        (findDialogView<View>(R.id.dialog_title_view_sub) as ViewStub).run {
            setLayoutResource(layout)
            inflate().run {
                // A negative height (e.g. -2) goes onto the inflated layout; any fixed height
                // makes it MATCH_PARENT so it fills the window sized below.
                layoutParams = LinearLayoutCompat.LayoutParams(MATCH_PARENT, if (height < 0) height else MATCH_PARENT)
            }
        }
        onInit(DialogTitleModel(findDialogView(R.id.dialog_title_root), dialog))
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Posted so it runs after dialogCustom's own setLayout(width, -2), which follows this
            // block inside show(); called directly, the height would be reset to -2.
            decorView.post { setLayout(this@dialogTitle.resources.displayMetrics.widthPixels - 40.dp, height) }
        }
        findDialogView<TextView>(R.id.dialog_title).text = title
        dismissBy(R.id.dialog_cancel)
    }
}

/** 列表弹窗 (居中 带标题) */
fun <T> Context.dialogList(
    itemLayout: Int, data: List<T>? = null, title: String = "",
    height: Int = WRAP_CONTENT, onInit: (DialogTitleModel.() -> Unit)? = null,
    convert: EasyHolder<T>.() -> Unit
) {
    dialogCustom(R.layout.dialog_list, R.style.dialogCenter) {
        adapterCreate(itemLayout, data, null, convert)
            .withRecyclerView(findDialogView<RecyclerView>(R.id.rv_content))
        // The optional onInit gets a title model over the same root view that dialogTitle uses.
        onInit?.let {
            it(DialogTitleModel(findDialogView(R.id.dialog_title_root), dialog))
        }
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Posted for the same reason as in dialogTitle: dialogCustom sets width and a -2
            // height after this block.
            decorView.post { setLayout(this@dialogList.resources.displayMetrics.widthPixels - 40.dp, height) }
        }
        findDialogView<TextView>(R.id.dialog_title).text = title
        // Either the close view or the cancel button dismisses the dialog.
        dismissBy(R.id.view_close)
        dismissBy(R.id.dialog_cancel)
    }
}

/**
 * 选择列表 (带标题 取消 确定 弹窗高度 300dp)
 */

fun Fragment.pickerList(
    title: String,
    list: List<String>,
    default: String? = null,
    onSelect: (String) -> Unit
) {
    requireActivity().pickerList(title, list, default, onSelect)
}

fun BaseVM.pickerList(
    title: String,
    list: List<String>,
    default: String? = null,
    onSelect: (String) -> Unit
): Unit? = activity?.pickerList(title, list, default, onSelect)

fun Activity.pickerList(
    title: String,
    list: List<String>,
    default: String? = null,
    onSelect: (String) -> Unit
) {
    pickerTitle(R.layout.picker_list_1, title, 300.dp) {
        val wheel = findDialogView<WheelView>(R.id.picker_list_wheel)
        wheel.setData(list)
        // The default is matched by value against the shown strings.
        wheel.setDefaultValue(default)
        onSubmitDismiss {
            // A null current item skips onSelect.
            onSelect((wheel.currentItem as String?) ?: return@onSubmitDismiss)
        }
    }
}


/**
 * 选择列表 (Rv) (带标题 取消 确定 弹窗高度 300dp)
 * 单选, 默认选中 checkable
 */

fun <T : ItemCheckable> FragmentActivity.pickerListRv(
    title: String,
    list: List<T>?,
    checkable: T? = null,
    onInit: (DialogModel.() -> Unit)? = null,
    convert: T.() -> String,
    onSelect: (T) -> Unit
) {
    pickerTitle(R.layout.picker_list_3, title, 300.dp) {
        onInit?.invoke(this)
        // Marks each item checked only if it equals checkable, writing into the caller's own
        // objects; with checkable null every item starts unchecked.
        val adapter = adapterCreate(R.layout.picker_item_text, list?.onEach { it.checked = it == checkable }) {
            onHasItem {
                setText(R.id.item_title, convert())
                // Checked rows switch to the second text color and show the check mark.
                setTextColor(R.id.item_title, Color.parseColor(if (!checked) "#222222" else "#FB760C"))
                setVisible(R.id.item_checked, checked)
            }
            onItemClick {
                checkSingle()
            }
        }.withRecyclerView(findDialogView(R.id.picker_list_rv)).withEmptyLayout(R.layout.empty_data_img2)
        onSubmitDismiss {
            @Suppress("UNCHECKED_CAST")
            onSelect((adapter.data.firstOrNull { it.checked } as T?) ?: return@onSubmitDismiss)
        }
    }
}

fun <T : ItemCheckable> FragmentActivity.pickerDiscountPlanListRv(
    title: String,
    list: List<T>?,
    checkable: T? = null,
    onInit: (DialogModel.() -> Unit)? = null,
    convert: T.() -> String,
    onSelect: (T) -> Unit
) {
    // Same flow as pickerListRv; only the click handler differs (checkSingle2).
    pickerTitle(R.layout.picker_list_3, title, 300.dp) {
        onInit?.invoke(this)
        val adapter = adapterCreate(R.layout.picker_item_text, list?.onEach { it.checked = it == checkable }) {
            onHasItem {
                setText(R.id.item_title, convert())
                setTextColor(R.id.item_title, Color.parseColor(if (!checked) "#222222" else "#FB760C"))
                setVisible(R.id.item_checked, checked)
            }
            onItemClick {
                checkSingle2()
            }
        }.withRecyclerView(findDialogView(R.id.picker_list_rv)).withEmptyLayout(R.layout.empty_data_img2)
        onSubmitDismiss {
            @Suppress("UNCHECKED_CAST")
            onSelect((adapter.data.firstOrNull { it.checked } as T?) ?: return@onSubmitDismiss)
        }
    }
}

fun <T> BaseFragment.pickerList(
    title: String,
    list: List<T>,
    default: T? = null,
    convert: T.(T) -> String,
    onSelect: (T) -> Unit
) {
    // Passes null for onInit and keeps the caller's convert.
    me.pickerList(title, list, default, null, convert, onSelect)

}

fun <T> Context.pickerList(
    title: String,
    list: List<T>,
    default: T?,
    onInit: (DialogModel.() -> Unit)? = null,
    convert: T.(T) -> String = { toString() },
    onSelect: (T) -> Unit
) {
    pickerTitle(R.layout.picker_list_1, title, 300.dp) {
        val wheel = findDialogView<WheelView>(R.id.picker_list_wheel)
        onInit?.invoke(this)
        // convert gets each item as both receiver and argument; the wheel keeps list order, so
        // wheel position i maps back to list[i].
        wheel.setData(list.map { it.convert(it) })
        // -1 when default is null or not in the list.
        wheel.setDefaultPosition(list.indexOf(default))
        onSubmitDismiss {
            // getOrNull turns a position outside the list into null, which skips onSelect.
            onSelect(list.getOrNull(wheel.currentPosition) ?: return@onSubmitDismiss)
        }
    }

}


/**
 * 选择列表 (带标题 取消 确定 弹窗高度 300dp)
 * 显示取消按钮
 */

fun <T> FragmentActivity.pickerList2(
    title: String,
    list: List<T>,
    default: T?,
    onInit: (DialogModel.() -> Unit)? = null,
    convert: T.() -> String,
    onSelect: (T) -> Unit
) {
    // Goes through pickerTitle2, whose sheet forces the cancel button visible.
    pickerTitle2(R.layout.picker_list_1, title, 300.dp) {
        val wheel = findDialogView<WheelView>(R.id.picker_list_wheel)
        // onInit runs before the data is set, so it sees the wheel still empty.
        onInit?.invoke(this)
        wheel.setData(list.map { it.convert() })
        wheel.setDefaultPosition(list.indexOf(default))
        onSubmitDismiss {
            onSelect(list.getOrNull(wheel.currentPosition) ?: return@onSubmitDismiss)
        }
    }

}

/**
 * 选择列表 (带标题 取消 确定 数字键盘搜索)
 */
fun <T> FragmentActivity.pickerListWithFilter(
    title: String,
    list: List<T>, default: T?,
    onInit: (DialogModel.() -> Unit)? = null,
    convert: T.() -> String, message: String = "", onSelect: (T) -> Unit
) {
    pickerTitle(R.layout.picker_list_with_filter, title) {
        onInit?.invoke(this)
        val tvMessage = findDialogView<TextView>(R.id.picker_message)
        tvMessage.text = message
        // Visibility follows whether the message text is blank.
        tvMessage.visibility = tvMessage.text.isNullOrBlank().xTrueOr(View.GONE, View.VISIBLE)
        // Indexed in the full list; it matches the wheel only because the wheel starts unfiltered.
        val indexOf = list.indexOf(default)
        // Shared with FilterTextWatcher, which replaces the element on each edit; submit reads the
        // current element, so a wheel position indexes the list the wheel actually shows.
        val dataList = Ref.ObjectRef<List<T>>()
        dataList.element = list.getFilteredData(convert, null)
        val wheel = findDialogView<WheelView>(R.id.picker_list_wheel)
        wheel.setData(dataList.element.map { it.convert() })
        wheel.setDefaultPosition(indexOf)
        onSubmitDismiss {
            // Example: items 101, 205, 310 and search "1" leave 101 and 310; position 1 then
            // selects 310.
            onSelect(dataList.element.getOrNull(wheel.currentPosition) ?: return@onSubmitDismiss)
        }
        findDialogView<EditText>(R.id.picker_search).run {
            // Digits-only keyboard; matching is still done on convert's text.
            inputType = InputType.TYPE_CLASS_NUMBER
            addTextChangedListener(FilterTextWatcher(dataList, wheel, convert, list))
            xShowSoftInput(this@pickerListWithFilter.window)
        }
    }
}

/***
 * 根据搜索关键字 过滤
 */
internal fun <T> List<T>.getFilteredData(
    convert: T.() -> String,
    filterContent: String?
): List<T> {
    // A null, empty or blank filter returns this same list instance.
    if (filterContent.isNullOrBlank()) return this
    // Case-sensitive substring match on the converted text, keeping order; e.g. "10" keeps "101"
    // and "310" but not "205".
    return filter { convert(it).contains(filterContent) }
}

fun <T> FragmentActivity.pickerList2(
    title: String,
    message: String = "",
    list: List<T>,
    default: T?,
    onInit: (DialogModel.() -> Unit)? = null,
    convert: T.() -> String,
    onSelect: (T) -> Unit
) {
    // Uses pickerTitle with picker_list_2, which has the message view filled just below.
    pickerTitle(R.layout.picker_list_2, title, 300.dp) {
        val tvMessage = findDialogView<TextView>(R.id.picker_message)
        tvMessage.text = message
        val wheel = findDialogView<WheelView>(R.id.picker_list_wheel)
        onInit?.invoke(this)
        wheel.setData(list.map { it.convert() })
        wheel.setDefaultPosition(list.indexOf(default))
        onSubmitDismiss {
            onSelect(list.getOrNull(wheel.currentPosition) ?: return@onSubmitDismiss)
        }
    }

}


/**
 * Dialog (标题 确定 多选列表
 * onSelect : checked 结果集合
 */
fun FragmentActivity.pickerListMultiple(
    title: String,
    list: List<String>, defaultList: List<String>? = null,
    onSelect: (List<String>) -> Unit
) {
    pickerTitle(R.layout.picker_list_multiple, title, 300.dp) {
        val adapter = adapterCreate(R.layout.item_txt_checkable,
            list.map { CheckStr(it, defaultList?.contains(it) ?: false) }) {
            onHasItem {
                setText(R.id.item_list_txt, str)
                setChecked(R.id.item_list_check, checked)
            }
            onItemClick {
                checkMultiple()
            }
        }
        onSubmitDismiss {
            // Gives the checked texts in list order; with none checked onSelect still gets an
            // empty list.
            onSelect(adapter.data.filter { it.checked }.map { it.str })
        }
        // Bound after the submit handler; this order is harmless because submit reads adapter.data
        // only when clicked.
        adapter.withRecyclerView(findDialogView<RecyclerView>(R.id.picker_list_multiple_rv))
    }

}

fun FragmentActivity.pickerTechListMultiple(
    title: String,
    list: List<String>, defaultList: List<String>? = null,
    onSelect: (List<String>) -> Unit
) {
    // Same flow as pickerListMultiple.
    pickerTitle(R.layout.picker_list_multiple, title, 300.dp) {
        val adapter = adapterCreate(R.layout.item_txt_checkable,
            list.map { CheckStr(it, defaultList?.contains(it) ?: false) }) {
            onHasItem {
                setText(R.id.item_list_txt, str)
                setChecked(R.id.item_list_check, checked)
            }
            onItemClick {
                checkMultiple()
            }
        }
        onSubmitDismiss {
            onSelect(adapter.data.filter { it.checked }.map { it.str })
        }
        adapter.withRecyclerView(findDialogView<RecyclerView>(R.id.picker_list_multiple_rv))
    }

}

/**
 * SDK - selector
 */

fun <T : PotionTitle> FragmentActivity.dialogPickerItemT(
    title: String,
    list: List<T>,
    default: String? = null,
    onSelect: (T) -> Unit
) {
    // Uses the wheel library's OptionPicker directly; titles keep list order, so the picked
    // position indexes list.
    val picker = OptionPicker(this)
    picker.setTitle(title)
    picker.setData(list.map { it.title })
    // The default is matched against the titles by value.
    picker.setDefaultValue(default)
    picker.setOnOptionPickedListener { position, _ ->
        onSelect(list[position])
    }
    picker.show()
}

/** 去重后转为可选项, 第一项默认选中 */
val List<String>.to: List<ItemNameCheckable>
    get() = this.associateWith { false }.toList()
        .mapIndexed { index, pair -> ItemNameCheckable(pair.first, index == 0 || pair.second) }

/** 去重后转为可选项, 第一项默认选中 */
val <T> List<T>.xToCheckable: List<ItemObjectCheckable<T>>
    get() = associateWith { false }.toList()
        .mapIndexed { index, pair -> ItemObjectCheckable(pair.first, index == 0 || pair.second) }
