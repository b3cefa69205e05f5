/*
 * Loads notices from the network and shows their count and one row per notice in a RecyclerView.
 * Each load builds a new adapter. Rows with consumeState 1 or 2 get a cancel button. After the
 * user confirms, it sends a cancel request behind a progress dialog; on success it posts bus code
 * 803 and reloads the list.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.databinding.FragmentNoticeExtBinding
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull

/**
 * 加钟通知
 */
class NoticeExtFragment : BaseFragment(R.layout.fragment_notice_ext) {
    private val vb: FragmentNoticeExtBinding by viewBinding(FragmentNoticeExtBinding::bind)

    private val itemNoticeExtCount: TextView get() = vb.itemNoticeExtCount
    private val extNoticeRv: RecyclerView get() = vb.extNoticeRv


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadData()
    }

    private fun loadData() {
        // mapNotNull drops responses whose retData is null, so such a response leaves the count
        // and list unchanged.
        netClient.noticeExt().mapNotNull { it.retData }.sub {
            // The count uses size before filterNotNull, so null entries are counted: three entries
            // with one null show 3 but render 2 rows.
            itemNoticeExtCount.text = "%d".format(size)
            val adapter = adapterCreate(R.layout.item_notice_ext, filterNotNull(), R.layout.empty_data_img) {
                onHasItem {
                    setText(R.id.item_notice_ext_room_code, roomCode ?: "--")
                    setText(R.id.item_notice_name, itemName ?: "--")
                    setText(R.id.item_notice_ext_tech, personCode ?: "未安排技师")
                    setText(R.id.item_notice_ext_wait, "已等%d分钟".format(waitDuration ?: 0))
                    // A null or any other consumeState hides the cancel button.
                    setVisible(R.id.item_notice_ext_cancel, consumeState in listOf(1, 2))
                    setClick(R.id.item_notice_ext_cancel) {
                        this@NoticeExtFragment.dialog("是否取消派工") {
                            netClient.noticeExtCancel(item?.consumeId).dialogProgress(me).sub {
                                // The bus post and reload happen only when this check passes.
                                if (this@NoticeExtFragment.isSuccess()) {
                                    busSend(803)
                                    loadData()
                                }
                            }
                        }
                    }
                }
            }
            adapter.withRecyclerView(extNoticeRv)
        }
    }
}
