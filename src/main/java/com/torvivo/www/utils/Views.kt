/*
 * Kotlin extension helpers for Android views: click listeners (plain, counted, and throttled
 * through a coroutine flow), Glide image loading, keyboard hiding, unit conversion, tab and pager
 * wiring, banner setup, single-selection groups and debounced text flows. Many helpers return
 * their receiver so calls can chain. The flow-based helpers find their scope through
 * getLifecycleScope and run through the custom launchIn, and they fall back or launch nothing when
 * the view has no tree lifecycle owner. Tab setup writes the shared global tabPos, and the
 * edit-text flow writes isEditTextSettlePre.
 */
package com.torvivo.www.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torvivo.www.R
import com.torvivo.www.dm
import com.torvivo.www.isEditTextSettlePre
import com.torvivo.www.tabPos
import com.torvivo.www.ui.base.BaseActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * Replaces any existing click listener and runs back with the view as receiver.
 */
inline fun <T : View> T.onClick(crossinline back: T.() -> Unit): T {
    setOnClickListener { back.invoke(this) }
    return this
}

/**
 * 连续点击times次才会执行onClick
 */
inline fun <T : View> T.onClick(times: Int, crossinline block: T.() -> Unit) {
    // The count starts at 1, so with times = 3 the first two clicks raise it to 2 and 3, and the
    // third runs block and resets it. Any times of 1 or less fires on every click.
    var clickCount = 1
    this.onClick {
        if (clickCount >= times) {
            block.invoke(this)
            clickCount = 1
        } else {
            clickCount++
        }
    }
}

fun <T : View> T.onClickSingle(
    scope: LifecycleCoroutineScope? = null,
    pressTime: Long = 500L,
    back: T.() -> Unit
): T {
    // Each click sends the view into a flow that stays open until collection is cancelled. onEach
    // runs back and then suspends for pressTime ms, so the collector stays busy after each handled
    // click; dropIfBusy decides what happens to clicks that arrive meanwhile. Before attachment
    // there is usually no tree lifecycle owner, so without an explicit scope the flow runs in
    // GlobalScope and is tied to no lifecycle.
    callbackFlow {
        setOnClickListener { trySendBlocking(this@onClickSingle) }
        awaitClose()
    }.dropIfBusy(true).onEach { back.invoke(it);delay(pressTime) }.flowOn(Dispatchers.Main)
        .launchIn(scope ?: getLifecycleScope() ?: GlobalScope)
    return this
}


/**
 * The return value of back is the consumed flag, so returning false lets a normal click follow.
 */
inline fun <T : View> T.onClickLong(crossinline back: T.() -> Boolean): T {
    setOnLongClickListener { back.invoke(this) }
    return this
}

/**
 * A null url becomes an empty string before loading, and the placeholder is set only when an id is
 * given.
 */
fun ImageView.loadUrl(url: String?, @DrawableRes id: Int? = null) {
    val glide = Glide.with(context).load(url ?: "")
    id?.let { glide.placeholder(it) }
    glide.into(this)
}


/**
 * A null bitmap does nothing and leaves the current image.
 */
fun ImageView.loadUrl(bitmap: Bitmap?) {
    bitmap?.let { Glide.with(context).load(bitmap).into(this) }
}

val Context.imm: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * Returns the manager's result, or null after logging a warning when the call throws.
 */
fun Context.hideSoftInputMethod(view: View): Boolean? {
    return try {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Throwable) {
        Log.w("safeRun-Error", e)
        null
    }
}

fun FragmentActivity.hideParentSoftKeyboard(view: View) {
    // Hides the keyboard on touch-down and on every move. Returning false leaves the touch
    // unconsumed, so the view still handles it.
    view.setOnTouchListener { v: View?, event: MotionEvent ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                hideSoftKeyboard()
            }
            MotionEvent.ACTION_MOVE -> {
                hideSoftKeyboard()
            }
        }
        false
    }
}

fun FragmentActivity.hideSoftKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no focused view the token passed is null. HIDE_NOT_ALWAYS keeps a keyboard that the
    // user explicitly forced open.
    val view = currentFocus
    imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun FragmentActivity.showSoftInputMethod(view: View, flag: Int = 0): Boolean {
    return imm.showSoftInput(view, flag)
}

/**
 * Scales by the density in dm and then truncates: at density 2.75, 10 dp gives 27.5, which becomes
 * 27 px.
 */
inline fun Float.getDp() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, dm).toInt()

inline fun Int.getDp() =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), dm).toInt()

/**
 * The sp variants return the unrounded Float, scaled by the font scale as well as the density.
 */
inline fun Float.getSp() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, dm)

inline fun Int.getSp() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), dm)

/**
 * PX applies no scaling, so the px variants only truncate, for example 3.9F becomes 3.
 */
inline fun Float.getPx() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, this, dm).toInt()

inline fun Int.getPx() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, this.toFloat(), dm)
    .toInt()

/**
 * A null receiver, or any failure, gives 0F.
 */
fun Int?.getFloatValue(): Float {
    return runCatching { this?.toFloat() ?: 0F }.getOrDefault(0F)
}

fun Double?.getFloatValue(): Float {
    return runCatching { this?.toFloat() ?: 0F }.getOrDefault(0F)
}

fun ViewPager2.setOnPageChange(back: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@setOnPageChange.findViewTreeLifecycleOwner()?.lifecycle
            back.invoke(position)
        }
    })
}

fun adapterBanner(img: List<String>): BannerAdapter<String, BannerImageHolderFilter> {
    return object : BannerAdapter<String, BannerImageHolderFilter>(img) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolderFilter {
            // Inflating without a parent drops the XML layout params, so MATCH_PARENT is set by
            // hand to make each page fill the banner.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, null)
            val param = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            view.layoutParams = param
            return BannerImageHolderFilter(view)
        }

        override fun onBindView(
            holder: BannerImageHolderFilter,
            data: String,
            position: Int,
            size: Int
        ) {
            holder.imageView.loadUrl(data)
        }
    }
}

/**
 * Binds the banner to the fragment's lifecycle, then sets this adapter and a circle indicator
 * built from the fragment's activity.
 */
fun BannerAdapter<String, *>.withBanner(fragment: Fragment, banner: Banner<*, *>) {
    banner.addBannerLifecycleObserver(fragment)
        .setAdapter(this)
        .setIndicator(CircleIndicator(fragment.activity))
}

fun TabLayout.withViewPager(
    vp: ViewPager2,
    tabs: Array<String>,
    size: Int = 14.dp
) {
    // Each tab takes its title from tabs at the same index, or an empty title when the array is
    // shorter than the pager. Each tab also overwrites the global tabPos with its position as
    // text. The tabs are built only once attach() is called.
    TabLayoutMediator(this,
        vp,
        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tabPos = tab.position.toString()
            tab.text = tabs.getOrNull(position) ?: ""
            println("tabssssss9======" + tab.position)
        }).attach()
}

fun TabLayout.withViewPager(vp: ViewPager2, vararg tabs: Pair<Int, String>) {
    // In each pair, first is a drawable id and second is the title. A tab whose position has no
    // pair gets no text or icon.
    TabLayoutMediator(this,
        vp,
        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tabs.getOrNull(position)?.let {
                tab.text = it.second
                tab.setIcon(it.first)
            }
        }).attach()
}


/**
 * Turning off clipToPadding lets items scroll through the padding instead of being cut off at its
 * edge.
 */
fun RecyclerView.paddingVertical(padding: Int) {
    clipToPadding = false
    setPadding(0, padding.dp, 0, padding.dp)
}

/**
 * A missing view is skipped, and a null txt clears the text.
 */
fun Fragment.setText(view: View, @IdRes id: Int, txt: String?) {
    view.findViewById<TextView>(id)?.let {
        it.text = txt ?: ""
    }
}

fun Fragment.setSelected(view: View, @IdRes id: Int, selected: Boolean) {
    view.findViewById<View>(id)?.let {
        it.isSelected = selected
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : View> Fragment.getView(view: View, @IdRes id: Int): T {
    return (view.findViewById<View>(id) ?: error("No view found with id $id")) as T
}

/**
 * Like the Fragment versions, the receiver is unused and the lookups run in view.
 */
fun Activity.setText(view: View, @IdRes id: Int, txt: String?) {
    view.findViewById<TextView>(id)?.let {
        it.text = txt ?: ""
    }
}

fun Activity.setSelected(view: View, @IdRes id: Int, selected: Boolean) {
    view.findViewById<View>(id)?.let {
        it.isSelected = selected
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : View> Activity.getView(view: View, @IdRes id: Int): T {
    return (view.findViewById<View>(id) ?: error("No view found with id $id")) as T
}

val uiHandler = Handler(Looper.getMainLooper())

/**
 * Null when neither the view nor any ancestor has a lifecycle owner set.
 */
fun View.getLifecycleScope() = this.findViewTreeLifecycleOwner()?.lifecycleScope

/**
 * Runs block on the scope and returns it; with no owner it returns null without running block.
 */
fun View.lifecycleScope(block: LifecycleCoroutineScope.() -> Unit) =
    this.findViewTreeLifecycleOwner()?.lifecycleScope?.apply(block)

/**
 * Collects with no action of its own, so the work must come from upstream operators such as
 * onEach. A null scope launches nothing and returns null.
 */
fun <T> Flow<T>.launchIn(scope: CoroutineScope?) = scope?.launch { this@launchIn.collect() }

/**
 * Only selection is forwarded, so tapping the current tab again does not call block.
 */
fun TabLayout.onTabSelected(block: ((TabLayout.Tab) -> Unit)) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { block(it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    })

}

/**
 * Takes a color resource id, not a color value.
 */
fun View.setBgColor(@ColorRes color: Int) {
    setBackgroundColor(resources.getColor(color))
}

/**
 * While a touch is in progress, parents are asked not to intercept it, so an enclosing scroller
 * does not take it over. The request is lifted on ACTION_UP.
 */
fun ViewGroup.fixFromScroll() {
    setOnTouchListener { v, event ->
        requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
        false
    }
}

/**
 * Flips the state first, then passes the new state to block.
 */
inline fun View.toggleSelectClick(crossinline block: (Boolean) -> Unit = {}) = onClick {
    isSelected = !isSelected
    block(isSelected)
}

fun View.toggleSelect() {
    isSelected = !isSelected
}

/**
 * The listener returns true for every editor action, but only IME_ACTION_SEARCH calls block with
 * the text.
 */
fun EditText.onSearch(block: (String) -> Unit) {
    setOnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            block(v.text.toString())
        }
        true
    }
}

/**
 * Replaces any existing animation listener, and only the end event reaches block.
 */
fun Animation.onEnd(block: Animation.() -> Unit) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            block()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
}

fun ImageView.tint(@ColorInt tint: Int) {
    imageTintList = ColorStateList.valueOf(tint)
}

fun TextView.tint(@ColorInt tint: Int) {
    compoundDrawableTintList = ColorStateList.valueOf(tint)
}

/**
 * A click deselects every view in the array, then selects the clicked one and reports its index,
 * so afterwards only the clicked view is selected.
 */
fun viewSelectSingle(view: Array<View>, block: (Int) -> Unit = {}) {
    view.forEachIndexed { index, it ->
        it.onClick {
            view.forEach {
                it.isSelected = false
            }
            this.isSelected = true
            block(index)
        }
    }
}

/**
 * Same as viewSelectSingle, except that block runs with the clicked view as receiver.
 */
fun <T : View> viewSelectSingle1(view: Array<T>, block: T.(Int) -> Unit = {}) {
    view.forEachIndexed { index, it ->
        it.onClick {
            view.forEach {
                it.isSelected = false
            }
            this.isSelected = true
            block(this, index)
        }
    }
}

/**
 * The selection change is passed to block as a function instead of being applied, so block decides
 * whether to select. With the default block, a click changes nothing.
 */
fun <T : View> viewSelectSingle2(view: Array<T>, block: T.(Int, () -> Unit) -> Unit = { _, _ -> }) {
    view.forEachIndexed { index, it ->
        it.onClick {
            block(this, index) {
                view.forEach {
                    it.isSelected = false
                }
                this.isSelected = true
            }
        }
    }
}

/**
 * Only VISIBLE counts as shown: GONE and INVISIBLE both become VISIBLE.
 */
inline fun View.toggleVisible() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

fun EditText.pwdShow() {
    transformationMethod = PasswordTransformationMethod.getInstance()
}

fun EditText.pwdHide() {
    transformationMethod = HideReturnsTransformationMethod.getInstance()
}

fun TextView.highLightLink() {
    // The mask takes effect on the next text set, so call this before setting the text.
    // LinkMovementMethod makes the links respond to taps.
    setAutoLinkMask(Linkify.WEB_URLS)
    movementMethod = LinkMovementMethod.getInstance()
}

fun BaseActivity.spanClick(block: (View) -> Unit): ClickableSpan {
    return object : ClickableSpan() {
        override fun onClick(widget: View) {
            block(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = this@spanClick.resources.getColor(R.color.color_primary)
            ds.isUnderlineText = false
        }
    }
}

fun RecyclerView.onScroll(block: (Int) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            block(newState)
        }
    })
}

inline fun RecyclerView.keepPosition(
    init: Pair<Int, Int>,
    crossinline block: (Pair<Int, Int>) -> Unit
) =
    apply {
        (layoutManager as? LinearLayoutManager)?.apply {
            // Restores position only for a LinearLayoutManager. init holds the adapter position
            // and the pixel offset of its top, so (5, -40) places item 5 40 px above the top edge.
            scrollToPositionWithOffset(init.first, init.second)
        }
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Reports, on each scroll step, the first attached child's adapter position and
                // its top, which is negative when the child is partly scrolled off. Passing the
                // last pair back as init restores the list.
                rv.layoutManager?.getChildAt(0)?.let {
                    block(Pair(rv.layoutManager?.getPosition(it) ?: 0, rv.layoutManager?.run {
                        getChildAt(0)?.top ?: 0
                    } ?: 0))
                }
            }
        })
    }

fun EditText.getChangeFlow() =
    callbackFlow {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // trySend does not wait, so a value is dropped when the channel's buffer is full.
                s?.let { trySend(it.toString()) }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        addTextChangedListener(watcher)
        // Replaces any focus listener and writes the focus state to the global
        // isEditTextSettlePre. The watcher is re-added only on gaining focus, so text changes made
        // while unfocused, such as a programmatic setText, emit nothing after the first focus
        // change.
        setOnFocusChangeListener { v, hasFocus ->
            isEditTextSettlePre = hasFocus
            removeTextChangedListener(watcher)
            if (hasFocus) addTextChangedListener(watcher)
        }
        // Cancelling collection removes the watcher.
        awaitClose { removeTextChangedListener(watcher) }
    }

/**
 * Typing "a", "ab" and "abc" less than 300 ms apart delivers only "abc", 300 ms after the last
 * change. Returns null and starts nothing when the field has no lifecycle owner.
 */
fun EditText.onChange(block: (String)->Unit) =getLifecycleScope()?.launch {
      getChangeFlow().debounce(300).collectLatest {
          block(it)
      }
}
