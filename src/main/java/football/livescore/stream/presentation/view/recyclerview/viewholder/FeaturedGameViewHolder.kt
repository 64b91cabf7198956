/*
 * Binds one game brief to a list row: team names, logos, a status text and a heart icon that
 * toggles the game's featured state. A heart tap updates the model at once and reports the change
 * to the FeaturedTracker in a background coroutine. That coroutine is cancelled if the view
 * detaches. A tap on the tap zone passes the bound item to whatever listener setClickListener last
 * stored.
 */
package football.livescore.stream.presentation.view.recyclerview.viewholder

import timber.log.Timber

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.extensions.formatTime
import app.ui.extensions.setDebouncedClickListener
import app.ui.list.ListItem
import app.ui.list.ListItemViewHolder
import football.livescore.stream.ViewIds
import football.livescore.stream.domain.FeaturedTracker
import football.livescore.stream.game.request.FeaturedGame
import football.livescore.stream.domain.types.MatchStatus
import football.livescore.stream.util.CancelScopeOnDetachListener
import football.livescore.stream.util.loadClubPlaceholder
import football.livescore.stream.util.loadHeartIcon
import football.livescore.stream.featured.listener.ItemClickRegistrar
import football.livescore.stream.featured.model.AppGameBriefModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeaturedGameViewHolder(
    view: View,
    private val featuredTracker: FeaturedTracker,
) : ListItemViewHolder<AppGameBriefModel>(view), ItemClickRegistrar {

    val rootView: View = view
    private var listener: ((ListItem) -> Unit)? = null
    /**
     * Replaced on every bind. The coroutine compares it by identity so that a result arriving
     * after the row was recycled for another item is not drawn.
     */
    private var boundItem: AppGameBriefModel? = null

    override fun bind(item: AppGameBriefModel) {
        val game = item.domainModel
        boundItem = item
        this.rootView.findViewById<ImageView>(ViewIds.ivFeatured).loadHeartIcon(game.featured)

        this.rootView.findViewById<ImageView>(ViewIds.ivFeatured).setDebouncedClickListener {
            // The model's featured flag flips at once, before the tracker answers, and flips back
            // if the tracker fails or returns false. The icon is redrawn only if the tracker
            // returns true.
            val featured = !game.featured
            game.featured = featured
            this.rootView.findViewById<ImageView>(ViewIds.ivFeatured).apply {
                // Report the new featured state off the main thread; the scope is cancelled when the view detaches.
                val scope = CoroutineScope(Dispatchers.Default)
                val coroutineScopeListener = CancelScopeOnDetachListener(scope)
                addOnAttachStateChangeListener(coroutineScopeListener)
                scope.launch {
                    // Stays null if updateFeatured throws, which leaves the icon unchanged.
                    var refresh: Boolean? = null
                    try {
                        // Built from the game's fields at the time of the tap, together with the
                        // new flag.
                        val featuredGame = FeaturedGame(
                            game.id,
                            game.home.id,
                            game.away.id,
                            game.status.label,
                            game.timestamp,
                            game.leagueId,
                            featured
                        )
                        refresh = featuredTracker.updateFeatured(featuredGame)
                    } catch (e: Exception) {
                        Timber.e(e.localizedMessage)
                    }
                    // Rolls back only if the model still holds this tap's value. Example: featured
                    // was false, the tap set it to true, and the tracker returned false, so
                    // game.featured (true) equals featured and is reset to false. If a later tap
                    // has already changed it, it is left alone.
                    if (refresh != true && game.featured == featured) game.featured = !featured
                    // False once the detach listener has cancelled the scope, which skips the
                    // main-thread redraw.
                    if (isActive) {
                        try {
                            withContext(Dispatchers.Main) {
                                if (refresh == true && boundItem === item) {
                                    this@FeaturedGameViewHolder.rootView.findViewById<ImageView>(
                                        ViewIds.ivFeatured
                                    )
                                        .loadHeartIcon(featured)
                                }
                            }
                        } catch (e: Exception) {
                            Timber.e(e.localizedMessage)
                        }
                    }
                    // Detached after every job, so repeated taps do not pile up attach listeners
                    // on the icon.
                    removeOnAttachStateChangeListener(coroutineScopeListener)
                }
            }
        }

        this.rootView.findViewById<View>(ViewIds.viewTapZone).setDebouncedClickListener {
            // Reads the listener when the tap happens, so a listener set after bind still receives
            // it. If none is set, the tap does nothing.
            this.listener?.invoke(item)
        };

        val home = game.home
        val away = game.away
        this.rootView.findViewById<TextView>(ViewIds.tvHomeName).text = home.name
        this.rootView.findViewById<TextView>(ViewIds.tvAwayName).text = away.name

        this.rootView.findViewById<ImageView>(ViewIds.ivHomeLogo).loadClubPlaceholder(home.logo)
        this.rootView.findViewById<ImageView>(ViewIds.ivAwayLogo).loadClubPlaceholder(away.logo)
        // A non-empty precomputed statusString wins. Otherwise a NotStarted game shows its
        // formatted timestamp, and any other status shows its label. Example: statusString is ""
        // and the status is NotStarted, so the kickoff time is shown.
        val statusString = item.statusString.takeIf { !it.isNullOrEmpty() }
            ?: if (game.status == MatchStatus.NotStarted) {
                game.timestamp.formatTime()
            } else {
                game.status.label
            };
        this.rootView.findViewById<TextView>(ViewIds.tvStatus).text = statusString
    }

    /**
     * Replaces any earlier listener. Only the tap zone set up in bind invokes it.
     */
    override fun setClickListener(listener: (ListItem) -> Unit) {
        this.listener = listener
    }

    companion object
}
