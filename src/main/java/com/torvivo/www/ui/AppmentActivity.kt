/*
 * Activity built with the no-argument base constructor, so it loads its own layout through
 * setContentView before setting the title.
 */
package com.torvivo.www.ui

import android.os.Bundle
import com.torvivo.www.R
import com.torvivo.www.ui.base.BaseActionbarActivity

class AppmentActivity : BaseActionbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appment)
        titleActivity = "预约"
    }
}
