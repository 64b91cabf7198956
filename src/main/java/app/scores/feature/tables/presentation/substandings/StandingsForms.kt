package app.scores.feature.tables.presentation.substandings

import app.ui.list.ListItem
import football.livescore.stream.domain.TitleResProvider
import football.livescore.stream.domain.types.FilterTab

// The standings data sets in the forms the view model builds them: each Java class takes the
// tab it belongs to as its dataType.

internal fun StandingsOverall(items: List<ListItem>) =
    football.livescore.stream.table.model.StandingsOverall(items, FilterTab.Overall)

internal fun StandingsHome(items: List<ListItem>) =
    football.livescore.stream.table.model.StandingsHome(items, FilterTab.Home)

internal fun StandingsAway(items: List<ListItem>) =
    football.livescore.stream.table.model.StandingsAway(items, FilterTab.Away)

internal fun StandingsTopScorers(items: List<ListItem>) =
    football.livescore.stream.table.model.StandingsTopScorers(items, FilterTab.TopScorers)

internal fun StandingsForm(items: List<ListItem>, formFilters: List<TitleResProvider>) =
    football.livescore.stream.table.model.StandingsForm(items, formFilters, FilterTab.Form)
