/*
 * A stepper in half units whose value is kept as text in an EditText; it starts at 1, reads no XML
 * attributes, and reports each button press through onCount.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import com.torvivo.www.R
import com.torvivo.www.utils.floatValue
import com.torvivo.www.utils.show

class CounterClockView : LinearLayoutCompat {

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    var count: Float
        get() = counter_et.text.toString().floatValue
        set(c) {
            counter_et.setText(c.show)
        }

    val counter_et get() = findViewById<EditText>(R.id.counter_et)
    val counter_sub get() = findViewById<View>(R.id.counter_sub)
    val counter_add get() = findViewById<View>(R.id.counter_add)

    init {
        inject(R.layout.sub_view_counter)
        counter_et.setText("1")
        // Steps by half units, never going below 0.5
        counter_sub.setOnClickListener {
            // 1.0 and 0.7 both become 0.5, while 1.5 becomes 1.0.
            count = if (count > 1f) {
                count - 0.5f
            } else {
                0.5f
            }
            onCount(count)
        }
        counter_add.setOnClickListener {
            // Values under 0.5, such as 0, jump to 0.5; others gain 0.5, with no upper bound.
            count = if (count < 0.5f) {
                0.5f
            } else {
                count + 0.5f
            }
            onCount(count)
        }
    }

    /**
     * Called only from the button clicks, not when count is set in code.
     */
    var onCount: (count: Float) -> Unit = {}
}
