package com.torvivo.www.pages.cashierdatail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import com.torvivo.www.common.ui.widget.AppPullToRefreshBox
import com.torvivo.www.pages.cashier.CashierManageCommon
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * What CashierDetailScrollContent.kt (a cashier's sales summary: totals in a header, then Orders / Salespersons
 * list pages) reads and no other file holds. This app serves no cashier sales: no route answers them and nothing
 * fills these states, so that header shows "-" and the lists stay empty. No screen shows that content.
 */

/** A loaded value: [data] is null until loaded. */
class Loaded<T>(val data: T? = null)

class CashierProfile(val cashierName: String?, val currencyUnitId: String?)

class SalesStatistics(val totalActualTransactionAmount: Double, val totalSalesCount: Int, val averageSales: Double)

class CurrencyUnit(val id: String, val unit: String)

private val noProfile = MutableStateFlow(Loaded<CashierProfile>())
private val noStatistics = MutableStateFlow(Loaded<SalesStatistics>())
private val noUnits = MutableStateFlow(emptyList<CurrencyUnit>())

val CashierDetailVD.userListProfile: StateFlow<Loaded<CashierProfile>> get() = noProfile
val CashierDetailVD.salesStatisticsDatail: StateFlow<Loaded<SalesStatistics>> get() = noStatistics
val CashierDetailVM.currencyUnitList: StateFlow<List<CurrencyUnit>> get() = noUnits
val CashierDetailVM.salesList: List<String> get() = emptyList()
val CashierDetailVM.subUserList: List<String> get() = emptyList()

/** Nothing to reload: no route serves a cashier's sales. */
fun CashierDetailVM.refreshSales() {}

object CurrencyUnitManager {
    /** The unit of currency [id] in [units]; "" when it isn't listed. */
    fun getUnit(units: List<CurrencyUnit>, id: String?): String = units.firstOrNull { it.id == id }?.unit ?: ""
}

object StringUtil {
    /** [value] with two decimals; the caller writes [unit] before it. */
    fun formatValue(value: Double, unit: String): String = "%.2f".format(value)
}

/** The app has one language: the text as written. */
fun String.localized(): String = this

/** Black at the opacity (percent) its name gives; Black0 is solid black, for the header's figures. */
val Color.Companion.Black0: Color get() = Black
val Color.Companion.Black2: Color get() = Black.copy(alpha = 0.02f)
val Color.Companion.Black5: Color get() = Black.copy(alpha = 0.05f)
val Color.Companion.Black10: Color get() = Black.copy(alpha = 0.1f)
val Color.Companion.Black40: Color get() = Black.copy(alpha = 0.4f)
val Color.Companion.Black60: Color get() = Black.copy(alpha = 0.6f)
val Color.Companion.Black70: Color get() = Black.copy(alpha = 0.7f)

/** The opaque ARGB that [foregroundColor] at [alpha] gives over white. */
fun calculateAlphaColorCompositeAgainstWhite(alpha: Float, foregroundColor: Color): Int =
    foregroundColor.copy(alpha = alpha).compositeOver(Color.White).toArgb()

/** One figure cell of the sales header. */
@Composable
fun CashierManageCommon.Companion.CashierInfoCell(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    Box(modifier) { content() }

/** The Orders page: a row a line; showing the last row asks for more, pulling down reloads. */
@Composable
fun CashierDetailOrdersContent(modifier: Modifier, rows: List<String>, onLoadMore: () -> Unit, onRefresh: () -> Unit) =
    AppPullToRefreshBox(false, onRefresh, modifier) {
        LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(rows) { index, row ->
                if (index == rows.lastIndex) LaunchedEffect(rows.size) { onLoadMore() }
                Text(row)
            }
        }
    }

/** The Salespersons page, laid out as the Orders page. */
@Composable
fun CashierDetailSubUsersContent(modifier: Modifier, rows: List<String>, onLoadMore: () -> Unit, onRefresh: () -> Unit) =
    CashierDetailOrdersContent(modifier, rows, onLoadMore, onRefresh)
