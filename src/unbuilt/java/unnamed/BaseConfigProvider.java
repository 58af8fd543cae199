/*
 * Base type whose subclasses supply the current ConfigSnapshot through getConfig.
 */
package unnamed;

public abstract class BaseConfigProvider extends MiscUtils {
  public abstract ConfigSnapshot getConfig();
}
