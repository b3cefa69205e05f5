/*
 * A stepper in half units bounded by XML attributes: the count is kept as text in the inflated
 * EditText, the init block reads min, max and start value, and the buttons move it by 0.5 and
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

class CounterView(ctx: Context, attrs: AttributeSet) : LinearLayoutCompat(ctx, attrs) {

    /**
     * These start values are replaced in the init block, and an absent min attribute gives 0.0,
     * not 0.5.
     */
    var min = 0.5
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
            count = hasDouble(R.styleable.CounterView_init, 1.0)
            counter_sub.setOnClickListener {
                if (count > min) {
                    // At exactly 0.5 with min below it, the count is rewritten as 0.5 and onCount
                    // still fires.
                    if (count == 0.5) {
                        count = 0.5
                        onCount(count)
                    } else {
                        // Clamped to min: 1.2 with min 1 becomes 1.0.
                        count = maxOf(count - 0.5, min)
                        onCount(count)
                    }
                }
            }
            counter_add.setOnClickListener {

                // The bound is checked before adding, so 99.8 with max 100 becomes 100.3.
                if (count < max) {
                    if (count == 0.5) {
                        count += 0.5
                        onCount(count)
                    } else {
                        count += 0.5
                        onCount(count)
                    }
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
