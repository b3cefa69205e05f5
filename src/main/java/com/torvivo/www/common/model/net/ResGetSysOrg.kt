/*
 * Response whose RetData carries one nullable AuthTime value, kept as a string.
 */
package com.torvivo.www.common.model.net

import com.torvivo.www.net.ext.ResBaseModel

class ResGetSysOrg : ResBaseModel() {

    var RetData: RetDataClz? = null

    class RetDataClz {

        var AuthTime: String? = null

    }

}
