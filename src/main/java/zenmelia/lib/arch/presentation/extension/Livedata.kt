package zenmelia.lib.arch.presentation.extension

import androidx.lifecycle.MutableLiveData

/**
 * postValue applies later on the main thread, so value reads null until then.
 */
fun <T> MutableLiveData<T>.default_(initialValue: T) = apply { postValue(initialValue) }
