/*
 * Holds the tech level options for a picker widget and tracks which one is selected. initVM passes
 * its setup to doInitOnce, which stores the load mode, callback and starting id, and collects the
 * repository flow into techLevels, with techLevelBuXian always first. onCreate then asks the
 * repository to load. A choice made in the picker goes through changeItem, which updates the id
 * and reports the resolved item.
 */
package com.torvivo.www.compose.widget

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner

import com.torvivo.www.AppObjects
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.TechLevelItemNetModel
import com.torvivo.www.data.repository.TechLevelRepository
import com.torvivo.www.utils.picker.pickerList

/*
 技术等级选择观察者
 */
class WidgetTechLevelVM : BaseComposeVM() {
    private var onValueChanged: ((TechLevelItemNetModel) -> Unit)? = null

    private var techLevelRepo: TechLevelRepository = AppObjects.techLevelRepo

    /**
     * Passed to loadData by refreshData; if onCreate runs before initVM's setup, the default true
     * is used.
     */
    private var forceLoad = true

    var techLevels: List<TechLevelItemNetModel> by mutableStateOf(listOf())
        private set

    var selectedLevelId: String? by mutableStateOf(null)
        private set

    // 未匹配到时回落为“不限”项
    val selectedLevel: TechLevelItemNetModel by derivedStateOf {
        // Derived state is recomputed whenever techLevels or selectedLevelId changes, so an id set
        // before the list arrives resolves once the list loads.
        techLevels.firstOrNull { it.id == selectedLevelId } ?: techLevelBuXian
    }

    fun initVM(
        forceLoad: Boolean = true,
        selectedLevelId: String? = null,
        onValueChanged: ((TechLevelItemNetModel) -> Unit)? = null
    ) = doInitOnce {
        this.forceLoad = forceLoad
        this.onValueChanged = onValueChanged
        this.selectedLevelId = selectedLevelId
        // 监听报处理网络请求结果
        techLevelRepo.dataFlow.xSafeCollect {
            // The fallback item always leads the list, so a null or empty result still leaves one
            // item to pick.
            val list = mutableListOf(techLevelBuXian)
            if (!it.isNullOrEmpty()) {
                list.addAll(it)
            }
            // Assigning a new list replaces the observed state, which recomputes selectedLevel.
            techLevels = list.toList()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A refresh is requested on every onCreate of the lifecycle owner.
        refreshData()
    }

    fun refreshData() {
        // 对列表进行刷新
        techLevelRepo.loadData(forceLoad)
    }

    // 弹出选择器
    fun showPicker() {
        // Does nothing when no BaseActivity is available; items are labelled by name, with an
        // empty label when name is null, and the picked item's id is passed to changeItem.
        getActivityAsBaseActivity()?.pickerList("等级", techLevels, selectedLevel, null, { name ?: "" }) { changeItem(it.id) }
    }

    fun changeItem(itemId: String?) {
        selectedLevelId = itemId
        // The callback gets the resolved item, so an id that is not in the list reports
        // techLevelBuXian rather than null.
        onValueChanged?.invoke(selectedLevel)
    }
}
