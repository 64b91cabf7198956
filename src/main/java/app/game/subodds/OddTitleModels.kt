package app.game.subodds

import feature.game.odds.model.OddTitle12Model
import football.livescore.stream.domain.TitleResProvider
import football.livescore.stream.featured.model.AppFilterRowModel

// Kotlin call forms (named, defaulted arguments) of the Java OddTitle12Model constructor ...
fun OddTitle12Model(titleName: String? = null, title1: String? = null, title2: String? = null): OddTitle12Model =
    OddTitle12Model(titleName, title1, title2)

// ... and of the Java AppFilterRowModel constructor, with no "soon" filters.
fun AppFilterRowModel(filters: List<TitleResProvider>, listener: (TitleResProvider) -> Unit): AppFilterRowModel =
    AppFilterRowModel(filters, listener, emptyList())
