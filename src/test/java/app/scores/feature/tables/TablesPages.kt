@file:JvmName("TablesPages")

package app.scores.feature.tables

import app.scores.feature.tables.presentation.entry.initialize
import app.tables.api.LeagueService
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/** Loads the tables modules with the server's pages cut to [leagues] competitions and [games] games, so that the screens page. */
fun cutPages(leagues: Int, games: Int) {
    initialize()
    val service = GlobalContext.get().get<LeagueService>()
    loadKoinModules(module(override = true) {
        single<LeagueService> {
            object : LeagueService by service {
                override suspend fun getLeagues(page: Int, limit: Int) = service.getLeagues(page, leagues)
                override suspend fun getLeagueFixtures(leagueId: Int, page: Int, limit: Int) = service.getLeagueFixtures(leagueId, page, games)
            }
        }
    })
}
