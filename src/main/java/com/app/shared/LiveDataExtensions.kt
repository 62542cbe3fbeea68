package com.app.shared

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.ext.skipWithBundle as skipWithSavedState

/** app.ext's skipWithBundle under the name the company code screen imports. */
fun <T> LiveData<T>.skipWithBundle(bundle: Bundle?): LiveData<T> = skipWithSavedState(bundle)
