/*
 * Shows a date-time or time wheel picker inside a bottom-styled confirm dialog and hands the
 * chosen value back to the caller. Each public composable keeps the wheel's most recently snapped
 * value in composition state and places the wheel inside PickerDialog, which hosts
 * AppScaffoldDialogBottom in a full-width Dialog. Confirming passes the stored value to
 * onPickerConfirm, if one exists, and then calls onPickerClose. Back press, an outside tap or the
 * close action only call onPickerClose. Both wheels share the same row height, five-row layout,
 * text style and selector styling.
 */
package ab.cd.ef.ui.compose.widget.datetime

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.torvivo.www.compose.AppColors
import com.torvivo.www.compose.tdp
import com.torvivo.www.compose.widget.AppDialogActionStyle
import com.torvivo.www.compose.widget.AppScaffoldDialogBottom

import dev.darkokoa.datetimewheelpicker.WheelDateTimePicker
import dev.darkokoa.datetimewheelpicker.WheelTimePicker
import dev.darkokoa.datetimewheelpicker.core.WheelPickerDefaults
import dev.darkokoa.datetimewheelpicker.core.now
import dev.darkokoa.datetimewheelpicker.core.format.TimeFormatter
import dev.darkokoa.datetimewheelpicker.core.format.timeFormatter

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

/**
 * Height in dp of one wheel row; with five visible rows each wheel is 42 * 5 = 210 dp tall.
 */
private const val rowHeight = 42

/**
 * Draws the selection band as a square, transparent box with a thin border, so only its outline
 * marks the centred row.
 */
@Composable
private fun getPickerProperties() = WheelPickerDefaults.selectorProperties(
  shape = RoundedCornerShape(0.dp),
  color = Color.Transparent,
  border = BorderStroke(0.5.dp, AppColors.clrDD)
)

@Composable
private fun PickerDialog(
  title: String = "",
  onDismissRequest: () -> Unit,
  onDialogConfirm: (() -> Unit)? = null,
  content: @Composable BoxScope.() -> Unit
) {
  // Turning off usePlatformDefaultWidth lets the dialog content span the full screen width instead
  // of the platform's narrower default.
  Dialog(
    onDismissRequest = onDismissRequest,
    properties = DialogProperties(
      dismissOnBackPress = true,
      dismissOnClickOutside = true,
      usePlatformDefaultWidth = false
    )
  ) {
    AppScaffoldDialogBottom(
      actionStyle = AppDialogActionStyle.CONFIRM,
      title = title,
      onDialogClose = onDismissRequest,
      onDialogConfirm = onDialogConfirm,
      content = content
    )
  }
}

@Composable
fun AppDateTimeWheelPicker(
  modifier: Modifier = Modifier,
  title: String = "",
  minutesInterval: Int = 0,
  onPickerClose: () -> Unit,
  onPickerConfirm: (LocalDateTime) -> Unit
) {

  // Stays null until the wheel reports a snapped value, so a confirm before any snap reports
  // nothing and only closes.
  var dateTime by remember { mutableStateOf<LocalDateTime?>(null) }

  // Reports the last snapped value (if any) and then closes the picker
  val handleOnDialogConfirm = remember(onPickerClose, onPickerConfirm) {
    {
      dateTime?.run(onPickerConfirm)
      onPickerClose()
    }
  }

  // maxWidth from BoxWithConstraints gives the wheel the full dialog width, since DpSize needs a
  // concrete width.
  PickerDialog(title, onPickerClose, handleOnDialogConfirm) {
    BoxWithConstraints(
      modifier = modifier.fillMaxWidth(),
    ) {
      WheelDateTimePicker(
        modifier = Modifier.align(Alignment.Center),
        size = DpSize(maxWidth, (rowHeight * 5).dp),
        textStyle = TextStyle(fontSize = 16.tdp),
        rowCount = 5,
        textColor = AppColors.clr33,
        minutesInterval = minutesInterval,
        selectorProperties = getPickerProperties(),
        onSnappedDateTime = remember { { dateTime = it } }
      )
    }
  }
}

@Composable
fun AppTimeWheelPicker(
  modifier: Modifier = Modifier,
  title: String = "",
  startTime: LocalTime = LocalTime.now(),
  minutesInterval: Int = 0,
  showTimeSeparator: Boolean = true,
  timeFormatter: TimeFormatter = timeFormatter(Locale.current),
  onPickerClose: () -> Unit,
  onPickerConfirm: (LocalTime) -> Unit
) {
  // Null until the wheel snaps, so confirming without a snap closes the dialog without calling
  // onPickerConfirm.
  var timeState by remember { mutableStateOf<LocalTime?>(null) }

  // Reports the last snapped value (if any) and then closes the picker
  val handleOnDialogConfirm = remember(onPickerClose, onPickerConfirm) {
    {
      timeState?.run(onPickerConfirm)
      onPickerClose()
    }
  }

  PickerDialog(title, onPickerClose, handleOnDialogConfirm) {
    BoxWithConstraints(
      modifier = modifier.fillMaxWidth(),
    ) {
      WheelTimePicker(
        modifier = Modifier.align(Alignment.Center),
        startTime = startTime,
        timeFormatter = timeFormatter,
        size = DpSize(maxWidth, (rowHeight * 5).dp),
        textStyle = TextStyle(fontSize = 16.tdp),
        rowCount = 5,
        textColor = AppColors.clr33,
        minutesInterval = minutesInterval,
        selectorProperties = getPickerProperties(),
        showTimeSeparator = showTimeSeparator,
        onSnappedTime = remember { { timeState = it } }
      )
    }
  }
}
