/*
 * Concrete writer that only passes its config to AbstractWriter.
 */
package unnamed;

public final class ParamWrapper
        extends AbstractWriter {
    public ParamWrapper(WriterConfig paramWriterConfig) {
        super(paramWriterConfig);
    }
}
