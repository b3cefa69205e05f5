/*
 * Turns voice prompts into lists of string keys and plays each key as a raw audio clip. The play
 * helpers on fragments, activities and the app pass a key list to soundFlow through tryEmit. The
 * String helpers split a code into one key per character and add a suffix key. Context.play
 * resolves one key through voiceRes and returns a flow that ends when the clip finishes, fails or
 * has no clip. The three suffix clips can be swapped for a user-chosen clip through clockAudioMap.
 */
package com.torvivo.www.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import androidx.annotation.RawRes
import com.torvivo.www.App
import com.torvivo.www.R
import com.torvivo.www.domain.bizClockAudioNameBefore
import com.torvivo.www.domain.bizClockAudioNameOver
import com.torvivo.www.domain.bizClockAudioNameTimeout
import com.torvivo.www.net.model.user as userBean
import com.torvivo.www.ui.base.BaseActivity
import com.torvivo.www.ui.base.BaseFragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

/**
 * The fragment version puts VOICE_START first, giving start, code, done; the activity version at
 * 29 plays only code and done.
 */
fun BaseFragment.playDown(code: String) = playStart(code, VOICE_DONE)
fun BaseFragment.playUp() = play(VOICE_NEW_CLOCK_INFO)
fun BaseFragment.playAppointment() = playStart(VOICE_APPOINTMENT)
fun BaseFragment.playStart(sound: List<String>?) = sound?.toTypedArray()?.let { playStart(*it) }
fun BaseFragment.playStart(vararg sound: String) = play(VOICE_START, *sound)
fun BaseFragment.play(vararg sound: String) = soundFlow.tryEmit(sound.toList())

fun BaseActivity.playDown(code: String) = play(code, VOICE_DONE)
fun BaseActivity.playUp() = play(*arrayOf(VOICE_NEW_CLOCK_INFO))
fun BaseActivity.playStart(vararg sound: String) = play(VOICE_START, *sound)
fun BaseActivity.play(vararg sound: String) = soundFlow.tryEmit(sound.toList())

fun App.playStart(sound: List<String>?, playStart: Boolean = true) = sound?.toTypedArray()?.let { playStart(it, playStart) }

fun App.playStart(sound: Array<String>, playStart: Boolean = true) = if (playStart) plays(VOICE_START, *sound) else plays(*sound)
fun App.plays(vararg sound: String) = soundFlow.tryEmit(sound.toList())

/**
 * Each character becomes its own key, so "305" gives "3", "0", "5" and then VOICE_TIMEOUT; a
 * character that is not a digit maps to -1 in voiceRes and plays nothing.
 */
fun String.getSoundTimeOut(): List<String> = this.map { it.toString() } + VOICE_TIMEOUT

fun String.getSoundDownBefore(): List<String> = this.map {
    it.toString()
} + VOICE_BEFORE

fun String.getSoundDown(): List<String> = this.map {
    it.toString()
} + VOICE_DONE

/**
 * When the selected clip name is CLOCK_AUDIO_NAME_DEF, the code digits are spoken with the start
 * prefix; otherwise only VOICE_DONE plays, without the start prefix, and it resolves to the
 * selected clip. A null user code makes the whole call do nothing.
 */
fun App.playClockDown() {
    val isOver = this.bizClockAudioNameOver == CLOCK_AUDIO_NAME_DEF
    playStart(if (isOver) userBean.code?.getSoundDown() else listOf(VOICE_DONE), isOver)
}

/** Plays a single sound resource; the flow completes when playback ends or fails. */
fun Context.play(soundString: String): Flow<Unit> = callbackFlow<Unit> {
    val res = voiceRes(this@play, soundString)
    // An unknown key closes the flow at once, so a caller moves on without playing anything.
    if (res == -1) close()
    else {
        val player = MediaPlayer()
        val audioManager: AudioManager = this@play.audioManager
        player.setOnCompletionListener {
            audioManager.reset(ctx = this@play)
            close()
        }
        // The listener returns the Boolean from close(), and MediaPlayer uses that value to decide
        // whether the completion listener is also called.
        player.setOnErrorListener { _, _, _ ->
            close()
        }

        player.setDataSource(this@play, Uri.parse("android.resource://${this@play.packageName}/$res"))
        // prepare() blocks until the clip is ready; if it throws, the catch below prints the error
        // and the flow ends without emitting.
        player.prepare()
        player.start()
        // Keeps the flow open until a listener closes it, then frees the player.
        awaitClose {
            player.release()
        }
    }
}.catch {
    it.printStackTrace()
}

private fun voiceRes(context: Context, key: String) = when (key) {
    VOICE_NEW_CLOCK_INFO_ADD -> R.raw.add_clock
    VOICE_WARING -> R.raw.waring
    VOICE_NEW_GOODS_NOTICE -> R.raw.ring
    VOICE_NEW_CLEAR_INFO -> R.raw.clean
    VOICE_START -> R.raw.start

    VOICE_APPOINTMENT -> R.raw.qq_reservation_hav

    // These three keys resolve through getClockAudioRes, so a selected clip replaces the bundled
    // default.
    VOICE_DONE -> getClockAudioRes(R.raw.qq_over, context.bizClockAudioNameOver)
    VOICE_BEFORE -> getClockAudioRes(R.raw.qq_before, context.bizClockAudioNameBefore)
    VOICE_TIMEOUT -> getClockAudioRes(R.raw.qq_timeout, context.bizClockAudioNameTimeout)

    VOICE_UP_CLOCK_SUCCESS -> R.raw.clock_up
    VOICE_DOWN_CLOCK_SUCCESS -> R.raw.clock_down
    VOICE_NEW_CLOCK_INFO -> R.raw.clock_new

    "0" -> R.raw.zero
    "1" -> R.raw.one
    "2" -> R.raw.two
    "3" -> R.raw.three
    "4" -> R.raw.four
    "5" -> R.raw.five
    "6" -> R.raw.six
    "7" -> R.raw.seven
    "8" -> R.raw.eight
    "9" -> R.raw.nine
    else -> -1
}

const val VOICE_APPOINTMENT = "@"
const val VOICE_WARING = "waring"
const val VOICE_START = "<"
const val VOICE_NEW_CLOCK_INFO = "NEW_CLOCK_INFO"
const val VOICE_NEW_CLOCK_INFO_ADD = "NEW_CLOCK_INFO_ADD"
const val VOICE_DOWN_CLOCK_SUCCESS = "DOWN_CLOCK_SUCCESS"
const val VOICE_UP_CLOCK_SUCCESS = "UP_CLOCK_SUCCESS"
const val VOICE_NEW_GOODS_NOTICE = "NEW_GOODS_NOTICE"
const val VOICE_NEW_CLEAR_INFO = "NEW_CLEAR_INFO"

const val VOICE_DONE = "到"
const val VOICE_BEFORE = "之前"
const val VOICE_TIMEOUT = "超时"

/**
 * This name is not a key in clockAudioMap, so choosing it makes getClockAudioRes fall back to the
 * default clip.
 */
const val CLOCK_AUDIO_NAME_DEF = "经典"

val clockAudioMap = mapOf(
    "幽篁" to R.raw.clock_audio_youhuang,
    "翠微" to R.raw.clock_audio_cuiwei,
    "馥郁" to R.raw.clock_audio_fuyu,
    "徜徉" to R.raw.clock_audio_changyang,
    "芝兰" to R.raw.clock_audio_zhilan,
    "碧落" to R.raw.clock_audio_biluo
)

@RawRes
fun getClockAudioRes(@RawRes defRes: Int, selectedName: String?): Int = selectedName?.let { clockAudioMap[it] } ?: defRes

fun AudioManager.mute(type: Int) = setStreamVolume(type, 0, 0)
/**
 * Sets the volume to 80 percent of the maximum, rounded down; for example, a maximum of 15 gives
 * 12.
 */
fun AudioManager.max(type: Int) = setStreamVolume(type, (getStreamMaxVolume(type) * .8).toInt(), 0)
fun AudioManager.reset(ctx: Context) {
}
