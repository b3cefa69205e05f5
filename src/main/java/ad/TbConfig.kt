/*
 * Fixed ad ids and the splash load timeout in milliseconds.
 */
package ad

object TbConfig {
    const val appId = "2001870439462232138-1"
    const val splashCodeId = "2001871377497350232"
    const val splashLoadTimeout = 3000L
}
