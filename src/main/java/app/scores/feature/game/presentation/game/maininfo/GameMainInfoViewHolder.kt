/*
 * Binds a game's header model into a list row: date, time, team names, score, a status label, team
 * logos, and a star for each team that toggles whether that team is featured. The score and status
 * use a highlight colour while the match is live and the default text colour otherwise. A star
 * click flips the model's flag, then launches a coroutine on Dispatchers.Default that sends a
 * FeaturedTeam to featuredTracker.updateFeatured, and a detach listener on the star cancels that
 * scope if the view leaves the window first. Back on the main thread, the star is redrawn only
 * when the tracker returned true, and the listener is removed at the end. The home and away sides
 * follow the same path through parallel classes.
 */
package app.scores.feature.game.presentation.game.maininfo

import android.view.View
import androidx.core.content.ContextCompat
import app.scores.feature.game.presentation.game.adapter.model.GameMainInfoModel
import app.ui.extensions.setDebouncedClickListener
import app.ui.extensions.setVisibleOrGone
import app.ui.list.ListItemViewHolder
import core.logging.Logger
import football.livescore.stream.R
import football.livescore.stream.domain.FeaturedTracker
import football.livescore.stream.game.request.FeaturedTeam
import football.livescore.stream.domain.types.MatchStatus
import football.livescore.stream.domain.types.EntityKind
import football.livescore.stream.domain.types.isFinished
import football.livescore.stream.domain.types.isLive
import football.livescore.stream.util.loadClubPlaceholder
import football.livescore.stream.util.loadStarIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameMainInfoViewHolder(
    val view: View,
    private val featuredTracker: FeaturedTracker,
) : ListItemViewHolder<GameMainInfoModel>(view) {

    companion object {
        val layoutId = football.livescore.stream.feature_game.R.layout.item_game_main_info
    }

    /**
     * Both colours are resolved once per holder from the view's context, so bind only has to pick
     * between them.
     */
    private val featuredColor: Int = ContextCompat.getColor(view.context, R.color.red_200)
    private val defaultColor: Int = ContextCompat.getColor(view.context, R.color.appRecyclerItemText)

    /**
     * Every view is set on each call, including the status visibility, because a recycled holder
     * may still show values from a previous item.
     */
    override fun bind(item: GameMainInfoModel) {
        with(view) {
            tvDate.text = item.date
            tvTime.text = item.time

            tvHomeTeam.text = item.homeTeam.name
            tvAwayTeam.text = item.awayTeam.name
            val score = tvScore

            score.text = item.score
            val status = tvStatus
            // The label is made visible first, so the final else branch is the only place that
            // hides it.
            status.setVisibleOrGone(true)
            // Finished is tested before live, so a status that passed both checks would show the
            // finished text.
            when {
                item.status.isFinished() -> {
                    status.text = context.getString(R.string.game_status_finished)
                }
                item.status.isLive() -> {
                    // Halftime gets a fixed resource string, and any other live status shows the
                    // model's own statusString.
                    if (item.status == MatchStatus.Halftime) {
                        status.text = context.getString(R.string.game_status_halftime)
                    } else {
                        status.text = item.statusString
                    }
                }
                else -> status.setVisibleOrGone(false)
            }

            // The colour depends only on isLive, so a finished game with its label shown still
            // uses the default colour.
            val color = if (item.status.isLive()) featuredColor else defaultColor
            score.setTextColor(color)
            status.setTextColor(color)

            val homeImage = ivHomeLogo
            loadClubPlaceholder(homeImage, item.homeTeam.logo)
            val awayImage = ivAwayLogo
            loadClubPlaceholder(awayImage, item.awayTeam.logo)

            val homeFeatured = ivHomeIsFeatured
            loadStarIcon(homeFeatured, item.homeTeam.isFeatured)
            // The lambda captures the item from this bind, so a click acts on the model that was
            // bound when the listener was set.
            homeFeatured.setDebouncedClickListener {
                HomeFeaturedClick(item, this@GameMainInfoViewHolder).toggleFeatured()
            }
            val awayFeatured = ivAwayIsFeatured
            loadStarIcon(awayFeatured, item.awayTeam.isFeatured)
            awayFeatured.setDebouncedClickListener {
                AwayFeaturedClick(item, this@GameMainInfoViewHolder).toggleFeatured()
            }
        }

    }

    inner class HomeFeaturedClick(private val item: GameMainInfoModel, private val holder: GameMainInfoViewHolder) {
        fun toggleFeatured() {
            // The model flag is flipped right away, before the save. The star icon is only redrawn
            // later, if updateFeatured returns true.
            val featured = item.homeTeam.isFeatured.not()
            item.homeTeam.isFeatured = featured
            with(view) {
                val view = ivHomeIsFeatured
                // The scope is cancelled once the star view leaves the window
                val coroutineScope = CoroutineScope(Dispatchers.Default)
                // The listener is attached before the launch, so a detach during the save cancels
                // the scope and the redraw is skipped.
                val listener = HomeDetachCancelListener(coroutineScope)
                view.addOnAttachStateChangeListener(listener)
                coroutineScope.launch {
                    HomeFeaturedSaveJob(view, listener, this,holder, item, featured).run()
                }
            }
        }
    }

    /**
     * Attaching does nothing. Detaching cancels the whole scope, which makes isActive false in the
     * save job.
     */
    class HomeDetachCancelListener(private val coroutineScope: CoroutineScope) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View?) {}
        override fun onViewDetachedFromWindow(view: View?) {
            coroutineScope.cancel()
        }
    }

    inner class HomeFeaturedSaveJob(
        private val view: View,
        private val listener: HomeDetachCancelListener,
        private val coroutineScope: CoroutineScope,
        private val holder: GameMainInfoViewHolder,
        private val item: GameMainInfoModel,
        private val featured: Boolean
    ) {
        suspend fun run() {
             // Any exception from the tracker, including cancellation while it is suspended, is
             // logged and turns into null. Null is treated like false at redraw time, so the star
             // keeps its old icon while the model flag stays flipped.
             val shouldUpdate = try {
                featuredTracker.updateFeatured(FeaturedTeam(item.homeTeam.id, item.homeTeam.name, item.homeTeam.logo, "", featured, EntityKind.Team))
            } catch (e: Exception) {
                 Logger.logError(e.localizedMessage)
                 null
            }
            val shouldRefresh: Boolean? = shouldUpdate

            // After a detach the main-thread step is skipped. If cancellation arrives during
            // withContext, the exception is caught and logged below.
            if(coroutineScope.isActive) {
                try {
                    withContext(Dispatchers.Main) {
                        HomeFeaturedUpdate(
                            view,
                            shouldRefresh,
                            holder,
                            featured
                        ).run()
                    }
                } catch (e: java.lang.Exception) {
                    Logger.logError(e.localizedMessage)
                }
            }
            // Neither catch above rethrows, so the listener is removed on both the redraw path and
            // the cancelled path.
            view.removeOnAttachStateChangeListener(listener)
        }
    }

    /**
     * The star is found through holder.view rather than the view passed to the constructor.
     */
    inner class HomeFeaturedUpdate(private val view: View, private val value : Boolean?, private val holder: GameMainInfoViewHolder, private val featured: Boolean) {
        fun run() {
            // Only an explicit true redraws the star. False and null (a failed save) leave the
            // icon unchanged.
            if(value == true) {
                // At this point the holder may already be bound to another item, and the star is
                // redrawn with the value captured at click time.
                val homeStar = holder.view.ivHomeIsFeatured
                loadStarIcon(homeStar, featured)
            }
        }
    }

    inner class AwayFeaturedClick(private val item: GameMainInfoModel, private val holder: GameMainInfoViewHolder) {
        fun toggleFeatured() {
            // The chained lets end by negating the current flag, so the result matches the home
            // side: true becomes false and false becomes true.
            val featured = item.awayTeam.isFeatured.let { featured -> !featured }.let { featured -> item.awayTeam.isFeatured.not()  }
            item.awayTeam.isFeatured = featured
            with(view) {
                val view = ivAwayIsFeatured

                // The scope is cancelled once the star view leaves the window
                val coroutineScope = CoroutineScope(Dispatchers.Default)
                // The away side follows the home path: this listener cancels the scope on detach,
                // before or during the save.
                val listener = AwayDetachCancelListener(coroutineScope)
                view.addOnAttachStateChangeListener(listener)
                coroutineScope.launch {
                    AwayFeaturedSaveJob(view, listener, this,holder, item, featured).run()
                }
            }
        }
    }

    /**
     * This listener has the same behaviour as HomeDetachCancelListener and is kept as a separate
     * type for the away star.
     */
    class AwayDetachCancelListener(private val coroutineScope: CoroutineScope) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View?) {}
        override fun onViewDetachedFromWindow(view: View?) {
            coroutineScope.cancel()
        }
    }

    inner class AwayFeaturedSaveJob(
        private val view: View,
        private val listener: AwayDetachCancelListener,
        private val coroutineScope: CoroutineScope,
        private val holder: GameMainInfoViewHolder,
        private val item: GameMainInfoModel,
        private val featured: Boolean
    ) {
        suspend fun run() {
            // As on the home side, a thrown or cancelled save becomes null and is logged, and the
            // model keeps the flipped flag.
            val shouldUpdate = try {
                featuredTracker.updateFeatured(FeaturedTeam(item.awayTeam.id, item.awayTeam.name, item.awayTeam.logo, "", featured, EntityKind.Team))
            } catch (e: Exception) {
                Logger.logError(e.localizedMessage)
                null
            }
            val shouldRefresh: Boolean? = shouldUpdate

            // When the scope was cancelled by a detach, the main-thread redraw of the away star is
            // skipped.
            if(coroutineScope.isActive) {
                try {
                    withContext(Dispatchers.Main) {
                        AwayFeaturedUpdate(
                            view,
                            shouldRefresh,
                            holder,
                            featured
                        ).run()
                    }
                } catch (e: java.lang.Exception) {
                    Logger.logError(e.localizedMessage)
                }
            }
            // This line is reached whether or not the redraw ran, so every click removes the
            // listener it added.
            view.removeOnAttachStateChangeListener(listener)
        }
    }

    inner class AwayFeaturedUpdate(private val view: View, private val value : Boolean?, private val holder: GameMainInfoViewHolder, private val featured: Boolean) {
        fun run() {
            // Only true from the tracker redraws the away star with the value captured at click
            // time.
            if(value == true) {
                val awayStar = holder.view.ivAwayIsFeatured
                loadStarIcon(awayStar, featured)
            }
        }
    }

}
