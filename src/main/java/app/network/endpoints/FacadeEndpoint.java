package app.network.endpoints;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoint built by its factory in app.di.factory: the feedback calls.
 */
public interface FacadeEndpoint {

    /** A problem report on one charge point: the report, its reason (if the report has reasons) and the text. */
    @POST("feedback/locations/{uid}/reports")
    Completable submitReport(@Path("uid") long uid, @Body ReportBody body);

    /** What a problem report sends. */
    final class ReportBody {
        public final String locationExternalId;
        public final String report;
        public final String reason;
        public final String text;

        public ReportBody(String locationExternalId, String report, String reason, String text) {
            this.locationExternalId = locationExternalId;
            this.report = report;
            this.reason = reason;
            this.text = text;
        }
    }
}
