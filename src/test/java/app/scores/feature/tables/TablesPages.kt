@file:JvmName("TablesPages")

package app.scores.feature.tables

import app.scores.feature.tables.presentation.entry.initialize
import app.tables.api.LeagueService
import football.livescore.stream.data.retrofit.model.ApiResult
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads the tables modules with the server's pages cut to [leagues] competitions and [games] games, so that the screens page;
 * the first request for competitions page [failingPage] fails as a lost network would.
 */
@JvmOverloads
fun cutPages(leagues: Int, games: Int, failingPage: Int = 0) {
    val failed = AtomicBoolean()
    initialize()
    val service = GlobalContext.get().get<LeagueService>()
    loadKoinModules(module(override = true) {
        single<LeagueService> {
            object : LeagueService by service {
                override suspend fun getLeagues(page: Int, limit: Int) =
                    if (page == failingPage && !failed.getAndSet(true)) ApiResult.NetworkError else service.getLeagues(page, leagues)
                override suspend fun getLeagueFixtures(leagueId: Int, page: Int, limit: Int) = service.getLeagueFixtures(leagueId, page, games)
            }
        }
    })
}
