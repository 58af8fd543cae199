/*
 * Stores the e7 context and builds a new jr1 from the data, the environment and this factory on
 * each call.
 */
package unnamed;

public final class RequestHandlerFactory implements ku {
    public final k7 options;

    public RequestHandlerFactory(String str, e7 requestContext) {
        this.options = requestContext;
    }

    @Override
    public final cu a(a21 data, l11 settings, gi environment) {
        return new jr1(data, environment, this);
    }
}
