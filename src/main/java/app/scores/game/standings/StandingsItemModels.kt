/*
 * Lets the Standings tab build the Java table models from Kotlin by passing only what varies. Each
 * Standings wrapper adds the FilterTab of its own kind, and AppTableTeamsItemModel forwards its
 * eight arguments in order. The two Statistics properties expose the Java fields under the names
 * the tab reads.
 */
package app.scores.game.standings

import app.ui.list.ListItem
import football.livescore.stream.domain.TitleResProvider
import football.livescore.stream.domain.types.FilterTab
import football.livescore.stream.featured.model.AppTableTeamsItemModel
import football.livescore.stream.table.model.StandingsAway
import football.livescore.stream.table.model.StandingsForm
import football.livescore.stream.table.model.StandingsHome
import football.livescore.stream.table.model.StandingsLive
import football.livescore.stream.table.model.StandingsOverall
import football.livescore.stream.table.model.StandingsTopScorers
import football.livescore.stream.table.model.TableItemDomainModel

// Kotlin call forms (named and defaulted arguments, property names) of the Java table models the
// Standings tab builds.

fun AppTableTeamsItemModel(
    index: Int,
    id: Int,
    image: String,
    teamName: String,
    matchesPlayed: String,
    goals: String,
    points: String,
    formStatus: String?
): AppTableTeamsItemModel = AppTableTeamsItemModel(index, id, image, teamName, matchesPlayed, goals, points, formStatus)

/**
 * For example, StandingsHome(rows) yields a StandingsHome tagged FilterTab.Home; Live is covered
 * here as well.
 */
fun StandingsOverall(items: List<ListItem>): StandingsOverall = StandingsOverall(items, FilterTab.Overall)
fun StandingsHome(items: List<ListItem>): StandingsHome = StandingsHome(items, FilterTab.Home)
fun StandingsAway(items: List<ListItem>): StandingsAway = StandingsAway(items, FilterTab.Away)
fun StandingsLive(items: List<ListItem>): StandingsLive = StandingsLive(items, FilterTab.Live)
fun StandingsTopScorers(items: List<ListItem>): StandingsTopScorers = StandingsTopScorers(items, FilterTab.TopScorers)
/**
 * The form filters pass through unchanged, ahead of the tab.
 */
fun StandingsForm(items: List<ListItem>, formFilters: List<TitleResProvider>): StandingsForm =
    StandingsForm(items, formFilters, FilterTab.Form)

/**
 * A pure rename that returns matchsPlayed unchanged.
 */
val TableItemDomainModel.Statistics.matchesPlayed: Int get() = matchsPlayed
val TableItemDomainModel.Statistics.pointsTotal: Int get() = points
