/*
 * Loads the customer's card types from the network client and shows them as card-style rows in a
 * RecyclerView. For the hand-plate entry, rows are limited to non-equity, enabled types that have
 * a discId; otherwise every non-equity, enabled type is shown. Tapping a row's detail label
 * fetches that type's charge tiers and shows them in a dialog. Tapping the row itself writes a
 * flag to shared preferences and opens CardCreateActivity with the type's values in a Bundle.
 */
package com.torvivo.www.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvivo.www.KEY_USER_OPEN_CARD_EXPIIRE_VALLUE
import com.torvivo.www.KEY_USER_OPEN_CARD_FIRST_MIN_CHARGE
import com.torvivo.www.KEY_USER_OPEN_CARD_ISDISCOUNT
import com.torvivo.www.KEY_USER_OPEN_CARD_NAME
import com.torvivo.www.KEY_USER_OPEN_CARD_PHONE
import com.torvivo.www.R
import com.torvivo.www.chargeTag
import com.torvivo.www.databinding.LayoutCustomerUserCardProjectFragment2Binding
import com.torvivo.www.net.model.bean.ResUserGetCardTypeModel
import com.torvivo.www.ui.CardCreateActivity
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.shp
import com.torvivo.www.utils.withEmptyLayout
import com.torvivo.www.utils.withRecyclerView
import com.torvivo.www.utils.dialog.dialogTicketConfirm

import dev.androidbroadcast.vbpd.viewBinding

class UserSelectCardProFragment :
    BaseFragment(R.layout.layout_customer_user_card_project_fragment2) {
    /**
     * The binding is tied to the fragment's view, so it and picker_card_rv can be read only while
     * the view exists.
     */
    private val vb by viewBinding(LayoutCustomerUserCardProjectFragment2Binding::bind);

    /**
     * This getter reads through vb on each access, so it always returns the RecyclerView of the
     * current view.
     */
    private val picker_card_rv: RecyclerView get() = vb.pickerCardRv;
    var retDataCache: List<ResUserGetCardTypeModel.GetCustomerEntry>? = null;
    /**
     * The list reloads on every resume, so returning from CardCreateActivity shows fresh card
     * types.
     */
    override fun onResume() {
        super.onResume()
        reoadData();
    }

    /**
     * Each response builds a new adapter and attaches it to picker_card_rv, replacing the previous
     * rows.
     */
    fun reoadData() {
        netClient.getUserCardTypeList().sub {
            retData?.filter {
                it.isEquity == 0 && (it.everyAmount ?: 0.0) > 0.0
            };
            // For example, an enabled non-equity type with a null discId is listed from the normal
            // entry but hidden from the hand-plate entry.
            var ls = if (isHandPlate()) {// 如果是手牌入口
                retData?.filter {
                    it.discId != null && it.isEquity == 0 && it.isEnabled == true
                }
            } else {
                retData?.filter {
                    it.isEquity == 0 && it.isEnabled == true
                }
            }
            adapterCreate(R.layout.item_card_pro, ls) {
                onHasItem<ResUserGetCardTypeModel.GetCustomerEntry> {
                    val item = this
                    getView<TextView>(R.id.item_card_type)
                        .setText("有效期：" + item.validity + "个月后 失效");
                    // Visibility is set for every toggled view on each bind because recycled row
                    // views keep the state left by the previous item.
                    getView<TextView>(R.id.item_card_type1).visibility = View.GONE;
                    getView<TextView>(R.id.item_card_type).visibility = View.VISIBLE;
                    getView<TextView>(R.id.item_card_number).visibility = View.GONE;
                    getView<TextView>(R.id.item_card_number9).visibility = View.VISIBLE;
                    setTextColor(R.id.item_card_number9, Color.WHITE);
                    setText(R.id.item_card_number9, item.DiscName ?: "")
                    getView<TextView>(R.id.item_card_logo).visibility = View.VISIBLE;
                    setTextColor(R.id.item_card_logo, Color.WHITE);
                    setText(R.id.item_card_logo, "${item.name}");
                    getView<TextView>(R.id.tv_card_type).visibility = View.GONE;
                    getView<TextView>(R.id.tv_card_type2).visibility = View.VISIBLE;
                    setText(
                        R.id.tv_card_type2,
                        "储值卡"
                    );
                    getView<Button>(R.id.specify_card_item).visibility = View.GONE;
                    getView<TextView>(R.id.item_card_balance).visibility = View.GONE;
                    getView<TextView>(R.id.item_card_expire).visibility = View.GONE;
                    getView<TextView>(R.id.tv_card_type3).visibility = View.VISIBLE;
                    getView<TextView>(R.id.tv_card_type3).setOnClickListener {
                        // The tiers are requested on every tap using the row's id, and each tier
                        // becomes one line. For example, amount 100 and donate 20 give "充100送20".
                        // retData must be non-null here, or the !! throws.
                        netClient.getChargeList(item.id)
                            .sub {
                                dialogTicketConfirm(
                                    retData!!.map { "充${it?.amount}送${it?.donate}" }.joinToString("\n"),
                                    false,
                                    "${item.name ?: ""}（储值卡）",
                                    item,
                                    null,
                                    "关闭"
                                ) {
                                }
                            }
                    }

                }
                onItemClick {
                    // The global chargeTag and the discount preference are written before the
                    // jump, so the next screen can read them; apply() saves the preference in the
                    // background.
                    chargeTag = 4;
                    me.shp.edit()
                        .putInt(KEY_USER_OPEN_CARD_ISDISCOUNT, 0)
                        .apply();
                    val bundle = Bundle()
                    item.isVirtual?.let { bundle.putBoolean("isRecharge", it) };
                    // Phone and name come from shared preferences and fall back to an empty string
                    // when they are missing.
                    bundle.putString(
                        "key_phone_obj",
                        me.shp.getString(KEY_USER_OPEN_CARD_PHONE, "")
                    );
                    bundle.putString(
                        "key_name_obj",
                        me.shp.getString(KEY_USER_OPEN_CARD_NAME, "")
                    )
                    bundle.putString("key_card_typeid_obj", item.id);
                    // isVirtual, firstMinCharge and validity must be non-null here, or the !!
                    // throws before jump runs.
                    bundle.putBoolean("IsVirtual", item.isVirtual!!);
                    bundle.putDouble(KEY_USER_OPEN_CARD_FIRST_MIN_CHARGE, item.firstMinCharge!!);
                    bundle.putInt(KEY_USER_OPEN_CARD_EXPIIRE_VALLUE, item.validity!!);
                    jump(
                        CardCreateActivity::class.java,
                        bundle
                    );
                }
            }.withRecyclerView(picker_card_rv).withEmptyLayout(R.layout.empty_data_img)
        }
    }

    /**
     * Together with onResume, this means the first display sends two list requests, and the later
     * response replaces the earlier adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reoadData();
    }
}
