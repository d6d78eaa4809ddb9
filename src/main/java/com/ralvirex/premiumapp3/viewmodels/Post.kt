package com.ralvirex.premiumapp3.viewmodels

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.post(value: T) = postValue(value)

fun MutableLiveData<Unit>.post() = postValue(Unit)
