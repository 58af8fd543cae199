/*
 * Abstract source whose line count comes from the provider a subclass returns through getSource.
 */
package unnamed;

public abstract class IntegerSource extends MiscUtils {
    public abstract BaseConfigProvider getSource();

    @Override
    public final Integer getLineCountOrNull() {
        return this.getSource().getLineCount();
    }

}
