/*
 * Builds a Koin module for the reader feature, where both domain use cases are built from
 * repositories resolved in the container and each viewmodel receives its use case from this same
 * module.
 */
package app.feat.reader.application

import app.core.data.contract.EPaperRepository
import app.core.data.contract.SessionLocalRepository
import app.core.data.contract.UserProfileRepository
import app.feat.reader.domain.DomainLoadEPaperDetail
import app.feat.reader.domain.DomainLoadEPapers
import app.feat.reader.subFeature.detail.presentation.viewmodel.DetailViewModel
import app.feat.reader.subFeature.results.presentation.viewmodel.ResultsViewModel

import org.koin.core.module.Module
import org.koin.dsl.module

/** Dependency-injection wiring for the reader feature (domain + viewmodels). */
class ReaderModuleFactory {

	/**
	 * The repositories are not declared here, so this module must be loaded together with one that
	 * provides them, or the get calls fail at resolution.
	 */
	fun make(): Module =
		module {
			// Koin factory gives a new instance on every request rather than a shared singleton.
			factory {
				DomainLoadEPapers(
					sessionLocalRepository = get<SessionLocalRepository>(),
					profileRepository = get<UserProfileRepository>(),
					ePaperRepository = get<EPaperRepository>()
				)
			}
			factory {
				DomainLoadEPaperDetail(
					ePaperRepository = get<EPaperRepository>()
				)
			}
			// Each ResultsViewModel therefore gets its own DomainLoadEPapers instance.
			factory {
				ResultsViewModel(domainLoadEPapers = get<DomainLoadEPapers>())
			}
			factory {
				DetailViewModel(domainLoadEPaperDetail = get<DomainLoadEPaperDetail>())
			}
		}
}
