package app.account.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.presentation.flow.FeedbackOutcome
import app.core.presentation.flow.FeedbackState
import app.network.endpoints.FacadeEndpoint
import com.brinobex.presentation.reports.ChargePointReports
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Shared state of the charge point problem report: the screens follow [state], the activity ends
 * after [outcome]. A report goes to the backend for the charge point [uid].
 */
class ChargePointFeedbackViewModel(
    private val endpoint: FacadeEndpoint,
    private val uid: Long,
    private val locationExternalId: String?,
    private val worker: Scheduler,
    private val ui: Scheduler
) : ViewModel() {

    private val stateData = MutableLiveData<FeedbackState>(FeedbackState.Idle)
    private val outcomeData = MutableLiveData<FeedbackOutcome>()
    private val disposables = CompositeDisposable()
    /** The last report sent, kept for a try again. */
    private var pending: FacadeEndpoint.ReportBody? = null

    val state: LiveData<FeedbackState> = stateData
    val outcome: LiveData<FeedbackOutcome> = outcomeData

    fun selectReport(report: ChargePointReports) {
        stateData.value = FeedbackState.Step.ReportSelected(report)
    }

    fun submitReport(report: ChargePointReports, reasonId: String?, text: String) {
        pending = FacadeEndpoint.ReportBody(locationExternalId, report.data.id, reasonId, text)
        send(FeedbackState.Step.SubReportSelected, FeedbackState.Submission.TryAgain)
    }

    /** Sends the failed report again from the try-again screen. */
    fun tryAgain() {
        send(FeedbackState.Step.TryAgainSubmitted, FeedbackState.Submission.NoOp)
    }

    private fun send(sent: FeedbackState, failed: FeedbackState) {
        val body = pending ?: return
        endpoint.submitReport(uid, body)
            .subscribeOn(worker)
            .observeOn(ui)
            .subscribeBy(onError = { stateData.value = failed }, onComplete = { stateData.value = sent })
            .addTo(disposables)
    }

    /** The close icon: leave without a result. */
    fun onCloseClick() {
        outcomeData.value = FeedbackOutcome.Ignore
    }

    /** Back to the map after the report was sent. */
    fun onSubmittedClick() {
        outcomeData.value = FeedbackOutcome.Submitted
    }

    override fun onCleared() {
        disposables.clear()
    }
}
