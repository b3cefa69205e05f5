/*
 * Collects the upstream combo box responses through a ComboBoxCollector built on each collect with
 * the activity and adapters. Each response rewires the tech type picker before the view reaches
 * the collector.
 */
package com.torvivo.www.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torvivo.www.net.model.bean.ResPostComboBoxModel
import com.torvivo.www.ui.view.InfoInputShowView
import com.torvivo.www.utils.EasyHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComboBoxFlow(
    private val upstream: Flow<ResPostComboBoxModel>,
    private val activity: BoxManagerEditActivity,
    private val roomTypeRv: BaseQuickAdapter<String, EasyHolder<String>>,
    private val techTypeRv: BaseQuickAdapter<String, EasyHolder<String>>
) : Flow<InfoInputShowView> {
    override suspend fun collect(collector: FlowCollector<InfoInputShowView>) {
        upstream.collect(
            ComboBoxCollector(collector, activity, roomTypeRv, techTypeRv)
        )
    }

}
