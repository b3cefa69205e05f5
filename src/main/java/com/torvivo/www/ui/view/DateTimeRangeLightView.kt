/*
 * A lighter variant of DateTimeRangeView that fills its list with five range choices, with the
 * first preselected, and loads the range for whichever one is tapped.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import com.torvivo.www.R
import com.torvivo.www.ui.model.CheckStr
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkSingle
import com.torvivo.www.utils.isNowBetween23And3
import com.torvivo.www.utils.withRecyclerView

/**
 *
 * 一个选择时间段的控件
 *
 */



class DateTimeRangeLightView(ctx: Context, attrs: AttributeSet) : DateTimeRangeView(ctx,attrs) {

	init {
		adapterCreate(R.layout.item_title_light,
				listOf("今天", "昨天", "本月", "上月", "自定义 ")
						.mapIndexed { index, s ->
							CheckStr(s, index == 0)
						}
		) {
			onHasItem {
				setText(R.id.item_title_name, str)
				setSelected(R.id.item_title_name, checked)
				setVisible(R.id.item_index,checked)
			}
			onItemClick {
				// When isNowBetween23And3 holds, positions 2 to 4 (this month, last month and
				// custom) only show a toast and leave the selection unchanged.
				if(isNowBetween23And3(ctx)&&(position==2||position==3||position==4)   ){
					showToast("晚上23点~凌晨3点服务高峰时段，仅支持查询今日和昨日的数据")
					return@onItemClick
				}
				checkSingle()
				loadWithPosition(position)
			}
		}
				.withRecyclerView(date_time_range_rv)
		date_time_range_rv.setBackgroundResource(R.color.color_trans)
	}
}
