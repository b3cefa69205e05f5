/*
 * Hands the consume records chosen for payment to the settlement screen: save serializes them with
 * GSON into a file in the app's files directory, then on the main thread packs the activity's
 * selection state into a Bundle and jumps to CashierSettleActivity.
 */
package com.torvivo.www.ui

import android.os.Bundle
import com.torvivo.www.net.model.ResConsumeListModel
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.jsonStr
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayConsumeSaver(
    private val toPayList: List<ResConsumeListModel.RetData.Consume>,
    private val activity:BillListActivity,
) {
    suspend fun save() {
        val json = GSON.toJson(toPayList)
        val file: File = File(activity.applicationContext.filesDir, "payConsume.json")
        // An earlier copy is deleted first, so the file holds only this list.
        if (file.exists()) file.delete()
        file.writeText(json)
        withContext(Dispatchers.Main) {
            val bundle = Bundle()
            bundle.putStringArrayList("code_list", activity.parSelectCodeList)
            bundle.putBoolean("key_is_room", activity.parIsRoom)
            bundle.putBoolean("key_is_aa", true)
            bundle.putInt("discount_pos_index", activity.discountPosIndex)
            bundle.putBoolean("is_select_whole", activity.isSelectWhole)
            // A null member list is serialized as an empty list.
            bundle.putString("KEY_HUIYUAN_LIST", (activity.huiYuanList ?: emptyList()).jsonStr)
            activity.jump(CashierSettleActivity::class.java, bundle)
        }
    }
}
