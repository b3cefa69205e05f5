// Stand-in for org.litepal (LitePal 3.x, not served here): the app only extends LitePalApplication
// and calls LitePal.initialize; no LitePal database is used, so this keeps the application context.
package org.litepal

import android.app.Application
import android.content.Context

/** An Application that hands itself to [LitePal] when it is created. */
open class LitePalApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        LitePal.initialize(this)
    }
}

object LitePal {
    private var context: Context? = null

    /** Keeps the application context for later use. */
    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun getContext(): Context = context ?: error("LitePal.initialize has not been called")
}
