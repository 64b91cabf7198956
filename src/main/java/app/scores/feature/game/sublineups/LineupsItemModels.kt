package app.scores.feature.game.sublineups

import app.domain.model.PlayerBriefDomainModel
import feature.game.lineups.model.LineupsItemModel

// Kotlin call form (named arguments) of the Java LineupsItemModel constructor.
fun LineupsItemModel(homePlayer: PlayerBriefDomainModel?, awayPlayer: PlayerBriefDomainModel?): LineupsItemModel =
    LineupsItemModel(homePlayer, awayPlayer)
