/*
 * Recycler view holder that looks up the banner image view once, at creation, so binding code can
 * reuse it.
 */
package com.torvivo.www.utils

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torvivo.www.R

class BannerImageHolderFilter(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView

    init {
        imageView = view.findViewById(R.id.item_banner_img)
    }
}
