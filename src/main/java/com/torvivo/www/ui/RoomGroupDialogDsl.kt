package com.torvivo.www.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torvivo.www.compose.AppColors
import com.torvivo.www.net.model.getUser

/**
 * The role id that may neither see a reservation's expected price nor edit it. Nothing in the app
 * sets it, so it stays null.
 */
val masterRoleId: String? = null

/**
 * One row or footer of a [dialogBase] dialog. The hide calls return the part, so they chain, and
 * any one of them that matches hides it.
 */
open class DialogPart {
    internal var hidden = false
    internal var hiddenRoleId: String? = null

    /** Hides the part when [x] is null, blank or zero. */
    fun zeroGone(x: Any?): DialogPart = apply {
        if (x == null || (x is CharSequence && x.isBlank()) || (x is Number && x.toDouble() == 0.0)) hidden = true
    }

    /** Shows the part only when [x] holds: null, false and zero hide it. */
    fun hideByLogic(x: Any?): DialogPart = apply {
        if (x == null || x == false || (x is Number && x.toDouble() == 0.0)) hidden = true
    }

    /** Hides the part when the logged-in user's role id is [id]. */
    fun hideById(id: String): DialogPart = apply { hiddenRoleId = id }
}

/** A key/value row; [value] shows as text when [valueStr] is null. */
class InfoRow : DialogPart() {
    var keyStr: String? = null
    var valueStr: String? = null
    var value: Any? = null
}

/** A footer button; [text2] is a second line under [text], and [minusWidth] narrows the button. */
class DialogFoot(val text: String, val text2: String?, val minusWidth: Dp, val onClick: () -> Unit) : DialogPart()

/** The block of [dialogBase] adds its rows and footers here, in the order they show. */
class DialogBaseScope {
    internal val parts = mutableListOf<DialogPart>()

    fun InfoShowView(block: InfoRow.() -> Unit): DialogPart = InfoRow().apply(block).also { parts += it }

    fun dialogFoot(text: String, text2: String? = null, minusWidth: Dp = 0.dp, onClick: () -> Unit): DialogPart =
        DialogFoot(text, text2, minusWidth, onClick).also { parts += it }

    fun dp(n: Int): Dp = n.dp
}

/**
 * Shows a Compose dialog with [title] over the rows and footers that [content] adds; a dismiss
 * (back or outside tap) calls [onCancel].
 */
@Composable
fun dialogBase(onCancel: () -> Unit, title: String, content: DialogBaseScope.() -> Unit) {
    val parts = DialogBaseScope().apply(content).parts
    val roleId = getUser(LocalContext.current).roleId
    androidx.compose.ui.window.Dialog(onDismissRequest = onCancel) {
        Column(
            Modifier
                .background(AppColors.clrFF, RoundedCornerShape(8.dp))
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                title, Modifier.fillMaxWidth().padding(bottom = 12.dp), color = AppColors.clr33,
                fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
            )
            parts.filter { !it.hidden && (it.hiddenRoleId == null || it.hiddenRoleId != roleId) }.forEach { part ->
                when (part) {
                    is InfoRow -> Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                        Text(part.keyStr ?: "", color = AppColors.clr99, fontSize = 14.sp)
                        Spacer(Modifier.width(12.dp))
                        Text(
                            part.valueStr ?: part.value?.toString() ?: "", Modifier.weight(1f),
                            color = AppColors.clr33, fontSize = 14.sp, textAlign = TextAlign.End
                        )
                    }

                    is DialogFoot -> Button(
                        onClick = part.onClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = part.minusWidth / 2, vertical = 4.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.clrPrimary)
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(part.text, color = AppColors.clrFF, fontSize = 14.sp)
                            part.text2?.let { Text(it, color = AppColors.clrFF, fontSize = 12.sp) }
                        }
                    }
                }
            }
        }
    }
}
