package app.scores.feature.competition.data.remote.mapper

import app.scores.feature.competition.data.model.CompetitionApiModel
import app.scores.feature.competition.domain.model.CompetitionsItemDomainModel

/**
 * Competitions of the date list as list rows. Rows without an id or name are dropped; missing
 * counts count as 0 and only isFavourite == 1 marks a featured competition.
 */
object CompetitionItemMapper {

    fun toDomainModels(competitions: List<CompetitionApiModel>): List<CompetitionsItemDomainModel> =
        competitions.mapNotNull { toDomainModel(it) }

    private fun toDomainModel(competition: CompetitionApiModel): CompetitionsItemDomainModel? {
        val id = competition.id ?: return null
        val name = competition.name ?: return null
        return CompetitionsItemDomainModel(
            competition.country ?: "",
            competition.logo ?: "",
            id,
            name,
            competition.fixturesCount?.total ?: 0,
            competition.fixturesCount?.live ?: 0,
            competition.isFavourite == 1
        )
    }
}
