/*
 * Wraps a subclass's layout inside a shared action-bar frame. Calling setContentView inflates
 * activity_action_bar, then inflates the given layout into the baseContentLayout ViewStub and
 * keeps the result in baseContentView. The title, menu and back properties read and write the
 * frame's views through getters that call findViewById on every access, so they resolve only after
 * setContentView has run. When a layout was passed to the constructor, onCreate does that
 * inflation itself.
 */
package com.torvivo.www.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import com.torvivo.www.R
import com.torvivo.www.utils.onClick
import java.io.Serializable

open class BaseActionbarActivity(private val layoutRes: Int? = null): BaseActivity() {

	/**
	 * Each of these getters looks the view up again on every read rather than caching it.
	 */
	protected val baseTitleView get() = findViewById<TextView>(R.id.baseTitleView)

	protected val baseLogoView get() = findViewById<ImageView>(R.id.baseLogoView)
	
	protected val shadowLine get() = findViewById<View>(R.id.shadowLine)

	protected val baseMenuView get() = findViewById<TextView>(R.id.baseMenuView)

	protected val baseBackView get() = findViewById<TextView>(R.id.baseBackView)

	protected val baseActionLayout get() = findViewById<View>(R.id.baseActionLayout)

	/**
	 * Assigned only inside setContentView, so reading it earlier throws.
	 */
	protected lateinit var baseContentView: View

	protected var titleActivity: CharSequence // set title at top of appbar
		set(value) { baseTitleView.text = value }
		get() = baseTitleView.text

	protected fun showLogo() { baseLogoView.visibility = View.VISIBLE }
	protected fun hideShadowLine() { shadowLine.visibility = View.GONE }
    fun hideBack(){baseBackView.visibility = View.INVISIBLE}
	protected var titleMenu: CharSequence
		get() = baseMenuView.text
		set(value) { baseMenuView.text = value }

	protected var titleBack: CharSequence
		get() = baseBackView.text
		set(value) { baseBackView.text = value }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// With a null layoutRes, the subclass has to call setContentView itself before it touches
		// any of the frame's views.
		layoutRes?.apply{ setContentView(this) }

		// Runs after the optional inflation, so with a null layoutRes it runs before any content
		// layout exists.
		initLoadingAndRefreshViews()
	}

	override fun setContentView(layoutResID: Int) {
		// The id passed in is used only for the stub; the window always gets the frame first.
		super.setContentView(R.layout.activity_action_bar)

		baseContentView = findViewById<ViewStub>(R.id.baseContentLayout).apply {
			layoutResource = layoutResID
		}.inflate()

        // The back view's click handler is attached again on every setContentView call.
        baseBackView.onClick { onBackPressed() }
    }

    /**
     * With the default arguments the label becomes "Menu" and tapping it does nothing.
     */
    fun onMenu(txt: String = "Menu", click: ((TextView) -> Unit)? = null) {
        titleMenu = txt
        baseMenuView.onClick {
            click?.invoke(this)
        }
    }

    /**
     * Puts one Serializable under key in a new Bundle and hands it to jump.
     */
    protected fun jumps(cls: Class<*>, key: String, data: Serializable) {
        jump(cls, Bundle().apply { putSerializable(key, data) })
    }
}
