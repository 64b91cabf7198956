package football.livescore.stream.di

import org.koin.core.module.Module

// Kotlin forms of the four root modules, which the Java files keep as statics (FootScoreApp starts Koin with them).
val dataModule: Module get() = DataModule.getDataModule()
val networkModule: Module get() = NetworkModulesKt.getNetworkModule()
val serviceModule: Module get() = ServiceModulesKt.getServiceModule()
val viewModelModule: Module get() = ViewModelModule.getViewModelModule()
