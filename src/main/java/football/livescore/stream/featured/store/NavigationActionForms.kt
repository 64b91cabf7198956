/*
 * Each function forwards its dispatcher and id to the matching NavigationActions static, adding
 * only a Kotlin default and a receiver form.
 */
@file:JvmName("NavigationActionForms")

package football.livescore.stream.featured.store

// Kotlin call forms of the NavigationActions statics, as the view models call them.

fun navigateToMatchDetail(dispatcher: NavDirectionsDispatcher, gameId: Int, showGameComplete: Boolean = false) =
    NavigationActions.navigateToMatchDetail(dispatcher, gameId, showGameComplete)

fun navigateToPlayer(dispatcher: NavDirectionsDispatcher, playerId: Int) =
    NavigationActions.navigateToPlayer(dispatcher, playerId)

fun navigateToLeague(dispatcher: NavDirectionsDispatcher, leagueId: Int) =
    NavigationActions.navigateToLeague(dispatcher, leagueId)

/**
 * Renamed because this receiver form and the plain navigateToLeague would both compile to
 * navigateToLeague(NavDirectionsDispatcher, int).
 */
@JvmName("navigateToLeagueOf")
fun NavDirectionsDispatcher.navigateToLeague(leagueId: Int) = NavigationActions.navigateToLeague(this, leagueId)
