package api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * A failure that carries the status it was reported with.
 */
public class StatusException extends ApiException {

    public StatusException(Status status) {
        super(status);
    }
}
