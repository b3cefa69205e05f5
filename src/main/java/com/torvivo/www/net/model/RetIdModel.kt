/*
 * Plain Gson target holding one JSON "Id" value.
 */
package com.torvivo.www.net.model

import com.google.gson.annotations.SerializedName

data class RetIdModel(

	@field:SerializedName("Id")
	var id: String? = null

)
