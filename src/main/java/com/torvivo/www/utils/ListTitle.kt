/*
 * Extensions for sectioned list adapters. removeRange and insertData edit the adapter's backing
 * data in place and then send a matching range notification, so only the changed rows update.
 * adapterSection builds an adapter whose headers and items both go through one convert block, and
 * withRecyclerView attaches an adapter and returns it for chaining.
 */
package com.torvivo.www.utils

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun <T: SectionEntity, VH : BaseViewHolder> BaseSectionQuickAdapter<T, VH>.removeRange(index: Int, itemCount: Int) {
    // An out-of-range request does nothing; for example, with 10 rows, index 8 and count 3 give
    // 11, which is more than 10, so nothing is removed.
    if (index+itemCount <= data.size && index > -1) {
        data.subList(index, index+itemCount).clear()

        notifyItemRangeRemoved(index, itemCount)
    }
}

fun <T: SectionEntity, VH : BaseViewHolder> BaseSectionQuickAdapter<T, VH>.insertData(index: Int, elements: Collection<T>?) {
    // An index equal to the size appends at the end, and null elements change nothing.
    if (index <= data.size && index > -1) {
        elements?.let {
            data.addAll(index, it)
            notifyItemRangeInserted(index, it.size)
        }
    }
}

inline fun <T : SectionEntity>adapterSection(layoutHeader: Int,
                   layoutItem: Int,
                   list: List<T>?=null,
                   crossinline convert:EaseSectionHolder<T>.()->Unit):BaseSectionQuickAdapter<T,EaseSectionHolder<T>>{
    return object : BaseSectionQuickAdapter<T, EaseSectionHolder<T>>(layoutHeader,
        list?.toMutableList()) {
        init {
            setNormalLayout(layoutItem)
        }

        override fun convert(holder: EaseSectionHolder<T>, item: T) {
            // Item and adapter are set before convert runs, so the block can read them.
            holder.item = item
            holder.adapter = this
            holder.convert()
        }
        /**
         * Headers run the same block, so the block has to tell header entries from normal ones
         * itself.
         */
        override fun convertHeader(helper: EaseSectionHolder<T>, item: T) {
            helper.item = item
            helper.adapter = this
            helper.convert()
        }
    }
}

fun <T : SectionEntity>BaseSectionQuickAdapter<T,EaseSectionHolder<T>>.withRecyclerView(recyclerView: RecyclerView):BaseSectionQuickAdapter<T,EaseSectionHolder<T>>{
    recyclerView.adapter = this
    return this
}
