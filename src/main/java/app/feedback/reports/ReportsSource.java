/*
 * Source of report lists as a stream, with a call that asks for fresh data.
 */
package app.feedback.reports;

import com.brinobex.presentation.reports.ChargePointReports;

import io.reactivex.Observable;

public interface ReportsSource {
    Observable<ChargePointReports> observeReports();

    void refresh();
}
