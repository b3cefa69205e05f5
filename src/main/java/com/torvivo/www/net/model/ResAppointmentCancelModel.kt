package com.torvivo.www.net.model

import com.torvivo.www.net.ext.ResBaseModel

/**
 * Response for cancelling an appointment, adding no fields beyond ResBaseModel.
 */
class ResAppointmentCancelModel : ResBaseModel()
