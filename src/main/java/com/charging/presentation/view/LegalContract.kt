package com.charging.presentation.view

import android.content.Context
import io.reactivex.Observable

/**
 * The FAQ and legal list: reports taps on its four links.
 */
interface LegalContract {

    fun termsClicks(): Observable<Unit>

    fun privacyClicks(): Observable<Unit>

    fun aboutClicks(): Observable<Unit>

    fun faqClicks(): Observable<Unit>

    fun getContext(): Context

    fun refresh()
}
