@file:JvmName("SubscribeBy")

package app.ext

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.subscribeBy

/*
 * rxkotlin's subscribeBy for Java callers, which can't leave out its default arguments: a null
 * handler takes the same default as there (an error goes to RxJavaPlugins, the rest do nothing).
 */
private val onErrorDefault: (Throwable) -> Unit = { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) }

fun <T : Any> observable(source: Observable<T>, onNext: ((T) -> Unit)?, onError: ((Throwable) -> Unit)?, onComplete: (() -> Unit)?): Disposable =
    source.subscribeBy(onError ?: onErrorDefault, onComplete ?: {}, onNext ?: {})

fun <T : Any> single(source: Single<T>, onSuccess: ((T) -> Unit)?, onError: ((Throwable) -> Unit)?): Disposable =
    source.subscribeBy(onError ?: onErrorDefault, onSuccess ?: {})

fun completable(source: Completable, onComplete: (() -> Unit)?, onError: ((Throwable) -> Unit)?): Disposable =
    source.subscribeBy(onError ?: onErrorDefault, onComplete ?: {})
