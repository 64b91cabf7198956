/*
 * Builds the settings rows from SettingsItem and handles taps on them. A tap is matched back to
 * its item by title resource, acted on, and then every row is rebuilt so the switch states shown
 * follow AppSettings.
 */
package app.scores.feature.settings.presentation.list

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.scores.feature.settings.presentation.item.SettingsItemModel
import app.scores.feature.settings.presentation.model.SettingsItem
import app.settings.contract.AppSettings
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import football.livescore.stream.settings.repository.UserSettingsRepository
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The settings list (SettingsFragment): one row per SettingsItem. The switches read and write
 * AppSettings (dark theme applies the night mode there); the push switch also goes to the server.
 * Terms of use navigates; RateUs opens the app's page in the app store.
 */
class GameViewModel(
    application: Application,
    private val navManager: NavDirectionsDispatcher,
    private val appSettings: AppSettings,
    private val userSettingsRepository: UserSettingsRepository
) : AndroidViewModel(application) {

    /**
     * Each load replaces the whole list, and assigning value must happen on the main thread.
     */
    val items = MutableLiveData<List<SettingsItemModel>>()

    fun load() {
        // One row per enum constant, in declaration order. Only the three switch rows get a
        // Boolean, and the others carry null.
        items.value = SettingsItem.values().map { item ->
            val isOn = when (item) {
                SettingsItem.PushNotifications -> appSettings.isPushNotificationsEnabled
                SettingsItem.Sound -> appSettings.isSoundEnabled
                SettingsItem.DarkTheme -> appSettings.isDarkMode
                else -> null
            }
            SettingsItemModel(item.titleRes, item.iconRes, isOn)
        }
    }

    fun onItemClick(model: SettingsItemModel) {
        // first throws when no constant's titleRes equals the row's titleId, and if two constants
        // share a title, the earlier one wins.
        when (SettingsItem.values().first { it.titleRes == model.titleId }) {
            SettingsItem.PushNotifications -> {
                // The local flag flips first, so the switch changes without waiting for the
                // server, whose answer is only logged.
                val enabled = !appSettings.isPushNotificationsEnabled
                appSettings.isPushNotificationsEnabled = enabled
                viewModelScope.launch {
                    Timber.d("push settings sent: ${userSettingsRepository.setUserSettings(enabled, null, null)}")
                }
            }
            SettingsItem.Sound -> appSettings.isSoundEnabled = !appSettings.isSoundEnabled
            SettingsItem.DarkTheme -> appSettings.isDarkMode = !appSettings.isDarkMode
            SettingsItem.TermsOfUse -> navManager.dispatch(SettingsDirections.companion.toTermsOfUse())
            SettingsItem.RateUs -> try {
                // The start comes from the application context, so FLAG_ACTIVITY_NEW_TASK is
                // required. When no app handles market: links, the failure is only logged.
                getApplication<Application>().startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplication<Application>().packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                Timber.w(e, "no activity to open the store page")
            }
        }
        // Runs after every tap, including the navigation and store rows, so toggled switches
        // redraw.
        load()
    }
}
