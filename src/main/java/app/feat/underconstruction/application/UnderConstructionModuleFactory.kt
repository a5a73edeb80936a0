/*
 * Builds a Koin module that creates a new GetMainNotesDomain and MainNoteViewModel on each lookup;
 * BaseRepository must already be bound elsewhere in the graph.
 */
package app.feat.underconstruction.application

import app.core.data.contract.BaseRepository
import app.feat.underconstruction.domain.GetMainNotesDomain
import app.feat.underconstruction.presentation.viewmodel.MainNoteViewModel

import kotlinx.coroutines.Dispatchers

import org.koin.core.module.Module
import org.koin.dsl.module

class UnderConstructionModuleFactory {
    fun make(): Module = module {
        factory { GetMainNotesDomain(get<BaseRepository>()) }
        factory { MainNoteViewModel(Dispatchers.IO, get()) }
    }
}
