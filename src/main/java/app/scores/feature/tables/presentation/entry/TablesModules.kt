package app.scores.feature.tables.presentation.entry

import app.scores.feature.tables.di.TablesModule
import app.scores.feature.tables.di.TablesModuleKt
import app.scores.feature.tables.di.TablesPresentationModule
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules

/** The Koin the tables modules were loaded into: the app's one, or each test's new one. */
private var loadedInto: Koin? = null

/**
 * Makes the tables feature's dependencies (data, view models, adapters) available; later calls
 * do nothing.
 */
fun initialize() {
    val koin = GlobalContext.get()
    if (koin !== loadedInto) {
        loadKoinModules(listOf(TablesModule.getModule(), TablesModuleKt.getTablesModule(), TablesPresentationModule.getModule()))
        loadedInto = koin
    }
}
