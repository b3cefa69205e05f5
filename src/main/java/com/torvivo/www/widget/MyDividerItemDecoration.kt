package com.torvivo.www.widget

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A list divider; orientation 1 is horizontal lines, 0 vertical ones. */
class MyDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
