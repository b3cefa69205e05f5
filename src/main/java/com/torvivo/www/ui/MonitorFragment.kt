/*
 * Shows a list of monitor records fetched for the type in the fragment's data, with their count
 * above the list. When the view is created it requests the records once and binds each one to an
 * item row, or shows an empty-state layout if there are none. Tapping the date range view asks for
 * a start date, then an end date, and writes the chosen range as text.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.github.androidpicker.wheelpicker.entity.DateEntity
import com.torvivo.www.R
import com.torvivo.www.databinding.FragmentMonitorBinding
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.formatDate
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.pickerDate
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.fragmentViewBinding
import kotlinx.coroutines.flow.mapNotNull
import java.util.Date

class MonitorFragment : BaseFragment(R.layout.fragment_monitor) {

    private val vb by fragmentViewBinding { fragment: Fragment -> FragmentMonitorBinding.bind(fragment.requireView()) }
    private val monitorDateRangeView get() = vb.monitorDateRangeView
    private val monitorCount get() = vb.monitorCount
    private val monitorRv get() = vb.monitorRv

    /**
     * Falls back to 1 when getDataInt() returns null.
     */
    private val type : Int get() = getDataInt() ?: 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        monitorDateRangeView.onClick {
            // The start date can be from six months ago up to today. The end date's lower bound is
            // the chosen start, so the end can never come before the start.
            pickerDate(DateEntity.monthOnFuture(-6),DateEntity.today(),DateEntity.today(),"选择开始时间"){start->
                pickerDate(DateEntity.target(Date(start)),DateEntity.today(),DateEntity.today(),"选择结束时间"){end->
                    text = String.format("%s 至 %s","yyyy-MM-dd".formatDate(start),"yyyy-MM-dd".formatDate(end))
                }
            }
        }

        load("","")


    }

    private fun load(start:String,end:String){

        // mapNotNull drops responses whose retData is null, so the block below runs only when a
        // list arrives.
        netClient
            .optRecList(type)
            .mapNotNull { it.retData }
            .sub {
                // The count uses the raw list size, which includes any null entries that
                // filterNotNull removes before the adapter.
                monitorCount.text = String.format("%d",size)
                adapterCreate(R.layout.item_monitor,filterNotNull(), R.layout.empty_data_img) {
                    onHasItem {
                        // A missing remark or date shows "--", and both name fields always show
                        // "--".
                        setText(R.id.item_monitor_remark,optRemark ?: "--")
                        setText(R.id.item_monitor_time,optDate ?: "--")
                        setText(R.id.item_monitor_name_from,"--")
                        setText(R.id.item_monitor_name_to,"--")
                    }
                }.withRecyclerView(monitorRv)
            }
    }


}
