package com.torvivo.www.net.model

import com.torvivo.www.net.ext.ResBaseModel

/**
 * The answer to /api/Person/UpdatePersonStateList: only Code and Msg are read.
 */
class ResTechWaitStateModel : ResBaseModel()
