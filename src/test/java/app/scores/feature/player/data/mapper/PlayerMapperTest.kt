/*
 * Maps three games, keyed "0" to "2", through toPlayerMatchList. A winner equal to the player's
 * team 11 gives true, another team gives false, and null stays null. The list keeps the map's
 * order and each game's minutes.
 */
package app.scores.feature.player.data.mapper

import app.scores.feature.player.data.retrofit.model.PlayerMatchApiModel
import org.junit.Assert.assertEquals
import org.junit.Test

class PlayerMapperTest {
    // the player's team is 11; winner null = draw
    private fun game(minutes: Int, winner: Int?) = PlayerMatchApiModel(
        1, null, null, null, null, null, null, null, null, null, minutes, 9, null, null, null, 11, null, null, winner, null
    )

    @Test
    fun resultIsSeenFromThePlayersTeamInServerOrder() {
        val matches = mapOf("0" to game(90, 11), "1" to game(45, 14), "2" to game(0, null)).toPlayerMatchList()
        assertEquals(listOf(true, false, null), matches.map { it.isWinner })
        assertEquals(listOf(90, 45, 0), matches.map { it.minutesPlayed })
    }
}
