/*
 * RetData wraps one list under the key Auth_RolePerson_List, and only the annotation ties that key
 * to the underscore-free Kotlin name.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName
import com.torvivo.www.net.ext.ResBaseModel

class ResGetPersonByAuthModel : ResBaseModel() {

    @SerializedName("RetData")
    var retData: RetData? = null

    class RetData {
        @SerializedName("Auth_RolePerson_List")
        var authRolePersonList: List<AuthRolePerson>? = null
    }
}
