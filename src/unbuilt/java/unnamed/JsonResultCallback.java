/*
 * Adapts JSON callbacks to a ResultSink. A JSON object is parsed through the converter's parser
 * and delivered, while a bare string is reported as a ServiceError failure. Both callbacks release
 * the session handle in a finally block, even when the sink throws.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultCallback implements JsonCallback
{
    public final RequestConverter converter;
    public final SessionHandle sessionCloser;
    public final ResultSink resultSink;

    public JsonResultCallback(RequestConverter converter, SessionHandle sessionCloser, ResultSink resultSink)
    {
        this.converter = converter;
        this.sessionCloser = sessionCloser;
        this.resultSink = resultSink;
    }

    @Override
    public final void onStringReceived(String data)
    {
        SessionHandle closer = this.sessionCloser;
        ResultSink sink = this.resultSink;
        try {
            if (data == null) {
                // A null string still fails the sink, just without a message.
                sink.fail(new ServiceError((byte) 1));
            } else {
                sink.fail(new ServiceError(data, (byte) 1));
            }
        } catch (IllegalStateException e) {
        } finally {
            closer.release();
        }
    }

    @Override
    public final void onJsonReceived(JSONObject json)
    {
        SessionHandle closer = this.sessionCloser;
        ResultSink sink = this.resultSink;
        try {
            // parse(...) may throw JSONException without declaring it
            if (false) {
                throw (JSONException) null;
            }
            // A JSONException from parsing goes to sink.fail; an IllegalStateException from parse
            // or from the sink is dropped.
            sink.deliver(((ResponseParser) this.converter.parser).parse(json));
        } catch (IllegalStateException e) {
        } catch (JSONException e) {
            sink.fail(e);
        } finally {
            closer.release();
        }
    }
}
