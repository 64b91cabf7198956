/*
 * Turns the repository's detail fetch into this use case's own Result. A repository success
 * becomes Success carrying the GameDetail, and a repository failure becomes Error carrying its
 * domain error. An IOException thrown during the fetch becomes Error with ErrorType.Custom.
 */
package app.game.domain.usecase

import core.common.base.domain.error.model.ErrorType
import app.match.api.MatchApi
import app.match.model.GameDetail
import football.livescore.stream.domain.Result.Failure
import football.livescore.stream.domain.Result.Success
import java.io.IOException

class GetGameDetailUseCase(private val gameRepository: MatchApi) {

    sealed class Result {
        data class Success(val domainModel: GameDetail) : Result()
        data class Error(val error: ErrorType) : Result()
    }

    suspend fun execute(gameId: Int): Result {

        try {
            // Bare Success and Failure here are the imported repository outcomes, while
            // Result.Success and Result.Error are this class's nested types. Exceptions other than
            // IOException propagate to the caller.
            return when (val gameResult = gameRepository.fetchDetail(gameId)) {

                is Success -> {
                    val game = gameResult.data
                    Result.Success(game)
                }

                is Failure -> {
                    return Result.Error(gameResult.domainError)
                }
            }

        } catch (error: IOException) {
            return Result.Error(ErrorType.Custom)
        }

    }
}
