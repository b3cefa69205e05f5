package com.torvivo.www.net.model.bean

import com.google.gson.annotations.SerializedName
import com.torvivo.www.utils.ItemCheckable

/**
 * One post of the post combo box (/api/Person/GetPostComboBoxList). checked is the screen's selection,
 * not server data.
 */
class RetPostComboBoxModel : ItemCheckable {
    @SerializedName("Id")
    var id: String? = null

    @SerializedName("Name")
    var name: String? = null

    @Transient
    override var checked: Boolean = false
}
