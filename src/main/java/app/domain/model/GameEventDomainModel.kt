package app.domain.model

import football.livescore.stream.domain.types.GameEvent
import football.livescore.stream.domain.types.GameEventType

/** One timeline event of a game; built by FixtureEventMapper. */
data class GameEventDomainModel(
    val elapsed: Int,
    val elapsedPlus: Int?,
    val playerId: Int?,
    val playerName: String?,
    val teamId: Int,
    val assistId: Int?,
    val assistName: String?,
    val type: GameEventType,
    val detail: GameEvent
)
