/*
 * Shows a grid of hand cards for picking, optionally narrowed by a code substring, and keeps the
 * shared seachbarHandCodeArr selection list in step with taps. load builds a fresh adapter from
 * getDataList() every time it runs and attaches it to the grid; onViewCreated calls it once with
 * no key. Each cell's check mark is drawn from membership in seachbarHandCodeArr. A tap adds or
 * removes the card there, so that list, together with handCodeSelected, isHandCodeSeach and
 * handSearchKey, is state shared with code outside this fragment.
 */
package com.torvivo.www.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.databinding.SimpleRvGrid4Binding
import com.torvivo.www.handCodeSelected
import com.torvivo.www.handSearchKey
import com.torvivo.www.isHandCodeSeach
import com.torvivo.www.seachbarHandCodeArr
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.ui.model.HandCardInfo
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.checkMultiple
import com.torvivo.www.utils.getOe
import com.torvivo.www.utils.withRecyclerView
import dev.androidbroadcast.vbpd.viewBinding

class PickerHandCodeFragment : BaseFragment(R.layout.simple_rv_grid_4){
    private val vb :SimpleRvGrid4Binding by viewBinding(SimpleRvGrid4Binding::bind)
    private val simple_rv_grid_4_rv: RecyclerView get() = vb.simpleRvGrid4Rv
    /**
     * Read again through getDataList() on every access, so each load() call filters whatever list
     * it returns at that moment; a null list is passed straight on to adapterCreate.
     */
    val data_2: ArrayList<HandCardInfo>? get() = getDataList()


    var isFirst = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        load()
    }

    /**
     * True when any model's code equals codeToFind, and false for an empty list; used both to
     * decide the check mark and to keep seachbarHandCodeArr to one entry per code.
     */
    fun containsCode(models: List<HandCardInfo>, codeToFind: String): Boolean {
        return models.any { it.code == codeToFind }
    }

    /**
     * Rebuilds and reattaches the adapter on every call, once the lifecycle is at least CREATED.
     * With key null every item is kept; otherwise each item's code is tested with contains(key),
     * and that result goes through getOe to decide whether the item stays.
     */
    fun load(key: String? = null) {
        lifecycleScope.launchWhenCreated {
            adapterCreate(R.layout.item_picker_hand_code_choose, data_2?.filter {
                key?.let { key ->
                    it.code?.contains(key).getOe()
                } ?: true
            }) {
                onHasItem {
                    setText(R.id.item_hand_code, this.code)
                    setImageResource(R.id.item_hand_sex, this.sexImg)
                    setVisible(R.id.item_hand_checked_img, this.checked)
                    // This branch always runs after the line above, so the mark ends up reflecting
                    // only whether the card's code is in seachbarHandCodeArr, not its own checked
                    // flag; an empty list hides every mark.
                    if(seachbarHandCodeArr.size==0){
                        setVisible(R.id.item_hand_checked_img, false)
                    }else{
                        if (this@PickerHandCodeFragment.containsCode(seachbarHandCodeArr, this.code.toString())) {
                            setVisible(R.id.item_hand_checked_img, true)
                        }else{
                            setVisible(R.id.item_hand_checked_img, false)
                        }
                    }


                }
                // The final selection state is the opposite of the icon as currently shown: a
                // visible mark gives handCodeSelected false and a hidden one gives true, whatever
                // the toggle before it produced.
                onItemClick { val d = this
                    handCodeSelected=!handCodeSelected
                    var checkIcon=getView<ImageView>(R.id.item_hand_checked_img)
                    if(checkIcon.isVisible){
                        handCodeSelected=false
                    }else{
                        handCodeSelected=true
                    }
                    d.checkMultiple()

                    // Keep the search bar's selected list in sync with the clicked item
                    if(isHandCodeSeach&&handSearchKey!=""){
                        if((d.item as HandCardInfo).checked){
                            setVisible(R.id.item_hand_checked_img, true)
                            // Adds only when no entry with the same code exists; the empty-list
                            // branch adds directly, which is the same outcome containsCode would
                            // give for an empty list.
                            if(seachbarHandCodeArr.size>0){
                                if (!this@PickerHandCodeFragment.containsCode(seachbarHandCodeArr, (d.item as HandCardInfo).code.toString())) {
                                    seachbarHandCodeArr.add(d.item as HandCardInfo)
                                }
                            }else{
                                seachbarHandCodeArr.add(d.item as HandCardInfo)
                            }
                        }else{
                            setVisible(R.id.item_hand_checked_img,false)
                            if(seachbarHandCodeArr.size>0){
                                val codeToFind = (d.item as HandCardInfo).code
                                // Removes the last entry carrying this code; adds are guarded by
                                // containsCode, so this path holds at most one entry per code.
                                var existingModel = seachbarHandCodeArr.lastOrNull { it.code == codeToFind }
                                if (existingModel != null) {
                                    seachbarHandCodeArr.remove(existingModel)
                                }
                            }
                        }

                    }else{
                        // Example: tapping a card whose mark is hidden sets handCodeSelected true,
                        // shows the mark and appends the card unless its code is already listed;
                        // tapping it again hides the mark and removes the entry.
                        if(handCodeSelected){
                            setVisible(R.id.item_hand_checked_img, true)
                            if(seachbarHandCodeArr.size>0){
                                if (!this@PickerHandCodeFragment.containsCode(seachbarHandCodeArr, (d.item as HandCardInfo).code.toString())) {
                                    seachbarHandCodeArr.add(d.item as HandCardInfo)
                                }
                            }else{
                                seachbarHandCodeArr.add(d.item as HandCardInfo)
                            }
                        }else{
                            setVisible(R.id.item_hand_checked_img,false)
                            if(seachbarHandCodeArr.size>0){
                                val codeToFind = (d.item as HandCardInfo).code
                                var existingModel = seachbarHandCodeArr.lastOrNull { it.code == codeToFind }
                                if (existingModel != null) {
                                    seachbarHandCodeArr.remove(existingModel)
                                }
                            }
                        }

                    }
                }
            }.let {
                it.withRecyclerView(simple_rv_grid_4_rv)
            }
        }
    }
}
