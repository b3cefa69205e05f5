/*
 * Draws placeholder screens for a data load: a centered spinner, an empty-state image with text,
 * and an error image with an optional retry button. AppLoadViewBox picks one of them from the
 * status. LOADING and ERROR replace the whole area, and every other status is wrapped in a
 * pull-to-refresh box that draws the content only for CONTENT. The error view's retry button and
 * the pull gesture both call the same onRefresh callback. AppContentOrEmptyCenter runs inside a
 * BoxScope and shows either the empty view or the caller's content, depending on a predicate.
 */
package com.torvivo.www.common.ui.widget

import ab.cd.ef.ui.compose.widget.AppSpacerV
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvivo.www.R
import com.torvivo.www.compose.AppTextStyles
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fixed height used only by the error view's column; the loading and empty views size to their
 * content instead.
 */
val DEFAULT_VIEW_MAX_HEIGHT = 270.dp

@Composable
fun AppLoadViewBox(
    viewStatus: AppLoadViewStatus,
    modifier: Modifier = Modifier,
    pullEnabled: Boolean = true,
    onRefresh: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    // Any status other than LOADING or ERROR goes through the refresh branch, so the pull gesture
    // stays available even when no content is drawn.
    when (viewStatus) {
        AppLoadViewStatus.LOADING -> {
            AppDataLoadingView(modifier = modifier)
        }

        AppLoadViewStatus.ERROR -> {
            AppDataErrorView(modifier = modifier, onRetry = { onRefresh() })
        }

        else -> {
            // This indicator state is remembered only while this branch is composed, so leaving
            // for LOADING or ERROR and coming back resets it to false.
            var isRefreshing by remember { mutableStateOf(false) }
            val scope = rememberCoroutineScope()
            AppPullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = {
                    isRefreshing = true
                    onRefresh()
                    scope.launch {
                        // onRefresh returns Unit, so the indicator is not tied to the real reload;
                        // it is always hidden after 300 ms.
                        delay(300)
                        isRefreshing = false
                    }
                },
                modifier = modifier.fillMaxWidth(),
                enabled = pullEnabled
            ) {
                // Any other status that reaches this branch leaves the refresh box empty.
                if (viewStatus == AppLoadViewStatus.CONTENT) {
                    content()
                }
            }
        }
    }

}

@Composable
fun AppDataLoadingView(
    modifier: Modifier = Modifier
) {
    // wrapContentHeight centers the content vertically when the incoming modifier gives the box
    // more height than the spinner needs.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppLoadingSpinner()
        }
    }
}


/**
 * Only null or an empty Collection counts as empty; an empty String or an empty Map, which is not
 * a Collection, counts as data.
 */
private fun xCheckDataEmpty(value: Any?): Boolean =
    when (value) {
        is Collection<*> -> value.isEmpty()
        null -> true
        else -> false
    }

/**
 * @param scrollable 当不可滚动时，居中展示
 */
@Composable
fun <T> BoxScope.AppContentOrEmptyCenter(
    data: T,
    emptyText: String = "暂无数据",
    isEmpty: (T) -> Boolean = { xCheckDataEmpty(it) },
    scrollable: Boolean = false,
    content: @Composable (T & Any) -> Unit,
) {
    // The non-null assertion below depends on this predicate; a custom isEmpty that returns false
    // for null makes it throw.
    if (isEmpty(data)) {
        // When scrollable, the empty view sits in a full-size, vertically scrolling column
        // centered vertically; otherwise it is aligned to the center of the enclosing box.
        if (scrollable) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                AppDataEmptyView(text = emptyText)
            }
        } else {
            AppDataEmptyView(modifier = Modifier.align(Alignment.Center), text = emptyText)
        }
    } else {
        content(data!!)
    }
}

@Composable
fun AppDataEmptyView(
    modifier: Modifier = Modifier,
    text: String = "暂无数据",
    offsetY: Int = 0
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically),
        contentAlignment = Alignment.TopStart,
    ) {
        // offset moves the drawn group by offsetY dp without changing its measured size; for
        // example, -20 draws it 20 dp higher.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = offsetY.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.default_data_empty),
                contentDescription = null,
                modifier = Modifier.size(166.dp)
            )
            AppSpacerV(2)
            BasicText(
                text = text,
                style = with(AppTextStyles) { txSty.s14.c99 }
            )
            // The extra bottom space makes the centered group taller below the text, so the image
            // and text sit higher than true center.
            AppSpacerV(30)
        }
    }
}

@Composable
fun AppDataErrorView(
    modifier: Modifier = Modifier,
    text: String = "加载失败，请重试",
    offsetY: Int = 0,
    onRetry: (() -> Unit)? = null
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // A fixed 270 dp height with Top arrangement stacks the items from the top, and the outer
        // box takes that height unless the caller's modifier constrains it.
        Column(
            modifier = Modifier
                .height(DEFAULT_VIEW_MAX_HEIGHT)
                .align(Alignment.Center)
                .offset(y = offsetY.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.default_data_error),
                contentDescription = null,
                modifier = Modifier.size(166.dp)
            )
            AppSpacerV(2)
            BasicText(
                text = text,
                style = with(AppTextStyles) { txSty.s14.c99 }
            )
            AppSpacerV(18)
            // The button shows only when a callback is given; AppLoadViewBox always passes one.
            if (onRetry != null) {
                AppRoundedButton(
                    text = "点击重试",
                    type = AppRoundedButtonType.LIGHT_LINE,
                    paddingValues = PaddingValues(horizontal = 14.dp, vertical = 6.dp),
                    onClick = { onRetry() }
                )
            }
        }
    }
}
