/*
 * Registers the results feature's domain classes and its view model in a given Koin module, and
 * Koin resolves each get() from other definitions.
 */
package app.feat.search.subFeature.results.application

import app.feat.search.subFeature.results.domain.DomainGetPermissions
import app.feat.search.subFeature.results.domain.DomainSaveFavoriteNoteData
import app.feat.search.subFeature.results.domain.DomainSaveNoteData
import app.feat.search.subFeature.results.domain.DomainSearchNotes
import app.feat.search.subFeature.results.domain.DomainUnFavoriteNoteData
import app.feat.search.subFeature.results.presentation.viewmodel.ResultsViewModel

import org.koin.core.module.Module

class ResultsModule {
	/**
	 * apply hands back the same module that was passed in.
	 */
	fun make(module: Module) = module.apply {
		// factory builds a new instance on every request rather than sharing one.
		factory { DomainSearchNotes(get(), get()) }
		factory { DomainSaveNoteData(get()) }
		factory { DomainSaveFavoriteNoteData(get()) }
		factory { DomainUnFavoriteNoteData(get()) }
		factory { DomainGetPermissions(get(), get()) }
		factory { ResultsViewModel(get(), get(), get(), get(), get()) }
	}
}
