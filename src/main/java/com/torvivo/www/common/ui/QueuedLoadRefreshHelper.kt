/*
 * Tracks the serial number and empty-data flag of the most recent load so that late results from
 * superseded loads are dropped. startLoading must run before handleLoadResult, which clears the
 * loading flag and passes the result to onSuccess or onFail.
 */
package com.torvivo.www.common.ui

class QueuedLoadRefreshHelper<T>(
    val getLoading: () -> Boolean,
    val setLoading: (Boolean) -> Unit,
) {
    private var lastLoadSn: Int = -1
    private var lastLoadDataEmpty: Boolean = false

    fun startLoading(
        sn: Int,
        isDataEmpty: Boolean
    ) {
        lastLoadSn = sn
        lastLoadDataEmpty = isDataEmpty
        setLoading(true)
    }

    fun handleLoadResult(
        sn: Int,
        result: Result<T>,
        onSuccess: (data: T) -> Unit = {},
        onFail: (e: Throwable?) -> Unit = {}
    ) {
        // Drop results of outdated requests unless the list was empty when loading started
        if (!getLoading() || (!lastLoadDataEmpty && sn < lastLoadSn)) {
            // Example: loads 1 and 2 start while data is present, so a result with sn 1 < 2 is
            // dropped; with empty data, result 1 is accepted and result 2 is then ignored because
            // loading is already false.
            return
        }
        setLoading(false)
        if (result.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            onSuccess(result.getOrNull() as T)
        } else {
            onFail(result.exceptionOrNull())
        }
    }

}
