package com.torvivo.www.net.model

import com.torvivo.www.net.ext.ResBaseModel

/**
 * The answer to /api/Room/GetRoomTypeList; nothing reads more than Code and Msg.
 */
class ResRoomTypeListModel : ResBaseModel()
