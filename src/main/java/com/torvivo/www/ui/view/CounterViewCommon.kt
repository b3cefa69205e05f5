/*
 * A numeric stepper view: it inflates a layout, finds the add, minus and count views, then reads
 * min, max, step and the initial count from XML attributes. The count is kept only as the
 * displayed text. Each write goes through the count setter, which redraws the text, toggles the
 * buttons and calls onCountChange. That setter needs all three child views, so the initializer
 * order matters.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.torvivo.www.R
import com.torvivo.www.utils.doubleValue
import com.torvivo.www.utils.show
import com.torvivo.www.utils.str

//通用的计数器，自带onCountChange
class CounterViewCommon(ctx: Context, attrs: AttributeSet) : LinearLayoutCompat(ctx, attrs) {

	var min = 0.0

	var max = 99.0

	var step = 1.0

	var onCountChange: (Double) -> Unit = {}

	init {
		obt(attrs, R.styleable.CounterViewCommon) {
			this@CounterViewCommon.inject(
					hasResource(
							R.styleable.CounterViewCommon_cvc_layout,
							R.layout.counter_view_common_circle_18
					)
			)
		}
	}

	private val addView: View = findViewById(R.id.add)

	init {
		addView.setOnClickListener {
			if (count < max) {
				count += step
			}
		}
	}

	private val minusView: View = findViewById(R.id.minus)

	init {
		minusView.setOnClickListener {
			if (count > min) {
				count -= step
			}
		}
	}

	private val countView: TextView = findViewById(R.id.count)

	init {
		obt(attrs, R.styleable.CounterViewCommon) {
			min = hasDouble(R.styleable.CounterViewCommon_cvc_min, min)
			max = hasDouble(R.styleable.CounterViewCommon_cvc_max, max)
			step = hasDouble(R.styleable.CounterViewCommon_cvc_step, step)
			// The initial count defaults to min, and this assignment already calls the default
			// no-op onCountChange.
			count = hasDouble(R.styleable.CounterViewCommon_cvc_init, min)
		}
	}

	var count
		get() = countView.text.str.doubleValue
		set(value) {
			countView.text = value.show
			addView.isEnabled = value < max
			minusView.isEnabled = value > min
			onCountChange(value)
		}

	/**
	 * count is assigned before the new callback is stored, so the callback sees only later changes
	 * and not this initial value.
	 */
	fun init(count: Double, onCountChange: (Double) -> Unit) {
		this.count = count
		this.onCountChange = onCountChange
	}

}
