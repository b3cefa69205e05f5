/*
 * Delivers confirm clicks as one-off events through a shared flow that collectors subscribe to.
 */
package test

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class CustomDialogViewModel : ViewModel() {

    /**
     * With no replay or buffer, an emission while nobody is collecting is dropped.
     */
    private val _confirmEvent = MutableSharedFlow<Unit>()
    val confirmEvent: SharedFlow<Unit> = _confirmEvent

    fun onConfirm() {
        viewModelScope.launch {
            _confirmEvent.emit(Unit)
        }
    }
}
