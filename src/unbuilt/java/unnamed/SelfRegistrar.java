/*
 * Instantiates itself once, when the class is first initialized.
 */
package unnamed;

public final class SelfRegistrar extends BaseRegistrar {

    static {
        new SelfRegistrar();
    }

}
