/*
 * Displays one technician's details in a screen with a white-on-colour action bar. It reads a
 * TechnicianInfo from the "key_obj" intent extra, fills the header views from it, and then sends
 * two network requests keyed by its code. Only responses with a non-null retData reach the
 * handlers. The first handler fills five clock-count views, and the second fills a skills line and
 * a two-page tab pager of history fragments.
 */
package com.torvivo.www.ui

import android.os.Bundle
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityTechManagerDetailBinding
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.dial
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.oe1
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.tint
import com.torvivo.www.utils.toArrayList
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull

class TechManagerDetailActivity : BaseActionbarActivity(R.layout.activity_tech_manager_detail) {
    // The layout is inflated into the base content container, so bind against that view.
    private val vb by viewBinding { ActivityTechManagerDetailBinding.bind(baseContentView) }

    private val techDetailCodeName get() = vb.techDetailCodeName
    private val techDetailPostName get() = vb.techDetailPostName
    private val techDetailPhone get() = vb.techDetailPhone
    private val techDetailStatus get() = vb.techDetailStatus

    private val techDetailClockLun get() = vb.techDetailClockLun
    private val techDetailClockDian get() = vb.techDetailClockDian
    private val techDetailClockJia get() = vb.techDetailClockJia
    private val techDetailClockCall get() = vb.techDetailClockCall
    private val techDetailClockXuan get() = vb.techDetailClockXuan

    private val techDetailVp get() = vb.techDetailVp
    private val techDetailTab get() = vb.techDetailTab
    private val techDetailSkill get() = vb.techDetailSkill

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActionLayout.setBackgroundResource(R.color.color_state_6)
        baseBackView.tint(resources.getColor(R.color.white))
        baseTitleView.setTextColor(resources.getColor(R.color.white))

        // With no extra, finish() runs and onCreate returns at once, so no views are filled and no
        // requests are sent.
        val obj = intent.getParcelableExtra<TechnicianInfo>("key_obj") ?: finish().run { return }
        titleActivity = String.format("%s技师详情", obj.code.oe1)
        techDetailCodeName.text = String.format("%s %s", obj.code.oe1, obj.name.oe1)
        techDetailPostName.text = String.format("%s", obj.postName.oe1)
        techDetailPhone.text = String.format("%s", obj.phone.oe1)
        // A tap on the phone number passes obj.phone.oe to dial.
        techDetailPhone.onClick {
            dial(obj.phone.oe)
        }
        techDetailStatus.text = String.format("%s", obj.personStateName.oe1)

        // The sub block runs with retData as its receiver, which is why numInfoList, skillList and
        // techDetail are used without a qualifier.
        netClient.techDetail(obj.code).mapNotNull { it.retData }.sub {
            // If numInfoList is null, the five clock views are left unchanged.
            numInfoList?.run {
                // Each view sums the counts of entries with one clockType, and null entries drop
                // out because `it?.clockType == n` is false for them. The type order is not the
                // view order: Lun 1, Dian 2, Call 3, Jia 4, Xuan 5. Two type-1 entries with counts
                // 2.0 and 3.0 show as "5".
                techDetailClockLun.text = String.format(
                    "%.0f",
                    filter { it?.clockType == 1 }.sumOf { it?.count.oe })
                techDetailClockDian.text = String.format(
                    "%.0f",
                    filter { it?.clockType == 2 }.sumOf { it?.count.oe })
                techDetailClockJia.text = String.format(
                    "%.0f",
                    filter { it?.clockType == 4 }.sumOf { it?.count.oe })
                techDetailClockCall.text = String.format(
                    "%.0f",
                    filter { it?.clockType == 3 }.sumOf { it?.count.oe })
                techDetailClockXuan.text = String.format(
                    "%.0f",
                    filter { it?.clockType == 5 }.sumOf { it?.count.oe })
            }
        }
        netClient.techDetailSkill(obj.code).mapNotNull { it.retData }.sub {
            // Each skill name is wrapped in 【】 and the results are joined with spaces, so "A" and
            // "B" give "【A】 【B】".
            techDetailSkill.text = skillList?.joinToString(" ") { skill ->
                String.format("【%s】", skill?.itemName)
            }.oe1
            // Each tab title carries its list size, and mapOf keeps insertion order, so the
            // clock-history tab comes before the operation-log tab.
            mapOf(
                    String.format("上钟动态(%d)", techDetail?.consumeDetailList?.size.oe) to
                            TechClockHistoryFragment().apply {
                                arguments = Bundle().apply {
                                    // Null entries are removed before the list is put under
                                    // "key_obj". If techDetail or the list is null, a null list is
                                    // stored instead.
                                    putParcelableArrayList(
                                        "key_obj",
                                        this@sub.techDetail?.consumeDetailList?.filterNotNull()
                                            ?.toArrayList()
                                    )
                                }
                            },
                    String.format("操作日志(%d)", techDetail?.optRecList?.size.oe) to
                            TechOperateHistoryFragment().apply {
                                arguments = Bundle().apply {
                                    // The operation-log fragment receives optRecList under the
                                    // same "key_obj" key, handled the same way.
                                    putParcelableArrayList(
                                        "key_obj",
                                        this@sub.techDetail?.optRecList?.filterNotNull()?.toArrayList()
                                    )
                                }
                            },
                ).withViewPager(techDetailVp, techDetailTab
            )
        }
    }

}
