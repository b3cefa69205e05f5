/*
 * Builds the cashier screen: it works out which sub-pages (room, technician, hand-plate) the
 * current user may see, binds only those pages' view models to this activity and hands their
 * titles and composables to Page along with the default tab index. Choosing pages, binding and
 * composing all happen in one pass in onCreate, and binding runs before setContent.
 */
package com.torvivo.www.pages.cashier

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.torvivo.www.common.xFilterToListTriple
import com.torvivo.www.common.xSafeIndexOf
import com.torvivo.www.extensions.BaseIntentParams
import com.torvivo.www.extensions.IntentParamsLazy
import com.torvivo.www.net.model.isHandPlate
import com.torvivo.www.pages.cashier.hand.HandPage
import com.torvivo.www.pages.cashier.hand.HandPageVM
import com.torvivo.www.pages.cashier.room.RoomPage
import com.torvivo.www.pages.cashier.room.RoomPageVM
import com.torvivo.www.pages.cashier.tech.TechPage
import com.torvivo.www.pages.cashier.tech.TechPageVM
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.authCheckResult

/**
 * 收银
 */
class CashierManageActivity : BaseActivity(), CashierManageUI {

    /**
     * defPage is read once in onCreate to pick the tab that opens first.
     */
    data class IntentParams(val defPage: SubPage) : BaseIntentParams()

    private val intentParams by IntentParamsLazy<IntentParams>(this)

    /**
     * 收银界面: 房间, 技师, 手牌. 子页面
     */
    enum class SubPage(
        /**页面标题 */
        val title: String
    ) {
        /** 房间列表 */
        ROOM("房间"),

        /** 技师 */
        TECH("技师"),
        HAND_CODE("手牌"),
    }

    /**
     * Fixed when the activity is constructed; when true, all three permission getters return true
     * without calling authCheckResult.
     */
    private val isTech = !app.isLouApp // 技师端

    /**
     * Each entry pairs a page composable with a lambda that binds its view model; entries are only
     * built here, so no view model is touched until a lambda runs.
     */
    private val pagesConfigMap =
        mapOf<SubPage, Pair<@Composable () -> Unit, () -> Unit>>(
            // (页面UI, 绑定页面). 绑定是用来给VM绑定Activity对象用的
            SubPage.ROOM to (
                    (@Composable {
                        RoomPage(roomVM)
                    }) to { roomVM.bindActivity({ me }, lifecycle) }),

            SubPage.TECH to (
                    (@Composable {
                        TechPage(techVM)
                    }) to { techVM.bindActivity({ me }, lifecycle) }),

            SubPage.HAND_CODE to (
                    (@Composable {
                        HandPage(handCodeVM)
                    }) to { handCodeVM.bindActivity({ me }, lifecycle) }),
        )

    /** 是否能查看房间页面 */
    private val hasAuthRoomPage
        get() = isTech/*技师端没有配置项, 一定有权限*/ ||
                authCheckResult("APP_LP_FJ").isYes

    /** 是否能查看技师页面 */
    private val hasAuthTechPage
        get() = isTech/*技师端没有配置项, 一定有权限*/ ||
                authCheckResult("APP_JS").isYes

    /** 是否有手牌分页  */
    private val hasAuthHandPage
        get() = isTech/*技师端没有配置项, 一定有权限*/ ||
                authCheckResult("APP_LP_FJ").isYes

    /**
     * These delegates are lazy; the bind lambdas in pagesConfigMap are the first thing in onCreate
     * to read them.
     */
    private val roomVM by viewModels<RoomPageVM>()
    private val techVM by viewModels<TechPageVM>()
    private val handCodeVM by viewModels<HandPageVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val defPage = intentParams.defPage

        // The order of add calls sets the tab order; the technician side never gets TECH, and
        // HAND_CODE needs both its permission and isHandPlate.
        val expectSubPages = when (isTech) {
            true -> buildList {// 技师端子页面
                if (hasAuthRoomPage) {
                    this.add(SubPage.ROOM)
                }
                if (hasAuthHandPage && this@CashierManageActivity.isHandPlate) {
                    this.add(SubPage.HAND_CODE)
                }
            }

            false -> {// 老板端分页
                buildList {
                    if (hasAuthRoomPage) {
                        this.add(SubPage.ROOM)
                    }
                    if (hasAuthTechPage) {
                        this.add(SubPage.TECH)
                    }
                    if (hasAuthHandPage && this@CashierManageActivity.isHandPlate) {
                        this.add(SubPage.HAND_CODE)
                    }
                }
            }
        }

        val (pageUIs, pageBinds, pageTitles) = pagesConfigMap.xFilterToListTriple(keyList = expectSubPages) {
            it.title
        }

        // Only the allowed pages are bound, and this runs before setContent so their view models
        // already hold the activity and lifecycle.
        pageBinds.forEach {
            it()/*绑定页面*/
        }

        // This is a position within expectSubPages, e.g. on the owner side without room
        // permission, a defPage of TECH gives index 0.
        val defPageIndex = expectSubPages.xSafeIndexOf(defPage)/*默认界面*/
        setContent {
            Page(defPageIndex, pageTitles, pageUIs)
        }
    }
}
