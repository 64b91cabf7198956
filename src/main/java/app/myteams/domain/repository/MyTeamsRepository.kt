package app.myteams.domain.repository

import app.myteams.domain.model.MyTeamsDomainModel
import football.livescore.stream.domain.Result

/** The favourite teams and their games (MyTeamsRepositoryImpl). */
interface MyTeamsRepository {
    suspend fun getMyTeamsList(): Result<MyTeamsDomainModel>
}
