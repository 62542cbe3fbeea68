/*
 * The next action sets LOADING, checks the trimmed code on the worker scheduler and, for a Valid
 * answer, saves it for the current customer before the answer reaches CompanyCodeHandler. The
 * subscription has no observeOn, so it runs off the main thread and posts its results with
 * postValue. Saved follows only a Valid answer whose save completed. Any failure, a failed save
 * included, resets the button to IDLE and shows the general error.
 */
package app.account.flow

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.action.ClickAction
import app.company.model.CompanyCode
import app.company.model.CustomerId
import app.company.repository.CompanyCodeUserRepository
import app.core.company.CompanyCodeCheck
import app.core.company.CompanyCodeResult
import app.core.domain.repository.CustomerDetailsRepository
import app.core.presentation.flow.CompanyCodeState
import app.core.util.Required
import app.ui.items.BaseStatefulViewModel
import app.ui.items.StatefulViewModel
import com.brinobex.home_charging.R
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The company code screen: next sends the typed code to the backend; a valid one is stored for
 * the logged-in customer, an invalid one shows the error under the field.
 */
class CompanyCodeViewModel(
    @JvmField val res: Resources,
    private val check: CompanyCodeCheck,
    private val customerDetails: CustomerDetailsRepository,
    private val repository: CompanyCodeUserRepository,
    private val worker: Scheduler
) : ViewModel() {

    sealed class Navigation {
        object Continue : Navigation()
    }

    /** The code typed into the field. */
    val companyCode = MutableLiveData<String>()

    @JvmField val error = MutableLiveData<String?>()

    @JvmField val navigation = MutableLiveData<Navigation>()

    val validationError: LiveData<String?> get() = error

    private val result = MutableLiveData<CompanyCodeState.Result>()

    val companyCodeResult: LiveData<CompanyCodeState.Result> get() = result

    private val disposables = CompositeDisposable()

    /** The next button and the keyboard's next key. */
    val nextAction = NextAction(res.getString(R.string.onb_next))

    /**
     * It is an inner class so that onClick can reach next(), and perform routes to the same click.
     */
    inner class NextAction(name: String) : BaseStatefulViewModel(name, true), ClickAction {
        override fun onClick() = next()

        override fun perform() = onClick()
    }

    private fun next() {
        nextAction.setState(StatefulViewModel.States.LOADING)
        // A null code is checked as an empty string, and surrounding spaces are removed, so " AB12
        // " is checked as "AB12".
        check.check(companyCode.value.orEmpty().trim())
            .flatMap { answer -> if (answer is CompanyCodeResult.Valid) save(answer).toSingleDefault(answer) else Single.just(answer) }
            .subscribeOn(worker)
            .subscribe({ answer ->
                CompanyCodeHandler(this, nextAction).invoke(answer)
                if (answer is CompanyCodeResult.Valid) result.postValue(CompanyCodeState.Result.Saved)
            }, {
                nextAction.setState(StatefulViewModel.States.IDLE)
                error.postValue(res.getString(R.string.general_error_please_try_again))
            })
            .addTo(disposables)
    }

    /**
     * Only the first customer emitted is used. An absent customer fails the save with "Not logged
     * in", which the error branch of next turns into the general error.
     */
    private fun save(valid: CompanyCodeResult.Valid): Completable =
        customerDetails.observeCustomer().firstOrError().flatMapCompletable { customer ->
            if (customer is Required.Present) {
                repository.saveCompanyCodeUser(CompanyCode(valid.code, valid.name), CustomerId(customer.value.value))
            } else {
                Completable.error(IllegalStateException("Not logged in"))
            }
        }

    override fun onCleared() {
        // dispose ends pending checks and saves, and the container then disposes anything added
        // later.
        disposables.dispose()
    }
}
