package com.torvivo.www.ui.model

import android.graphics.drawable.Drawable

/**
 * 技师的 提成 完成时长等信息
 */
class TechnicistModel(
    var backgroundColor: Drawable?,
    var backgroundIcon: Drawable?,
    var title: String?,
    var achievement: String?,
    var commission: String?
)
