package api;

import com.google.android.gms.common.api.Status;

/**
 * A StatusException whose status has a resolution.
 */
public class ResolvableStatusException extends StatusException {

    public ResolvableStatusException(Status status) {
        super(status);
    }
}
