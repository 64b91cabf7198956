/*
 * Binds live game rows with AppGameBriefLiveViewHolder and reads back the score and status texts.
 * The row helper builds a GameBriefModel for the given status with 67, 2 and 1 among its
 * arguments, which the assertions expect back as the minute 67' and the score 2:1. It checks that
 * AppGameBriefModel chooses the live layout, then inflates that layout and binds. The second half
 * shows 2:1 and 67'; halftime shows HT as its status.
 */
package football.livescore.stream.presentation.view.recyclerview.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import football.livescore.stream.R
import football.livescore.stream.ViewIds
import football.livescore.stream.domain.FeaturedTracker
import football.livescore.stream.domain.model.GameBriefModel
import football.livescore.stream.domain.model.LeagueBriefModel
import football.livescore.stream.domain.model.TeamBriefModel
import football.livescore.stream.domain.types.MatchStatus
import football.livescore.stream.featured.model.AppGameBriefModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameBriefRowTest {

    @Test
    fun aLiveRowShowsTheScoreAndTheMinuteOrHalftime() {
        val context = RuntimeEnvironment.getApplication()
        // Binding never calls the tracker (only a heart tap does).
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeaturedTracker::class.java)) { _, _, _ -> null } as FeaturedTracker
        val row = { status: MatchStatus ->
            val team = { id: Int -> TeamBriefModel(id, "Team $id", "", null, false) }
            val game = GameBriefModel(1, team(1), team(2), status, 0L, 67, 2, 1, null, 3, LeagueBriefModel(3, "League", "", null, false), false)
            val model = AppGameBriefModel(game, null)
            assertEquals(R.layout.app_item_game_brief_live, model.viewType)
            LayoutInflater.from(context).inflate(model.viewType, null).also { AppGameBriefLiveViewHolder(it, tracker).bind(model) }
        }
        // Reads a TextView's text by its id within one bound row.
        val text = { view: View, id: Int -> view.findViewById<TextView>(id).text.toString() }

        val secondHalf = row(MatchStatus.SecondHalf)
        assertEquals("2:1", text(secondHalf, ViewIds.tvHomeScore) + ":" + text(secondHalf, ViewIds.tvAwayScore))
        assertEquals("67'", text(secondHalf, ViewIds.tvStatus))
        assertEquals("HT", text(row(MatchStatus.Halftime), ViewIds.tvStatus))
    }
}
