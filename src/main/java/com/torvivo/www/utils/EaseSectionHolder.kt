/*
 * A RecyclerView view holder for sectioned lists that keeps a reference to its adapter and bound
 * item. Item code can branch on header versus content rows, set text that may be struck through,
 * bind clicks and update checked state. Both check helpers use adapter, which is lateinit, so it
 * must be assigned before they run.
 */
package com.torvivo.www.utils

import android.text.Spanned
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EaseSectionHolder<T : SectionEntity>(view: View) : BaseViewHolder(view) {
    lateinit var adapter: BaseSectionQuickAdapter<T, EaseSectionHolder<T>>
    var item: T? = null

    /**
     * Runs block with the item as receiver, gated on isHeader through ifTrue; with a null item
     * nothing runs and the result is null.
     */
    fun onHasTitle(block: T.() -> Unit) =
        item?.let { i -> i.isHeader.ifTrue() { item?.let { block(it) } } }

    fun onHasItem(block: T.() -> Unit) =
        item?.let { i -> i.isHeader.ifFalse() { item?.let { block(it) } } }

    /**
     * When discard is true, a strikethrough span covers the whole string from 0 to its length;
     * otherwise the plain string is set.
     */
    fun setText(id: Int, str: String, discard: Boolean) = getView<TextView>(id).apply {
        text = if (discard) {
            SpannableString(str).apply {
                setSpan(StrikethroughSpan(), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else
            str
    }


    fun setClick(id: Int, block: () -> Unit) =
        getView<View>(id).onClick { block() }

    fun <E : ItemCheckable> E.checkMultiple() {
        // Toggles only the receiver but refreshes this holder's row, so the receiver should be the
        // item bound here.
        checked = !checked
        adapter.notifyItemChanged(adapterPosition)
    }

    fun <E : ItemCheckable> E.checkSingle() {
        // Works like a radio group. Each checkable entry is set to whether it equals the holder's
        // item, only rows whose flag changed are redrawn, and non-checkable entries are skipped.
        adapter.data.forEachIndexed { index, t ->
            val entry = t as? ItemCheckable ?: return@forEachIndexed
            val old = entry.checked
            entry.checked = t == item
            if (old != entry.checked) adapter.notifyItemChanged(index)
        }
    }
}
