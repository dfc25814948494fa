package common;

/**
 * A feature a remote call requires.
 */
public class ApiFeature {
}
