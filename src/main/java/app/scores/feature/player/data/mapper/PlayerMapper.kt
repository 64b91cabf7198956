/*
 * Turns the player screen's API models into domain models: the profile, career rows, match rows
 * and transfers. The list mappers read only the maps' values, one domain item per value, and drop
 * the keys. Nothing is kept between calls. Match rows get their cards from PlayerCardsMapperKt and
 * have their date formatted here.
 */
package app.scores.feature.player.data.mapper

import app.player.data.mapper.cards.PlayerCardsMapperKt
import app.player.domain.model.PlayerCareerItem
import app.player.domain.model.PlayerDomainModel
import app.player.domain.model.PlayerMatchDomainModel
import app.player.domain.model.PlayerTransfer
import app.scores.feature.player.data.retrofit.model.PlayerCareerItemApiModel
import app.scores.feature.player.data.retrofit.model.PlayerMatchApiModel
import app.scores.feature.player.data.retrofit.model.PlayerTransferApiModel
import football.livescore.stream.data.retrofit.model.entity.player.PlayerApiModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Player API models to domain models. The list endpoints answer with a String-keyed map; its
 * values keep the server's order. Missing names become "", missing counts 0.
 */
fun PlayerApiModel.toPlayer(): PlayerDomainModel = PlayerDomainModel(
    id ?: 0, playerName.orEmpty(), position.orEmpty(), age, nationality, country?.flag.orEmpty(),
    birthCountry.orEmpty(), birthDate, birthPlace, captain?.let { it == 1 }, team?.name.orEmpty(),
    team?.logo.orEmpty(), "", updatedAt
)

/**
 * A missing team gives id 0 with an empty name and logo.
 */
fun Map<String, PlayerCareerItemApiModel>.toPlayerCareerList(): List<PlayerCareerItem> = values.map {
    PlayerCareerItem(
        it.totalGames ?: 0, it.totalGoals ?: 0, it.totalYellowCards ?: 0, it.totalRedCards ?: 0,
        it.team?.id ?: 0, it.team?.name.orEmpty(), it.team?.logo.orEmpty()
    )
}

/**
 * isWinner: true when the player's team won, false when it lost, null for a draw (no winner).
 */
fun Map<String, PlayerMatchApiModel>.toPlayerMatchList(): List<PlayerMatchDomainModel> = values.map {
    val fixture = it.fixture
    // eventTimestamp is in seconds, so it is multiplied by 1000 for Date and then formatted as
    // dd.MM.yyyy in the device's time zone. For example, 86400 gives 02.01.1970 when that zone is
    // UTC, and a missing timestamp gives an empty date. The winner is compared with teamId, so a
    // known winner with a missing teamId gives false, not null.
    PlayerMatchDomainModel(
        it.minutesPlayed ?: 0, PlayerCardsMapperKt.toPlayerCards(it.cards), it.goals?.total ?: 0,
        fixture?.eventTimestamp?.let { s -> SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(s * 1000)) }.orEmpty(),
        fixture?.homeTeam?.teamName.orEmpty(), fixture?.homeTeam?.logo.orEmpty(),
        fixture?.awayTeam?.teamName.orEmpty(), fixture?.awayTeam?.logo.orEmpty(),
        fixture?.goalsHomeTeam ?: 0, fixture?.goalsAwayTeam ?: 0,
        it.winnerTeamId?.let { winner -> winner == it.teamId }, it.updateAt
    )
}

/**
 * Names fall back to empty text, but logos stay null.
 */
fun Map<String, PlayerTransferApiModel>.toPlayerTransferList(): List<PlayerTransfer> = values.map {
    PlayerTransfer(
        it.transferDate.orEmpty(), it.type.orEmpty(), it.teamIn?.name.orEmpty(), it.teamIn?.logo,
        it.teamOut?.name.orEmpty(), it.teamOut?.logo
    )
}
