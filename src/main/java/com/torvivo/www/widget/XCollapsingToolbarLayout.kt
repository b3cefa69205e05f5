package com.torvivo.www.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/** The collapsing header of the customer trade record page. */
class XCollapsingToolbarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CollapsingToolbarLayout(context, attrs, defStyle)
