package com.torvivo.www.utils

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The view holder of the lists made by adapterCreate: the adapter sets item and adapter before each convert.
 */
class EasyHolder<T>(view: View) : BaseViewHolder(view) {
    lateinit var adapter: BaseQuickAdapter<T, EasyHolder<T>>
    var item: T? = null

    val data: MutableList<T> get() = adapter.data
    val context get() = itemView.context
    private val dataPosition get() = adapterPosition - adapter.headerLayoutCount
    val isFirst get() = dataPosition == 0
    val isLast get() = dataPosition == data.size - 1

    @JvmName("isLastRow")
    fun isLast() = isLast

    /** The row's item read as type E. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getItemAs")
    fun <E> getItem() = item as E?

    fun notifyDataSetChanged() = adapter.notifyDataSetChanged()

    fun notifyItemChanged(position: Int) = adapter.notifyItemChanged(position)

    @Suppress("UNCHECKED_CAST")
    fun removeItem(t: T = item as T) = adapter.remove(t)

    fun onHasItem(block: T.() -> Unit) = item?.let { block(it) }

    /** For lists whose rows are read as another type E. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("onHasItemAs")
    fun <E> onHasItem(block: E.() -> Unit) = (item as E?)?.let { block(it) }

    @Suppress("UNCHECKED_CAST")
    private fun itemModel() = ItemModel(adapterPosition, item as (T & Any), adapter as BaseQuickAdapter<T & Any, EasyHolder<T & Any>>)

    fun onItemClick(block: ItemModel<T & Any>.() -> Unit) = itemView.setOnClickListener { block(itemModel()) }

    @Suppress("UNCHECKED_CAST")
    @JvmName("onItemClickAs")
    fun <E : Any> onItemClick(block: ItemModel<E>.() -> Unit) =
        itemView.setOnClickListener { block(itemModel() as ItemModel<E>) }

    fun onItemClickLong(block: ItemModel<T & Any>.() -> Unit) = itemView.setOnLongClickListener { block(itemModel()); true }

    fun setClick(id: Int, block: () -> Unit) = getView<View>(id).onClick { block() }

    /** A tap on the view takes this row out of the list, then runs block. */
    fun removeBy(id: Int, block: () -> Unit = {}) = setClick(id) { removeItem(); block() }

    /** The same for lists whose rows are read as another type E: block gets the removed row. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("removeByAs")
    fun <E> removeBy(id: Int, block: E.() -> Unit) = setClick(id) { val e = item as E; removeItem(); block(e) }

    /** Strikes the text through when discard is set. */
    fun setText(id: Int, str: String, discard: Boolean) = getView<TextView>(id).apply {
        text = if (discard) SpannableString(str).apply {
            setSpan(StrikethroughSpan(), 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else str
    }

    fun setChecked(id: Int, checked: Boolean) = apply { getView<CompoundButton>(id).isChecked = checked }

    fun setSelected(id: Int, selected: Boolean) = apply { getView<View>(id).isSelected = selected }

    fun setInVisible(id: Int, inVisible: Boolean) = apply {
        getView<View>(id).visibility = if (inVisible) View.INVISIBLE else View.VISIBLE
    }

    fun setTextSize(id: Int, sp: Int) = apply { getView<TextView>(id).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat()) }

    fun setImageUrl(id: Int, url: String?, placeholder: Int? = null) = apply { getView<ImageView>(id).loadUrl(url, placeholder) }

    fun setOnCheckedChange(id: Int, block: (Boolean) -> Unit) =
        getView<CompoundButton>(id).setOnCheckedChangeListener { _, checked -> block(checked) }

    /** Reports each new text of the field; the watcher of an earlier bind is replaced. */
    fun setOnTextChange(id: Int, block: (String) -> Unit) = getView<EditText>(id).run {
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        tag = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = block(s.toString())
        }.also { addTextChangedListener(it) }
    }
}
