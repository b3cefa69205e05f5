/*
 * Holds the shared Compose color palette as fixed values. Opaque colors come from ARGB hex
 * literals. Translucent variants copy a base color with a new alpha. Alias entries point at colors
 * already defined.
 */
package com.torvivo.www.compose

import androidx.compose.ui.graphics.Color

object AppColors {
    /**
     * A fully transparent color, so anything under it shows through.
     */
    val clrTransport: Color = Color.Transparent
    val clrFF: Color = Color(0xFFFFFFFF)
    /**
     * copy keeps the RGB and replaces only the alpha. Derived entries read earlier properties
     * while the object initializes, so each base must be declared above the values copied from it.
     */
    val clrFF_a10: Color = clrFF.copy(alpha = 0.1f)
    val clrFF_a15: Color = clrFF.copy(alpha = 0.15f)
    val clrFF_a40: Color = clrFF.copy(alpha = 0.4f)
    val clrFF_a60: Color = clrFF.copy(alpha = 0.6f)
    val clrFF_a70: Color = clrFF.copy(alpha = 0.7f)
    val clrFF_a80: Color = clrFF.copy(alpha = 0.8f)
    val clrEE: Color = Color(0xFFEEEEEE)
    val clr00: Color = Color(0xFF000000)
    /**
     * The suffix digits give alpha in hundredths, so a6 is 0.06f and a40 is 0.4f.
     */
    val clr00_a6: Color = clr00.copy(alpha = 0.06f)
    val clr00_a8: Color = clr00.copy(alpha = 0.08f)
    val clr00_a10: Color = clr00.copy(alpha = 0.1f)
    val clr00_a12: Color = clr00.copy(alpha = 0.12f)
    val clr00_a20: Color = clr00.copy(alpha = 0.2f)
    val clr00_a25: Color = clr00.copy(alpha = 0.25f)
    val clr00_a40: Color = clr00.copy(alpha = 0.4f)
    val clr22: Color = Color(0xFF222222)
    val clr33: Color = Color(0xFF333333)
    val clr66: Color = Color(0xFF666666)
    val clr70: Color = Color(0xFF707070)
    val clr77: Color = Color(0xFF777777)
    val clr88: Color = Color(0xFF888888)
    val clr99: Color = Color(0xFF999999)
    val clr99_a40: Color = clr99.copy(alpha = 0.4f)
    val clrA1: Color = Color(0xFFA1A1A1)
    val clrBA: Color = Color(0xFFBABABA)
    val clrCC: Color = Color(0xFFCCCCCC)
    val clrDD: Color = Color(0xFFDDDDDD)
    val clrEB: Color = Color(0xFFEBEBEB)
    val clrECFFED: Color = Color(0xFFECFFED)
    val clrF01A1A: Color = Color(0xFFF01A1A)
    val clrF4F5F9: Color = Color(0xFFF4F5F9)
    val clrF5: Color = Color(0xFFF5F5F5)
    val clrF7: Color = Color(0xFFF7F7F7)
    val clrF9: Color = Color(0xFFF9F9F9)
    val clrPrimary: Color = Color(0xFFFB760C)
    val clrRed: Color = Color(0xFFFF0000)

    /**
     * The aliases below hold the same Color as their target, so editing the target changes them
     * too.
     */
    val clrW: Color = clrFF
    val clrFFF: Color = clrFF
    /**
     * The _0d7 suffix means alpha 0.7f. This one equals clrFF_a70.
     */
    val clrFF_0d7: Color = clrFF_a70
    val clrEB_0d7: Color = clrEB.copy(alpha = 0.7f)
    val clrF5_0d7: Color = clrF5.copy(alpha = 0.7f)
    val clr333: Color = clr33
    val rColor00: Color = clr00
    val clrL8E: Color = Color(0xFF8E8E8E)

    /**
     * Role names for title text and the default page background.
     */
    val clrTitle = clr33
    val clrPageBgDef: Color = clrF7
}
