/*
 * A single-method callback that receives a ListenerEvent through onEvent.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(ListenerEvent event);
}
