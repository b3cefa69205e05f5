/*
 * Opens the app's screens from an Activity, gating some launches behind a permission code. A
 * helper builds the target's IntentParams and passes them to one of the private xStartActSafe
 * overloads. Those overloads put the params in an explicit Intent and start it, doing nothing when
 * the activity is null and dropping launch errors. Guarded helpers go through authCheckBlock,
 * which needs a BaseActivity and defers to authCheck. Several codes switch on isLouApp, which is
 * read from the App instance on each call. Plain overloads at the end forward to the extensions,
 * so callers without an AppNav receiver can use them.
 */
package com.torvivo.www.nav

import android.app.Activity
import android.content.Intent
import com.torvivo.www.App
import com.torvivo.www.extensions.xIntent
import com.torvivo.www.pages.baozhongqi.manage.BaoZhongQiManageActivity
import com.torvivo.www.pages.bookroom.detail.BookRoomDetailActivity
import com.torvivo.www.pages.bookroom.edit.BookRoomEditActivity
import com.torvivo.www.pages.bookroom.edit.BookRoomEditType
import com.torvivo.www.pages.bookroom.list.BookRoomListActivity
import com.torvivo.www.pages.cashier.CashierManageActivity
import com.torvivo.www.pages.cashierdatail.room.CashierDetailActivity
import com.torvivo.www.pages.lou.clockroom.ClockRoomManageActivity
import com.torvivo.www.pages.lou.reservation.detail.ReservationDetailActivity
import com.torvivo.www.pages.lou.reservation.edit.ReservationEditActivity
import com.torvivo.www.pages.lou.reservation.edit.ReservationEditType
import com.torvivo.www.pages.lou.reservation.list.ReservationListActivity
import com.torvivo.www.pages.tech.fangjian_xiaofei.FangJianXiaoFeiActivity
import com.torvivo.www.pages.tech.setting.SetClockAudioActivity
import com.torvivo.www.pages.tuangou.heyan.add.TuanGouHeYanAddActivity
import com.torvivo.www.pages.tuangou.heyan.list.TuanGouHeYanListActivity
import com.torvivo.www.sql.TechnicianInfo
import com.torvivo.www.ui.SecurePwdResetActivity
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.authCheck
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * The helpers are member extensions, so Kotlin callers need AppNav in scope, for example by
 * importing a member from it or calling inside with(AppNav), or they use the plain overloads
 * below.
 */
object AppNav {

    fun Activity?.navToBookRoomList() {
        // The permission code is picked per call: when isLouApp is true the check uses "APP_YY",
        // otherwise "APP_JSD_DF", and the list opens only if that check runs the block.
        authCheckBlock(if (isLouApp()) "APP_YY" else "APP_JSD_DF") {
            xStartActSafe(BookRoomListActivity::class)
        }
    }

    /**
     * There is no permission check here, so the detail opens for any non-null activity, and
     * groupId may be null.
     */
    fun Activity?.navToBookRoomDetail(groupId: String?) {
        val params = BookRoomDetailActivity.IntentParams(groupId)
        xStartActSafe(BookRoomDetailActivity::class, params)
    }

    fun Activity?.navToBookRoomAdd(
        name: String? = null,
        phone: String? = null,
        apoCount: Int? = null,
        tech: TechnicianInfo? = null,
        roomCode: String? = null,
    ) {
        // Each argument is optional and goes unchanged into BookRoomEditType.Add, so the edit
        // screen gets whichever fields the caller already knows.
        authCheckBlock(if (isLouApp()) "APP_YY_CZ_XZ" else "APP_JSD_CZ_YY") {
            val editType = BookRoomEditType.Add(
                name,
                phone,
                apoCount,
                tech,
                roomCode,
            )
            val params = BookRoomEditActivity.IntentParams(editType)
            xStartActSafe(BookRoomEditActivity::class, params)
        }
    }

    fun Activity?.navToBookRoomModify(groupId: String) {
        authCheckBlock(if (isLouApp()) "APP_YY_CZ_JY" else "APP_JSD_CZ_XG") {
            val editType = BookRoomEditType.Modify(groupId)
            val params = BookRoomEditActivity.IntentParams(editType)
            xStartActSafe(BookRoomEditActivity::class, params)
        }
    }

    fun Activity?.navToCashierManage(
        defPage: CashierManageActivity.SubPage
    ) {
        // defPage travels inside IntentParams and selects the sub-page the cashier screen starts
        // on.
        val params = CashierManageActivity.IntentParams(defPage)
        xStartActSafe(CashierManageActivity::class, params)
    }

    fun Activity?.navToClockRoomManage() {
        xStartActSafe(ClockRoomManageActivity::class)
    }

    fun Activity?.navToReservationList() {
        authCheckBlock("APP_YY2") {
            xStartActSafe(ReservationListActivity::class)
        }
    }

    /**
     * The reservation travels to the detail screen as a JSON string, not as a parsed object.
     */
    fun Activity?.navToReservationDetail(dataJson: String) {
        val params = ReservationDetailActivity.IntentParams(dataJson)
        xStartActSafe(ReservationDetailActivity::class, params)
    }

    fun Activity?.navToReservationAdd() {
        authCheckBlock("APP_YY2_CZ_XZ") {
            val params = ReservationEditActivity.IntentParams(ReservationEditType.Add)
            xStartActSafe(ReservationEditActivity::class, params)
        }
    }

    fun Activity?.navToReservationModify(dataJson: String) {
        authCheckBlock("APP_YY2_CZ_XG") {
            val editType = ReservationEditType.Modify(dataJson)
            val params = ReservationEditActivity.IntentParams(editType)
            xStartActSafe(ReservationEditActivity::class, params)
        }
    }

    fun Activity?.navToSetClockAudio() {
        xStartActSafe(SetClockAudioActivity::class)
    }

    fun Activity?.navToCashierRoomDetail(roomCode: String) {
        // The same activity serves two modes; isRoomDetail = true with only roomCode selects the
        // room view.
        val params = CashierDetailActivity.IntentParams(
            isRoomDetail = true,
            roomCode = roomCode
        )
        xStartActSafe(CashierDetailActivity::class, params)
    }

    fun Activity?.navToCashierHandDetail(handCode: String, handId: String) {
        // isRoomDetail = false selects the hand view, which is identified by both handCode and
        // handId.
        val params = CashierDetailActivity.IntentParams(
            isRoomDetail = false,
            handCode = handCode,
            handId = handId
        )
        xStartActSafe(CashierDetailActivity::class, params)
    }

    fun Activity?.navToFangJianXiaoFei(roomCode: String) {
        val params = FangJianXiaoFeiActivity.IntentParams(roomCode)
        xStartActSafe(FangJianXiaoFeiActivity::class, params)
    }

    fun Activity?.navToTuanGouHeYanList() {
        xStartActSafe(TuanGouHeYanListActivity::class)
    }

    fun Activity?.navToTuanGouHeYanAdd() {
        xStartActSafe(TuanGouHeYanAddActivity::class)
    }

    fun Activity?.navToBaoZhongQiManage() {
        authCheckBlock("APP_GL_BZQGL") {
            xStartActSafe(BaoZhongQiManageActivity::class)
        }
    }

    /**
     * Not gated by a permission code, so the reset screen can open without passing authCheck.
     */
    fun Activity?.navToResetPwd(isInitPwd: Boolean) {
        val params = SecurePwdResetActivity.IntentParams(isInitPwd)
        xStartActSafe(SecurePwdResetActivity::class, params)
    }

    /**
     * What the check-in of a booking ("转到开房") needs: the room, the booking groups, and whether
     * to go straight on to the submit step.
     */
    data class ParamCheck(
        val roomCode: String?,
        val groupIds: List<String>,
        val autoToSubmitPage: Boolean = false,
    )

    /** Check-in of a booking: opens the booking group's detail, where it is checked in. */
    fun Activity?.navToConsumeCheck(param: ParamCheck) {
        /**
         * The permission code switches on isLouApp, as for the booking list: "APP_YY_CZ_RK" or
         * "APP_JSD_CZ_RK".
         */
        authCheckBlock(if (isLouApp()) "APP_YY_CZ_RK" else "APP_JSD_CZ_RK") {
            // Only the first group id is passed on, and it is null when groupIds is empty;
            // roomCode and autoToSubmitPage are not read here.
            navToBookRoomDetail(param.groupIds.firstOrNull())
        }
    }

    // The same helpers called with the activity as first argument.
    @JvmName("sBookRoomList") fun navToBookRoomList(a: Activity?) = a.navToBookRoomList()
    /**
     * JvmName is required because a plain function taking Activity? has the same JVM signature as
     * the extension with an Activity? receiver; without it the two would clash.
     */
    @JvmName("sBookRoomDetail") fun navToBookRoomDetail(a: Activity?, groupId: String?) = a.navToBookRoomDetail(groupId)
    /**
     * The defaults repeat those of the extension, so callers of this form can leave out the same
     * arguments.
     */
    @JvmName("sBookRoomAdd") fun navToBookRoomAdd(
        a: Activity?, name: String? = null, phone: String? = null, apoCount: Int? = null,
        tech: TechnicianInfo? = null, roomCode: String? = null,
    ) = a.navToBookRoomAdd(name, phone, apoCount, tech, roomCode)
    @JvmName("sBookRoomModify") fun navToBookRoomModify(a: Activity?, groupId: String) = a.navToBookRoomModify(groupId)
    @JvmName("sCashierManage") fun navToCashierManage(a: Activity?, defPage: CashierManageActivity.SubPage) = a.navToCashierManage(defPage)
    @JvmName("sClockRoomManage") fun navToClockRoomManage(a: Activity?) = a.navToClockRoomManage()
    @JvmName("sReservationList") fun navToReservationList(a: Activity?) = a.navToReservationList()
    @JvmName("sReservationDetail") fun navToReservationDetail(a: Activity?, dataJson: String) = a.navToReservationDetail(dataJson)
    @JvmName("sReservationAdd") fun navToReservationAdd(a: Activity?) = a.navToReservationAdd()
    @JvmName("sReservationModify") fun navToReservationModify(a: Activity?, dataJson: String) = a.navToReservationModify(dataJson)
    @JvmName("sSetClockAudio") fun navToSetClockAudio(a: Activity?) = a.navToSetClockAudio()
    @JvmName("sCashierRoomDetail") fun navToCashierRoomDetail(a: Activity?, roomCode: String) = a.navToCashierRoomDetail(roomCode)
    @JvmName("sCashierHandDetail") fun navToCashierHandDetail(a: Activity?, handCode: String, handId: String) = a.navToCashierHandDetail(handCode, handId)
    @JvmName("sFangJianXiaoFei") fun navToFangJianXiaoFei(a: Activity?, roomCode: String) = a.navToFangJianXiaoFei(roomCode)
    @JvmName("sTuanGouHeYanList") fun navToTuanGouHeYanList(a: Activity?) = a.navToTuanGouHeYanList()
    @JvmName("sTuanGouHeYanAdd") fun navToTuanGouHeYanAdd(a: Activity?) = a.navToTuanGouHeYanAdd()
    @JvmName("sBaoZhongQiManage") fun navToBaoZhongQiManage(a: Activity?) = a.navToBaoZhongQiManage()
    @JvmName("sResetPwd") fun navToResetPwd(a: Activity?, isInitPwd: Boolean) = a.navToResetPwd(isInitPwd)
    @JvmName("sConsumeCheck") fun navToConsumeCheck(a: Activity?, param: ParamCheck) = a.navToConsumeCheck(param)
}


/**
 * Returns null when the activity is null; otherwise the intent comes from xIntent and is launched
 * through the Intent overload.
 */
private fun Activity?.xStartActSafe(cls: KClass<*>): Unit? {
    // Inside let, it is non-null, yet the call still resolves to the Activity? extension, which
    // checks for null again.
    return this?.let { it.xStartActSafe(it.xIntent(cls)) }
}

// Passes params to the target activity under "EXTRA_NAME_INTENT_PARAMS".
@Suppress("NOTHING_TO_INLINE")
private inline fun <P : Serializable> Activity?.xStartActSafe(
    cls: KClass<*>,
    params: P
): Unit? {
    return this?.let {
        val intent = Intent()
        // setClass with the KClass's Java class makes the intent explicit, so it targets exactly
        // that activity.
        intent.setClass(it, cls.java)
        // P is bounded by Serializable, so this resolves to the Serializable overload of putExtra,
        // and the object is serialized into the extras.
        intent.putExtra("EXTRA_NAME_INTENT_PARAMS", params)
        it.xStartActSafe(intent)
    }
}

// Launch failures are swallowed.
private fun Activity?.xStartActSafe(intent: Intent) {
    this?.apply {
        try {
            // Any Throwable, such as ActivityNotFoundException for an undeclared target, is caught
            // and discarded, so the caller gets no sign that nothing opened.
            startActivity(intent)
        } catch (e: Throwable) {
        }
    }
}

// Runs block only for a BaseActivity that passes the permission check for code.
fun Activity?.authCheckBlock(
    code: String,
    block: () -> Unit
) {
    // A null activity or one that is not a BaseActivity returns here, and block never runs.
    val baseAct = this as? BaseActivity ?: return
    // Whether and when block runs is decided by authCheck, not here.
    baseAct.authCheck(code, block)
}

/**
 * Reads App.instance on every call, so each permission code reflects the flag at the moment of
 * navigation.
 */
internal fun isLouApp(): Boolean {
    return App.instance.isLouApp
}
