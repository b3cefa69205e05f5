/*
 * Response whose RetData wraps a nullable list of ReservationListItemNetModel that is fixed when
 * it is built.
 */
package com.torvivo.www.common.model.net

import com.torvivo.www.net.ext.ResBaseModel

class ResReservationList : ResBaseModel() {

    var RetData: RetDataClz? = null
        private set

    class RetDataClz(
        val list: List<ReservationListItemNetModel>? = null
    )

}
