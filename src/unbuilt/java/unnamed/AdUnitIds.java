/*
 * Declares three ConfigFlag constants, each with its own key, the shared registry's source and an
 * empty default.
 */
package unnamed;

public final class AdUnitIds {
  public static final ConfigFlag primaryAdUnit = new ConfigFlag("45761323", (FlagSource) FlagRegistry.shared.source, "");
  public static final ConfigFlag secondaryAdUnit = new ConfigFlag("45762029", (FlagSource) FlagRegistry.shared.source, "");
  public static final ConfigFlag tertiaryAdUnit = new ConfigFlag("45762030", (FlagSource) FlagRegistry.shared.source, "");
}
