/*
 * Holds one ToolbarBinding of six name strings, one being fillEnabled.
 */
package unnamed;

public abstract class PropertyKeys {
    public static final ToolbarBinding FILL_KEYS = ToolbarBinding.of("", "", "",
            "fillEnabled", "", "");
}
