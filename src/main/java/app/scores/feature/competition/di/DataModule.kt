package app.scores.feature.competition.di

import app.scores.data.api.fixtures.FixturesApi
import app.scores.feature.competition.data.repository.CompetitionRepositoryImpl
import app.scores.feature.competition.domain.repository.CompetitionRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Data side of the competitions feature: the repository and the Retrofit service it reads.
 * PreloadAction loads it together with CompetitionModule and UiModule.
 */
object DataModule {
    // The repository reads the fixtures service and the league and fixture DAOs of the app's DataModule.
    private val dataModule = module {
        single<CompetitionRepository> { CompetitionRepositoryImpl(get(), get(), get()) }
        single { get<Retrofit>().create(FixturesApi::class.java) }
    }

    @JvmStatic
    fun get(): Module = dataModule
}
