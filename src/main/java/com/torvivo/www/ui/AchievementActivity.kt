/*
 * Activity that hands its layout to the base-class constructor, then in onCreate sets the title
 * and calls hideShadowLine.
 */
package com.torvivo.www.ui

import android.os.Bundle
import com.torvivo.www.R
import com.torvivo.www.ui.base.BaseActionbarActivity

class AchievementActivity : BaseActionbarActivity(R.layout.activity_achievement_acitivity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleActivity = "我的业绩"
        hideShadowLine()
    }
}
