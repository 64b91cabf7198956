package core.logging

import timber.log.Timber

/** Error log of the game screen's background work, through Timber. */
object Logger {
    fun logError(message: String?) {
        Timber.e(message)
    }
}
