/*
 * Converts URIs to and from JSON strings: read returns null for a JSON null or for the literal
 * string "null", and write emits the ASCII form, or null for a null URI.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonInputReader reader) {
        // 9 is the null token
        if(reader.peek() == 9) {
            reader.skipNull();
            return null;
        }

        try {
            String value = reader.readString();
            return value.equals("null") ? null : new URI(value);
        }
        catch(URISyntaxException e) {
            // A malformed string is rethrown as the adapter's parse failure, wrapping the
            // URISyntaxException.
            throw new JsonParseFailure(e, (byte) 5);
        }
    }

    @Override
    public final void write(JsonOutputWriter writer, Object object) {
        URI uri = (URI)object;
        writer.writeValue((uri == null ? null : uri.toASCIIString()));
    }
}
