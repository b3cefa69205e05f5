/*
 * Gson-parsed post entry; Gson sets id, price and itemCategory by reflection despite their private
 * setters, while name stays publicly writable.
 */
package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName

class PostModel {
    @SerializedName("Id")
    var id: String? = null
        private set

    @SerializedName("Price")
    var price = 0.0
        private set

    @SerializedName("ItemCategory")
    var itemCategory: String? = null
        private set

    @SerializedName("Name")
    var name: String? = null
}
