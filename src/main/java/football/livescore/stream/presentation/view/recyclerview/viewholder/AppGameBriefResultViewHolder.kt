/*
 * Binds one finished game brief into a list row with team names, logos and scores, plus a heart
 * icon that toggles whether the game is featured. The toggle flips the model flag right away and
 * then calls FeaturedTracker on a background coroutine. The flag is reverted unless the call
 * returns true. On success, the icon is repainted on the main thread if the holder still shows the
 * same item. A per-tap scope is cancelled when the icon detaches from the window, and row taps
 * reach the callback stored by setClickListener.
 */
package football.livescore.stream.presentation.view.recyclerview.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.extensions.setDebouncedClickListener
import app.ui.list.ListItem
import app.ui.list.ListItemViewHolder
import football.livescore.stream.ViewIds
import football.livescore.stream.domain.FeaturedTracker
import football.livescore.stream.game.request.FeaturedGame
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
import timber.log.Timber

class AppGameBriefResultViewHolder(val view: View, private val featuredTracker: FeaturedTracker) : ListItemViewHolder<AppGameBriefModel>(view), ItemClickRegistrar {

    companion object {}

    private var listener: ((ListItem) -> Unit)? = null
    /**
     * Holds the most recent item given to bind; the coroutine compares it by identity before
     * repainting, which guards against holder recycling.
     */
    private var boundItem: AppGameBriefModel? = null

    override fun bind(item: AppGameBriefModel) {
        val gameBrief = item.domainModel
        boundItem = item

        view.findViewById<ImageView>(ViewIds.ivFeatured).loadHeartIcon(gameBrief.featured)
        view.findViewById<ImageView>(ViewIds.ivFeatured).setDebouncedClickListener {
            // The model changes now and the icon waits for confirmation. For example, true becomes
            // false here, and it is restored to true if the tracker fails or returns false.
            val isFeatured = !gameBrief.featured
            gameBrief.featured = isFeatured
            val imageView = view.findViewById<ImageView>(ViewIds.ivFeatured)
            // A fresh scope is made per tap; nothing but the detach listener cancels it.
            val coroutineScope = CoroutineScope(Dispatchers.Default)
            // Cancels the scope when the icon is detached from the window
            val cancelScopeOnDetachListener = CancelScopeOnDetachListener(coroutineScope)
            imageView.addOnAttachStateChangeListener(cancelScopeOnDetachListener)
            coroutineScope.launch {
                val updateStatus = try {
                    // An exception is logged and mapped to null, so it takes the revert path.
                    featuredTracker.updateFeatured(FeaturedGame(gameBrief.id, gameBrief.home.id, gameBrief.away.id, gameBrief.status.label, gameBrief.timestamp, gameBrief.leagueId, isFeatured))
                } catch (ex: Exception) {
                    Timber.e(ex.localizedMessage)
                    null
                }
                // Without a confirmed update the model goes back to its previous value.
                if (updateStatus != true) {
                    gameBrief.featured = !isFeatured
                }
                // A cancelled scope after detach skips the UI step entirely.
                if (isActive) {
                    try {
                        withContext(Dispatchers.Main) {
                            val updatedImageView = view.findViewById<ImageView>(ViewIds.ivFeatured)
                            if (updateStatus == true && boundItem === item) {
                                updatedImageView.loadHeartIcon(isFeatured)
                            }
                        }
                    }catch (ex: Exception) {
                            Timber.e(ex.localizedMessage)
                    }
                }
                // The listener is detached once the work ends, so repeated taps leave no stale
                // listeners on the icon.
                imageView.removeOnAttachStateChangeListener(cancelScopeOnDetachListener)
            }
        }

        view.findViewById<View>(ViewIds.viewTapZone).setDebouncedClickListener {
            // The whole item is forwarded; nothing happens until a listener has been set.
            listener?.invoke(item)
        }

        val home = gameBrief.home
        val away = gameBrief.away

        view.findViewById<TextView>(ViewIds.tvHomeName).text = home.name
        view.findViewById<TextView>(ViewIds.tvAwayName).text = away.name
        view.findViewById<ImageView>(ViewIds.ivHomeLogo).loadClubPlaceholder(home.logo)
        view.findViewById<ImageView>(ViewIds.ivAwayLogo).loadClubPlaceholder(away.logo)
        // A missing score leaves the text empty.
        view.findViewById<TextView>(ViewIds.tvHomeScore).text = (gameBrief.homeScore?.toString()) ?: ""
        view.findViewById<TextView>(ViewIds.tvAwayScore).text = (gameBrief.awayScore?.toString()) ?: ""

    }

    /**
     * The stored callback is used by the tap-zone handler that bind installs.
     */
    override fun setClickListener(listener: (ListItem) -> Unit) {
        this.listener = listener
    }
}
