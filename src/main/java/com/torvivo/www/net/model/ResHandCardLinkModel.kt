/*
 * Response type that adds no fields to what ResBaseModel declares.
 */
package com.torvivo.www.net.model

import com.torvivo.www.net.ext.ResBaseModel

class ResHandCardLinkModel : ResBaseModel()
