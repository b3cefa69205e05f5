package com.torvivo.www.net.model

import com.torvivo.www.net.ext.ResBaseModel

/**
 *
 * 圈存更新的
 */
class ResBoxUpdateModel : ResBaseModel() {

}
