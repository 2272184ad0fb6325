/*
 * Any outcome that can report the Status it finished with.
 */
package api;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
