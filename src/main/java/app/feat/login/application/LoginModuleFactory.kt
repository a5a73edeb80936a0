/*
 * Builds a Koin module that registers both session domains and LoginViewModel as factories, so
 * every injection creates a new instance. Koin resolves each get() call from the constructor
 * parameter type.
 */
package app.feat.login.application

import app.feat.login.domain.GetSessionDomain
import app.feat.login.domain.SaveSessionDomain
import app.feat.login.presentation.viewmodel.LoginViewModel

import kotlinx.coroutines.Dispatchers

import org.koin.core.module.Module
import org.koin.dsl.module

internal class LoginModuleFactory {
    fun make(): Module {
        return module {
            factory { SaveSessionDomain(get(), get()) }
            factory { GetSessionDomain(get()) }
            factory { LoginViewModel(Dispatchers.IO, get(), get()) }
        }
    }
}
