/*
 * Adds no members; it reuses everything from ResBaseModel under its own type name.
 */
package com.torvivo.www.net.model.bean

import com.torvivo.www.net.ext.ResBaseModel

class ResReportTimeModel : ResBaseModel() {
}
