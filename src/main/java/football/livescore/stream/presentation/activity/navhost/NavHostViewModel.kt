/*
 * Bridges the featured tracker to the user settings repository. Once startFeaturedTracking
 * registers its listeners, each item the tracker passes to its status listener is stored or
 * removed as a favorite on the IO dispatcher. Each refresh re-reads the repository's unread count
 * into featuredGamesCount. The count is also re-read after any successful change to a FeaturedGame
 * item. It is always posted from a background coroutine in viewModelScope, and LiveData delivers
 * it to observers on the main thread.
 */
package football.livescore.stream.presentation.activity.navhost

import timber.log.Timber

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.settings.contract.DateSetting
import football.livescore.stream.domain.Result
import football.livescore.stream.domain.FeaturedTracker
import football.livescore.stream.domain.model.FeaturedItem
import football.livescore.stream.game.request.FeaturedGame
import football.livescore.stream.settings.repository.UserSettingsRepository
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavHostViewModel(
    private val application: Application,
    private val navManager: NavDirectionsDispatcher,
    private val featuredTracker: FeaturedTracker,
    private val appRepository: UserSettingsRepository,
    private val requestFilter: DateSetting
) : AndroidViewModel(application) {

    /**
     * Moves the repository write off the caller's thread onto Dispatchers.IO. The Boolean from
     * changeFeaturedStatus goes back to the tracker as the outcome of the change.
     */
    private var featuredStatusListener: suspend (FeaturedItem) -> Boolean = {
        withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            changeFeaturedStatus(it)
        }
    }

    /**
     * Written only by updateFeaturedGamesCount with postValue, because the value is produced on an
     * IO thread where setValue is not allowed.
     */
    val featuredGamesCount = MutableLiveData<Int>()
    val featuredStatus = MutableLiveData<Int>()

    /**
     * Applies the item's new state: a featured item is set as favorite, an unfeatured one removed.
     * Either way the result is true only on Result.Success.
     */
    private suspend fun changeFeaturedStatus(item: FeaturedItem): Boolean {
        val isAdded: Boolean
        if (item.isFeatured) {
            isAdded = when (appRepository.setFavorite(item)) {
                is Result.Success -> {
                    // Only game items change the count. The refresh is launched separately, so
                    // true can return before the new count is posted.
                    if (item is FeaturedGame) updateFeaturedGamesCount()
                    true
                }
                is Result.Failure -> false
            }
        } else {
            isAdded = when (appRepository.removeFavorite(item)) {
                is Result.Success -> {
                    Timber.d("appRepository.addFeatured DomainResult.Success")
                    if (item is FeaturedGame) updateFeaturedGamesCount()
                    true
                }
                is Result.Failure -> {
                    Timber.d("appRepository.addFeatured DomainResult.Failure")
                    false
                }
            }
        }
        return isAdded
    }

    private fun updateFeaturedGamesCount() {
        // Each call starts its own coroutine, so rapid changes can post several counts, and the
        // last one to finish wins.
        viewModelScope.launch(Dispatchers.IO) {
            featuredGamesCount.postValue(appRepository.getUnreadCount())
        }
    }

    fun startFeaturedTracking() {
        // Primes the count once, so observers get a value before the tracker's first refresh.
        updateFeaturedGamesCount()
        featuredTracker.apply {
            // Status changes from the tracker reach changeFeaturedStatus through this lambda,
            // while refresh events only re-read the count.
            setStatusListener(featuredStatusListener)
            setRefreshListener {
                updateFeaturedGamesCount()
            }
        }
    }
}
