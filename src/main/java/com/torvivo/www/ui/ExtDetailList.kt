/*
 * Shows a vertical list of PersonItem entries from getDataList as cards with image, duration in
 * minutes, name and price, and sets every item's count to 1.0 before binding. When the host is
 * ConsumeAddActivity, tapping an item's add button opens showXiangMuXiaDan with the activity's
 * parChannel and parBu. Each item that call hands back is pushed into the activity's carAdd, keyed
 * by its num.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.databinding.SimpleRvVerticalBinding
import com.torvivo.www.net.model.PersonItem
import com.torvivo.www.pages.xiangmuxiadan.showXiangMuXiaDan
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.picker.during
import dev.androidbroadcast.vbpd.viewBinding

class ExtDetailList : BaseFragment(R.layout.simple_rv_vertical) {

    private val vb by viewBinding(SimpleRvVerticalBinding::bind)
    private val simple_rv_vertical: RecyclerView get() = vb.simpleRvVertical

    /**
     * Evaluated again on every access rather than cached.
     */
    val list: ArrayList<PersonItem>? get() = getDataList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapterCreate(
            R.layout.item_ext,
            list?.onEach { it.count = 1.0 },
        ) {
            onHasItem<PersonItem> {
                setImageUrl(R.id.item_ext_img, this.imgUrl, R.mipmap.icon_default_item)
                setText(R.id.item_ext_unit, this.during.getOe().toString() + "分钟")
                setText(R.id.item_ext_name, this.name)
                setText(R.id.item_ext_price, "￥ " + this.showPrice(false))
                setClick(R.id.item_ext_add) {
                    // Any other host activity makes the tap do nothing.
                    when (val act = requireActivity()) {
                        is ConsumeAddActivity -> {
                            val parity = this@adapterCreate.position % 2
                            act.showXiangMuXiaDan(
                                act.parChannel,
                                this@onHasItem,
                                (act.me as ConsumeAddActivity).parBu
                            ) {
                                // Each returned item goes in as a pair of its num and the item
                                // itself.
                                it.forEach {
                                    act.carAdd.tryEmit(it.num to it)
                                }
                            }
                        }
                    }
                }
            }
        }.withRecyclerView(simple_rv_vertical)
    }
}
