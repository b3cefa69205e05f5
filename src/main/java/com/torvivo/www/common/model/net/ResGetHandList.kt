/*
 * Response holding a list of HandCardNetModel in RetData, read-only from outside.
 */
package com.torvivo.www.common.model.net

import com.torvivo.www.net.ext.ResBaseModel

class ResGetHandList : ResBaseModel() {

    var RetData: List<HandCardNetModel>? = null
        private set

}
