/*
 * Renders the guest-rating row: a fixed-width label and three options (好评, 差评, 待评), each tied to
 * one TiQianHeYanRating value. The highlight comes from vd.ratingState, and each tap sends the
 * item and the chosen value to vm.rating. The composable holds no state of its own, so the
 * highlight only shows what vd.ratingState reports on the next recomposition.
 */
package com.torvivo.www.pages.tuangou.heyan.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.torvivo.www.R
import com.torvivo.www.common.model.net.TiQianHeYanRating

// 评级状态
@Composable
fun RowScope.ItemDetailRatingRow(
    labelWidth: Dp,
    labelFtStyle: TextStyle,
    vd: TuanGouHeYanListItemVD,
    vm: TuanGouHeYanListVM
) {
    BasicText(text = "客人评价", modifier = Modifier.width(labelWidth), style = labelFtStyle)
    // The rating is read once per composition, so all three options compare against the same
    // value; at most one option is selected, and none is if the value matches no constant.
    val rating = vd.ratingState
    ItemDetailDialog_RatingItem(text = "好评", iconRes = R.drawable.ic_heyan_detail_rating_good,
        selected = rating == TiQianHeYanRating.GOOD,
        onClick = {
            vm.rating(vd, TiQianHeYanRating.GOOD)
        })
    ItemDetailDialog_RatingItem(text = "差评", iconRes = R.drawable.ic_heyan_detail_rating_bad,
        selected = rating == TiQianHeYanRating.BAD,
        onClick = {
            vm.rating(vd, TiQianHeYanRating.BAD)
        })
    // Choosing 待评 sends NotRating through the same vm.rating path as the other two options, so
    // clearing a rating is also left to the view model.
    ItemDetailDialog_RatingItem(text = "待评", iconRes = R.drawable.ic_heyan_detail_rating_not,
        selected = rating == TiQianHeYanRating.NotRating,
        onClick = {
            vm.rating(vd, TiQianHeYanRating.NotRating)
        })
}
