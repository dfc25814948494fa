/*
 * An empty interface that RegisterRemoteCall takes an instance of.
 */
package common;

public interface StatusMapper {
}
