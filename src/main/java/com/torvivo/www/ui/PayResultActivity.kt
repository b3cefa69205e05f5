/*
 * Actionbar activity showing activity_pay_result, adding no behaviour of its own.
 */
package com.torvivo.www.ui

import com.torvivo.www.R
import com.torvivo.www.ui.base.BaseActionbarActivity

class PayResultActivity : BaseActionbarActivity(R.layout.activity_pay_result) {
}
