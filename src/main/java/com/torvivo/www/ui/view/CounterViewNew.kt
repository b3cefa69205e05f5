/*
 * A counter backed by an editable text field. Min and max come from CounterView attributes: max is
 * 999 when unset in XML, or 99 through init. The sub and add buttons move the count by one within
 * those bounds, then report it through onCount. Writing count only sets the text and never calls
 * onCount.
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

class CounterViewNew(ctx: Context, attrs: AttributeSet) : LinearLayoutCompat(ctx, attrs) {

	var minCount = 0.0
	var onCount: (Double) -> Unit = {}
	var maxCount = 99.0

	init {
		inject(R.layout.sub_view_counter_new)
		obt(attrs, R.styleable.CounterView) {
			val init = hasDouble(R.styleable.CounterView_init)
			minCount = hasDouble(R.styleable.CounterView_min, 0.0)
			maxCount = hasDouble(R.styleable.CounterView_max, 999.0)
			count = init
			counter_sub.setOnClickListener { _ ->
				if (count > minCount) {
					count--
					onCount(count)
				}
			}
			counter_add.setOnClickListener { _ ->
				if (count < maxCount) {
					count++
					onCount(count)
				}
			}

		}
	}

	/**
	 * The child views are getters that look up the view on each access, so the init block above
	 * can use them before these declarations.
	 */
	val counter_et: EditText get() = findViewById(R.id.counter_et)

	val counter_sub: View get() = findViewById(R.id.counter_sub)

	val counter_add: View get() = findViewById(R.id.counter_add)


	var count
		get() = counter_et.text.str.doubleValue
		set(value) {
			counter_et.setText(value.show)
		}

	fun init(count: Double, minCount: Double = 0.0, maxCount: Double = 99.0, onCount: (Double) -> Unit) {
		this.minCount = minCount
		this.maxCount = maxCount
		this.count = count
		this.onCount = onCount
	}
}
