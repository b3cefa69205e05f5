/*
 * Builds the cashier detail top bar as a composable function object. The bar background follows
 * headBgColor and the action icons are tinted from topIconColor; both are read as state, so colour
 * changes recompose the bar. When isVdError is true, the action slot is left empty. Otherwise, the
 * room-control icon appears only if vd.canRoomControl is set, the night icon only in room detail,
 * and the "结账" text always. Room control sets the view model's showRoomControl flag, while the
 * other actions call its click handlers.
 */
package com.torvivo.www.pages.cashierdatail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

import com.torvivo.www.R
import com.torvivo.www.common.ui.widget.AppImage
import com.torvivo.www.compose.AppTextStyles
import com.torvivo.www.compose.widget.AppTitleActionTopBar

// 顶部标题栏，右侧操作：房控、夜间、结账
internal class CashierDetailTopBarContent(
    private val title: String,
    private val headBgColor: State<Color>,
    private val isVdError: Boolean,
    private val vd: CashierDetailVD,
    private val vm: CashierDetailVM,
    private val topIconColor: State<Color>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // isVdError is captured at construction, so switching between the empty and filled action
        // slot needs a new instance.
        AppTitleActionTopBar(title = title, color = headBgColor.value, actions = {
            if (!isVdError) {
                // 房控
                if (vd.canRoomControl) {
                    // Modifier order matters here. The outer end padding stays outside the
                    // clickable area, while the inner 4dp padding enlarges the tap target around
                    // the size-16 icon.
                    AppImage(resId = R.drawable.icon_room_control_menu_btn,
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .clickable(
                                onClick = remember(vm) { { vm.showRoomControl = true } }
                            )
                            .padding(4.dp),
                        filter = ColorFilter.tint(color = topIconColor.value),
                        size = 16f)

                }
                // 夜晚
                if (vd.isRoomDetail) {
                    // This uses the same padding layout as the room-control icon, so both icons
                    // get equal spacing and tap areas.
                    AppImage(resId = R.mipmap.icon_night_btn,
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .clickable(
                                onClick = remember(vm) { {
                                    // remember keyed on vm keeps the same click lambda across
                                    // recompositions until the view model instance changes.
                                    vm.onSetNightClick()
                                } }
                            )
                            .padding(4.dp),
                        filter = ColorFilter.tint(color = topIconColor.value),
                        size = 16f)

                }
                // Unlike the icons, this text has no outer end padding; only its inner 4dp padding
                // widens the tap area.
                Text(text = "结账", style = with(AppTextStyles) { txSty.s16.cPrimary.wBold },
                    modifier = Modifier
                        .clickable(
                            onClick = remember(vm) {
                                { vm.onSettleClick() }
                            }
                        )
                        .padding(4.dp))
            }
        })
    }
}
