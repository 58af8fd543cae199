/*
 * StubBase subclass whose stub is a StubImpl built on this handler and which stores one callback.
 * Every message and event hook has an empty body, so incoming calls are accepted and have no
 * effect here.
 */
package unnamed;

public final class StubCallbackHandler extends StubBase {

    /**
     * Set only through setCallback; a later call replaces the earlier value.
     */
    public StubCallback callback;

    @Override
    public final StubInterface createStub() {
        // Each call builds a new StubImpl on this handler rather than reusing one.
        return new StubImpl(this);
    }

    @Override
    public final void setCallback(StubCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConfigure(ConfigMessage msg) {
    }

    @Override
    public final void onStop(StopEvent msg) {
    }

    @Override
    public final void onTrack(TrackEvent msg) {
    }

    @Override
    public final void onStatus(StatusMessage msg) {
    }

    @Override
    public final void onResponse(ResponseMessage msg) {
    }

    @Override
    public final void onRequest(String path, RequestInfo request, RequestCallback callback) {
    }

    @Override
    public final void onPlayback(PlaybackEvent event, PlaybackState state) {
    }

    @Override
    public final void onAction(ActionEvent msg) {
    }

    @Override
    public final void onEvent(EventMessage msg) {
    }

    @Override
    public final void onUpdateInfo(InfoUpdate msg) {
    }

    @Override
    public final void onBatch(BatchMessage msg) {
    }
}
