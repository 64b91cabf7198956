package app.scores.feature.competition.data.mapper

import app.scores.feature.competition.data.model.CompetitionApiModel
import football.livescore.stream.data.db.entity.LeagueEntity
import football.livescore.stream.data.retrofit.model.entity.LeagueApiModel
import football.livescore.stream.featured.mapper.LeagueMapper

/**
 * Competitions of the date list as league rows for the local table; the league fields are the same
 * as LeagueApiModel's, so LeagueMapper builds the entities (leagues without an id or name are
 * dropped).
 */
object CompetitionEntityMapper {

    fun toLeagueEntities(competitions: List<CompetitionApiModel>): List<LeagueEntity> =
        LeagueMapper.toLeagueEntities(competitions.map {
            LeagueApiModel(
                it.id, it.name, it.country, it.countryCode, it.logo, it.countryFlag, it.type,
                it.isCurrent, it.season, it.seasonStart, it.seasonEnd, it.standings, it.isFavourite
            )
        })
}
