/*
 * Shows one cashier settlement passed in the fragment arguments under "Cashier". onCreate reads
 * the model, then onViewCreated attaches an itemless adapter to the fragment's RecyclerView and
 * gives it a header layout. The header callback stores the inflated header and calls
 * refreshHeaderView. That method fills each header field with a fallback for missing data, wires
 * image preview and copy-to-clipboard, and builds a nested list of payment lines inside the
 * header.
 */
package com.torvivo.www.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R
import com.torvivo.www.databinding.FragmentLayoutCashierDetailPayBinding
import com.torvivo.www.net.model.CashierDetailModel
import com.torvivo.www.net.model.RetCashierModel
import com.torvivo.www.ui.base.BaseFragment
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.dp
import com.torvivo.www.utils.getView
import com.torvivo.www.utils.loadUrl
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.setText
import com.torvivo.www.utils.withHeaderLayout
import com.torvivo.www.utils.withRecyclerView
import com.wgw.photo.preview.PhotoPreview
import dev.androidbroadcast.vbpd.viewBinding

class PayFragment : BaseFragment(R.layout.fragment_layout_cashier_detail_pay) {
    private val vb: FragmentLayoutCashierDetailPayBinding by viewBinding(FragmentLayoutCashierDetailPayBinding::bind)

    private val itemContent: RecyclerView get() = vb.itemContent

    /**
     * Public and nullable; while null, every header field shows its fallback, such as "￥0", 0 or
     * an empty string.
     */
    var data: RetCashierModel? = null

    /**
     * Assigned only by the header callback; refreshHeaderView returns without effect while this is
     * null.
     */
    var headerView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves data null if the "Cashier" argument is absent or of another type.
        data = arguments?.getParcelable<RetCashierModel>("Cashier") as? RetCashierModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The main list never gets items and exists only to host the header, with
        // R.layout.empty_data as its empty layout.
        val adapterCreate =
            adapterCreate(R.layout.empty_data, emptyList<String>(), null) {
                onHasItem<String> {
                }
            }.withRecyclerView(itemContent)

        // The callback receives the inflated header as this, so data from onCreate is already set
        // when the fields are filled; headerWithEmptyEnable is switched on because this list stays
        // empty.
        adapterCreate.withHeaderLayout(R.layout.item_layout_cashier_detail_pay) {
            headerView = this
            refreshHeaderView()
        }.headerWithEmptyEnable = true
    }

    private fun refreshHeaderView() {
        // A local copy gives a non-null view for the rest of the method.
        val headerView = this.headerView ?: return
        // Pay is prefixed with the yuan sign, so a missing pay shows "￥0".
        setText(headerView, R.id.view_pay_amount, "￥" + (data?.pay ?: 0))
        setText(headerView, R.id.view_consume_amount, (data?.consume ?: 0).toString())
        setText(headerView, R.id.view_settle_no, data?.settleNo ?: "")
        setText(headerView, R.id.view_hand_card_code, data?.handCardCode ?: "")
        setText(headerView, R.id.view_room_code, data?.roomCode ?: "")
        setText(headerView, R.id.view_cname, data?.cName ?: "")
        setText(headerView, R.id.view_ctime, data?.cTime ?: "")
        setText(headerView, R.id.view_opt_name, data?.optName ?: "")
        setText(headerView, R.id.view_opt_time, data?.optTime ?: "")
        // A missing discount name shows a fixed label instead of a blank.
        setText(headerView, R.id.view_disc_name, data?.discName ?: "无折扣方案")
        setText(headerView, R.id.view_disc_amount, (data?.discount ?: 0).toString())
        setText(headerView, R.id.view_donat_amount, (data?.donate ?: 0).toString())
        setText(headerView, R.id.view_full_cut_amount, (data?.fullcutAmount ?: 0).toString())
        // A zero deduction amount falls back to the ticket amount
        setText(headerView, R.id.view_coupon_amount, "%.2f".format(if (data?.deductionAmount == 0.0) data?.ticketAmount else data?.deductionAmount))
        (getView(headerView, R.id.item_image) as ImageView).run {
            // R.mipmap.icon_default_banner_tech is passed as the fallback image for the banner.
            loadUrl(data?.imgUrl, R.mipmap.icon_default_banner_tech)
            onClick {
                // The preview shows the same single URL and reuses loadUrl with the same fallback
                // for its image.
                PhotoPreview.with(me)
                    .sources(data?.imgUrl)
                    .imageLoader { position, url, imageView ->
                        imageView.loadUrl(url as String?, R.mipmap.icon_default_banner_tech)
                    }
                    .build().show(this@run)
            }
        }
        // Tapping the settlement number copies it as plain text with an empty label; a missing
        // number copies an empty string, and the toast is shown either way.
        getView<View>(headerView, R.id.view_settle_no).onClick {
            val systemService = this.context.getSystemService(Context.CLIPBOARD_SERVICE)
            val clipboardManager = systemService as ClipboardManager
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    "",
                    data?.settleNo ?: ""
                )
            )
            showToast("账号单已复制到剪切板")
        }

        // Builds a second adapter over settleDetailList and binds it to the view_pay_way
        // RecyclerView inside the header, so payment lines scroll with the header.
        adapterCreate(
            R.layout.simple_item_text_wrap,
            data?.settleDetailList
        ) {
            onHasItem<CashierDetailModel> {
                // A missing name shows as empty and a missing pay as 0, so paymentName "Cash" with
                // pay 50 gives "Cash：50".
                this@adapterCreate.setText(R.id.simple_item_text, "${paymentName ?: ""}：${pay ?: 0}")
                this@adapterCreate.setTextColor(R.id.simple_item_text, Color.parseColor("#222222"))
                this@adapterCreate.setTextSize(R.id.simple_item_text, 12)
                val textView = this@adapterCreate.getView<TextView>(R.id.simple_item_text)
                // The 10dp left margin is applied only when the existing params are
                // MarginLayoutParams.
                textView.layoutParams =
                    (textView.layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.apply {
                            leftMargin = 10.dp
                        }
            }
        }.withRecyclerView(headerView.findViewById<RecyclerView>(R.id.view_pay_way))
    }
}
