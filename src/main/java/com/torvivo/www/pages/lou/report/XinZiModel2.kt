/*
 * Response wrapper for XinZiBean2 rows; here RetData may be null.
 */
package com.torvivo.www.pages.lou.report

import com.torvivo.www.net.ext.ResBaseModel

class XinZiModel2(
        val RetData: List<XinZiBean2>?
) : ResBaseModel() {

}
