/*
 * Abstract settings base joining SettingsSupport with the SettingsProvider contract.
 */
package unnamed;

public abstract class BaseSettings extends SettingsSupport implements SettingsProvider {
}
