/*
 * Response holding a list of SSRoomsBillingItemNetModel in RetData, read-only from outside.
 */
package com.torvivo.www.common.model.net

import com.torvivo.www.net.ext.ResBaseModel

class ResSSRoomsBillingList : ResBaseModel() {

    var RetData: List<SSRoomsBillingItemNetModel>? = null
        private set

}
