package api;

/**
 * The connected client a remote call runs against.
 */
public interface Client {
}
