package app.ui.mvi

import app.scores.feature.competition.presentation.competitionlist.CompetitionListKt
import app.scores.feature.competition.presentation.competitionlist.CompetitionListViewModel
import app.settings.contract.DateSetting
import football.livescore.stream.StartTestSupport
import football.livescore.stream.StartTestSupport.koin
import football.livescore.stream.StartTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The view-model base as a screen drives it, through the competitions list's view model. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    @After
    fun stopApp() = StartTestSupport.stopApp()

    @Test
    fun startLoadsAndEachActionEmitsTheStateReducedFromTheLastOne() {
        CompetitionListKt.init() // the fragment's onCreate
        koin(DateSetting::class.java).date = Date()
        val model = koin(CompetitionListViewModel::class.java)
        val states = mutableListOf<CompetitionListViewModel.ViewState>()
        model.viewState.observeForever { states += it }

        model.start() // the fragment's load entry (and the calendar's reload)
        val loaded = waitFor("the loaded list") { states.last().takeIf { !it.isLoading } }!!
        assertEquals(listOf(true, true, false), states.map { it.isLoading }) // initial, Loading, ItemsLoaded
        assertTrue(loaded.competitions.isNotEmpty())

        model.start()
        waitFor("the reload") { states.size == 5 }
        assertEquals(loaded.copy(isLoading = true), states[3]) // Loading reduced from the loaded state keeps its rows
    }
}
