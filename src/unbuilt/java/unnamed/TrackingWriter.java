/*
 * Writes a key, a string value or a long to the inherited target, treated as a PreferenceEditor,
 * and calls prepare() before each write.
 */
package unnamed;

public final class TrackingWriter extends AbstractWriter {
    public TrackingWriter(WriterConfig writerConfig) {
        super(writerConfig);
    }

    public final void writeKey(String key) {
        this.prepare();
        ((PreferenceEditor) target).setKey(key);
    }

    public final void writeValue(String value) {
        this.prepare();
        ((PreferenceEditor) target).setValue(value);
    }

    public final void writeLong(long v) {
        this.prepare();
        ((PreferenceEditor) target).setLong(v);
    }
}
