/*
 * ViewModel that keeps the clock screensaver's page state in Compose state and fills it from
 * technician clock records. onCreate starts collecting repository data once, and onStart calls
 * refreshData, which returns early while loading and otherwise asks loadAllApiData to load.
 * updateClockInfo and updateProjectList each copy the current pageData and change only their own
 * fields, so either can run first without erasing what the other set. xToVD turns a clock record
 * into the display strings the view shows.
 */
package com.torvivo.www.pages.tech.main

import android.content.Context

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.util.fastJoinToString
import androidx.lifecycle.LifecycleOwner

import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.EnumClock
import com.torvivo.www.common.ui.QueuedLoadRefreshHelper
import com.torvivo.www.data.repository.TechListRepository2
import com.torvivo.www.extensions.strCodeWithName
import com.torvivo.www.net.model.ResTechClockList
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.model.TechnicianClockInfo
import com.torvivo.www.utils.xTransDateStr

class TechClockScreensaverVM : BaseComposeVM() {

    companion object {

        private fun loadStaticsApiData(ctx: Context) {
        }

        fun loadAllApiData(ctx: Context, onLoad: ((total: Int) -> Unit)? = null) {
        }
    }

    /**
     * Given the isLoading getter and setLoading, so the helper reads and writes the same flag that
     * refreshData checks.
     */
    private val refreshHelper =
        QueuedLoadRefreshHelper<ResTechClockList>(::isLoading, ::setLoading)
    private var techRepo = TechListRepository2()

    private val isLoadingState = mutableStateOf(false)
    val loadTip = mutableStateOf("")

    var brightness by mutableFloatStateOf(0.0f)
    val isLoading get() = isLoadingState.value
    private fun setLoading(loading: Boolean) { isLoadingState.value = loading }

    /**
     * Single holder of page state; setPageData swaps the whole value, so every writer copies
     * pageData first.
     */
    private val pageDataState = mutableStateOf(TechClockScreensaverVD())
    val pageData get() = pageDataState.value
    private fun setPageData(vd: TechClockScreensaverVD) { pageDataState.value = vd }

    private fun initVM() {
        this.doInitOnce {
            techRepo.techData.xSafeCollect {

            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // 界面恢复时刷新列表
        refreshData(!isContentShown)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initVM()
    }

    fun updateClockInfo(
        isTimeout : Boolean,
        timeText: String,
        clockInfo: TechnicianClockInfo
    ) {
        // The technician name comes from the app's current user, not from clockInfo.
        val user = app.userBean
        // HH:mm gives 24-hour times, so a start of 2:05 pm shows as 14:05.
        val start = clockInfo.sTime.xTransDateStr("HH:mm")
        val end = clockInfo.eTime.xTransDateStr("HH:mm")
        // Copying keeps allProjects from updateProjectList; only the current clock fields change.
        setPageData(pageData.copy(
            isTimeout = isTimeout,
            techName = strCodeWithName(user.code, user.name),
            timeRemain = timeText,
            timeStart = start, timeEnd = end,
            project = xToVD(clockInfo)
        ))
    }

    private fun xToVD(clockInfo: TechnicianClockInfo): TechClockScreensaverVD.ProjectVD {
        // Null item names become empty strings, so the view shows no null text.
        val itemName = clockInfo.itemName ?: ""
        val clockTypeLabel = EnumClock.getLabel(clockInfo.clockType)
        // The room label is always present, even when roomCode is null.
        val room = "房间:${clockInfo.roomCode ?: ""}"
        // A null or blank hand-card code yields an empty string rather than a bare label.
        val sign = clockInfo.handCardCode?.let { c ->
            if (c.isNotBlank()) "手牌:${c}" else ""
        } ?: ""
        // Joined with four spaces: room A1 and card 7 give 房间:A1    手牌:7, while an empty card
        // leaves the separator after the room.
        val info = listOf(room, sign).fastJoinToString("    ")
        return TechClockScreensaverVD.ProjectVD(
            clockInfo, itemName, info, clockTypeLabel
        )
    }


    fun updateProjectList(list: List<TechnicianClockInfo>) {
        // Replaces the whole list but keeps the current project, so otherProjects is filtered
        // against it.
        setPageData(pageData.copy(allProjects = list.map { xToVD(it) }))
    }


    fun refreshData(
        forceShowLoadStatus: Boolean = false
    ) {
        // A refresh is skipped while a load is running, so loads do not stack.
        if (isLoading) return
        loadAllApiData(app) { total ->
            val isEmpty = techRepo.isDataEmpty()
            // Load status shows only when forced or the repository is empty; onStart forces it
            // while content is not yet shown.
            if (forceShowLoadStatus || isEmpty) {
                refreshHelper.startLoading(total, isEmpty)
            }
        }
    }

    fun onClockBtnClick() {
    }
}
