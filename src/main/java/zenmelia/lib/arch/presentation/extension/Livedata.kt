package zenmelia.lib.arch.presentation.extension

import androidx.lifecycle.MutableLiveData

/**
 * postValue applies later on the main thread, so value reads null until then.
 */
fun <T> MutableLiveData<T>.default_(initialValue: T) = apply { postValue(initialValue) }

/**
 * setValue applies at once, so value reads initialValue right away (call it on the main thread).
 */
fun <T> MutableLiveData<T>.default(initialValue: T) = apply { value = initialValue }
