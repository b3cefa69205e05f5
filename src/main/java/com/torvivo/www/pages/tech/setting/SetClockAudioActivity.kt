/*
 * Lets the user choose an audio name for three clock events, each shown as a row whose label holds
 * the current choice. setupSetItem2 wires a row to a compose choose-audio dialog: picking an entry
 * previews its sound through playAudio, and confirming writes the name to the label and to the
 * row's domain property. The chooseAudioController field blocks a second dialog until the dialog's
 * dismissal clears it. All previews share the single mediaPlayer field, which onDestroy releases.
 */
package com.torvivo.www.pages.tech.setting

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.torvivo.www.R
import com.torvivo.www.databinding.ActivitySetClockAudioBinding
import com.torvivo.www.domain.bizClockAudioNameBefore
import com.torvivo.www.domain.bizClockAudioNameOver
import com.torvivo.www.domain.bizClockAudioNameTimeout
import com.torvivo.www.ui.base.BaseActionbarActivity
import com.torvivo.www.ui.dialog.ComposeDialogControllerNew
import com.torvivo.www.utils.getClockAudioRes
import com.torvivo.www.utils.onClick
import dev.androidbroadcast.vbpd.viewBinding

class SetClockAudioActivity : BaseActionbarActivity(R.layout.activity_set_clock_audio) {

	private var chooseAudioController: ComposeDialogControllerNew? = null
	private var mediaPlayer: MediaPlayer? = null

	override fun onDestroy() {
		super.onDestroy()
		mediaPlayer?.let {
			it.release()
			mediaPlayer = null
		}
	}
	private fun setupSetItem2(
		item: View,
		infoView: TextView,
		initInfo: String?,
		defAudioRes: Int,
		testVoice: String,
		onConfirm: (String) -> Unit
	) {
		infoView.text = initInfo
		item.onClick {
			// The label text is read on each click, before the dialog opens, and becomes the
			// dialog's preselected name.
			val curVoice = infoView.text.toString()
			// A dialog is already open; the onDismiss callback resets this field to null, which
			// lets the row open again.
			if (chooseAudioController != null) return@onClick

			val controller = ComposeDialogControllerNew(me, onDismiss = {
				mediaPlayer?.stop()
				chooseAudioController = null
			}) { ctrl ->
				ChooseAudioDialog(
					defAudioName = curVoice,
					onSelected = {
						val audioRes = when (it) {
							"经典" -> defAudioRes
							else -> getClockAudioRes(-1, it)
						}
						mediaPlayer?.stop()
						if (audioRes > 0) {
							// "经典" maps to the row's own raw resource, and any other name goes
							// through getClockAudioRes; a result of zero or less plays nothing.
							playAudio(audioRes)
						}
					},
					onDialogCloseRequest = {
						ctrl.dismiss()
					},
					onConfirm = {
						infoView.text = it
						onConfirm(it)
						ctrl.dismiss()
					},
				)
			}

			controller.show()
			// Storing the controller here makes later clicks return early while this dialog stays
			// open.
			chooseAudioController = controller
		}
	}
			/**
			 * Stops and releases any earlier player before creating a new one, so only one preview
			 * sounds at a time; the completion listener releases the player and clears the field
			 * when playback ends.
			 */
			private fun playAudio(res: Int) {
				mediaPlayer?.let {
					it.stop()
					it.release()
					mediaPlayer = null
				}

				mediaPlayer = MediaPlayer.create(this, res)
				mediaPlayer!!.setOnCompletionListener {
					it.release()
					mediaPlayer = null
				}
				mediaPlayer!!.start()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		titleActivity = "上钟音乐"


		setupSetItem2(vb.setClockBefore,
			vb.setClockBeforeInfo,
			bizClockAudioNameBefore,
			R.raw.qq_before,
			"之前",
		) {
			bizClockAudioNameBefore = it
		}


		setupSetItem2(vb.setClockOver,
			vb.setClockOverInfo,
			bizClockAudioNameOver,
			R.raw.qq_over,
			"到",
		) {
			bizClockAudioNameOver = it
		}


		setupSetItem2(vb.setClockTimeout,
			vb.setClockTimeoutInfo,
			bizClockAudioNameTimeout,
			R.raw.qq_timeout,
			"超时",
		) {
			bizClockAudioNameTimeout = it
		}
	}

	private val vb by viewBinding(ActivitySetClockAudioBinding::bind) { baseContentView }
}
