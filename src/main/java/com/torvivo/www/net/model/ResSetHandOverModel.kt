/*
 * Adds no fields, so parsing yields only what ResBaseModel declares.
 */
package com.torvivo.www.net.model

import com.torvivo.www.net.ext.ResBaseModel

class ResSetHandOverModel :ResBaseModel(){
}
