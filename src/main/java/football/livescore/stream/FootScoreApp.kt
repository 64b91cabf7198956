/*
 * Application subclass that sets up app-wide services once per process start. onCreate stores the
 * static instance, gives each process other than the main one its own WebView data directory, then
 * initializes libraries in a fixed order: Hawk storage, Koin dependency injection, AppMetrica
 * analytics, night mode and Mobile Ads. The order matters because night mode reads the
 * Koin-injected settings, which can only be resolved after startKoin has run.
 */
package football.livescore.stream

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.ads.MobileAds
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.google.android.play.core.splitcompat.SplitCompat as a
import com.google.android.play.core.splitcompat.SplitCompatApplication as b_2
import com.orhanobut.hawk.Hawk as g_2
import football.livescore.stream.di.dataModule
import football.livescore.stream.di.networkModule
import football.livescore.stream.di.serviceModule
import football.livescore.stream.di.viewModelModule
import app.settings.contract.AppSettings
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class FootScoreApp: b_2() {

    override fun attachBaseContext(base: Context?) {
        // The superclass call comes first so the base context is attached before this instance is
        // passed to a.install.
        super.attachBaseContext(base)

        a.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // a process other than the main one gets its own WebView data directory
            val processName = Application.getProcessName()
            // The main process is named after the package, so it keeps the default WebView
            // directory; the suffix must be set before any WebView is used in the process.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        initializeLibraries()
    }

    /**
     * Koin's inject is lazy, so AppSettings is resolved on first access, inside applyNightMode,
     * which runs after startKoin.
     */
    private val store by inject<AppSettings>()

    private fun initializeLibraries() {
        g_2.init(this).build()

        // Must run before applyNightMode; reading store earlier would fail because no Koin context
        // exists yet.
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@FootScoreApp)
            modules(listOf(serviceModule, dataModule, networkModule, viewModelModule))
        }
        initPlaceholder()
        initMetrica()
        applyNightMode()
        MobileAds.initialize(this@FootScoreApp) {
        }
    }

    private fun initMetrica() {
        val appMetricaConfig = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            .build()
        YandexMetrica.activate(applicationContext, appMetricaConfig)
        YandexMetrica.enableActivityAutoTracking(this)
    }

    private fun applyNightMode() {
        // Only two modes are chosen, so a stored light preference forces light mode rather than
        // following the system setting.
        AppCompatDelegate.setDefaultNightMode(if (store.isDarkMode()) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun initPlaceholder() {
    }

    companion object {

        val version get() = "1.0.15"

        /**
         * Assigned at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: FootScoreApp
            private set
    }
}
