/*
 * A stepper in whole units bounded by XML attributes: the count is kept as text in the inflated
 * EditText, the init block reads min, max and start value, and the buttons move it by 1 and report
 * each change through onCount.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import com.torvivo.www.R
import com.torvivo.www.utils.doubleValue
import com.torvivo.www.utils.show
import com.torvivo.www.utils.str

class CounterView1(ctx: Context, attrs: AttributeSet) : LinearLayoutCompat(ctx, attrs) {

    /**
     * Replaced in the init block; absent attributes give min 0.0 and max 100.
     */
    var min = 0.0
    var max = 100

    var count: Double
        get() = counter_et.str.doubleValue
        set(c) {
            counter_et.setText(c.show)
        }

    val counter_et get() = findViewById<EditText>(R.id.counter_et)
    val counter_sub get() = findViewById<View>(R.id.counter_sub)
    val counter_add get() = findViewById<View>(R.id.counter_add)

    init {
        inject(R.layout.sub_view_counter)
        obt(attrs, R.styleable.CounterView) {
            min = hasDouble(R.styleable.CounterView_min)
            max = hasInt(R.styleable.CounterView_max, 100)
            // An absent start value gives 1.0.
            count = hasDouble(R.styleable.CounterView_init, 1.0)
            counter_sub.setOnClickListener {
                // Whole-unit steps are checked against the value after the step, so 0.5 with min
                // 0 stays at 0.5.
                if (count - 1 >= min) {
                        count--
                        onCount(count)
                }
            }
            counter_add.setOnClickListener {
                // Unlike the minus button, this checks the bound before the step, so 99.5 with max
                // 100 becomes 100.5.
                if (count < max) {
                        count++
                        onCount(count)
                }
            }
        }
    }

    var onCount: (count: Double) -> Unit = {}

    /**
     * Sets the count without firing onCount, then stores the callback.
     */
    fun init(count: Double, onCount: (count: Double) -> Unit) {
        this.count = count
        this.onCount = onCount
    }
}
