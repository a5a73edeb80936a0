/*
 * Holds the terms-and-conditions text and publishes an integer load state through LiveData;
 * getTerms hands the fetch to a TaskThreeState bound to that same state holder.
 */
package app.feat.profile.subFeature.terms.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.feat.profile.subFeature.terms.domain.DomainGetTerms

import zenmelia.lib.arch.presentation.extension.default
import zenmelia.lib.arch.presentation.task.TaskThreeState
import zenmelia.lib.arch.presentation.viewmodel.ParentViewModel

class SubTermsViewModel(private val domainGetTerms: DomainGetTerms) : ParentViewModel() {

	private var _state: MutableLiveData<Int> = MutableLiveData<Int>().default(GET_DATA)
	/**
	 * Read-only view of _state, so observers cannot push state codes themselves.
	 */
	val state: LiveData<Int> get() = _state

	var terms: String = ""

	/******************
	Public Methods
	******************/

	/**
	 * Runs task chain with the logic to load the information about the terms and conditions
	 */
	fun getTerms() {

		TaskThreeState(this, _state)
			.setState(GET_DATA)
			.run {
				domainGetTerms.run()
				// Read only after run() returns, because the domain object fills its terms
				// property during that call.
				terms = domainGetTerms.terms
			}

	}

	
	companion object{
		const val GET_DATA = 101
		const val OK_GET_DATA = 102
		const val ERROR_GET_DATA = 103

	}
}
