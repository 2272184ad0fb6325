/*
 * Background task that sends a fixed data-loss error message and one payload object to the
 * client's measurement service as a health-data log entry.
 */
package app.script;

import java.util.Objects;

public final class ErrorLogTask extends ApiTask {
    public final ApiClient runner;
    public final String message;
    public final Object data;

    @Override
    public final void run() {
        MeasurementService service = this.runner.service;
        // Throws NullPointerException with "null reference" when the client has no service at run
        // time.
        Objects.requireNonNull(service, "null reference");
        service.logHealthData(5, this.message, new i7.ObjectWrapper<>(this.data), new i7.ObjectWrapper<>(null), new i7.ObjectWrapper<>(null));
    }

    public ErrorLogTask(ApiClient client, Object obj) {
        super(client, false);
        this.runner = client;
        this.message = "Error with data collection. Data lost.";
        this.data = obj;
    }
}
