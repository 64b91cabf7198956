/*
 * Pins mapping rules the game tabs depend on: how BetMapper and GameOddMapper treat a trend they
 * don't know, that BookmakerMapper leaves out a bookmaker with no usable bet, and which events
 * FixtureEventMapper keeps. Each test builds the API models by hand and checks the mapped result
 * directly, with no Android or network involved.
 */
package app.mapping

import app.betting.Polarity
import app.scores.feature.game.data.retrofit.model.BetApiModel
import app.scores.feature.game.data.retrofit.model.BookmakerApiModel
import football.livescore.stream.data.retrofit.model.entity.FixtureEventApiModel
import football.livescore.stream.data.retrofit.model.entity.GameOddApiModel
import football.livescore.stream.domain.types.GoalType
import football.livescore.stream.domain.types.SubstitutionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the game tabs rest on when they map the server's odds and events. */
class GameMapperRulesTest {

    @Test
    fun anUnknownTrendKeepsTheOddOnTheOddsTabButDropsItFromTheSummary() {
        val bet = BetMapper.toBet(BetApiModel(1, "Match Winner", listOf(BetApiModel.Value("Home", "1.62", null, "flat", null))))!!
        // "flat" is not a known trend: the odds-tab value is kept, with a null trend.
        assertNull(bet.values.single().trend)
        val summary = GameOddMapper.toOdds(listOf(GameOddApiModel(6, "BetNorth", 1, "Match Winner",
            listOf(GameOddApiModel.Value("1.62", "Home", null, "flat", null), GameOddApiModel.Value("3.74", "Draw", null, "positive", null)))))!!
        // The summary drops the "flat" value entirely, so only Draw with POSITIVE remains.
        assertEquals(listOf("Draw" to Polarity.POSITIVE), summary.single().values.map { it.value to it.trend })
    }

    @Test
    fun aBookmakerWithNoUsableBetIsLeftOut() {
        // The only value has a null odd, so the bet is unusable and the whole bookmaker
        // disappears, giving an empty list.
        val noOdd = BetApiModel(1, "Match Winner", listOf(BetApiModel.Value("Home", null, null, "positive", null)))
        assertEquals(emptyList<Any>(), BookmakerMapper.toBookmakers(listOf(BookmakerApiModel(6, "BetNorth", listOf(noOdd)))))
    }

    @Test
    fun eventsOfUnknownTypeOrWithoutTeamAreDroppedAndASubstitutionKeepsItsText() {
        // Only type, detail and team vary; every other field is fixed.
        fun event(type: String, detail: String, team: Int?) = FixtureEventApiModel(null, null, detail, 35, null, "Ben Shaw", 1111, null, team, type)
        val events = FixtureEventMapper.toEvents(listOf(event("Goal", "Penalty", 11), event("Var", "Goal cancelled", 11),
            event("Card", "Yellow Card", null), event("subst", "Felix Ashby", 11)))
        // Of four events, the Var event and the card with no team are dropped, leaving the goal
        // first and the substitution second, which keeps its detail text as its label.
        assertEquals(GoalType.Penalty, events[0].detail)
        assertEquals("Felix Ashby", (events[1].detail as SubstitutionEvent).label)
        assertEquals(2, events.size)
        // A null event list maps to an empty one.
        assertTrue(FixtureEventMapper.toEvents(null).isEmpty())
    }
}
