/*
 * Gets, sets and resets a StateData value and registers a StateListener.
 */
package unnamed;

public interface StateController {

    StateData getState();
    void reset();
    void setState(StateData state);
    void setCallback(StateListener listener);
}
