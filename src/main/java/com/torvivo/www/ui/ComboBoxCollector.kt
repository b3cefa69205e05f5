/*
 * Turns each post combo box response into a click handler on the activity's boxAddTechRoom2 view,
 * whose picker lists the response's names and preselects the tech type adapter's data. A pick
 * replaces bus.techType and rebuilds boxAddTechRoomJson as an array of objects holding name, mac
 * and Id. It then updates the shown text and the adapter, and the view returned by onClick is
 * passed downstream when it is non-null.
 */
package com.torvivo.www.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.net.model.bean.ResPostComboBoxModel
import com.torvivo.www.ui.view.InfoInputShowView
import com.torvivo.www.utils.EasyHolder
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.pickerTechListMultiple
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

class ComboBoxCollector(
    private val downstream: FlowCollector<InfoInputShowView>,
    private val activity: BoxManagerEditActivity,
    private val roomTypeRv: BaseQuickAdapter<String, EasyHolder<String>>,
    private val techTypeRv: BaseQuickAdapter<String, EasyHolder<String>>
) : FlowCollector<ResPostComboBoxModel> {
    override suspend fun emit(value: ResPostComboBoxModel) {
        val model = value
        model.retData
        // 点击后多选类型，并更新已选列表与提交用的 JSON
        val infoInputShowView = activity.boxAddTechRoom2.onClick {
            val typeName = model.retData?.mapNotNull { item -> item?.name }
            // Preselects entries from the tech type list's data.
            activity.pickerTechListMultiple("类型", typeName ?: emptyList(), techTypeRv.data) {
                // The mac and Id are read when the pick is made, so a later mac edit does not
                // reach this JSON.
                activity.bus.techType = arrayListOf()
                activity.bus.techType = it.toMutableList()
                var textStr = StringBuilder()
                var jsonArray = JSONArray()
                it.mapNotNull { variable ->
                    textStr.append(variable + ",");

                    var json = JSONObject()
                    json.put("name", variable)
                    json.put("mac", activity.boxEditMac.value)
                    json.put("Id", activity.intent.getStringExtra("id"))
                    jsonArray.put(json)
                }
                activity.boxAddTechRoomJson = jsonArray.toString()

                // The shown text keeps a trailing comma, such as "A,B,", unlike the "A,B" built at
                // load.
                activity.boxAddTechRoom2.valueView.setText(textStr.toString())

                techTypeRv.setNewInstance(it.toMutableList())
            }

        }
        if (infoInputShowView != null) {
            downstream.emit(infoInputShowView)
        }
    }
}
