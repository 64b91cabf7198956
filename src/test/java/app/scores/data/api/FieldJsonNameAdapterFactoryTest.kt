package app.scores.data.api

import app.scores.feature.competition.data.model.CompetitionApiModel
import football.livescore.stream.di.NetworkModulesKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's Moshi reads and writes the keys the API models name on their fields (@field:Json). */
class FieldJsonNameAdapterFactoryTest {

    @Test
    fun fieldNamedKeysAreReadAndWritten() {
        val adapter = NetworkModulesKt.createGson().adapter(CompetitionApiModel::class.java)
        val model = adapter.fromJson("""{"league_id":7,"name":"Cup","flag":"f.png","is_current":1,"fixturesCount":{"total":3,"live":1}}""")!!

        assertEquals(listOf(7, "Cup", "f.png", 1, 3), listOf(model.id, model.name, model.countryFlag, model.isCurrent, model.fixturesCount?.total))
        assertTrue(adapter.toJson(model).contains("\"league_id\":7"))
    }
}
