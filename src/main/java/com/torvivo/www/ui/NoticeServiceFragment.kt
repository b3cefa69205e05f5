/*
 * Loads the service notices over the network, shows how many arrived and renders them as a
 * two-level list: one row per group, each with its own inner list of items. Each group row has
 * complete and cancel buttons that ask for confirmation, then send that group's consume ids to the
 * server. On success the fragment shows a toast, posts bus event 803 and calls loadData again, so
 * the whole list is fetched and rebuilt.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.databinding.FragmentNoticeServiceBinding
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding
import kotlinx.coroutines.flow.mapNotNull

class NoticeServiceFragment : BaseFragment(R.layout.fragment_notice_service) {

    /**
     * The binding is only usable while the view exists, so the two getters below must not be read
     * before onViewCreated or after the view is destroyed.
     */
    private val vb: FragmentNoticeServiceBinding by viewBinding(FragmentNoticeServiceBinding::bind)

    private val itemNoticeServiceCount : TextView
        get() = vb.itemNoticeServiceCount
    private val serviceNoticeRv : RecyclerView
        get() = vb.serviceNoticeRv

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    private fun loadData() {
        // mapNotNull drops any response whose retData is null, so in that case neither the count
        // nor the list is updated.
        netClient.noticeService().mapNotNull {
            it.retData
        }.sub{
            itemNoticeServiceCount.text = String.format( "%d" , size)
            adapterCreate(R.layout.item_notice_service , filterNotNull() , R.layout.empty_data_img){
                onHasItem {
                    // Missing group fields show "--" instead of an empty text.
                    setText(R.id.item_notice_sercie_time , groupKey?.cTime ?: "--")
                    setText(R.id.item_notice_service_name , groupKey?.roomCode ?: "--")
                    adapterCreate(
                        R.layout.item_label_1 ,
                        noticeDetailList?.filterNotNull()
                    ){
                        onHasItem {
                            // Renders each detail as the name and count with no decimals, so a
                            // count of 2.0 shows "x 2" and a null count shows "x 0".
                            setText(R.id.item_label_1_txt , String.format("%s x %.0f" , itemName , count ?: 0.0))
                        }
                    }.withRecyclerView(
                        getView(R.id.item_notice_service_rv)
                    )

                    // The ids are read once when the row is bound; if any link in the chain is
                    // null, an empty array is sent.
                    val ss: Array<String> = item?.groupKey?.consumeIdList?.toTypedArray() ?: emptyArray()

                    //完成
                    setClick(R.id.item_notice_service_submit) {
                        dialog("是否完成服务"){
                            netClient.noticeServiceDone(*ss).dialogProgress(me).sub{
                                if (this@NoticeServiceFragment.isSuccess()) {
                                    showToast("完成成功")
                                    busSend(803)
                                    // Re-fetching replaces the list, so finished or cancelled
                                    // groups disappear only if the server stops returning them.
                                    loadData()
                                }
                            }
                        }
                    }

                    //取消
                    setClick(R.id.item_notice_service_cancel) {
                        dialog("是否取消服务"){
                            netClient.noticeServiceCancel(*ss).dialogProgress(me).sub{
                                if (this@NoticeServiceFragment.isSuccess()) {
                                    showToast("取消成功")
                                    busSend(803)
                                    loadData()
                                }
                            }
                        }
                    }
                }
            }.withRecyclerView(serviceNoticeRv)
        }
    }

}
