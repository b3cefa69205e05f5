/*
 * Shows one category of sales figures: a header with the category name and the summed count, price
 * and discounted price, plus a list of per-item rows that tapping the header shows or hides.
 * setData fills both parts from the same list and wires up the adapter and the header tap each
 * time it is called. The child views are looked up through findViewById on every property access
 * and are not cached.
 */
package com.torvivo.www.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.net.model.ResStatisticsSellModel.ItemSalesAnalysis
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.orEmpty
import com.torvivo.www.utils.str
import com.torvivo.www.utils.withRecyclerView

class StatisticsSellItemVew(ctx: Context, attrs: AttributeSet) : LinearLayoutCompat(ctx, attrs) {
    init {
        inject(R.layout.view_statistics_sell_item)
    }

    val statistics_sell_view_type_name: TextView
        get() = findViewById(R.id.statistics_sell_view_type_name)
    val statistics_sell_view_total_count: TextView
        get() = findViewById(R.id.statistics_sell_view_total_count)
    val statistics_sell_view_total_price: TextView
        get() = findViewById(R.id.statistics_sell_view_total_price)
    val statistics_sell_view_total_price_dis: TextView
        get() = findViewById(R.id.statistics_sell_view_total_price_dis)
    val statistics_sell_view_rv: RecyclerView
        get() = findViewById(R.id.statistics_sell_view_rv)
    val statistics_sell_view_type_name_layout: View
        get() = findViewById(R.id.statistics_sell_view_type_name_layout)

    fun setData(typeName: String?, data: List<ItemSalesAnalysis?>?) {
        statistics_sell_view_type_name.text = typeName
        // The count total sums each item's count through the orEmpty fallback for null lists,
        // items and fields, then truncates to Int; counts of 1.5 and 2.0 show as 3.
        statistics_sell_view_total_count.text = data?.sumOf { it?.count.orEmpty }.orEmpty.toInt().str
        // Price totals are shown with two decimals in the default locale, so 10.25 plus 2.5 shows
        // as 12.75.
        statistics_sell_view_total_price.text = data?.sumOf { it?.price.orEmpty }.orEmpty.run {
            "%.2f".format(this)
        }
        statistics_sell_view_total_price_dis.text = data?.sumOf { it?.discPrice.orEmpty }.orEmpty.run {
            "%.2f".format(this)
        }

        val adapter =
            adapterCreate(R.layout.item_statistics_sell, data) {
                // Binds each row's name, count and prices; a null count shows as 0, and prices use
                // the same two-decimal format as the header.
                onHasItem<ItemSalesAnalysis> {
                    setText(R.id.item_statistics_sell_item_name, itemName)
                    setText(R.id.item_statistics_sell_item_count, "%d".format(count?.toInt() ?: 0))
                    setText(R.id.item_statistics_sell_item_price, "%.2f".format(price))
                    setText(
                        R.id.item_statistics_sell_item_price_discount,
                        "%.2f".format(discPrice)
                    )
                    // Rows alternate backgrounds by position: 0, 2 and 4 are white, and 1, 3 and 5
                    // use color_white_1.
                    setBackgroundResource(
                        R.id.item_statistics_sell_item_root,
                        if (position % 2 == 0) R.color.white else R.color.color_white_1
                    )
                }
            }
        val rv = statistics_sell_view_rv
        // Tapping the header collapses or expands the item list
        statistics_sell_view_type_name_layout.onClick {
            // GONE also removes the list from layout, so the view shrinks to its header until it
            // is tapped again.
            rv.visibility = if (rv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        adapter.withRecyclerView(rv)
    }
}
