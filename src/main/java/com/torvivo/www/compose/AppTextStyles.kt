/*
 * Builds Compose text styles by chaining extension members on TextStyle, starting from txSty, e.g.
 * txSty.s14.wBold.c33. Every member returns a copy with one attribute replaced, so the receiver is
 * left as it was and a later call in a chain overrides an earlier one that sets the same
 * attribute. The size getters and cR are composable, so chains using them must run inside
 * composition.
 */
package com.torvivo.www.compose

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import com.torvivo.www.extensions.ui.xToComposeColor

object AppTextStyles {
    /**
     * Empty base style that chains start from; because every member copies, chains never alter
     * this shared value.
     */
    val txSty = TextStyle()
    fun TextStyle.c(color: Color) = copy(color = color)
    /**
     * The hex string is converted by xToComposeColor, so the accepted formats are whatever that
     * function parses.
     */
    fun TextStyle.c(colorHex: String) = copy(color = colorHex.xToComposeColor())

    @Composable
    fun TextStyle.cR(@ColorRes resId: Int) = copy(color = xToResColor(resId))
    fun TextStyle.s(fontSize: TextUnit) = copy(fontSize = fontSize)
    fun TextStyle.w(fontWeight: FontWeight) = copy(fontWeight = fontWeight)

    val TextStyle.brkPara get() = copy(lineBreak = LineBreak.Paragraph)

    val TextStyle.lineThrough get() = copy(textDecoration = TextDecoration.LineThrough)

    val TextStyle.w700 get() = this.w(FontWeight.W700)
    val TextStyle.w900 get() = this.w(FontWeight.W900)
    val TextStyle.wBold get() = this.w(FontWeight.Bold)
    val TextStyle.wNormal get() = this.w(FontWeight.Normal)

    /**
     * Each size goes through tdp, so the resulting fontSize is whatever tdp yields for the number.
     */
    val TextStyle.s6 @Composable get() = this.s(6.tdp)
    val TextStyle.s8 @Composable get() = this.s(8.tdp)
    val TextStyle.s9 @Composable get() = this.s(9.tdp)
    val TextStyle.s10 @Composable get() = this.s(10.tdp)
    val TextStyle.s11 @Composable get() = this.s(11.tdp)
    val TextStyle.s12 @Composable get() = this.s(12.tdp)
    val TextStyle.s13 @Composable get() = this.s(13.tdp)
    val TextStyle.s14 @Composable get() = this.s(14.tdp)
    val TextStyle.s15 @Composable get() = this.s(15.tdp)
    val TextStyle.s16 @Composable get() = this.s(16.tdp)
    val TextStyle.s18 @Composable get() = this.s(18.tdp)
    val TextStyle.s20 @Composable get() = this.s(20.tdp)
    val TextStyle.s24 @Composable get() = this.s(24.tdp)
    val TextStyle.s32 @Composable get() = this.s(32.tdp)
    val TextStyle.s48 @Composable get() = this.s(48.tdp)

    val TextStyle.cEE get() = this.c(AppColors.clrEE)
    val TextStyle.cFF get() = this.c(AppColors.clrFF)

    val TextStyle.c00 get() = this.c(AppColors.clr00)
    val TextStyle.c33 get() = this.c(AppColors.clr33)
    val TextStyle.cTitle get() = this.c(AppColors.clrTitle)
    val TextStyle.cPrimary get() = this.c(AppColors.clrPrimary)

    val TextStyle.cRed get() = this.c(Color.Red)


    val TextStyle.c66 get() = this.c(AppColors.clr66)
    val TextStyle.c77 get() = this.c(AppColors.clr77)
    val TextStyle.c88 get() = this.c(AppColors.clr88)

    val TextStyle.c99 get() = this.c(AppColors.clr99)

    val TextStyle.cA1 get() = this.c(AppColors.clrA1)
    val TextStyle.cCC get() = this.c(AppColors.clrCC)
    /**
     * Unlike the AppColors-based getters, this color is a literal ARGB value, and cRed uses
     * Compose's built-in Color.Red.
     */
    val TextStyle.cB2 get() = this.c(Color(0xFFB2B2B2))
    val TextStyle.c70 get() = this.c(AppColors.clr70)

    fun TextStyle.alCenter() = copy(textAlign = TextAlign.Center)
    fun TextStyle.alEnd() = copy(textAlign = TextAlign.End)

    /**
     * Uses the same tdp conversion as s9, so both give the same size.
     */
    val autoMinFontSize @Composable get() = 9.tdp
}
