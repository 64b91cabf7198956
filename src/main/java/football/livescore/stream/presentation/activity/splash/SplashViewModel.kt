/*
 * Runs the splash-screen startup work on an IO coroutine: it works out a country name, sends the
 * stored notification and odds settings with that country to the repository until they are
 * recorded as synced, then fetches the user's games and signals readiness through syncReady.
 * Separately it clears Glide's disk cache once, guarded by a stored flag. syncUserCountry stores a
 * chosen country name and sends it upper-cased as the only setting.
 */
package football.livescore.stream.presentation.activity.splash

import timber.log.Timber

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.settings.contract.AppSettings
import app.ui.extensions.getTelephonyManager
import com.bumptech.glide.Glide
import football.livescore.stream.FootScoreApp
import football.livescore.stream.domain.Result
import football.livescore.stream.settings.repository.UserSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

class SplashViewModel(
    private val appInstance: Application,
    private val appRepository: UserSettingsRepository,
    private val keyStorage: AppSettings,
) : AndroidViewModel(appInstance) {

    /**
     * Posted true only when fetchMyGames succeeds; on failure nothing is posted, so observers
     * never receive false from this class.
     */
    val syncReady: MutableLiveData<Boolean> = MutableLiveData()

    fun startSession() {
        viewModelScope.launch(Dispatchers.IO) {
            val appContext = appInstance.applicationContext
            val telephonyManager = getTelephonyManager(appContext)
            // With no telephony manager the code falls back to an empty string, which sends the
            // lookup to the device locale below.
            val networkCountry = telephonyManager?.networkCountryIso ?: ""

            var country = if (networkCountry.isNotEmpty()) {
                // A locale with an empty language and the ISO code as its region gives the
                // country's display name in the default locale, e.g. "de" gives "Germany" on an
                // English device.
                Locale("", networkCountry).displayCountry ?: ""
            } else {
                ""
            }

            if (country.isEmpty()) {
                // This fallback names the default locale's country in US English; it can still be
                // empty when the default locale has no country.
                country = Locale.getDefault().getDisplayCountry(Locale.US)
            }

            val isSynced = keyStorage.isSettingsSynced()

            // Once the flag is stored this call is skipped; a failure leaves the flag false, so
            // the next startSession tries again.
            if (!isSynced) {
                val settingsResult = appRepository.setUserSettings(
                    keyStorage.isPushNotificationsEnabled(),
                    keyStorage.isBettingOddsEnabled(),
                    country
                )
                when (settingsResult) {
                    is Result.Success -> {
                        keyStorage.setSettingsSynced(true)
                    }
                    is Result.Failure -> {
                        Timber.w("appRepository.getFeaturedLeagues DomainResult.Failure")
                    }
                }
            }

            // Runs whether or not the settings sync above succeeded.
            when (appRepository.fetchMyGames()) {
                is Result.Success -> {
                    syncReady.postValue(true)
                }
                is Result.Failure -> {
                    Timber.w("appRepository.syncFromFeaturedFixtures DomainResult.Failure")
                }
            }
        }

        // The check runs on the calling thread, and the flag is stored right after the clear is
        // launched, not after it finishes.
        if (!keyStorage.isGlideCacheReset()) {
            GlobalScope.launch(Dispatchers.IO) {
                Glide.get(FootScoreApp.instance).clearDiskCache()
            }
            keyStorage.setGlideCacheReset(true)
        }
    }

    fun syncUserCountry(countryName: String) {
        keyStorage.setUserCountryName(countryName)
        GlobalScope.launch(Dispatchers.Main) {
            // Only the country is supplied and both other arguments are null; upper-casing with
            // Locale.US keeps the result independent of the device locale.
            when (appRepository.setUserSettings(
                null, null, countryName.uppercase(Locale.US)
            )) {
                is Result.Success -> {
                    Timber.d("sync country name successed")
                }
                is Result.Failure -> {
                    Timber.w("appRepository.setUserSettings DomainResult.Failure")
                }
            }
        }
    }
}
