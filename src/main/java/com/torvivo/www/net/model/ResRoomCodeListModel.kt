/*
 * Adds no fields, so only members declared in ResBaseModel are read.
 */
package com.torvivo.www.net.model

import com.torvivo.www.net.ext.ResBaseModel

class ResRoomCodeListModel :ResBaseModel(){
}
