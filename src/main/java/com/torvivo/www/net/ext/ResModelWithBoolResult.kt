/*
 * Response adding a RetData that holds a nullable Result flag, which checkSuccessOrThrow reads.
 */
package com.torvivo.www.net.ext

class ResModelWithBoolResult : ResBaseModel() {
    class RetDataClz {
        var Result: Boolean? = null
            private set
    }

    var RetData: RetDataClz? = null
        private set
}
