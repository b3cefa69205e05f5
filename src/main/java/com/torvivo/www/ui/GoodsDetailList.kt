/*
 * Shows a vertical list of goods taken from the fragment's data list and, when the host is
 * ConsumeAddActivity, keeps each row's count in step with cart changes sent through carAdd. The
 * adapter is built once over that list, and each row is drawn by showOnUIGoods with the activity's
 * parBu. The carAdd subscription writes new counts into the adapter's items and notifies the
 * affected rows. Item animations are switched off before the adapter is attached to the recycler
 * view.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.torvivo.www.R
import com.torvivo.www.databinding.SimpleRvVerticalBinding
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.doubleValue
import com.torvivo.www.utils.oe
import com.torvivo.www.utils.withRecyclerView

import dev.androidbroadcast.vbpd.fragmentViewBinding

class GoodsDetailList : BaseFragment(R.layout.simple_rv_vertical) {
    private val vb by fragmentViewBinding { fragment: Fragment ->
        SimpleRvVerticalBinding.bind(fragment.requireView())
    }
    private val simpleRvVertical get() = vb.simpleRvVertical

    /**
     * Each read calls getDataList again, and a null result becomes a new empty list, so the
     * adapter built below never gets null.
     */
    val list: ArrayList<PersonItem>
        get() = getDataList<PersonItem>() ?: ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = adapterCreate(R.layout.item_goods, list) {
            onHasItem {
                val activity = requireActivity()
                if (activity is ConsumeAddActivity)
                    // Rows are drawn only under ConsumeAddActivity, always passing false and the
                    // activity's parBu.
                    this@adapterCreate.showOnUIGoods(activity, false, (me as ConsumeAddActivity).parBu)
            }
        }

        val activity = requireActivity()
        if (activity is ConsumeAddActivity) {
            activity.run {
                // Each event carries an amount in first and the changed item in second.
                carAdd.sub {
                    // A negative amount clears every count in the list
                    if (first.toDouble() < 0.0) {
                        adapter.data.forEachIndexed { index, any ->
                            (any as PersonItem).count = 0.0
                        }
                        // A full refresh is used because every row's count may have changed.
                        adapter.notifyDataSetChanged()
                        return@sub
                    }
                    val itemTmp = second
                    if (itemTmp is PersonItem && itemTmp.isShangPin()) {
                        // Goods with specs may have several cart entries; for example, entries
                        // with the same id and counts 1 and 2 give 3. An item with a null or empty
                        // id matches nothing and keeps its count.
                        if (itemTmp.shangPinHasSpec) {
                            // Goods with specs show the sum of all cart entries with the same id
                            var realCount = 0.0
                            activity.mAdapterCar
                                ?.data
                                ?.let { data ->
                                    for (index in 0 until data.size) {
                                        val cartItem = data[index]
                                        if (cartItem is PersonItem) {
                                            if (!itemTmp.id.isNullOrEmpty() && itemTmp.id == cartItem.id) {
                                                realCount += cartItem.count
                                            }
                                        }
                                    }
                                }
                            // Every list entry with the matching id gets the summed count and is
                            // notified on its own.
                            adapter.data.forEachIndexed { index, any ->
                                val goods = any as PersonItem
                                if (!itemTmp.id.isNullOrEmpty() && itemTmp.id == goods.id) {
                                    goods.count = realCount
                                    adapter.notifyItemChanged(index)
                                    return@forEachIndexed
                                }
                            }
                        } else {
                            adapter.data.forEachIndexed { index, any ->
                                val goods = any as PersonItem
                                if (first.toDouble() >= 0.0) {
                                    // Only the entry equal to the changed item takes the new
                                    // amount, converted through doubleValue.oe.
                                    if (goods == second) {
                                        goods.count = first.doubleValue.oe
                                        adapter.notifyItemChanged(index)
                                    }
                                } else {
                                    goods.count = 0.0
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
        }

        // With no animator, notifyItemChanged redraws a row in place without the change animation.
        simpleRvVertical.itemAnimator = null

        adapter.withRecyclerView(simpleRvVertical)
    }

}
