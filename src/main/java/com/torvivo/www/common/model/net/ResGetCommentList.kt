/*
 * Holds a comment-list response: RetData wraps DataList, and each Comment carries binding, person
 * and content fields plus two flags worked out from BindType.
 */
package com.torvivo.www.common.model.net

import com.torvivo.www.net.ext.ResBaseModel

class ResGetCommentList : ResBaseModel() {

    var RetData: RetDataClz? = null

    class RetDataClz {

        var DataList: List<Comment>? = null
            private set

    }

    class Comment {

        var Id: String? = null
            private set

        var BindType: Int? = null
        var BindId: String? = null
        var BindName: String? = null
        var ImgUrl: String? = null
        var SettleId: String? = null
        var PersonCode: String? = null
        var PersonId: String? = null
        var PersonName: String? = null
        var Content: String? = null
        var TopTime: String? = null
        var State: Int? = null
        var CTime: String? = null

        /**
         * A null BindType or any value other than 3 gives false here, and the two flags can never
         * both be true.
         */
        val isBindItem get() = BindType == 3
        val isBindHand get() = BindType == 2

    }

}
