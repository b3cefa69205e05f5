/*
 * Decides whether the current user may perform an action, by looking up a string code in the
 * user's authorized code list on userBean. Each hasAuth overload does that lookup for a Context,
 * Fragment or BaseActivity receiver. The check functions then choose among three outcomes in a
 * fixed order: the code is granted; the code is in NEED_TO_AUTH, which hands the caller's block to
 * a dialog; or the action is denied. The BaseActivity variants also set the shared check flag, and
 * the fragment variants forward to their host BaseActivity.
 */
package com.torvivo.www.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.torvivo.www.check
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.dialog.dialog
import com.torvivo.www.utils.dialog.dialogAuth
import com.torvivo.www.utils.dialog.dialogAuth2
import com.torvivo.www.utils.dialog.dialogAuthSingleDiscount

/**
 * These constants are the codes compared against authorizeAuthCodeList, so only a constant's value
 * matters, not its name; APP_DF, for example, holds "APP_YY" and matches only an "APP_YY" entry.
 */
const val APP_DF="APP_YY"
const val APP_DF_CZ_CX="APP_YY_CZ_CX"
const val APP_DF_CZ_RK="APP_YY_CZ_RK"
const val APP_DF_CZ_XZ="APP_YY_CZ_XZ"
const val APP_FW="APP_FW"
const val APP_GL="APP_GL"
const val APP_GL_BCGL="APP_GL_BCGL"
const val APP_GL_BZQGL="APP_GL_BZQGL"
const val APP_GL_HZ="APP_GL_HZ"
const val APP_GL_JSGL="APP_GL_JSGL"
const val APP_GL_KQ="APP_GL_KQ"
const val APP_GL_LMGL="APP_GL_LMGL"
const val APP_GL_MGCZ="APP_GL_MGCZ"
const val APP_GL_QCSJ="APP_GL_QCSJ"
const val APP_GL_SPGL="APP_GL_SPGL"
const val APP_GL_XMGL="APP_GL_XMGL"
const val APP_GL_YG="APP_GL_YG"
const val APP_GL_YHJS="APP_GL_YHJS"
const val APP_GL_YJTD="APP_GL_YJTD"
const val APP_HJFW="APP_HJFW"
const val APP_HY="APP_HY"
const val APP_HY_CZ="APP_HY_CZ"
const val APP_HY_CZ_BKCZ="APP_HY_CZ_BKCZ"
const val APP_HY_CZ_CX="APP_HY_CZ_CX"
const val APP_HY_CZ_DABJ="APP_HY_CZ_DABJ"
const val APP_HY_CZ_KHSJ="APP_HY_CZ_KHSJ"
const val APP_HY_CZ_KK="APP_HY_CZ_KK"
const val APP_HY_CZ_SS="APP_HY_CZ_SS"
const val APP_HY_CZ_WDKQ="APP_HY_CZ_WDKQ"
const val APP_HY_CZ_XC="APP_HY_CZ_XC"
const val APP_HY_CZ_XZKH="APP_HY_CZ_XZKH"
const val APP_JDS_CZ_HXM="APP_JDS_CZ_HXM"
const val APP_JJB="APP_JJB"
const val APP_JS="APP_JS"
/**
 * APP_JSD_CZ and APP_JSD_CZ_BZ hold the same string, so a grant of one always passes a check on
 * the other.
 */
const val APP_JSD_CZ="APP_JSD_CZ_BZ"
const val APP_JSD_CZ_BZ="APP_JSD_CZ_BZ"
const val APP_JSD_CZ_CKXF="APP_JSD_CZ_CKXF"
const val APP_JSD_CZ_CZ="APP_JSD_CZ_CZ"
const val APP_JSD_CZ_GDH="APP_JSD_CZ_GDH"
const val APP_JSD_CZ_HFJ="APP_JSD_CZ_HFJ"
const val APP_JSD_CZ_HJ="APP_JSD_CZ_HJ"
const val APP_JSD_CZ_HJS="APP_JSD_CZ_HJS"
const val APP_JSD_CZ_HXM="APP_JSD_CZ_HXM"
const val APP_JSD_CZ_JD="APP_JSD_CZ_JD"
const val APP_JSD_CZ_JZ="APP_JSD_CZ_JZ"
const val APP_JSD_CZ_KD="APP_JSD_CZ_KD"
const val APP_JSD_CZ_KQ="APP_JSD_CZ_KQ"
const val APP_JSD_CZ_PWXX="APP_JSD_CZ_PWXX"
const val APP_JSD_CZ_WDKH="APP_JSD_CZ_WDKH"
const val APP_JSD_CZ_XD="APP_JSD_CZ_XD"
const val APP_JSD_CZ_XFBD="APP_JSD_CZ_XFBD"
const val APP_JSD_CZ_YJ="APP_JSD_CZ_YJ"
const val APP_JSD_CZ_ZGPW="APP_JSD_CZ_ZGPW"
const val APP_JSD_DF="APP_JSD_DF"
/**
 * These four drop the DF segment in their values; APP_JSD_DF_CZ_XZ, for example, matches
 * "APP_JSD_CZ_YY".
 */
const val APP_JSD_DF_CZ_CX="APP_JSD_CZ_CX"
const val APP_JSD_DF_CZ_RK="APP_JSD_CZ_RK"
const val APP_JSD_DF_CZ_XG="APP_JSD_CZ_XG"
const val APP_JSD_DF_CZ_XZ="APP_JSD_CZ_YY"
const val APP_JSD_KKCZ="APP_JSD_KKCZ"
const val APP_JSD_KKCZ_CX="APP_JSD_KKCZ_CX"
const val APP_JSD_KKCZ_CZ="APP_JSD_KKCZ_CZ"
const val APP_JSD_KKCZ_CZ_CK="APP_JSD_KKCZ_CZ_CK"
const val APP_JSD_KKCZ_CZ_YHQ="APP_JSD_KKCZ_CZ_YHQ"
const val APP_JSD_KKCZ_CZ_ZJ="APP_JSD_KKCZ_CZ_ZJ"
const val APP_JSD_KKCZ_KK="APP_JSD_KKCZ_KK"
const val APP_JSD_KKCZ_KK_CK="APP_JSD_KKCZ_KK_CK"
const val APP_JSD_KKCZ_KK_YHQ="APP_JSD_KKCZ_KK_YHQ"
const val APP_JSD_KKCZ_KK_ZJ="APP_JSD_KKCZ_KK_ZJ"
const val APP_JSD_KKCZ_XZKH="APP_JSD_KKCZ_XZKH"
const val APP_JSD_KKCZ_YHQ="APP_JSD_KKCZ_YHQ"
const val APP_JS_CZ="APP_JS_CZ"
const val APP_JS_CZ_CK="APP_JS_CZ_CK"
const val APP_JS_CZ_HJS="APP_JS_CZ_HJS"
const val APP_JS_CZ_HXM="APP_JS_CZ_HXM"
const val APP_JS_CZ_JZ="APP_JS_CZ_JZ"
const val APP_JS_CZ_KQ="APP_JS_CZ_KQ"
const val APP_JS_CZ_QP="APP_JS_CZ_QP"
const val APP_JS_CZ_SZ="APP_JS_CZ_SZ"
const val APP_JS_CZ_TZ="APP_JS_CZ_TZ"
const val APP_JS_CZ_XJ="APP_JS_CZ_XJ"
const val APP_JZ="APP_JZ"
const val APP_KKCZ="APP_KKCZ"
/**
 * APP_KKCZ_CK, APP_KKCZ_CZ_ZJ and APP_KKCZ_YHQ hold values spelled like other constants,
 * APP_JSD_KKCZ_CK, APP_KKCZ_KK_ZJ and APP_JSD_KKCZ_YHQ, so they share grants with them.
 */
const val APP_KKCZ_CK="APP_JSD_KKCZ_CK"
const val APP_KKCZ_CX="APP_KKCZ_CX"
const val APP_KKCZ_CZ="APP_KKCZ_CZ"
const val APP_KKCZ_CZ_CK="APP_KKCZ_CZ_CK"
const val APP_KKCZ_CZ_YHQ="APP_KKCZ_CZ_YHQ"
const val APP_KKCZ_CZ_ZJ="APP_KKCZ_KK_ZJ"
const val APP_KKCZ_KK="APP_KKCZ_KK"
const val APP_KKCZ_KK_CK="APP_KKCZ_KK_CK"
const val APP_KKCZ_KK_YHQ="APP_KKCZ_KK_YHQ"
const val APP_KKCZ_KK_ZJ="APP_KKCZ_KK_ZJ"
const val APP_KKCZ_XZKH="APP_KKCZ_XZKH"
const val APP_KKCZ_YHQ="APP_JSD_KKCZ_YHQ"
const val APP_LP="APP_LP"
const val APP_LPCP="APP_LPCP"
const val APP_LP_FJ="APP_LP_FJ"
const val APP_LP_FJCZ="APP_LP_FJCZ"
const val APP_LP_FJ_BD="APP_LP_FJ_BD"
const val APP_LP_FJ_CF="APP_LP_FJ_CF"
const val APP_LP_FJ_FJXF="APP_LP_FJ_FJXF"
const val APP_LP_FJ_GY="APP_LP_FJ_GY"
const val APP_LP_FJ_HF="APP_LP_FJ_HF"
const val APP_LP_FJ_JF="APP_LP_FJ_JF"
const val APP_LP_FJ_JZ="APP_LP_FJ_JZ"
const val APP_LP_FJ_KF="APP_LP_FJ_KF"
const val APP_LP_FJ_LF="APP_LP_FJ_LF"
const val APP_LP_FJ_SPXF="APP_LP_FJ_SPXF"
const val APP_LP_FJ_ZD="APP_LP_FJ_ZD"
const val APP_LP_SP_HP="APP_LP_SP_HP"
const val APP_LP_SP_KP="APP_LP_SP_KP"
const val APP_LP_SP_LP="APP_LP_SP_LP"
const val APP_LP_XF="APP_LP_XF"
const val APP_LP_XF_CD="APP_LP_XF_CD"
const val APP_LP_XF_GJHDJ="APP_LP_XF_GJHDJ"
const val APP_LP_XF_GTX="APP_LP_XF_GTX"
const val APP_LP_XF_HJS="APP_LP_XF_HJS"
const val APP_LP_XF_HXM="APP_LP_XF_HXM"
const val APP_LP_XF_JZ="APP_LP_XF_JZ"
const val APP_LP_XF_SZ="APP_LP_XF_SZ"
const val APP_LP_XF_TD="APP_LP_XF_TD"
const val APP_LP_XF_TG="APP_LP_XF_TG"
const val APP_LP_XF_TQXZ="APP_LP_XF_TQXZ"
const val APP_LP_XF_TZ="APP_LP_XF_TZ"
const val APP_LP_XF_XGBZSJ="APP_LP_XF_XGBZSJ"
const val APP_LP_XF_XGJG="APP_LP_XF_XGJG"
const val APP_LP_XF_XGLX="APP_LP_XF_XGLX"
const val APP_LP_XF_XGSL="APP_LP_XF_XGSL"
const val APP_LP_XF_ZD="APP_LP_XF_ZD"
const val APP_MDYYQK_C="APP_MDYYQK_C"
const val APP_MDYYQK_C_AP="APP_MDYYQK_C_AP"
const val APP_MDYYQK_C_DQDW="APP_MDYYQK_C_DQDW"
const val APP_MDYYQK_C_HJSXZ="APP_MDYYQK_C_HJSXZ"
const val APP_MDYYQK_C_KXJS="APP_MDYYQK_C_KXJS"
const val APP_MDYYQK_C_QX="APP_MDYYQK_C_QX"
const val APP_MDYYQK_C_QXXZ="APP_MDYYQK_C_QXXZ"
const val APP_MDYYQK_C_WBJS="APP_MDYYQK_C_WBJS"
const val APP_MDYYQK_C_XGDWSX="APP_MDYYQK_C_XGDWSX"
const val APP_MDYYQK_C_ZKCF="APP_MDYYQK_C_ZKCF"
const val APP_MDYYQK_C_ZKXZ="APP_MDYYQK_C_ZKXZ"
const val APP_MDYYQK_FXTZ="APP_MDYYQK_FXTZ"
const val APP_SMHY="APP_SMHY"
const val APP_SMHY_JL="APP_SMHY_JL"
const val APP_SMHY_JL_QXHY="APP_SMHY_JL_QXHY"
const val APP_SMHY_SM="APP_SMHY_SM"
const val APP_SQ="APP_SQ"
const val APP_XD="APP_XD"
const val APP_XD_DPJS="APP_XD_DPJS"
const val APP_XD_DPJS_C="APP_XD_DPJS_C"
const val APP_XD_DPJS_D="APP_XD_DPJS_D"
const val APP_XD_DPJS_J="APP_XD_DPJS_J"
const val APP_XD_DPJS_L="APP_XD_DPJS_L"
const val APP_XD_DPJS_M="APP_XD_DPJS_M"
const val APP_XD_DPJS_X="APP_XD_DPJS_X"
const val APP_XD_SPXD="APP_XD_SPXD"
const val APP_XD_TCXD="APP_XD_TCXD"
const val APP_YY2="APP_YY2"
const val APP_YY2_CZ_CX="APP_YY2_CZ_CX"
const val APP_YY2_CZ_RK="APP_YY2_CZ_RK"
const val APP_YY2_CZ_XG="APP_YY2_CZ_XG"
const val APP_YY2_CZ_XZ="APP_YY2_CZ_XZ"
const val APP_YYFX="APP_YYFX"
const val APP_YYFX_CZ="APP_YYFX_CZ"
const val APP_YYFX_CZZD="APP_YYFX_CZZD"
const val APP_YYFX_CZZD_XGZF="APP_YYFX_CZZD_XGZF"
const val APP_YYFX_CZZD_YJFP="APP_YYFX_CZZD_YJFP"
const val APP_YYFX_GL="APP_YYFX_GL"
const val APP_YYFX_HY="APP_YYFX_HY"
const val APP_YYFX_JSXZ="APP_YYFX_JSXZ"
const val APP_YYFX_JSYJ="APP_YYFX_JSYJ"
const val APP_YYFX_KQHZ="APP_YYFX_KQHZ"
const val APP_YYFX_KQPM="APP_YYFX_KQPM"
const val APP_YYFX_LMXZ="APP_YYFX_LMXZ"
const val APP_YYFX_SYZD="APP_YYFX_SYZD"
const val APP_YYFX_SYZD_JB="APP_YYFX_SYZD_JB"
const val APP_YYFX_SYZD_TXY="APP_YYFX_SYZD_TXY"
const val APP_YYFX_SYZD_XGKFR="APP_YYFX_SYZD_XGKFR"
const val APP_YYFX_SYZD_XGZFFS="APP_YYFX_SYZD_XGZFFS"
const val APP_YYFX_SYZD_ZX="APP_YYFX_SYZD_ZX"
const val APP_YYFX_TX="APP_YYFX_TX"
const val APP_YYFX_XL="APP_YYFX_XL"
const val APP_YYFX_ZS="APP_YYFX_ZS"
const val APP_ZFGL="APP_ZFGL"

/**
 * Codes that are not outright denied when the user lacks them; the check functions send them to
 * the value-2 result, the NEED_TO_AUTH result or a dialog instead. The literals equal the values
 * of six APP_LP_XF_* constants above.
 */
val NEED_TO_AUTH: List<String> = listOf(
        "APP_LP_XF_XGSL",
        "APP_LP_XF_XGJG",
        "APP_LP_XF_XGLX",
        "APP_LP_XF_ZD",
        "APP_LP_XF_TD",
        "APP_LP_XF_GTX"
)

/**
 * Exact, case-sensitive membership test; a code that is absent, differs in case or is empty yields
 * false.
 */
fun Context.hasAuth(code:String) = this.userBean.authorizeAuthCodeList.contains(code)
fun Fragment.hasAuth(code:String) = this.userBean.authorizeAuthCodeList.contains(code)
fun BaseActivity.hasAuth(code:String) = this.userBean.authorizeAuthCodeList.contains(code)
/**
 * Ignores the user's code list and compares only the string itself: "0.00" gives false, while "0",
 * "0.0" or "" give true.
 */
fun BaseActivity.hasDiscountAuth(code:String) = !code.equals("0.00")

/**
 * requireActivity() throws if the fragment is not attached. If the host is not a BaseActivity, the
 * result is null and block never runs. Otherwise it returns the host after calling the activity's
 * authCheck on it.
 */
fun BaseFragment.authCheck(code: String,block: () -> Unit): BaseActivity?{
    return (requireActivity() as? BaseActivity)?.apply {
        authCheck(code,block)
    }
}

/**
 * Same forwarding as authCheck, but it calls the activity's authCheck2, so a denied code skips the
 * message dialog.
 */
fun BaseFragment.authCheck2(code: String,block: () -> Unit): BaseActivity?{
    return (requireActivity() as? BaseActivity)?.apply {
        authCheck2(code,block)
    }
}

/**
 * Reports the outcome instead of acting on it: 1 = granted, 2 = in NEED_TO_AUTH, 0 = denied.
 * hasAuth is tested first, so a code that is both granted and listed gives 1.
 */
fun BaseFragment.authCheckBack(code: String,block: (Int) -> Unit){
    if(hasAuth(code)){
        block(1)
        return
    }
    if(code in NEED_TO_AUTH){
        block(2)
        return
    }
    block(0)
}

/**
 * Enum form of authCheckBack with the same precedence. It touches no check flag and shows no
 * dialog, so it can be called just to decide what UI to show.
 */
fun BaseFragment.authCheckResult(code: String): AuthResult{
    if(hasAuth(code)){
        return AuthResult.YES
    }
    if(code in NEED_TO_AUTH){
        return AuthResult.NEED_TO_AUTH
    }
    return AuthResult.NO
}

/**
 * Same decision for any Context, such as a service or a plain activity that is not a BaseActivity.
 */
fun Context.authCheckResult(code: String): AuthResult{
    if(hasAuth(code)){
        return AuthResult.YES
    }
    if(code in NEED_TO_AUTH){
        return AuthResult.NEED_TO_AUTH
    }
    return AuthResult.NO
}

fun BaseActivity.authCheck2(code: String, block: () -> Unit){
    // check = true runs before block so the block sees the granted state.
    if(hasAuth(code)){
        check = true
        block()
        return
    }
    // For a listed code that is not held, check is left unchanged here, and whether block runs
    // depends on dialogAuth2.
    if(code in NEED_TO_AUTH){
        dialogAuth2(code,block)
        return
    }
    // Denial path: clears check and posts bus event 776 before returning. Unlike authCheck, it
    // shows no message.
    check = false
    busSend(776)
}

/**
 * For a listed code that is not held, this returns without running block, opening a dialog or
 * changing check, so the caller sees whatever check already held.
 */
fun BaseActivity.authGiftCheck(code: String, block: () -> Unit){
    if(hasAuth(code)){
        check = true
        block()
        return
    }
    if(code in NEED_TO_AUTH){
        return
    }
    check = false
}

/**
 * Granted codes run block at once. Listed codes pass block to dialogAuth. Any other code clears
 * check, posts 776 and shows a dialog with a fixed message.
 */
fun BaseActivity.authCheck(code: String, block: () -> Unit){
    if(hasAuth(code)){
        check = true
        block()
        return
    }
    // block is forwarded rather than run here, so code after this call must not assume it has
    // executed.
    if(code in NEED_TO_AUTH){
        dialogAuth(code,block)
        return
    }
    // The log call comes before check is cleared and the event is posted, so the state change
    // follows the log.
    NSLog("用户权限")
    check = false
    busSend(776)
    dialog("暂无权限")
}

/**
 * No code lookup and no change to check; isSingle, discPercent and block go straight to
 * dialogAuthSingleDiscount, which decides whether block runs.
 */
fun BaseActivity.authSingleDiscountCheck(isSingle: Boolean,discPercent: Double, block: () -> Unit) {
    dialogAuthSingleDiscount(isSingle,discPercent, block)
}

/**
 * Same 0/1/2 mapping as the fragment version. Because it is declared on BaseActivity, it reaches
 * hasAuth through the BaseActivity overload.
 */
fun BaseActivity.authCheckBack(code: String,block: (Int) -> Unit){
    if(hasAuth(code)){
        block(1)
        return
    }
    if(code in NEED_TO_AUTH){
        block(2)
        return
    }
    block(0)
}

