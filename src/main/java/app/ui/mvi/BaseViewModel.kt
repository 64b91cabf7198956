package app.ui.mvi

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The screens' view-model base: actions sent with [sendAction] are reduced into a new state, which
 * [viewState] publishes. [start] is the load entry; subclasses load their data in [onStart].
 */
abstract class BaseViewModel<S : BaseViewModel.ViewState, A : BaseViewModel.ViewAction>(
    application: Application,
    initialState: S
) : AndroidViewModel(application) {

    /** Marker of a screen state. */
    interface ViewState

    /** Marker of an action that changes the state. */
    interface ViewAction

    private val stateData = MutableLiveData(initialState)

    val viewState: LiveData<S> = stateData

    /** The current state: the last one [reduce] returned. */
    @Volatile
    protected var state: S = initialState
        private set

    fun start() {
        onStart()
    }

    protected open fun onStart() {}

    fun sendAction(viewAction: A) {
        val newState = synchronized(this) {
            state = reduce(viewAction)
            state
        }
        if (Looper.myLooper() == Looper.getMainLooper()) stateData.value = newState else stateData.postValue(newState)
    }

    protected abstract fun reduce(viewAction: A): S

    protected fun appContext(): Context = getApplication()
}

typealias BaseViewState = BaseViewModel.ViewState
typealias BaseViewAction = BaseViewModel.ViewAction
