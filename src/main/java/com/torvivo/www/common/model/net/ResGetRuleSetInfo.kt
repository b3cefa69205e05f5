/*
 * Response whose RetData carries one nullable OrderedScope integer, null until it is set.
 */
package com.torvivo.www.common.model.net

import com.torvivo.www.net.ext.ResBaseModel

class ResGetRuleSetInfo : ResBaseModel() {

    var RetData: RetDataClz? = null

    class RetDataClz {

        var OrderedScope: Int? = null

    }

}
