/*
 * Fetches the clearing history from netClient once in onCreate and binds each record into a
 * RecyclerView row showing its content, its operation time and its operator code.
 */
package com.torvivo.www.ui

import android.os.Bundle
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivityCleanDataHistoryBinding
import com.torvivo.www.net.model.ResCleanDataHistoryModel
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBindingActivityWithCallbacks

class CleanDataHistoryActivity : BaseActionbarActivity(R.layout.activity_clean_data_history) {

    // Bound to the base content view rather than the activity root
    private val vb by viewBindingActivityWithCallbacks { ActivityCleanDataHistoryBinding.bind(baseContentView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "清除数据记录"
        netClient.cleanDataHistory().sub {
            // filterNotNull drops null entries from retData, so every bound row receives a
            // ResCleanDataHistoryModel.RetData.
            adapterCreate(R.layout.item_clean_data_history, retData?.filterNotNull()) {
                onHasItem<ResCleanDataHistoryModel.RetData> {
                    setText(R.id.clean_data_content, content)
                    setText(R.id.clean_data_time, "操作时间：%s".format(optTime))
                    setText(R.id.clean_data_person, "操作人：%s".format(optCode))
                }
            }.withRecyclerView(vb.cleanDataHistoryRv)
        }
    }
}
