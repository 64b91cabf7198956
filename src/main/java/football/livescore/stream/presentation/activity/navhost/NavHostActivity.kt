/*
 * Hosts the app's navigation graph and the screens around it: a bottom navigation bar, badges
 * showing featured counts, a loading overlay, a toolbar and a banner ad. onCreate sets the layout
 * and then wires everything in order. Navigation requests from the injected dispatcher are
 * forwarded to the same NavController that the bottom bar uses. The view model's featured counts
 * feed the badges. The banner is hidden until an ad loads, is asked for a new ad on every onStart,
 * and follows the activity's pause, resume and destroy.
 */
package football.livescore.stream.presentation.activity.navhost

import timber.log.Timber

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.ui.base.BaseActivity
import app.ui.extensions.setVisibleOrGone
import app.ui.navigation.NavHostView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import football.livescore.stream.R
import football.livescore.stream.ViewIds
import football.livescore.stream.navbadge.NavHostBadges
import football.livescore.stream.featured.store.NavDirectionsDispatcher
import org.koin.android.ext.android.inject

class NavHostActivity : BaseActivity(),
    NavHostView {

    private val viewModel: NavHostViewModel by inject()
    private val featuredStore: NavDirectionsDispatcher by inject()

    /**
     * Looks the nav host fragment up again on each call, so it only works after setContentView.
     * The !! throws if the layout has no fragment with that id.
     */
    private fun navController(): NavController {
        val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.navHostFragment)!!
        return navHostFragment.findNavController()
    }

    /**
     * The banner starts gone and only shows once onAdLoaded fires, so a failed load leaves it
     * hidden and just logged. The listener is attached in onCreate, which comes before
     * loadBannerAd runs in onStart, so it sees the callbacks for the first request.
     */
    private fun setupBannerAd() {
        val adView = findViewById<AdView>(ViewIds.adViewBanner)
        adView.setVisibleOrGone(false)
        findViewById<AdView>(ViewIds.adViewBanner).adListener = object : AdListener() {
            override fun onAdLoaded() {
                val adView = findViewById<AdView>(ViewIds.adViewBanner)
                adView.setVisibleOrGone(true)
            }

            override fun onAdClosed() {}

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Timber.w("banner ad failed to load with $adError")
            }

            override fun onAdOpened() {}

            override fun onAdClicked() {}
        }
    }

    private fun setupBottomNav() {
        // The bottom bar's selection follows the current destination. Setting the tint list to
        // null keeps each icon's own colours instead of a single tint.
        findViewById<BottomNavigationView>(ViewIds.bottomNav).setupWithNavController(navController())
        findViewById<BottomNavigationView>(ViewIds.bottomNav).itemIconTintList = null
    }

    private fun setupNavEvents() {
        // The callback fetches the NavController only when an event arrives, so each dispatched
        // destination id is navigated against the live controller.
        this.featuredStore.setNavEventListener {
            id -> (navController().navigate(id)) }
    }

    private fun setupListeners() {
        findViewById<TextView>(ViewIds.tvAction).setOnClickListener {
            onTapTarget(it)
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                Timber.w("Fetching FCM registration token failed ${it.exception}")
                return@addOnCompleteListener
            }

            val token = it.result
        }
        setupBannerAd()
    }

    private fun onTapTarget(view: View) {

    }

    private fun setupFeaturedObservers() {
        // Both observers are tied to this activity's lifecycle and are registered before tracking
        // starts. Because of that order, the first values the view model emits reach the badges.
        viewModel.featuredGamesCount.observe(this) {
            updateMyGamesBadge(this, it)
        }
        viewModel.featuredStatus.observe(this) {
            updateMyTeamsBadge(this, it)
        }
        viewModel.startFeaturedTracking()
    }

    private fun updateMyGamesBadge(activity: NavHostActivity, featuredCount: Int) {
        NavHostBadges.setMyGamesBadge(activity, featuredCount)
    }

    private fun updateMyTeamsBadge(activity: NavHostActivity, featuredCount: Int) {
        NavHostBadges.setMyTeamsBadge(activity, featuredCount)
    }

    private fun loadBannerAd() {
        val adRequest = AdRequest.Builder().build()
        // Start loading the ad in the background.
        findViewById<AdView>(ViewIds.adViewBanner).loadAd(adRequest)
    }

    override fun setProgressVisible(isOn: Boolean) {
        findViewById<RelativeLayout>(ViewIds.rlLoadingView).setVisibleOrGone(isOn)
    }

    /**
     * Looks the view up on every access and expects the layout's toolbar to be a MaterialToolbar.
     */
    override val toolbar: Toolbar get() {
        return findViewById<MaterialToolbar>(ViewIds.toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the setup calls, since each of them finds its views by id in this
        // layout.
        setContentView(R.layout.activity_nav_host)
        setupNavEvents()
        setupBottomNav()
        setupFeaturedObservers()
        setupListeners()
    }

    override fun onDestroy() {
        findViewById<AdView>(ViewIds.adViewBanner)?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses the ad before the superclass pauses, mirroring onResume, which resumes it only
        // after the superclass has resumed.
        findViewById<AdView>(ViewIds.adViewBanner)?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<AdView>(ViewIds.adViewBanner)?.resume()
    }

    override fun onStart() {
        super.onStart()
        // A fresh ad request is made each time the activity becomes visible again.
        loadBannerAd()
    }

    companion object {
        /**
         * CLEAR_TOP reuses an existing instance and finishes the activities above it. NO_ANIMATION
         * together with overridePendingTransition(0, 0) suppresses the transition. The context
         * must be an Activity because of the cast.
         */
        fun start(context: Context) {
            val intent = Intent(context, NavHostActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(0, 0)
        }
    }
}
