package app.domain.telemetry;

/**
 * Reports an error the filters could not recover from (reading or saving them).
 */
public interface Reporter {
    void report(Throwable error);
}
