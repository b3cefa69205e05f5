/*
 * Shows a pull-to-refresh list of permission-request records for one category, taken from the
 * fragment's int argument. load fetches the list and rebuilds the adapter. It runs when the view
 * is created, on pull-to-refresh, after a grant or deny succeeds, and half a second after a
 * debounced auth socket message. In category 1 each row has approve and deny buttons, and each
 * asks for confirmation in a dialog before calling authGrant. In categories 2 to 4 a status label
 * is governed instead.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torvivo.www.R
import com.torvivo.www.databinding.SimpleRvVerticalRefreshBinding
import com.torvivo.www.net.filterBase
import com.torvivo.www.net.filterOneDebounce
import com.torvivo.www.net.model.ResAuthListModel
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.AuthSocketModel
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.delayBy
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogProgress
import dev.androidbroadcast.vbpd.fragmentViewBinding

class ManagerAuthFragment : BaseFragment(R.layout.simple_rv_vertical_refresh) {

    private val vb by fragmentViewBinding { fragment: Fragment -> SimpleRvVerticalRefreshBinding.bind(fragment.requireView()) }
    private val simpleRvVerticalRefresh get() = vb.simpleRvVerticalRefresh
    private val simpleRvVertical get() = vb.simpleRvVertical

    /**
     * Falls back to category 1, the one whose rows get approve and deny buttons, when no int
     * argument is supplied.
     */
    private val type get() = getDataInt() ?: 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reload the list shortly after an auth socket message arrives
        socketClient.filterBase.filterOneDebounce<AuthSocketModel>(60) { _, _ ->
            delayBy(500) { load() }
        }.sub()

        load()
        simpleRvVerticalRefresh.setOnRefreshListener { load() }
    }

    fun load() {
        // onBack clears the refresh indicator so the pull-to-refresh spinner stops after the
        // request.
        netClient.authList(type).onBack { simpleRvVerticalRefresh.isRefreshing = false }.sub {
            // Null entries are dropped, and empty_data_img is passed as the layout for an empty
            // list.
            adapterCreate(R.layout.item_manager_auth, retData?.logOptList?.filterNotNull(), R.layout.empty_data_img) {
                onHasItem<ResAuthListModel.LogOpt> {
                    setText(R.id.item_manager_auth_name, String.format("%s申请权限：%s", optName, optAction))
                    setClick(R.id.item_auth_deny) {
                        dialog("是否拒绝该权限申请") {
                            // Reloads only when the grant call succeeds, so the row leaves or
                            // changes state.
                            netClient.authGrant(id, false).dialogProgress(me).sub { if (this@ManagerAuthFragment.isSuccess()) load() }
                        }
                    }
                    setClick(R.id.item_auth_access) {
                        dialog("是否同意该权限申请") {
                            netClient.authGrant(id, true).dialogProgress(me).sub { if (this@ManagerAuthFragment.isSuccess()) load() }
                        }
                    }
                    setVisible(R.id.item_auth_deny, type == 1)
                    setVisible(R.id.item_auth_access, type == 1)
                    setGone(R.id.item_auth_accessed, type !in listOf(2, 3, 4))
                    // Category 2 reads granted, 3 refused and 4 expired; any other category gets
                    // an empty string.
                    setText(R.id.item_auth_accessed, when (type) {
                        2 -> "已同意授权"
                        3 -> "已拒绝授权"
                        4 -> "授权已过期"
                        else -> ""

                    })
                }
                // Passes the record id under the key "id" to the detail activity.
                onItemClick { (item as ResAuthListModel.LogOpt).apply { jump(ManagerAuthDetailActivity::class.java, "id", id) } }
            }.withRecyclerView(simpleRvVertical)
        }
    }
}
