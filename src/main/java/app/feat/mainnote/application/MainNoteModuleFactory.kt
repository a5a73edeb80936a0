/*
 * Registers Koin factories, so every injection builds a new domain or view model instance.
 */
package app.feat.mainnote.application

import app.feat.mainnote.domain.GetMainNotesDomain
import app.feat.mainnote.domain.UpdateNoteIdToSeeDomain
import app.feat.mainnote.presentation.viewmodel.MainNoteViewModel

import kotlinx.coroutines.Dispatchers

import org.koin.dsl.module

class MainNoteModuleFactory {
    fun make() = module {
        factory { GetMainNotesDomain(get()) }
        factory { UpdateNoteIdToSeeDomain(get()) }
        // The view model's dispatcher is fixed to Dispatchers.IO; the other two arguments are
        // resolved by get().
        factory { MainNoteViewModel(Dispatchers.IO, get(), get()) }
    }
}
