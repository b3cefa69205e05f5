/*
 * Handles the message actions on the cashier detail page: posting a new message against a
 * consumption record, and a per-message popup menu to pin, unpin or delete it. Each request method
 * runs only when activityAsBaseActivity is non-null and builds its request body from that
 * activity. It sends the body through netClient and calls onSuccess from the xSafeCollectNetSubmit
 * block, so the caller can refresh its list. The menu builds its options from the message's state
 * and the current user's id, then routes a tap back to the matching request method.
 */
package com.torvivo.www.pages.cashierdatail

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvivo.www.R
import com.torvivo.www.base.BaseComposeVM
import com.torvivo.www.common.model.net.BodyAddComment
import com.torvivo.www.common.model.net.BodyModifyComment
import com.torvivo.www.pages.cashierdatail.liuyan.LiuYanItemVD
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.adapterCreate
import com.torvivo.www.utils.onClick
import com.torvivo.www.utils.picker.pickerTitle
import com.torvivo.www.utils.withRecyclerView

/**
 * 收银详情表的页面的 留言功能
 */
object CashierDetailCommonBiz  {


    // 收银的留言添加
    /**
     * @param consumeId 消费id
     * @param msg: 留言的内容
     */
    fun BaseComposeVM.cashierLiuYanSendItem(consumeId: String?, msg: String, onSuccess: () -> Unit) {
        val textArr: CharSequence = msg
        // Leading and trailing whitespace is trimmed before sending, so "  hi " is posted as "hi",
        // and input that is empty or only spaces returns without any request.
        val s = textArr.trim().toString()
        if (s.isEmpty()) return

        this.activityAsBaseActivity?.apply {
            this@cashierLiuYanSendItem.netClient.AddComment(
                BodyAddComment(this).also {
                    it.BindType = 3
                    // consumeId is nullable and is passed into the body unchanged.
                    it.BindIdOrCode = consumeId
                    it.Content = s
                }
            ).xSafeCollectNetSubmit("提交成功") {
                onSuccess()
            }
        }

    }


    /**
     * 留言的item 弹出 菜单
     */
    fun BaseComposeVM.cashierLiuYanMenu(vd: LiuYanItemVD, onSuccess: () -> Unit) {

        this.activityAsBaseActivity?.apply {

            pickerLiuYanItemMenu(
                vd = vd,
                this@cashierLiuYanMenu.user.id ?: "",
                zhiDing = { cashierLiuYanSetTopComment(vd,onSuccess) },
                cancelZhiDing = { cashierLiuYanCancelTopComment(vd,onSuccess) },
                del = { cashierLiuYanDelComment(vd,onSuccess) }

            )

        }

    }

    // 设置置顶
    fun BaseComposeVM.cashierLiuYanSetTopComment(
        vd: LiuYanItemVD,
        onSuccess: () -> Unit,
    ) {
        // Only the comment id is taken from the item, so one BodyModifyComment shape serves pin,
        // unpin and delete.
        val commentId = vd.d.Id
        this.activityAsBaseActivity?.apply {

            this@cashierLiuYanSetTopComment.netClient.SetTopComment(
                BodyModifyComment(this).also {
                    it.Id = commentId
                }
            ).xSafeCollectNetSubmit {

                onSuccess()

            }

        }
    }

    // 取消置顶
    fun BaseComposeVM.cashierLiuYanCancelTopComment(
        vd: LiuYanItemVD,
        onSuccess: () -> Unit,
    ) {
        val commentId = vd.d.Id
        this.activityAsBaseActivity?.apply {

            this@cashierLiuYanCancelTopComment.netClient.CancelTopComment(BodyModifyComment(this).also {
                it.Id = commentId
            }).xSafeCollectNetSubmit {

                onSuccess()

            }

        }
    }

    // 删除
    fun BaseComposeVM.cashierLiuYanDelComment(
        vd: LiuYanItemVD,
        onSuccess: () -> Unit,
    ) {
        val commentId = vd.d.Id

        this.activityAsBaseActivity?.apply {

            this@cashierLiuYanDelComment.netClient.DelComment(BodyModifyComment(this).also {
                it.Id = commentId
            }).xSafeCollectNetSubmit {

                onSuccess()

            }

        }

    }


    /**
     * 留言列表的是item 的 picker 弹窗
     * [zhiDing] : 留言置顶
     * [cancelZhiDing] : 取消置顶
     * [del] : 删除
     */
    fun BaseActivity.pickerLiuYanItemMenu(
        vd: LiuYanItemVD,
        userId: String,
        zhiDing: (LiuYanItemVD) -> Unit,
        cancelZhiDing: (LiuYanItemVD) -> Unit,
        del: (LiuYanItemVD) -> Unit,

        ) {

        pickerTitle(R.layout.picker_wait_item, "操作") {
            val picker = this

            // Exactly one of the pin or unpin options is offered, and delete appears only for the
            // author. For example, a pinned message from the current user shows "取消留言置顶" then
            // "删除".
            val isZhiDing = vd.isZhiDing
            val ziJi = vd.d.PersonId == userId

            val menus = mutableListOf<String>()
            if (!isZhiDing) menus.add("留言置顶")
            if (isZhiDing) menus.add("取消留言置顶")
            if (ziJi) menus.add("删除")

            adapterCreate(R.layout.item_home_wait,
                menus,
                R.layout.empty_data_img) {
                val holder = this
                holder.onHasItem {
                    holder.setText(R.id.item_home_manager_tech_room, menus[holder.position])
                }
                // The dialog's submit button is hidden because tapping a row performs the action
                // directly.
                picker.findDialogView<View>(R.id.dialog_base_submit).visibility = View.GONE
                holder.getView<TextView>(R.id.item_home_manager_tech_room).onClick {
                    // Dispatch matches on the label text, so these strings must stay identical to
                    // the ones added to menus above.
                    val s = menus[holder.position]
                    when(s) {
                        "留言置顶" -> zhiDing(vd)
                        "取消留言置顶" -> cancelZhiDing(vd)
                        "删除" -> del(vd)
                    }


                    // The dialog closes right after the action is started, without waiting for the
                    // request to finish.
                    picker.dismiss()
                }

            }.withRecyclerView(picker.findDialogView(R.id.item_item_rv_main) as RecyclerView)

        }

    }


}
