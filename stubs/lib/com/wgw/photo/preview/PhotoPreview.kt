// Stand-in for com.wgw.photo.preview.PhotoPreview (wanggaowan PhotoPreview 2.x, not served here):
// shows the given sources full screen in a swipeable pager; the caller's image loader fills each
// page, and a tap closes the preview.
package com.wgw.photo.preview

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Loads [source] (a URL or whatever was passed to sources) into [imageView]. */
fun interface ImageLoader {
    fun onLoadImage(position: Int, source: Any?, imageView: ImageView)
}

class PhotoPreview private constructor(
    private val activity: FragmentActivity,
    private val sources: List<Any?>,
    private val imageLoader: ImageLoader?,
) {
    class Builder internal constructor(private val activity: FragmentActivity) {
        private var sources: List<Any?> = emptyList()
        private var imageLoader: ImageLoader? = null

        fun sources(vararg sources: Any?) = apply { this.sources = sources.toList() }
        fun imageLoader(loader: ImageLoader) = apply { imageLoader = loader }
        fun build() = PhotoPreview(activity, sources, imageLoader)
    }

    /** Opens the preview; [thumbnail] is the view that was tapped. */
    fun show(thumbnail: View? = null) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val pager = ViewPager2(activity)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val iv = ImageView(parent.context)
                iv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                iv.scaleType = ImageView.ScaleType.FIT_CENTER
                iv.setOnClickListener { dialog.dismiss() }
                return object : RecyclerView.ViewHolder(iv) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                imageLoader?.onLoadImage(position, sources[position], holder.itemView as ImageView)
            }

            override fun getItemCount() = sources.size
        }
        dialog.setContentView(pager)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun with(activity: FragmentActivity) = Builder(activity)
    }
}
