/*
 * An activity that only sets the activity_xiao_fei_test layout as its content when created, and
 * keeps no state.
 */
package com.torvivo.www.ui.bill

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torvivo.www.R

class XiaoFeiTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xiao_fei_test)
    }

}
