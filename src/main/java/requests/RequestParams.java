/*
 * Holds a payload, an auto-resolve flag and an inner value; RegisterRemoteCallTest nests one
 * instance in another.
 */
package requests;

public final class RequestParams {

    public final Object payload;

    public final boolean autoResolve;

    public final Object inner;

    public RequestParams(Object payload, boolean autoResolve, Object inner) {
        this.payload = payload;
        this.autoResolve = autoResolve;
        this.inner = inner;
    }
}
