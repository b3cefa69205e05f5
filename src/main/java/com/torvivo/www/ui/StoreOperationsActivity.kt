/*
 * Shows a store's technician lists as tabs and rebuilds them each time a socket message of type 38
 * arrives. onCreate first restores the selected tab index into the shared tabPos. It then
 * registers the type-38 handler and sends a type-38 request to get the first data. Each handler
 * run fetches the black-room list, flattens it with addBlackRoomList, builds seven labelled
 * fragments, binds them to the pager and tab strip, and reselects the remembered tab. Bus events
 * 769 and 263 request fresh data, and event 770 asks the user to confirm a cancel before calling
 * consumeCancel.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torvivo.www.R
import com.torvivo.www.databinding.ActiivityStoreOperationsBinding
import com.torvivo.www.net.filterOneDebounce
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.model.bean.LocalBlackRoomModel
import com.torvivo.www.net.model.bean.ResBlackRoomModel
import com.torvivo.www.net.sendByType
import com.torvivo.www.tabPos
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.fragment.HomeTechList1Fragment
import com.torvivo.www.ui.fragment.HomeTechList2Fragment
import com.torvivo.www.ui.fragment.HomeTechList3Fragment
import com.torvivo.www.ui.fragment.HomeTechList4Fragment
import com.torvivo.www.ui.fragment.HomeTechList5Fragment
import com.torvivo.www.ui.fragment.HomeTechList6Fragment
import com.torvivo.www.ui.fragment.HomeTechList8Fragment
import com.torvivo.www.ui.model.TechOrder
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.onTabSelected
import com.torvivo.www.utils.toArrayList
import com.torvivo.www.utils.dialog.dialog
import dev.androidbroadcast.vbpd.viewBinding
import java.math.BigDecimal

class StoreOperationsActivity : BaseActivity(R.layout.actiivity_store_operations) {
    private val vb: ActiivityStoreOperationsBinding by viewBinding(ActiivityStoreOperationsBinding::bind)
    private val home_manager_tech_type_tab: TabLayout get() = vb.homeManagerTechTypeTab
    private val home_manager_tech_vp2: ViewPager2 get() = vb.homeManagerTechVp2
    private val room_manager_back: ImageView get() = vb.roomManagerBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tabPos is shared outside this class and defaults to "0" when the intent has no extra. It
        // is later parsed as a number, so "2" opens the third tab.
        if (intent.getStringExtra("tabPos") == null) {
            tabPos = "0"
        } else {
            tabPos = intent.getStringExtra("tabPos")!!
        }
        // Writing each selected position back to tabPos lets the next rebuild reopen the tab the
        // user last chose.
        home_manager_tech_type_tab.onTabSelected {
            tabPos = it.position.toString()
            println("tabssssss======${me.shp.getInt("tabssssss", -1)}")
        }
        // The handler runs with techOrder as the receiver, so waitTechList, delayUpList and the
        // other lists below are its fields. The pager is rebuilt only after getBlackRoom answers,
        // because the sixth tab needs that data too.
        socketClient.filterBase.filterOneDebounce<TechOrder>(38) { techOrder, _ -> with(techOrder) {
            netClient.getBlackRoom().sub {
                val retData: List<ResBlackRoomModel> = retData!!
                val list = addBlackRoomList(retData)
                println("tabssssss24======${tabPos}")
                // The index is copied before withViewPager rebinds the tabs, so the value applied
                // below is the one read here even if tab callbacks change tabPos in between.
                val tabPosr = tabPos
                // mapOf keeps insertion order, so these seven entries become tabs 0 to 6 in this
                // order. Each label shows its list's size through getOe, which also receives null
                // when a list is missing. Each fragment gets its list under "key_obj" with null
                // items dropped.
                mapOf(
                        String.format("等位(%d)", waitTechList?.size.getOe()) to HomeTechList1Fragment::class.java.newInstance().apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList("key_obj", waitTechList?.filterNotNull()?.toArrayList())
                            }
                        },
                        String.format("未报(%d)", delayUpList?.size.getOe()) to HomeTechList5Fragment::class.java.newInstance().apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList("key_obj", delayUpList?.filterNotNull()?.toArrayList())
                            }
                        },
                        String.format("空闲(%d)", freeTechList?.size.getOe()) to HomeTechList2Fragment::class.java.newInstance().apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList("key_obj", freeTechList?.filterNotNull()?.toArrayList())
                            }
                        },
                        String.format("下钟(%d)", fastDownList?.size.getOe()) to HomeTechList3Fragment::class.java.newInstance().apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList("key_obj", fastDownList?.filterNotNull()?.toArrayList())
                            }
                        },
                        String.format("出房(%d)", fastOutList?.size.getOe()) to HomeTechList4Fragment::class.java.newInstance().apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList("key_obj", fastOutList?.filterNotNull()?.toArrayList())
                            }
                        },
                        String.format("换技师限制(%d)", list.size.getOe()) to HomeTechList6Fragment::class.java.newInstance().apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList("key_obj", list.filterNotNull().toArrayList())
                            }
                        },
                        String.format("通知(%d)", extraNoticeList?.size.getOe()) to HomeTechList8Fragment::class.java.newInstance().apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList("key_obj", extraNoticeList?.filterNotNull()?.toArrayList())
                            }
                        }
                    ).withViewPager(home_manager_tech_vp2,
                    home_manager_tech_type_tab
                )
                println("tabssssss26======${me.shp.getInt("tabssssss", -1)}")
                // The saved string is turned into an index here; for example "5" selects the
                // seventh tab. Passing false jumps without a scroll animation, and selectTab then
                // keeps the tab strip matching the pager.
                home_manager_tech_vp2.setCurrentItem(BigDecimal(tabPosr).toInt(), false)
                home_manager_tech_type_tab.selectTab(
                    home_manager_tech_type_tab.getTabAt(BigDecimal(tabPosr).toInt())
                )
            }
        } }.sub()
        // This first request is what makes the handler above build the tabs for the first time.
        socketClient.sendByType(38)
        room_manager_back.setOnClickListener {
            finish()
        }
        // Events 769 and 263 do the same thing: each asks for type 38 again, which rebuilds every
        // tab with fresh counts.
        busListen(769) {
            socketClient.sendByType(38)
        }
        busListen(263) {
            println("tabssssss35======${me.shp.getInt("tabssssss", -1)}")
            socketClient.sendByType(38)
        }
        busListen(770) {
            // The cancel request runs only after the user confirms. It sends the consumeId and
            // settleId stored in shared preferences with a fixed reason text, then shows the
            // server's message as a toast.
            dialog("是否取消当前等位?", "取消等位", "取消", false, "确认", false) {
                netClient.consumeCancel(
                    shp.getString("consumeId", "").toString(),
                    shp.getString("settleId", "").toString(),
                    "自愿取消"
                ).sub {
                    showToast(msg)
                }
            }
        }
    }

    // Flattens each room's black list into one row per listed person.
    fun addBlackRoomList(retData:List<ResBlackRoomModel>) : List<LocalBlackRoomModel>{
        val list = mutableListOf<LocalBlackRoomModel>()
        // One row is added per listed person, copying that person's fields together with the
        // room's fields. For example, rooms with 3 and 1 listed people give 4 rows, rooms with
        // empty lists add nothing, and empty input returns an empty list.
        retData.forEach { xbean ->
            xbean.blackPersonList.forEach { tk ->
                list.add(LocalBlackRoomModel().apply {
                    blackCode = tk.blackCode
                    blackName = tk.blackName
                    id = xbean.id
                    roomCode = xbean.roomCode
                    roomName = xbean.roomName
                    roomTypeName = xbean.roomTypeName
                })
            }
        }
        return list
    }
}
