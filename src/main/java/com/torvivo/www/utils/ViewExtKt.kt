/*
 * Slides a view in or out vertically with a 200 ms TranslateAnimation. Distances are measured in
 * the view's own height, and the X offset stays at 0.
 */
package com.torvivo.www.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * Visibility is set before the animation starts so the view is drawn while it slides up from one
 * full height below into place.
 */
fun View.transitionAnimVisible() {
    this.visibility = android.view.View.VISIBLE
    val mAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF,
        0f,
        Animation.RELATIVE_TO_SELF,
        0f,
        Animation.RELATIVE_TO_SELF,
        1f,
        Animation.RELATIVE_TO_SELF,
        0f
    )
    mAnimation.duration = 200
    this.startAnimation(mAnimation)
}

fun View.transitionAnimGone() {
    // Moves the view from its place down by its own height.
    val mAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF,
        0f,
        Animation.RELATIVE_TO_SELF,
        0f,
        Animation.RELATIVE_TO_SELF,
        0f,
        Animation.RELATIVE_TO_SELF,
        1f
    )
    mAnimation.apply {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // GONE is set only after the animation ends so the slide stays visible. Without
                // it, the view would jump back, since TranslateAnimation does not move the real
                // layout position.
                this@transitionAnimGone.visibility = android.view.View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })
        duration = 200
    }
    this.startAnimation(mAnimation)
}
