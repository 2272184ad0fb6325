/*
 * Background task that asks the client's measurement service for the user properties of an origin
 * and name, optionally including internal ones, and reports the result to a listener.
 */
package app.script;

import java.util.Objects;

public final class UserPropertiesTask extends ApiTask {
    public final ApiClient runner;
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final ResultListener callback;

    @Override
    public final void run() {
        MeasurementService service = this.runner.service;
        Objects.requireNonNull(service, "null reference");
        service.getUserProperties(this.origin, this.name, this.includeInternal, this.callback);
    }

    public UserPropertiesTask(ApiClient client, String str, String str2, boolean z, ResultListener listener) {
        super(client, true);
        this.runner = client;
        this.origin = str;
        this.name = str2;
        this.includeInternal = z;
        this.callback = listener;
    }

    @Override
    public final void fail() {
        this.callback.onResult(null);
    }
}
