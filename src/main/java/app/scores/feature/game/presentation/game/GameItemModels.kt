package app.scores.feature.game.presentation.game

import football.livescore.stream.domain.TitleResProvider
import football.livescore.stream.favorite.ToggleHostFragment
import football.livescore.stream.featured.model.AppFilterRowModel
import football.livescore.stream.featured.model.AppFragmentContainerModel

// Kotlin call forms (named and defaulted arguments) of the Java row models the game screen builds.

fun AppFilterRowModel(filters: List<TitleResProvider>, listener: (TitleResProvider) -> Unit): AppFilterRowModel =
    AppFilterRowModel(filters, listener, emptyList())

fun AppFragmentContainerModel(fragment: ToggleHostFragment): AppFragmentContainerModel =
    AppFragmentContainerModel(fragment, football.livescore.stream.R.layout.app_item_fragment_container)
