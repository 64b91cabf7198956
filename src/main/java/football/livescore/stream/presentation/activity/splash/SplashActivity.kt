/*
 * Runs the app's launch flow. It counts the launch, starts the splash view model's session and
 * colours the status bar. If an interstitial was already shown it goes straight to
 * NavHostActivity; otherwise it loads one. A failed load navigates at once. A loaded ad opens the
 * country picker, syncs the chosen country, then shows the ad, and navigation follows its
 * dismissal or a failed show. Every path leaves through navigateToNavHost, which finishes this
 * activity so the splash does not stay in the back stack.
 */
package football.livescore.stream.presentation.activity.splash

import timber.log.Timber

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.settings.contract.AppSettings
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import football.livescore.stream.R
import football.livescore.stream.ui.screens.common.country.CountryPicker
import football.livescore.stream.presentation.activity.navhost.NavHostActivity
import org.koin.android.ext.android.inject

class SplashActivity : AppCompatActivity() {
    /**
     * Both dependencies are resolved lazily from Koin on first use.
     */
    private val countryViewModel: SplashViewModel by inject()
    private val appSettings: AppSettings by inject()

    /**
     * Holds a loaded ad only until it is shown or fails. Null means there is nothing to show.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * Adapts a plain lambda to the picker's listener interface.
     */
    class CountryPickerListener(private val onSelect: (country: String) -> Unit) :
        CountryPicker.CountryPickerListener {
        override fun onCountrySelected(country: String) {
            onSelect(country)
        }
    }


    private fun navigateToNavHost() {
        // finish() only schedules this activity to close, so it remains a valid context for
        // starting the next one.
        finish()
        NavHostActivity.start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Runs on every onCreate, so a recreated activity counts as another launch.
        appSettings.incrementLaunchCount()
        setupViewModel()
        setupUI()
        // The flag is set in onAdShowedFullScreenContent. After that, launches skip both the ad
        // and the country picker.
        if (!appSettings.isInterstitialShown)
            setupAds()
        else
            navigateToNavHost()


    }

    private fun setupUI() {
        configureWindow()
    }

    private fun setupAds() {
        setLoading(true)
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.admob_ad_unit_id_interstitial),
            adRequest,
            object : InterstitialAdLoadCallback() {
                // On this path no country picker is shown before navigation.
                override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                    Timber.d(loadAdError?.message)
                    setLoading(false)
                    interstitialAd = null
                    navigateToNavHost()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Timber.d("Ad was loaded.")
                    setLoading(false)
                    // The parameter shadows the field, hence the qualified this.
                    this@SplashActivity.interstitialAd = interstitialAd
                    pickCountry()
                }
            })

    }

    private fun setLoading(show: Boolean) {

    }

    private fun configureWindow() {
        // lets the window draw the status bar background so its color can be set
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.setStatusBarColor(ContextCompat.getColor(this, R.color.black))
    }

    private fun setupViewModel() {
        fetchCountries()
    }

    private fun fetchCountries() {
        countryViewModel.startSession()
    }

    private fun pickCountry() {
        showCountryPicker { country ->
            countryViewModel.syncUserCountry(country)
            // If no ad is held, the user still moves on to the next screen.
            if (interstitialAd == null)
                navigateToNavHost()
            else
                showInterstitial()
        }
    }

    private fun showInterstitial() {
        interstitialAd?.apply {
            // The callback is attached before show() so that dismissal and show failure are both
            // caught.
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Timber.d("Ad was dismissed.")
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    interstitialAd = null
                    navigateToNavHost()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                    Timber.d("Ad failed to show.")
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    interstitialAd = null
                    navigateToNavHost()
                }

                // Navigation waits for dismissal. The flag is saved here so that even an ad that
                // is never dismissed counts as shown.
                override fun onAdShowedFullScreenContent() {
                    Timber.d("Ad showed fullscreen content.")
                    interstitialAd = null
                    appSettings.isInterstitialShown = true
                }
            }
        }

        // Safe call: show() runs only if the ad is still held.
        interstitialAd?.show(this)
    }

    private fun showCountryPicker(onSelect: (country: String) -> Unit) {
        CountryPicker(CountryPickerListener(onSelect)).show(
            supportFragmentManager, "fragment_country_picker"
        )
    }
}
