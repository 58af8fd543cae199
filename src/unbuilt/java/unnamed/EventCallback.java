/*
 * Reports one event with a frame id, metadata and enabled flag.
 */
package unnamed;

public interface EventCallback {
    void reportEvent(String event, int frameId, String metadata, boolean isEnabled);
}
