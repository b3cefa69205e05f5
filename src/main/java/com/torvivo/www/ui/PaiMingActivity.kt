/*
 * Shows the staff list as collapsible sections, one per post. onCreate fetches the person list
 * once, groups it by postId, and orders the groups by their first member's postSort. It keeps only
 * the groups that contain someone whose code equals the logged-in user's code, and puts a
 * synthetic header row before each. Tapping a header removes or reinserts that group's rows,
 * taking them from the grouped map. Item binding reads hasPiaWeiXinXiAuth, which onResume
 * refreshes, and the organisation settings to decide what each row shows.
 */
package com.torvivo.www.ui

import android.graphics.Color
import android.os.Bundle
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.torvivo.www.R
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.AuthResult
import com.torvivo.www.utils.EaseSectionHolder
import com.torvivo.www.utils.NSLog
import com.torvivo.www.utils.adapterSection
import com.torvivo.www.utils.authCheckResult
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.getShow
import com.torvivo.www.utils.insertData
import com.torvivo.www.utils.removeRange
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.xTimeStrWithTimeZone
import kotlin.math.abs

class PaiMingActivity : BaseActionbarActivity(R.layout.activity_pai_ming) {
    var outerdapter : BaseSectionQuickAdapter<TechnicianInfo, EaseSectionHolder<TechnicianInfo>>? = null
    /**
     * Item rows read this only when they are bound, so rows already on screen do not change until
     * they are bound again.
     */
    var hasPiaWeiXinXiAuth : Boolean = false;

    override fun onResume() {
        super.onResume()
        hasPiaWeiXinXiAuth = this.authCheckResult("APP_JSD_CZ_PWXX") == AuthResult.YES
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        titleActivity = "技师排位"
        val activity = this
        // Without a user the code is "", so a group is listed only if one of its members has an
        // empty code.
        val code = activity.userBean?.code ?: ""
        netClient.getOrgPersonList().dialogProgress(me).sub {
            val res = this
            if (!res.isSuccess(activity)) return@sub
            val groupedMap = res.retData?.groupBy { it.postId }
            // groupBy never yields an empty group, so first() cannot throw here.
            val sortedGroupedList = groupedMap?.toList()?.sortedBy { it.second.first().postSort }
            val finalList = mutableListOf<TechnicianInfo?>()

            // Only the post groups that contain the current user are listed, each behind a header row
            sortedGroupedList?.forEach { pair ->
                val groupList = pair.second
                val groupInfo = groupList.first()
                val myInfo = groupList.firstOrNull { it.code == code }
                if (myInfo != null) {
                    // The header copies its post fields from the group's first member. It starts
                    // expanded because its children are added right after it.
                    val headerInfo = TechnicianInfo().apply {
                        this.postId = groupInfo.postId
                        this.postName = groupInfo.postName
                        this.postSort = groupInfo.postSort
                        this.postType = groupInfo.postType
                        this.isHeader = true
                        this.childSize = groupList.size
                        this.isExpand = true
                    }
                    finalList.add(headerInfo)
                    // Ranks are 1-based and follow the server order within the group, so the third
                    // member gets 3. These are the same objects held in groupedMap, so rows that
                    // are reinserted keep their ranks.
                    groupList.forEachIndexed { index, it ->
                        it.locationNum = index + 1
                    }
                    finalList.addAll(groupList)
                }

            }
            outerdapter = adapterSection(R.layout.item_header_paiming, R.layout.item_paiming, finalList.filterNotNull()) {
                onHasTitle {
                    val title = this
                    setText(R.id.header_sec_view, "${item?.postName ?: ""}(${item?.childSize ?: ""})")
                    setClick(R.id.header_bg) {
                        NSLog("点击Header区域")
                        if (title.isExpand) {
                            // This relies on the group's childSize rows sitting right after the
                            // header, which holds only while the group is expanded.
                            adapter.removeRange(layoutPosition + 1, title.childSize)
                            setBackgroundResource(R.id.imageViewMark, R.mipmap.ic_oper_arrow_down)
                        } else {
                            val childList =  groupedMap?.get(title.postId ?: "")
                            adapter.insertData(layoutPosition + 1, childList)
                            setBackgroundResource(R.id.imageViewMark, R.mipmap.ic_oper_arrow_up)
                        }
                        // The flag flips after the rows change, so the next tap takes the other
                        // branch.
                        title.isExpand = !title.isExpand
                    }
                }
                onHasItem {
                    val item = this
                        getView<CardView>(R.id.cardview_id).apply {
                            setCardBackgroundColor(Color.TRANSPARENT)
                            // A personState of 2 gets square corners. Every other state, including
                            // null, gets a 15f radius.
                            radius = when (item.personState) {
                                2 -> 0f
                                else -> 15f
                            }
                        }
                    // The bottom section is visible only when personState is 2 and the permission
                    // check passed.
                    setGone(R.id.cl_bottom, item.personState != 2 || !hasPiaWeiXinXiAuth)
                    setBackgroundResource(R.id.rc_bg, when(item.personState) {
                        2 -> R.mipmap.bg_rank_paiwei
                        else -> R.color.white
                    })
                    var codeStr = item.code ?: ""
                    var nameStr = item.name ?: ""
                    app.orgSet?.let {
                        // techBaseInfoType 1 shows only the code, 2 only the name, 3 both, and any
                        // other value neither. With no orgSet, both are shown.
                        if (it.techBaseInfoType !in listOf(1, 3)) {
                            codeStr = ""
                        }
                        if (it.techBaseInfoType !in listOf(2, 3)) {
                            nameStr = ""
                        }
                    }
                    setText(R.id.tv_name, "${codeStr} $nameStr" )
                    setText(R.id.tv_status,  item.personStateName.toString() )
                    setTextColor(R.id.tv_status, getStatusStr(item.personState) )
                    setText(R.id.tv_rank, item.locationNum.toString())
                    setText(R.id.tv_lun, "钟数：${item.clockNum.getShow()}")

                    setText(R.id.tv_project_name, item.consumeItemName ?: "")
                    setText(R.id.tv_room, item.consumeRoomCode ?: "")
                    val time = when(item.consumeState) {
                        2 -> "待%s'".format(item.consumeDuration)
                        // When getOe gives -5, the text reads "超5'". Values above zero print
                        // consumeDuration after "余".
                        3 -> if (item.consumeDuration.getOe() > 0) "余%d'".format(item.consumeDuration) else "超%d'".format(abs(item.consumeDuration.getOe()))
                        else -> ""
                    }
                    setText(R.id.tv_time_cut, time)
                    setText(R.id.tv_date, item.sClockTime.xTimeStrWithTimeZone() ?: "")
                    // Any sex other than 0, including null, gets the male icon.
                    setImageResource(R.id.item_hand_sex, when(item.sex) {
                        0 -> R.mipmap.icon_sex_female_1
                        else -> R.mipmap.icon_sex_male_1
                    })
                }
            }
            // The empty_data layout appears when no group matched the user.
            outerdapter?.withRecyclerView(findViewById(R.id.rc_view))?.apply { setEmptyView(R.layout.empty_data) }

        }

    }


}
