package com.brinobex.ui

import android.os.Bundle
import androidx.lifecycle.LiveData
import app.ext.skipWithBundle as skipWithSavedState

/**
 * The flow activities' name for app.ext's skipWithBundle: a restored screen (a saved bundle) does
 * not replay the last value.
 */
fun <T> LiveData<T>.skipWithBundle(bundle: Bundle?): LiveData<T> = skipWithSavedState(bundle)
