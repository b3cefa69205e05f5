/*
 * A date-and-time field. Tapping the row runs onChooseTime, whose default opens a date-time picker
 * and stores the picked moment in datetime. Setting datetime formats the milliseconds into
 * separate time and date texts, and value is read back by joining those two texts.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.torvivo.www.R
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.picker.pickerDateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

//时间选择
class InfoDateTimeView(ctx: Context, attr: AttributeSet) :
    InfoView(ctx, attr, R.layout.info_date_time) {

    val info_date get() = findViewById<TextView>(R.id.info_date)
    val info_time get() = findViewById<TextView>(R.id.info_time)
    val info_input_title get() = findViewById<TextView>(R.id.info_input_title)
    val info_input_require get() = findViewById<View>(R.id.info_input_require)
    val info_date_time_layout get() = findViewById<View>(R.id.info_date_time_layout)

    /**
     * This callback can be replaced. The default does nothing unless the view's context is a
     * BaseActivity.
     */
    var onChooseTime: (InfoDateTimeView) -> Unit = { view ->
        if (view.context is BaseActivity)
            (view.context as BaseActivity).pickerDateTime {
                view.datetime = it.time.time
            }
    }
    /**
     * Reads are built from the displayed texts, date then time joined by a space. Writes are
     * ignored, so datetime is the way to change what is shown.
     */
    override var value: CharSequence?
        get() {
            return "${info_date.text} ${info_time.text}"
        }
        set(value) {}

    override val titleView: TextView get() = info_input_title
    override val requireView: View get() = info_input_require


    private val sdfTime = SimpleDateFormat("HH:mm", Locale.CHINA)
    private val sdfDate = SimpleDateFormat("MM月dd号", Locale.CHINA)

    /**
     * Both text views are refreshed from the same milliseconds, with time as hours:minutes and
     * date as month and day under Locale.CHINA.
     */
    var datetime: Long = 0L
        set(value) {
            info_time.text = sdfTime.format(Date(value))
            info_date.text = sdfDate.format(Date(value))
            field = value
        }

    init {


        info_date_time_layout.setOnClickListener { onChooseTime(this) }
    }
}
