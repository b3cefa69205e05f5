/*
 * Response returning booking items directly as RetData, settable only through deserialization.
 */
package com.torvivo.www.common.model.net

import com.torvivo.www.net.ext.ResBaseModel

class ResBookRoomList : ResBaseModel() {

    var RetData: List<BookRoomListItemNetModel>? = null
        private set

}
