/*
 * Base Android service whose coroutines live only as long as it does: flows collected through sub
 * run in a main-dispatcher scope that onDestroy closes, and showToast skips null or empty text.
 */
package com.torvivo.www.socket

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import android.widget.Toast
import com.torvivo.www.utils.SafeCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class LifeCycleService : Service() {
    protected val lifeCycleScope = SafeCoroutineScope(Dispatchers.Main.immediate)
    override fun onBind(intent: Intent?): IBinder? = null
    override fun onDestroy() {
        lifeCycleScope.close()
        super.onDestroy()
    }
    protected fun showToast(msg:String?){
        if(!TextUtils.isEmpty(msg)) Toast.makeText(this,msg,Toast.LENGTH_LONG).show()
    }
    /**
     * Each element runs block on the main thread, and the returned Job can cancel just this one
     * collection.
     */
    protected fun <T> Flow<T>.sub(block:(T)->Unit={}): Job = onEach { block(it) }.launchIn(lifeCycleScope)
}
