/*
 * Shows a list of set-meal items passed in as a JSON string and lets the user add one to the cart
 * of the host ConsumeAddActivity. getList parses the string with Gson. onViewCreated hands the
 * list to a row adapter that fills image, name and price, and each add button opens the order
 * sheet from showTaoCanXiaDan. Confirming the sheet emits a quantity of 1.0, paired with the
 * sheet's result, to the activity's carAdd flow.
 */
package com.torvivo.www.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.torvivo.www.R
import com.torvivo.www.databinding.SimpleRvVerticalBinding
import com.torvivo.www.domain.bizPfOrderTechSexDef
import com.torvivo.www.net.model.ResGetSetMealItemList
import com.torvivo.www.pages.lou.report.TechSex
import com.torvivo.www.pages.taocanxiadan.TaoCanXiaDanVM
import com.torvivo.www.pages.taocanxiadan.showTaoCanXiaDan
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.GSON
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding

class MealSetDetailList : BaseFragment(R.layout.simple_rv_vertical) {
    private val vb by viewBinding(SimpleRvVerticalBinding::bind)

    private val simpleRvVertical: RecyclerView get() = vb.simpleRvVertical

    fun getList(): List<ResGetSetMealItemList.RetDataClz.SetMealItem>? {
        // The TypeToken keeps the element type through generic erasure, and the result is null
        // when no data string is set.
        return getDataStr()?.let { GSON.fromJson<List<ResGetSetMealItemList.RetDataClz.SetMealItem>>(it, object : TypeToken<List<ResGetSetMealItemList.RetDataClz.SetMealItem>>() {}.type) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val that = this
        //  推荐拓展项目
        val list = getList()
        if (list != null) for (data in list) data.apply {
        }
        adapterCreate(R.layout.item_ext, list) {
            onHasItem {
                setImageUrl(R.id.item_ext_img, ImgUrl, R.mipmap.icon_default_item)
                setText(R.id.item_ext_name, Name)
                setText(R.id.item_ext_price, "￥ ${WheelPrice.getOe()}")
                setClick(R.id.item_ext_add) {
                    // that is needed because inside onHasItem this refers to the row receiver, not
                    // the fragment.
                    val act = that.requireActivity()
                    // Outside a ConsumeAddActivity the add button does nothing.
                    if (act is ConsumeAddActivity) act.let {
                        // The default technician sex is the TechSex whose value equals the
                        // activity's bizPfOrderTechSexDef, falling back to FEMALE when none match.
                        it.showTaoCanXiaDan(
                            it.parChannel,
                            TaoCanXiaDanVM(act, this@onHasItem, it.parChannel, it.parBu, TechSex.values().firstOrNull { it.value == act.bizPfOrderTechSexDef } ?: TechSex.FEMALE),
                            it.parBu,
                            "加入购物车"
                        ) {
                            //  就是真只是添加个商品
                            act.carAdd.tryEmit(1.0 to it)
                        }
                    }
                }
            }
        }.withRecyclerView(simpleRvVertical)
    }
}
