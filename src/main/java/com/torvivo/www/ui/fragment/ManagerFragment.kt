/*
 * Builds the manager screen: four icon grids of admin actions plus an image banner. Nearly every
 * icon click first runs authCheck with its own permission key, and only its callback opens a
 * native activity or a fullscreen web page whose address comes from getH5Url with a hash route.
 * The banner fills in later, when the orgImgList request answers. showTestH5UrlDialog reads and
 * writes the top-level testH5Url, so an edited address persists for later opens.
 */
package com.torvivo.www.ui.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.databinding.FragmentManagerBinding
import com.torvivo.www.nav.AppNav
import com.torvivo.www.net.getH5Url
import com.torvivo.www.ui.BoxManagerListActivity
import com.torvivo.www.ui.DisableShopActivity
import com.torvivo.www.ui.KqWifiSettingsActivity
import com.torvivo.www.ui.ManagerAuthActivity
import com.torvivo.www.ui.ShiftManagerActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.IconModel
import com.torvivo.www.utils.adapterBanner
import com.torvivo.www.utils.adapterIconVertical
import com.torvivo.www.utils.authCheck
import com.torvivo.www.utils.withBanner
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.webview.InnerWebFullscreenActivity
import com.youth.banner.Banner
import dev.androidbroadcast.vbpd.viewBinding

class ManagerFragment : BaseFragment(R.layout.fragment_manager) {

    /**
     * Each getter below reads the current binding on every access instead of caching a view.
     */
    private val vb by viewBinding(FragmentManagerBinding::bind)
    private val managerRv1: RecyclerView get() = vb.managerRv1
    private val managerRv2: RecyclerView get() = vb.managerRv2
    private val managerRv3: RecyclerView get() = vb.managerRv3
    private val managerRv4: RecyclerView get() = vb.managerRv4
    private val managerBanner: Banner<*, *> get() = vb.managerBanner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each adapterIconVertical call builds its own adapter for the icons passed in, in that
        // order, and attaches it to one RecyclerView.
        adapterIconVertical(
            IconModel(
                icon = R.mipmap.settings_kqsz,
                name = "考勤设置",
                click = {
                    authCheck("APP_GL_KQ") {
                        jump(KqWifiSettingsActivity::class.java)
                    }
                }
            ),
        ).withRecyclerView(managerRv1)

        adapterIconVertical(
            IconModel(
                icon = R.mipmap.settings_yjtd,
                name = "一键停店",
                click = {
                    authCheck("APP_GL_YJTD") {
                        jump(DisableShopActivity::class.java)
                    }
                }
            ),
            IconModel(
                icon = R.mipmap.settings_qcsj,
                name = "清除数据",
                click = {
                    authCheck("APP_GL_QCSJ") {
                        // Web entries pass a hash route to getH5Url and open the result in
                        // InnerWebFullscreenActivity from the host given by me.
                        InnerWebFullscreenActivity.jump(me, getH5Url("/#/clearData/index"))
                    }
                }
            ),
            IconModel(
                icon = R.mipmap.settings_sqgl,
                name = "授权管理",
                click = {
                    authCheck("APP_SQ") {
                        jump(ManagerAuthActivity::class.java)
                    }
                }
            ),
            IconModel(
                icon = R.drawable.ic_app_gl_mgcz,
                name = "敏感操作",
                click = {
                    authCheck("APP_GL_MGCZ") {
                        InnerWebFullscreenActivity.jump(me, getH5Url("/#/optLog/index"))
                    }
                }
            ),
        ).withRecyclerView(managerRv2)

        // The report-clock entry in this group is the only icon in this screen whose click skips
        // authCheck and calls AppNav directly.
        adapterIconVertical(
            IconModel(
                icon = R.mipmap.settings_hzgl,
                name = "盒子管理",
                click = {
                    authCheck("APP_GL_HZ") {
                        jump(BoxManagerListActivity::class.java)
                    }
                }
            ),
            IconModel(
                icon = R.mipmap.icon_manager_bzqgl,
                name = "报钟器管理",
                click = {
                    AppNav.navToBaoZhongQiManage(me)
                }
            ),
            IconModel(
                icon = R.mipmap.ic_tech_schedule,
                name = "班次管理",
                click = {
                    authCheck("APP_GL_BCGL") {
                        jump(ShiftManagerActivity::class.java)
                    }
                }
            ),
        ).withRecyclerView(managerRv3)

        adapterIconVertical(
            IconModel(
                icon = R.drawable.gl_settings_xmgl,
                name = "项目管理",
                click = {
                    authCheck("APP_GL_XMGL") {
                        InnerWebFullscreenActivity.jump(me, getH5Url("/#/Item/index"))
                    }
                }
            ),
            IconModel(
                icon = R.drawable.gl_settings_spgl,
                name = "商品管理",
                click = {
                    authCheck("APP_GL_SPGL") {
                        InnerWebFullscreenActivity.jump(me, getH5Url("/#/goods/index"))
                    }
                }
            ),
            IconModel(
                icon = R.drawable.gl_settings_lmgl,
                name = "楼面管理",
                click = {
                    authCheck("APP_GL_LMGL") {
                        InnerWebFullscreenActivity.jump(me, getH5Url("/#/floorManage/index"))
                    }
                }
            ),
            IconModel(
                icon = R.drawable.gl_settings_jsgl,
                name = "技师管理",
                click = {
                    authCheck("APP_GL_JSGL") {
                        InnerWebFullscreenActivity.jump(me, getH5Url("/#/techManage/index"))
                    }
                }
            ),
            IconModel(
                icon = R.drawable.gl_settings_yhjs,
                name = "用户角色",
                click = {
                    authCheck("APP_GL_YHJS") {
                        InnerWebFullscreenActivity.jump(me, getH5Url("/#/roleManage/index"))
                    }
                }
            ),
        ).withRecyclerView(managerRv4)


        // Banner URLs: a missing retData or list gives an empty list, and mapNotNull drops null
        // items and items whose url is null.
        netClient.orgImgList().sub {
            adapterBanner(retData?.orgImgList?.mapNotNull { it?.url }.orEmpty()).withBanner(this@ManagerFragment,
                managerBanner
            )
        }
    }

    /**
     * Posts to the view's queue, then shows an uncancelable dialog holding an EditText prefilled
     * with testH5Url. Only the OK button stores the edited text back into testH5Url and opens it;
     * Cancel closes the dialog and leaves the stored value as it was.
     */
    private fun showTestH5UrlDialog(view: View, fragment: ManagerFragment, clickedView: View) {
        view.post {
            val editText = EditText(view.context)
            editText.setText(testH5Url)
            // Both variables read the same screen density, so the x and y spacing use one scale.
            val xDensity = view.context.resources.displayMetrics.density
            val yDensity = view.context.resources.displayMetrics.density
            AlertDialog.Builder(view.context).setView(editText)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    testH5Url = editText.text.toString()
                    InnerWebFullscreenActivity.jump(fragment.me, testH5Url)
                }.setNegativeButton(android.R.string.cancel, null).show()
            // Layout params are set after show(), once the dialog holds the EditText; with density
            // 2 the margins are 32 px on the left and right.
            editText.layoutParams = FrameLayout.LayoutParams(
                MATCH_PARENT, WRAP_CONTENT
            ).let {
                it.apply {
                    (16 * xDensity).toInt().let { margin ->
                        setMargins(margin, 0, margin, 0)
                    }
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }
            (15 * xDensity).toInt().let { padding ->
                editText.setPadding(
                    padding - ((5 * yDensity).toInt()),
                    padding,
                    padding,
                    padding
                )
            }
        }
    }

}
