/*
 * Pairs a list item with its position and the adapter that shows it.
 */
package com.torvivo.www.utils

import com.chad.library.adapter.base.BaseQuickAdapter

data class ItemModel<out T:Any>(val position: Int, val item:T, val adapter: BaseQuickAdapter<@UnsafeVariance T, EasyHolder<@UnsafeVariance T>>){

}
