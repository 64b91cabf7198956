package app.scores.feature.tables.presentation.entry

import app.scores.feature.tables.di.TablesModule
import app.scores.feature.tables.di.TablesModuleKt
import app.scores.feature.tables.di.TablesPresentationModule
import org.koin.core.context.loadKoinModules

/** Loads the tables feature's Koin modules (data, view models, adapters) on first use. */
private val tablesModules: Unit by lazy {
    loadKoinModules(listOf(TablesModule.getModule(), TablesModuleKt.getTablesModule(), TablesPresentationModule.getModule()))
}

/**
 * Makes the tables feature's dependencies available; later calls do nothing.
 */
fun initialize() = tablesModules
