/*
 * Response wrapper whose RetData is a non-null list of XinZiBean rows.
 */
package com.torvivo.www.pages.lou.report

import com.torvivo.www.net.ext.ResBaseModel

class XinZiModel(
        val RetData: List<XinZiBean>
) : ResBaseModel() {

}
