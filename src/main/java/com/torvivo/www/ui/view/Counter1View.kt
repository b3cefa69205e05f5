/*
 * A stepper in whole units whose count exists only as text in the inflated EditText; XML
 * attributes set its start value and bounds, and the minus and plus buttons step it by 1 and
 * report each change through onCount.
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

class Counter1View(ctx: Context, attrs: AttributeSet) : LinearLayoutCompat(ctx, attrs) {

    var count: Double
        get() = counter_et.str.doubleValue
        set(c) {
            counter_et.setText(c.show)
        }

    /**
     * These are looked up on every access, so they only work after inject has run in init.
     */
    val counter_et get() = findViewById<EditText>(R.id.counter_et)
    val counter_sub get() = findViewById<View>(R.id.counter_sub)
    val counter_add get() = findViewById<View>(R.id.counter_add)

    init {
        inject(R.layout.sub_view_counter_1)
        obt(attrs, R.styleable.CounterView) {
            val init = hasDouble(R.styleable.CounterView_init)
            // Absent attributes give init 0.0, min 0 and max 10.
            val min = hasInt(R.styleable.CounterView_min)
            val max = hasInt(R.styleable.CounterView_max, 10)
            count=init
            counter_sub.setOnClickListener {
                // The bound is checked before stepping, so 0.5 with min 0 goes to -0.5.
                if (count > min) {
                        count--
                        onCount(count)
                }
            }
            counter_add.setOnClickListener {
                if (count < max) {
                        count++
                        onCount(count)
                }
            }
        }
    }

    var onCount: (count: Double) -> Unit = {}

    /**
     * Sets the count before storing the callback, and setting count never calls onCount.
     */
    fun init(count: Double, onCount: (count: Double) -> Unit) {
        this.count = count
        this.onCount = onCount
    }
}
