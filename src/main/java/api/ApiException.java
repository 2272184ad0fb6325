/*
 * Checked exception that carries a Status; its message is the code, then ": ", then the status
 * message or nothing, so code 7 with no message reads "7: ".
 */
package api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    @Deprecated
    public final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }
}
