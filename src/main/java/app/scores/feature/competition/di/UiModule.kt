package app.scores.feature.competition.di

import app.scores.feature.competition.presentation.allgames.adapter.GamesAdapter
import app.scores.feature.competition.presentation.competitiondetail.adapter.CompetitionDetailAdapter
import app.scores.feature.competition.presentation.competitionlist.adapter.CompetitionListAdapter
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The list adapters of the three competition screens. Each is a factory, so every fragment gets a
 * fresh adapter; the game row adapters share the app's FeaturedTracker for the favourite hearts.
 */
object UiModule {
    private val uiModule = module {
        factory { CompetitionListAdapter() }
        factory { CompetitionDetailAdapter(get()) }
        factory { GamesAdapter(get()) }
    }

    @JvmStatic
    fun get(): Module = uiModule
}
