package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

/**
 * A person who may grant an authorisation, as listed by /api/Person/GetPersonByAuth and sent back
 * as Auth_RolePerson with the grant request.
 */
class AuthRolePerson {
    @SerializedName("PersonId")
    var personId: String? = null

    @SerializedName("PersonName")
    var personName: String? = null

    @SerializedName("Phone")
    var phone: String? = null
}
