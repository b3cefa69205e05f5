package com.torvivo.www.pages.lou.reservation.list

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvivo.www.ui.base.BaseActivity

class ReservationListActivity : BaseActivity() {

    override val vm by viewModels<ReservationListMainVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Resolved from the activity's ViewModelStore, so this is the same instance as the property above
            val vm = viewModel<ReservationListMainVM>()
            AppPaddingColumn(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // onSelected receives the position in this list, so the label order is what
                // changeTabIndex sees.
                TabRow(
                    tabs = remember { listOf("连台列表", "翻台列表") },
                    initColor = Color.White,
                    onSelected = {
                        vm.list.viewCategory.changeTabIndex(it)
                    },
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = App.dp10)
                ) {
                    // This flag alone decides which of the two blocks below is visible; both can
                    // briefly be on screen while the animation runs.
                    val isShowReservation by vm.list.viewCategory.isShowReservation.collectAsStateWithLifecycle()
                    AnimatedVisibility(isShowReservation) {
                        AppPaddingColumn(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            XSearchBlock(
                                model = remember {
                                    XSearchBlockModel(
                                        keyword = vm.list.listState.vKeyword.flow,
                                        onToDate = { vm.list.viewCategory.toDate() },
                                        date = vm.list.listState.vDate.flow,
                                        onSearch = { vm.list.listen(Event.OnSearch()) },
                                        onKeywordChanged = { keyword ->
                                            vm.list.vKeyword?.setText(keyword)
                                        }
                                    )
                                },
                                modifier = Modifier
                                    .padding(bottom = App.dp5)
                            )

                            XAppTabRow(
                                blockItem = remember {
                                    XAppTabRowBlockModel(
                                        vm.list.listState.vStatusItems.flow,
                                        enableSearch = false,
                                        onItemSelected = {
                                            vm.list.listen(Event.ChangeTab(it))
                                        }
                                    )
                                }
                            )
                        }
                    }

                    AnimatedVisibility(!isShowReservation) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            // Unlike the flag above, these use collectAsState, which keeps
                            // collecting while the composable is in the composition, whatever the
                            // lifecycle state.
                            val clearTabCount by vm.stat.listState.state.clearTabCount.flow.collectAsState()
                            val tabPer by vm.stat.listState.state.tabPer.flow.collectAsState()
                            val shouldTabCount by vm.stat.listState.state.shouldTabCount.flow.collectAsState()
                            val tabCount by vm.stat.listState.state.tabCount.flow.collectAsState()
                            XCard(
                                cardModel = remember(clearTabCount, tabPer, shouldTabCount, tabCount) {
                                    XCardModel(
                                        top = XCardModel.Top(
                                            leftText = "净翻台数${clearTabCount}台",
                                            rightText = "平均翻台率${tabPer}%",
                                        ),
                                        center = XCardModel.Center(
                                            content = """
                                                应${shouldTabCount}轮
                                                实${tabCount}轮
                                        """.trimIndent(),
                                            horizontalArrangement = Arrangement.SpaceBetween,
                                        ),
                                    )
                                }
                            )
                        }
                    }

                    // This sits outside both AnimatedVisibility blocks, so it shows under either
                    // tab and is always fed from vm.list.
                    BaseLazyColumn(
                        modifier = Modifier
                            .fillMaxSize(), list = vm.list
                    )
                }
            }
        }
    }
}
