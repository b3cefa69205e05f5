/*
 * Shared cashier-detail UI in three separate pieces: a label/value/chevron header row, a container
 * with a collapsible head over scrolling content, and a dialog that binds a member to a room or
 * hand codes. In PageScrollBox, the head's measured full height and its current height are two
 * remembered states. The nested-scroll connection and the head Box both read and write those
 * states, and the current height goes out through onHeadHeight. The bind dialog keeps the picked
 * hand codes in a local var that both its adapter and its confirm button read. It dismisses and
 * calls onSuccess only when the request reports success.
 */
package com.torvivo.www.pages.cashierdatail

import android.view.View
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.databinding.PickerBindHuiyuanBinding
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.utils.dialog.dialogProgress
import com.torvivo.www.utils.picker.pickerListMultiple

/**
 * 收银详情（房间/手牌）与房间消费共用的界面：头部信息行、可收缩头部的滚动容器、会员绑定弹窗。
 */
object CashierDetailCommonUI {

    /** 头部背景色：过夜房用深色，其余用主色 */
    val head_bg_color_night = Color(0xFF2B3A55)
    val head_bg_color_normal = AppColors.clrPrimary

    /** 头部信息行的标签样式 */
    sealed class HeadItemViewStyle {
        /** 纯文字标签 */
        object Label : HeadItemViewStyle()

        /** 带底色的标签（白字） */
        data class IconLabel(val color: Color) : HeadItemViewStyle()
    }

    /**
     * 头部信息行: [标签] 值(为空时显示 placeholder) [>]
     */
    @Composable
    fun HeadItemView(
        label: String,
        value: String?,
        placeholder: String = "",
        valueStyle: TextStyle? = null,
        placeholderStyle: TextStyle? = null,
        style: HeadItemViewStyle = HeadItemViewStyle.Label,
        isDisplayRightIcon: Boolean = false,
        isMultiLine: Boolean = false,
        checkEmpty: Boolean = false,
        isPostfixButtonOnly: Boolean = false,
        backgroundColor: Color = Color.Transparent,
        onClick: (() -> Unit)? = null,
    ) {
        // With checkEmpty, a whitespace-only value such as "  " also counts as empty and shows the
        // placeholder. Without it, only null or "" does.
        val isEmpty = value.isNullOrEmpty() || (checkEmpty && value.isBlank())
        // Fallback style used for the plain label, the value and the chevron whenever valueStyle
        // is not given.
        val textSty = with(AppTextStyles) { txSty.s14.cFF }
        // The whole row takes the click only when isPostfixButtonOnly is false. In postfix-only
        // mode the chevron alone is clickable.
        val rowClick = if (onClick != null && !isPostfixButtonOnly) Modifier.clickable { onClick() } else Modifier
        Row(
            Modifier.fillMaxWidth().then(rowClick).padding(horizontal = 14.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The IconLabel style draws the label in a smaller size on a rounded patch of its
            // color. The plain Label style uses valueStyle, so the label and the value share one
            // style.
            when (style) {
                is HeadItemViewStyle.IconLabel -> BasicText(
                    text = label,
                    style = with(AppTextStyles) { txSty.s12.cFF },
                    modifier = Modifier.background(style.color, RoundedCornerShape(3.dp))
                        .padding(horizontal = 4.dp, vertical = 1.dp)
                )

                HeadItemViewStyle.Label -> BasicText(text = label, style = valueStyle ?: textSty)
            }
            Box(Modifier.width(8.dp))
            // weight(1f) gives the value all the width left over, which keeps the chevron at the
            // right edge. placeholderStyle applies only while the value is empty, and otherwise
            // falls back to valueStyle and then to textSty.
            BasicText(
                text = if (isEmpty) placeholder else value ?: "",
                style = (if (isEmpty) placeholderStyle else null) ?: valueStyle ?: textSty,
                maxLines = if (isMultiLine) Int.MAX_VALUE else 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f).background(backgroundColor).padding(vertical = 2.dp)
            )
            // isPostfixButtonOnly forces the chevron to show because the chevron is then the only
            // click target. The chevron's font size always comes from textSty, even when
            // valueStyle has another size.
            if (isDisplayRightIcon || isPostfixButtonOnly) {
                BasicText(
                    text = "›",
                    style = (valueStyle ?: textSty).copy(fontSize = textSty.fontSize),
                    modifier = if (onClick != null && isPostfixButtonOnly) Modifier.clickable { onClick() }
                        .padding(horizontal = 6.dp) else Modifier.padding(horizontal = 6.dp)
                )
            }
        }
    }

    /**
     * 可收缩的头部 + 内容：头部测得的高度为最大高度(onLocalHeight)，内容上滑时头部收缩，
     * 当前高度通过 onHeadHeight 回报，调用方据此给内容加上顶部间距。
     */
    @Composable
    fun PageScrollBox(
        onLocalHeight: (Dp) -> Unit,
        onHeadHeight: (Dp) -> Unit,
        head: @Composable BoxScope.() -> Unit,
        content: @Composable () -> Unit,
    ) {
        val density = LocalDensity.current
        // 0.dp means the head has not been measured yet. Until it is measured, no height modifier
        // is applied and the head lays out at its natural height.
        val maxImageSize = remember { mutableStateOf(0.dp) }
        val currentImageSize = remember { mutableStateOf(0.dp) }
        // The connection gets both height states and receives content scrolls through nestedScroll
        // on the outer Box. It is rebuilt only when the density changes.
        val connection = remember(density) {
            PageScrollNestedScrollConnection(currentImageSize, maxImageSize, density)
        }
        // The current height goes to onHeadHeight on each composition. CashierDetailScreenPages
        // stores it and uses it as the content's top padding.
        reportCurrentHeadHeight(onHeadHeight, currentImageSize)
        // Content is drawn before the head, so the head sits on top of it.
        Box(Modifier.fillMaxSize().nestedScroll(connection)) {
            content()
            // After measuring, the outer head Box takes the current height. Together with
            // clipToBounds and the bottom-aligned unbounded child, this cuts off the top of the
            // head. For example, with a 200dp head and a current height of 120dp, the top 80dp is
            // hidden and the bottom 120dp stays visible.
            val hMod = if (maxImageSize.value > 0.dp) Modifier.height(currentImageSize.value) else Modifier
            Box(Modifier.fillMaxWidth().then(hMod).clipToBounds()) {
                Box(
                    Modifier.fillMaxWidth().wrapContentHeight(Alignment.Bottom, unbounded = true).onSizeChanged {
                        // onSizeChanged reports pixels, so the size is converted with the density.
                        // The child is unbounded, so it reports the full head height however far
                        // the head is collapsed, and collapsing never triggers this block.
                        val h = with(density) { it.height.toDp() }
                        if (h != maxImageSize.value) {
                            // 测得(或头部内容变化)时，头部完整展开
                            maxImageSize.value = h
                            currentImageSize.value = h
                            reportMaxHeadHeight(onLocalHeight, maxImageSize)
                        }
                    }
                ) { PageScrollBoxChild(head, this) }
            }
        }
    }

    /**
     * 会员 ↔ 房间/手牌 绑定弹窗（/api/Settle/SettleBindCustomer）
     * @param showUser 是否显示会员信息（绑定会员时显示；给会员加手牌时不显示）
     * @param handCodes 可选的手牌
     */
    fun showBindHuiYuanDlg(
        activity: BaseActivity,
        title: String,
        isHandApp: Boolean,
        isRoomDetail: Boolean,
        showUser: Boolean,
        roomCode: String? = null,
        handCode: String? = null,
        handCodes: List<String> = listOf(),
        customerId: String? = null,
        imgUrl: String? = null,
        gender: Int? = null,
        name: String? = null,
        customerNo: String? = null,
        phone: String? = null,
        corsOrgName: String? = null,
        onSuccess: () -> Unit,
    ) {
        val vb = PickerBindHuiyuanBinding.inflate(activity.layoutInflater)
        val dlg = android.app.Dialog(activity)
        dlg.setContentView(vb.root)
        vb.pickerOpenRoomTitle.text = title
        vb.dialogBaseCancel.setOnClickListener { dlg.dismiss() }
        vb.huiyuanInfoLy.visibility = if (showUser) View.VISIBLE else View.GONE
        if (showUser) {
            // Gender 1 and 2 map to labels, and anything else gives an empty string. The first
            // info line joins only the non-empty name and sex, so a name with gender null shows
            // the name alone.
            val sex = when (gender) { 1 -> "男"; 2 -> "女"; else -> "" }
            // Old children are removed before the four info TextViews are added.
            vb.huiyuanInfoLy.removeAllViews()
            listOf(
                listOf(name, sex).filter { !it.isNullOrEmpty() }.joinToString(" "),
                "卡号: ${customerNo ?: ""}",
                "手机: ${phone ?: ""}",
                "所属门店: ${corsOrgName ?: ""}",
            ).forEach { vb.huiyuanInfoLy.addView(TextView(activity).apply { text = it }) }
            vb.huiyuanInfoLy.tag = imgUrl
        }
        // 房间详情绑定到房间；手牌详情（或 APP 手牌店给会员加手牌）选择手牌
        val bindHand = !isRoomDetail || !showUser
        // Only a hand-detail call with a handCode starts with that code selected. Every other case
        // starts empty.
        var selected: List<String> = if (!isRoomDetail && !handCode.isNullOrEmpty()) listOf(handCode) else listOf()
        // The adapter reads the captured var selected, so reassigning it in the picker callback
        // and then notifying changes what the list shows.
        val codesAdapter = object : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : androidx.recyclerview.widget.RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun getItemCount() = selected.size
            override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = selected[position]
            }
        }
        vb.pickerOpenRoomCodesRv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        vb.pickerOpenRoomCodesRv.adapter = codesAdapter
        // The hand-code chooser shows only when binding to hands and isHandApp is true. bindHand
        // is false only for room detail with member info shown.
        vb.pickerChooseHandcodesLayout.visibility = if (bindHand && isHandApp) View.VISIBLE else View.GONE
        // For a room binding, the label shows the room code, for example "房间: 101". Otherwise it
        // shows 手牌.
        vb.handTv.text = if (isRoomDetail && showUser) "房间: ${roomCode ?: ""}" else "手牌"
        vb.pickerChooseHandcodesLayout.setOnClickListener {
            // The options are handCodes, and the current selection is passed in. The result
            // replaces selected as a whole.
            activity.pickerListMultiple("选择手牌", handCodes, selected) {
                selected = it
                codesAdapter.notifyDataSetChanged()
            }
        }
        vb.querenBind.setOnClickListener {
            // Hand binding sends the selection even when it is an empty list. Room binding sends
            // roomCode, with the hand codes as null when none are picked.
            val req = if (bindHand) activity.netClient.bindHuiYuan(customerId, handCodes = selected)
            else activity.netClient.bindHuiYuan(customerId, handCodes = selected.ifEmpty { null }, roomCode = roomCode)
            with(activity) {
                // The request runs under a progress dialog. On failure nothing is dismissed, so
                // the bind dialog stays open and the user can confirm again.
                req.dialogProgress(activity).sub {
                    if (isSuccess(activity)) {
                        activity.showToast("绑定成功")
                        dlg.dismiss()
                        onSuccess()
                    }
                }
            }
        }
        dlg.show()
    }
}
