/*
 * Shared top-level helpers, mostly extension functions: Rx scheduler and subscription wrappers,
 * conversion of Retrofit responses and network exceptions into BackendResponse values, Optional
 * and Required mapping over Single, Observable and Flowable, and small Android view, intent,
 * dialog and preference utilities. The JvmName annotation fixes the class name Java callers use
 * for these functions. Failed calls reach BackendResponse through mapResponse or mapRawResponse,
 * then toBackendError, then httpErrorFor for HTTP codes. Every subscribe helper passes its onError
 * through wrapErrorHandler. The three lateinit properties are shared state, and toBackendError
 * reads logger, so logger must be assigned before that path runs.
 */
@file:JvmName("AppExtensionsKt")

package app.ext

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.OperationApplicationException
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.provider.Browser
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateFormat
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import app.core.data.api.ApiResponse as BackendResponse
import com.brinobex.backend.mapError
import com.brinobex.backend.storage.entity.SingleEntityMapper
import com.brinobex.dev.ILogger
import component.ReceiverComponentBuilders as HasBroadcastReceiverSubcomponentBuilder
import builder.ComponentProvider as AbstractComponentBuilder
import app.di.relay.EventModule
import com.brinobex.domain.model.ChargeCard
import com.brinobex.domain.model.ChargeCardList
import com.brinobex.domain.model.ChargeCardMatch
import com.brinobex.domain.model.ChargeLocation
import com.brinobex.domain.model.Coordinates
import com.brinobex.domain.model.CountryCode
import com.brinobex.domain.model.OpeningHours
import com.brinobex.domain.model.OpeningTime
import com.brinobex.domain.model.RfIdTag
import com.brinobex.domain.repository.combine.ChargeCardMatcher
import com.brinobex.home_charging.R
import com.brinobex.insets.ToolbarInsetsListener
import debug.ErrorFactory
import debug.FeatureFlags
import debug.Logger
import animation.FunctionListener
import animation.KeyPathColorApplier
import app.util.Optional as Option
import app.util.Optional
import app.core.util.Required
import app.feedback.reports.NotificationSink as ChargingNotifier
import app.chargepoint.section.ChargingNotifier as ChargingNotifierImpl
import app.charge.spacing.ListItem
import com.brinobex.presentation.common.list.adapter.ListItemAdapter
import app.ui.items.LiveDataObserver
import app.account.flow.BillingCountry
import app.hc.connection.dialog.OnClickRunner
import com.brinobex.presentation.theme.AppTheme
import com.brinobex.rx.operators.schedulers.NetworkSchedulersProvider
import com.brinobex.rx.operators.schedulers.SchedulersProvider
import com.brinobex.rx.subscribers.ErrorNotImplementedHandler
import com.brinobex.rx.subscribers.RxSubscriber
import com.brinobex.ui.image.Image
import com.brinobex.validation.SingleEntityValidator
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import okhttp3.Request
import okhttp3.ResponseBody
import org.joda.time.format.DateTimeFormat
import retrofit2.HttpException
import retrofit2.Response

/**
 * Assigned from outside; reading it before assignment throws UninitializedPropertyAccessException.
 */
lateinit var messageFormatter: ErrorFactory

/**
 * Read by toBackendError for unexpected errors when FeatureFlags.enabled is set, so it must be
 * assigned first.
 */
lateinit var logger: ILogger

/**
 * Same lateinit rule: reading before assignment throws.
 */
lateinit var appLogger: Logger

/**
 * With Some, the source is subscribed on io and results are delivered on mainThread. subscribeOn
 * takes effect wherever it sits in the chain, so the order of the two calls does not matter. With
 * None the Single is returned unchanged and runs on whatever thread subscribes to it.
 */
fun <T> Single<T>.networkCall(schedulers: Option<NetworkSchedulersProvider>): Single<T> = when (schedulers) {
    is Option.Some -> observeOn(schedulers.value.mainThread())
        .subscribeOn(schedulers.value.io())
    is Option.None -> this
}

/** A repository's network call on the given schedulers; the same as networkCall. */
fun <T> Single<T>.withNetworkSchedulers(schedulers: Option<NetworkSchedulersProvider>): Single<T> = networkCall(schedulers)

/** Delivers the answer on the given (ui) scheduler. */
fun <T> moveToUiThreadSingle(single: Single<T>, scheduler: Scheduler): Single<T> = single.observeOn(scheduler)

/**
 * Returns the drawable with bounds set to its intrinsic size, so it can be drawn where bounds are
 * not set for it. Passing the context theme lets theme attributes inside the drawable resolve. A
 * tint of 0 means no tint, and the drawable is returned unmutated.
 */
fun getTintedDrawable(context: Context, @DrawableRes drawableRes: Int, @ColorInt tint: Int): Drawable {
    val drawable = context.resources.getDrawable(drawableRes, context.theme)
    drawable.setBounds(
        0,
        0,
        drawable.intrinsicWidth,
        drawable.intrinsicHeight
    )
    if (tint != 0) {
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        drawable.mutate().setTint(tint)
    }
    return drawable
}

/**
 * Maps an HTTP failure to a BackendResponse by status code. For example, 404 gives NotFound(body),
 * 418 gives Generic(418, body), 401 carries no body, and 503 gives ServerError without the body. A
 * code outside 400–599, such as 304, throws UnsupportedOperationException.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> httpErrorFor(e: HttpException): BackendResponse<T> {
    val code = e.code()
    // Reading string() consumes the error body stream, so it can be read only once. The value is
    // null when there is no response or no error body.
    val body = e.response()?.errorBody()?.string()
    return when (code) {
        in 400..499 -> when (code) {
            400 -> BackendResponse.ClientError.BadRequest(body)
            401 -> BackendResponse.ClientError.Unauthorized
            403 -> BackendResponse.ClientError.Forbidden(body)
            404 -> BackendResponse.ClientError.NotFound(body)
            409 -> BackendResponse.ClientError.Conflict(body)
            410 -> BackendResponse.ClientError.Gone(body)
            else -> BackendResponse.ClientError.Generic(code, body)
        }
        in 500..599 -> BackendResponse.ServerError(code = code)
        else -> throw UnsupportedOperationException("HttpException with code=$code, body=$body")
    }
}

/**
 * Connection-level exceptions (unknown host, refused connection, socket timeout, socket or TLS
 * failure) become NetworkError. HttpException is mapped by status code. Anything else becomes
 * UnexpectedError, carrying the exception's message, which may be null.
 */
fun Throwable.toBackendError(): BackendResponse<Nothing> = when (this) {
    is UnknownHostException,
    is ConnectException,
    is SocketTimeoutException,
    is SocketException,
    is SSLException -> BackendResponse.NetworkError(this)
    is HttpException -> httpErrorFor(this)
    else -> {
        // Logging only happens with the flag on, and it needs the lateinit logger to be assigned.
        if (FeatureFlags.enabled) {
            logger.logError("BackendResponseMapper", "map", this)
        }
        BackendResponse.UnexpectedError(message, this)
    }
}

// An empty start address lets the maps app start from the current position
inline fun createMapsRouteIntent(from: Coordinates, to: Coordinates)
    : Intent {
    // The destination is written as "lat,lng" from the coordinates. For example, lat 52.1 and lng
    // 4.3 give daddr=52.1,4.3. The from argument is not used.
    return Intent(Intent.ACTION_VIEW,
        Uri.parse("http://maps.google.com/maps?" + "saddr=&daddr=${to.lat},${to.lng}"))
}

/** Opens the link's address; the start is ignored, as in createMapsRouteIntent. */
fun mapsRouteIntent(from: Any?, link: app.core.model.common.Link): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse(link.url))

// Replaces the stack trace of the default handler so it points at the subscribing code
fun wrapErrorHandler(f: (Throwable) -> Unit): (Throwable) -> Unit {

    // The exception is created when wrapErrorHandler is called, that is, at subscribe time, so its
    // stack trace records the code that subscribed. Frames from subscribers.kt are then dropped.
    val exception = IllegalStateException("OnErrorNotImplemented")

    exception.stackTrace = exception.stackTrace.filterNot {
        it.fileName == "subscribers.kt"
    }.toTypedArray()

    // Only the shared default stub, matched by equality, is replaced with a handler built on that
    // exception. A caller's own handler is returned unchanged.
    return when (f) {
        RxSubscriber.onErrorStub -> ErrorNotImplementedHandler(exception)
        else -> f
    }
}

/**
 * The scheduler is applied with subscribeOn, so the upstream work starts there. Callbacks run on
 * whatever thread the source signals on, unless an earlier observeOn moved them.
 */
fun RxSubscriber.subscribeCompletableBy(
    completable: Completable,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
    scheduler: Scheduler
): Disposable {
    return completable.subscribeOn(scheduler)
        .subscribe(onComplete, wrapErrorHandler(onError))
}

/**
 * Default arguments are evaluated per call. With no scheduler given, the receiver's
 * subscribeScheduler() is used, and missing handlers fall back to the RxSubscriber stubs.
 */
fun <T> RxSubscriber.subscribeFlowableBy(
    flowable: Flowable<T>,
    onNext: (T) -> Unit = RxSubscriber.onNextStub,
    onError: (Throwable) -> Unit = RxSubscriber.onErrorStub,
    onComplete: () -> Unit = RxSubscriber.onCompleteStub,
    scheduler: Scheduler = subscribeScheduler()
): Disposable {
    return flowable.subscribeOn(scheduler)
        .subscribe(onNext, wrapErrorHandler(onError), onComplete)
}

/**
 * Same pattern as the Flowable variant: subscribeOn the given scheduler, with onError wrapped.
 */
fun <T> RxSubscriber.subscribeObservableBy(
    observable: Observable<T>,
    onNext: (T) -> Unit = RxSubscriber.onNextStub,
    onError: (Throwable) -> Unit = RxSubscriber.onErrorStub,
    onComplete: () -> Unit = RxSubscriber.onCompleteStub,
    scheduler: Scheduler = subscribeScheduler()
): Disposable {
    return observable.subscribeOn(scheduler)
        .subscribe(onNext, wrapErrorHandler(onError), onComplete)
}

/**
 * With no success handler given, the shared onNextStub is used.
 */
fun <T> RxSubscriber.subscribeSingleBy(
    single: Single<T>,
    onSuccess: (T) -> Unit = RxSubscriber.onNextStub,
    onError: (Throwable) -> Unit = RxSubscriber.onErrorStub,
    scheduler: Scheduler = subscribeScheduler()
): Disposable {
    return single.subscribeOn(scheduler)
        .subscribe(onSuccess, wrapErrorHandler(onError))
}

/** A Flowable subscribed as subscribeFlowableBy does, under the name Java subscribers call. */
fun <T> RxSubscriber.subscribeMaybeBy(
    flowable: Flowable<T>,
    onNext: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit,
    scheduler: Scheduler
): Disposable = subscribeFlowableBy(flowable, onNext, onError, onComplete, scheduler)

/**
 * subscribeObservableBy as Java callers ask for it with defaults: the handlers and scheduler that
 * [defaults] leaves out come as null and take subscribeObservableBy's defaults.
 */
@JvmName("subscribeObservableWithDefaults\$default")
fun <T> subscribeObservableWithDefaults(
    subscriber: RxSubscriber,
    observable: Observable<T>,
    onNext: ((T) -> Unit)?,
    onError: ((Throwable) -> Unit)?,
    onComplete: (() -> Unit)?,
    scheduler: Scheduler?,
    defaults: Int,
    marker: Any?
): Disposable = subscriber.subscribeObservableBy(
    observable,
    if (onNext == null) RxSubscriber.onNextStub else onNext,
    if (onError == null) RxSubscriber.onErrorStub else onError,
    if (onComplete == null) RxSubscriber.onCompleteStub else onComplete,
    if (scheduler == null) subscriber.subscribeScheduler() else scheduler
)

/**
 * True unless the package name contains "home"; the substring match is case-sensitive.
 */
inline fun Context.isEvChargingApp(): Boolean = packageName.contains("home").not()

/**
 * A name that is only whitespace counts as empty. For example, "  " falls back to the street of
 * the address.
 */
fun resolveTitle(location: ChargeLocation): String {
    return if (TextUtils.getTrimmedLength(location.name) > 0) location.name else location.address.street
}

/**
 * Only the delivery thread changes; the subscription thread stays as it was.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Observable<T>.moveToUiThread(schedulers: SchedulersProvider): Observable<T> = observeOn(schedulers.mainThread())

/**
 * Same as the Observable version: results move to the main thread.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Single<T>.moveToUiThread(schedulers: SchedulersProvider): Single<T> = observeOn(schedulers.mainThread())

/**
 * The returned LiveData emits only what LiveDataObserver sets on it. Being a MediatorLiveData, it
 * observes this source only while it has active observers itself.
 */
fun <T> LiveData<T>.skipWithBundle(bundle: Bundle?): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this, LiveDataObserver(bundle, result))
    return result
}

@Suppress("NOTHING_TO_INLINE")
inline fun Request.Builder.replaceHeader(name: String, value: String): Request.Builder {
    // Removing first leaves exactly one value for the name. addHeader alone would append a second
    // value next to any existing one.
    removeHeader(name)
    addHeader(name, value)
    return this
}

/**
 * Checks only the current value; a LiveData with no value yet gives false.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun LiveData<String>.isNotNullOrBlank(): Boolean = value.isNullOrBlank().not()

@Suppress("NOTHING_TO_INLINE")
inline fun FragmentActivity.replaceFragment(container: ViewGroup, fragment: Fragment, isBackstackNeeded: Boolean) {
    val fragmentManager = supportFragmentManager
    val fragmentTransaction = fragmentManager.beginTransaction()
    // The container's id is the target. A fragment already in that container is replaced, and no
    // tag is set.
    fragmentTransaction.replace(container.id, fragment, null)
    if (isBackstackNeeded) fragmentTransaction.addToBackStack(null)
    // commit() runs asynchronously and throws IllegalStateException if called after the activity
    // saved its state.
    fragmentTransaction.commit()
}

/**
 * Downstream operators and observers run on the computation scheduler.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Observable<T>.moveToBackground(schedulers: SchedulersProvider) = observeOn(schedulers.computation())

/**
 * The source is subscribed on the computation scheduler.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Observable<T>.subscribeInBackground(schedulers: SchedulersProvider): Observable<T> =
    subscribeOn(schedulers.computation())

/**
 * Same for Single: the subscription happens on the computation scheduler.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <T> Single<T>.subscribeInBackground(schedulers: SchedulersProvider): Single<T> =
    subscribeOn(schedulers.computation())

@Suppress("NOTHING_TO_INLINE")
inline fun ListItemAdapter.removeItem(listItem: ListItem) {
    // indexOf gives null when the item is absent, and then nothing happens. The item is removed
    // before notifyItemRemoved so the adapter and the list agree on the index.
    itemList.indexOf(listItem)?.also { index ->
        itemList.items.removeAt(index)
        notifyItemRemoved(index)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun ListItemAdapter.updateItemIfPresent(oldItem: ListItem, newItem: ListItem) {
    // An absent oldItem leaves the list untouched. Otherwise newItem takes the same position, and
    // only that row is rebound.
    itemList.indexOf(oldItem)?.also { index ->
        itemList.items[index] = newItem
        notifyItemChanged(index)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun ImageView.setImageResourceIfValid(@DrawableRes resId: Int) {
    // A zero resource id leaves the current image in place instead of setting it.
    if (resId == 0) return
    setImageResource(resId)
}

/**
 * Some(value) becomes Some(func(value)); None stays None.
 */
inline fun <T, R> Optional<T>.map(func: (T) -> R): Optional<R> = when (this) {
    is Optional.Some -> Optional.Some(func(value))
    is Optional.None -> Optional.None
}

/**
 * Maps the value inside each emitted Optional; None passes through unchanged.
 */
inline fun <Source, Dest> Single<Optional<Source>>.mapSomeSingle(crossinline func: (Source) -> Dest): Single<Optional<Dest>> =
    map { it.map { func(it) } }

/**
 * For Some, the result is the Observable returned by func. For None, a single None is emitted and
 * the stream completes without calling func.
 */
fun <Source, Dest> Single<Optional<Source>>.flatMapObservableSome(func: (Source) -> Observable<Optional<Dest>>)
        : Observable<Optional<Dest>> = flatMapObservable {
    when (it) {
        is Optional.Some -> func(it.value)
        is Optional.None -> Observable.just<Optional<Dest>>(Optional.None)
    }
}

/**
 * The same for Required: a Missing source emits a single Missing and completes, without calling func.
 */
@JvmName("flatMapObservableSomeRequired")
fun <Source, Dest> Single<Required<Source>>.flatMapObservableSome(func: (Source) -> Observable<Required<Dest>>)
        : Observable<Required<Dest>> = flatMapObservable {
    when (it) {
        is Required.Present -> func(it.value)
        is Required.Missing -> Observable.just<Required<Dest>>(Required.Missing)
    }
}

/**
 * Present(value) becomes Present(func(value)); Missing passes through as Missing.
 */
fun <Source, Dest> Single<Required<Source>>.mapToRequired(func: (Source) -> Dest): Single<Required<Dest>> = map {
    when (it) {
        is Required.Present -> Required.Present(func(it.value))
        is Required.Missing -> Required.Missing
    }
}

/**
 * func runs only for a Present value; a Missing source gives Missing without calling it.
 */
fun <Source, Dest> Single<Required<Source>>.flatMapRequired(func: (Source) -> Single<Required<@JvmWildcard Dest>>)
        : Single<Required<Dest>> = flatMap {
    when (it) {
        is Required.Present -> func(it.value)
        is Required.Missing -> Single.just<Required<Dest>>(Required.Missing)
    }
}

/**
 * func runs only for Some; None gives Single.just(None) without calling it.
 */
fun <Source, Dest> Single<Optional<Source>>.flatMapSome(func: (Source) -> Single<Optional<Dest>>)
        : Single<Optional<Dest>> = flatMap {
    when (it) {
        is Optional.Some -> func(it.value)
        is Optional.None -> Single.just<Optional<Dest>>(Optional.None)
    }
}

/**
 * Applies func to each Some emitted by the Flowable; each None is emitted unchanged.
 */
inline fun <Source, Dest> Flowable<Optional<Source>>.mapSomeMaybe(crossinline func: (Source) -> Dest): Flowable<Optional<Dest>> =
    map { it.map { func(it) } }

@Suppress("NOTHING_TO_INLINE")
inline fun Snackbar.applyMarginBottomToSnackBar(containerView: View) {
    // Does nothing if the container has no bottom navigation view. Otherwise the margin equals the
    // navigation's measured height, which is 0 until that view has been measured.
    containerView.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.also {
        // The cast throws ClassCastException if the snackbar's view is not laid out in a
        // FrameLayout.
        val params = this@applyMarginBottomToSnackBar.view.layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = it.measuredHeight
        this@applyMarginBottomToSnackBar.view.layoutParams = params
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun SearchView.applyTheme(theme: AppTheme) {
    // The !! throws if the search view has no search_src_text field. The text color comes from the
    // theme attribute, and the hint uses a fixed color resource.
    this.findViewById<EditText>(MaterialR.id.search_src_text)!!
        .also { s ->
            s.setTextColor(theme.colorFor(R.attr.input_text_color))
            s.setHintTextColor(ContextCompat.getColor(theme.context, R.color.lighter_grey))
        }
}

/**
 * Some gives its value and None gives null. Transformations.map runs the conversion on the main
 * thread.
 */
fun <T> LiveData<Option<T>>.toNullable(): LiveData<T?> = Transformations.map(this) {
    if (it is Option.Some) it.value
    else null
}

fun <T> Flowable<List<T>>.toSingleEntity(): Flowable<Option<T>> {
    // A new validator and mapper are created on each call; every emitted list is mapped to one
    // Option.
    val validator = SingleEntityValidator()
    return map(SingleEntityMapper<T>(validator))
}

@Suppress("NOTHING_TO_INLINE")
inline fun ensureMainThread() {
    // A thread without a looper has a null myLooper(), which also fails the check and throws.
    if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalStateException("Must be called from the main thread. Was: ${Thread.currentThread()}")
    }
}

inline fun checkPermissions(fragment: Fragment, noinline paramsCallBack: ((hasPermissions: Boolean) -> Unit)) {
    // A fragment without a context counts as not having the permission.
    val hasLocationPermissions = fragment.context?.hasPermission(ACCESS_FINE_LOCATION) ?: false

    // The callback gets the current state right away, before any request. This function does not
    // call it again after the user answers; that answer arrives with request code 2.
    paramsCallBack(hasLocationPermissions)
    if (!hasLocationPermissions) {
        fragment.requestPermissions(arrayOf(ACCESS_FINE_LOCATION), 2)
    }
}

inline fun SharedPreferences.removePreference(key: String) {
    // apply() updates the in-memory values at once and writes to disk asynchronously.
    edit().remove(key).apply()
}

inline fun SharedPreferences.putPreference(key: String, value: String) {
    // Same as removePreference: the change is visible at once and written asynchronously.
    edit().putString(key, value).apply()
}

// Unsuccessful responses are turned into an HttpException error
val Single<Response<ResponseBody>>.rawResponseOrError: Single<Response<ResponseBody>>
    get() = flatMap { result ->
        if (result.isSuccessful) {
            Single.just(result)
        } else {
            // The HttpException keeps the response, so httpErrorFor can later read its code and
            // error body.
            Single.error<Response<ResponseBody>>(HttpException(result))
        }
    }

// Collapses consecutive days into ranges, e.g. "Monday - Wednesday, Friday"
inline fun formatOpeningDays(openingDays: ArrayList<OpeningHours>): kotlin.Pair<String, OpeningTime> {
    val days = ArrayList<String>()

    // A start of 0 means no range is open yet, which relies on day numbers starting at 1. Days
    // must come sorted for ranges to form. For example, [6, 7, 1] gives "Saturday - Sunday,
    // Monday", and a duplicate such as [1, 1] gives "Monday, Monday".
    val currentRange = intArrayOf(0, 0)
    openingDays.forEach {
        when {
            currentRange[0] == 0 -> {
                currentRange[0] = it.day
                currentRange[1] = it.day
            }
            it.day - 1 == currentRange[1] -> {
                currentRange[1] = it.day
            }
            else -> {
                days.add(formatDayRange(currentRange))
                currentRange[0] = it.day
                currentRange[1] = it.day
            }
        }
    }

    // The last open range is only written after the loop. With an empty list this adds "" (day 0),
    // and then openingDays[0] throws IndexOutOfBoundsException.
    days.add(formatDayRange(currentRange))

    // Only the first entry's time is returned; the times of other days are not compared.
    return kotlin.Pair(days.joinToString(", "), openingDays[0].time)
}

@Suppress("NOTHING_TO_INLINE")
inline fun formatDayRange(range: IntArray): String {
    // Equal ends give one name; otherwise the result reads "Start - End".
    return if (range[0] == range[1]) {
        weekdayName(range[0])
    } else String.format("%s - %s", weekdayName(range[0]), weekdayName(range[1]))
}

// Day numbers run from 1 (Monday) to 7 (Sunday)
@Suppress("NOTHING_TO_INLINE")
inline fun weekdayName(weekday: Int): String {
    // Names come from the default locale. The weekdays array is indexed by Calendar constants,
    // where Sunday is 1, so the when reorders them into this Monday-first numbering. Numbers
    // outside 1–7 give "".
    val symbols = DateFormatSymbols().weekdays
    return when (weekday) {
        1 -> symbols[Calendar.MONDAY]
        2 -> symbols[Calendar.TUESDAY]
        3 -> symbols[Calendar.WEDNESDAY]
        4 -> symbols[Calendar.THURSDAY]
        5 -> symbols[Calendar.FRIDAY]
        6 -> symbols[Calendar.SATURDAY]
        7 -> symbols[Calendar.SUNDAY]
        else -> ""
    }
}

@Suppress("FunctionName")
fun LottieAnimationView.applyStrokeColor(@ColorInt color: Int?) {
    // A null color leaves the animation unchanged. The "**" key path matches the StrokeColorMe
    // layer at any depth.
    color ?: return
    applyLottieColor(KeyPath("**", "StrokeColorMe"), color)
}

@Suppress("NOTHING_TO_INLINE")
inline fun LottieAnimationView.applyLottieColor(keyPath: KeyPath, @ColorInt color: Int?) {
    val applier = KeyPathColorApplier(this, keyPath, color)
    // If the composition is already loaded, the color is applied now. Otherwise a listener applies
    // it once the composition loads.
    if (composition != null) applier(composition!!) else {
        val applierWhenReady = FunctionListener(applier)
        addLottieOnCompositionLoadedListener(applierWhenReady)
    }
}


@Suppress("NOTHING_TO_INLINE")
inline fun TextView.setTextWithBoldPhrase(wholeText: String, boldTextPart: String) {
    val spannableString = SpannableString(wholeText)
    // Only the first occurrence gets the bold style; if there is no match, the whole text is set
    // plain.
    val boldTextStartIndex = wholeText.indexOf(boldTextPart)

    if (boldTextStartIndex != -1) {
        spannableString.setSpan(
            TextAppearanceSpan(context, R.style.TextBold),
            boldTextStartIndex, boldTextStartIndex + boldTextPart.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = spannableString
}

fun Context.showCustomMessageDialogErrorPositiveEvent(
    title: String = "",
    message: String,
    clickListener: () -> Unit
) {
    // The dialog cannot be cancelled, so only the OK button closes it.
    val builder = AlertDialog.Builder(this)
        .setCancelable(false)
    // An empty title is left out, so the dialog shows no title bar.
    if (title.isNotEmpty()) {
        builder.setTitle(title)
    }
    builder.setMessage(message)
        .setPositiveButton(getString(R.string.ok), OnClickRunner(clickListener))
        .show()
}

/** A message dialog with a title and an OK button that runs [clickListener]. */
fun Context.showCustomMessageDialog(title: String, message: String, clickListener: () -> Unit) =
    showCustomMessageDialogErrorPositiveEvent(title, message, clickListener)

/**
 * A message dialog with an OK button, as Java callers ask for it with defaults: bit 1 of [defaults]
 * leaves the title out.
 */
@JvmName("showCustomMessageDialogWithDefaults\$default")
fun showCustomMessageDialogWithDefaults(context: Context, title: String?, message: String, clickListener: () -> Unit, defaults: Int) =
    context.showCustomMessageDialogErrorPositiveEvent(if (defaults and 1 != 0) "" else title ?: "", message, clickListener)

/**
 * Uses the US locale so the output does not depend on the device. For example, "%.1f" with 3.14
 * gives "3.1" with a dot, even where the device would print a comma.
 */
fun formatInUsLocale(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)

/**
 * combineLatest emits nothing until both streams have emitted at least once. After that, each new
 * card list or tag is matched against the latest value of the other stream.
 */
fun findChargeCard(
    rfIdStream: Observable<RfIdTag>,
    chargeCardsStream: Observable<ChargeCardList>
): Observable<ChargeCardMatch> = Observable.combineLatest(chargeCardsStream, rfIdStream, ChargeCardMatcher)

inline fun formatDate(timestamp: Long): String {
    // The order of day, month and year follows the default locale. The timestamp is read as epoch
    // milliseconds and printed in Joda's default time zone.
    val value = DateFormat.getBestDateTimePattern(Locale.getDefault(), "dd/MM/yyyy")
    return DateTimeFormat.forPattern(value).print(timestamp)
}

// Only the first item has to arrive in time; later items practically never time out
fun <T> Observable<T>.timeoutOnFirst(timeoutMillis: Long, timeUnit: TimeUnit): Observable<T> {
    // The first item must arrive before this timer fires, or the stream fails with
    // TimeoutException. After each item, the next item gets a one-day timer.
    val timer = Observable.timer(timeoutMillis, timeUnit, Schedulers.computation())
    return timeout(timer, Function<T, Observable<Long>> { Observable.timer(1, TimeUnit.DAYS) })
}

/**
 * Installs a listener that handles the view's window insets; it replaces any listener already set
 * on that view.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Toolbar.setMarginTopOnTopBar(view: ConstraintLayout) =
    ViewCompat.setOnApplyWindowInsetsListener(view, ToolbarInsetsListener(this))

@Suppress("NOTHING_TO_INLINE")
inline fun Toolbar.setNavigationIconColor(@ColorInt color: Int): Unit? =
    navigationIcon?.mutate()?.let { drawable ->
        drawable.setTint(color)
        navigationIcon = drawable
    }

/**
 * True only for the Type1 and Type2 card types; every other type gives false.
 */
fun isSupportedByShellRecharge(chargeCard: ChargeCard): Boolean =
    chargeCard is ChargeCard.Type1 ||
            chargeCard is ChargeCard.Type2

@Suppress("NOTHING_TO_INLINE")
inline fun LinearProgressIndicator.setProgressIndicator(position: Int) {
    // From API level N the bar animates to the new position; on older versions it jumps.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setProgress(position, true)
    } else {
        progress = position
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.setStatusBarColor(@ColorRes color: Int) {
    window.run {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to the window flags so we can set the background draw.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Dark status bar icons, with the layout extending behind the status bar
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // color is a resource id, resolved against this activity. Setting systemUiVisibility above
        // replaces all flags set before it.
        statusBarColor = ContextCompat.getColor(this@setStatusBarColor, color)
    }
}

/**
 * A successful response gives Success with its body, which may be null. For a 304, httpErrorFor
 * throws UnsupportedOperationException; onErrorReturn catches that, and toBackendError turns it
 * into UnexpectedError. Upstream errors go through toBackendError too, so the Single never fails.
 */
fun <T> Single<Response<T>>.mapRawResponse(): Single<BackendResponse<T>> =
    map<BackendResponse<T>> { response ->
        if (response.isSuccessful) BackendResponse.Success(response.body())
        else httpErrorFor(HttpException(response))
    }.onErrorReturn { it.toBackendError() }

/**
 * Every upstream error, including Retrofit's HttpException, becomes a BackendResponse value
 * instead of an error.
 */
fun <T> Single<T>.mapResponse(): Single<BackendResponse<T>> =
    map<BackendResponse<T>> { BackendResponse.Success(it) }.onErrorReturn { it.toBackendError() }

fun <T> Single<T>.mapErrors(httpCodeMap: (HttpException) -> Throwable?)
        : Single<T> = this.onErrorResumeNext(Function<Throwable, Single<T>> {
    Single.error<T>(mapError(it, httpCodeMap))
})

/**
 * ACTION_DIAL opens the dialer with the number filled in and does not place the call.
 */
fun createDialIntent(phone: String) = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))

fun ContentResolver.applyBatchOrThrow(contentResolverAuthority: String, batchOperations: ArrayList<ContentProviderOperation>) {
    try {
        // The results returned by applyBatch are discarded.
        applyBatch(contentResolverAuthority, batchOperations)
    }
    catch (e: RemoteException) {
        // Both checked exceptions are rethrown as RuntimeException, with the cause kept.
        throw RuntimeException("Problem applying batch operation", e)
    } catch (e: OperationApplicationException) {
        throw java.lang.RuntimeException("Problem applying batch operation", e)
    }
}

// Tells the browser which app opened the link
inline fun Context.createBrowserIntent(url: String): Intent {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // The extra carries this app's package name.
    intent.putExtra(Browser.EXTRA_APPLICATION_ID, packageName)

    return intent
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.routeToAppSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Points the settings screen at this app's own package, read from the fragment's context.
        data = Uri.fromParts(
            "package",
            this@routeToAppSettings.context?.packageName,
            null
        )
    }

    // The user's return arrives in onActivityResult with request code 1001.
    startActivityForResult(intent, 1001)
}

@Suppress("NOTHING_TO_INLINE")
inline fun ImageView.bindImage(image: Image?) {
    // A null image does nothing. A color of 0 leaves the drawable untinted, through
    // getTintedDrawable.
    image ?: return
    setImageDrawable(getTintedDrawable(context, image.resource, image.color))
}

// Provides the implementation as the charging notifier
@Suppress("NOTHING_TO_INLINE")
inline fun EventModule.requireImpl(impl: ChargingNotifierImpl): ChargingNotifier {
    // Throws NullPointerException if the module is null, as a Java caller could pass it. impl is
    // returned as is.
    Objects.requireNonNull(this)
    return impl
}

@Suppress("NOTHING_TO_INLINE")
inline fun checkArgument(check: Boolean, message: String) {
    // A failed check throws UnsupportedOperationException, not IllegalArgumentException.
    if (!check) throw UnsupportedOperationException(message)
}

@Suppress("NOTHING_TO_INLINE")
inline fun BroadcastReceiver.getComponentBuilder(context: Context, broadcastReceiverClass: Class<out BroadcastReceiver>)
        : AbstractComponentBuilder<*> = (context.applicationContext as HasBroadcastReceiverSubcomponentBuilder).receiverBuilder(
    broadcastReceiverClass
)

fun Intent.getCountry(): BillingCountry {
    // getStringExtra gives null for a missing key, so any of the three values can be null.
    val code = getStringExtra("country.iso_code")
    val displayName = getStringExtra("country.display_name")
    val postalCodeHint = getStringExtra("country.postal_code_example")
    return BillingCountry(CountryCode(code), displayName, postalCodeHint)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Context.hasPermission(value: String) = ContextCompat.checkSelfPermission(this, value) == PackageManager.PERMISSION_GRANTED

/**
 * [app.chargepoint.usecase.CpConnection.disconnect] called with Kotlin's default arguments, as the
 * Java callers write it: bit 1 of [mask] takes the default of completely, bit 2 that of withTimeout.
 */
fun refreshWithDefaults(connection: app.chargepoint.usecase.ConnectionState, completely: Boolean, withTimeout: Boolean, mask: Int, marker: Any?) {
    (connection as app.chargepoint.usecase.CpConnection).disconnect(
        if (mask and 1 != 0) true else completely, if (mask and 2 != 0) false else withTimeout)
}

/**
 * The name a vehicle shows: the one the user gave it, else its make and model.
 */
fun app.core.domain.model.Vehicle.displayName(): String =
    if (name.isNullOrBlank()) model.name else name
