/*
 * Immutable holder for one dashboard entry: int icon and background values plus a name, all fixed
 * at construction.
 */
package unnamed;

/** One dashboard entry: its icon, its card background and its name. */
public final class DashboardItem {
    public final int icon;
    public final int background;
    public final String name;

    public DashboardItem(int icon, int background, String name) {
        this.icon = icon;
        this.background = background;
        this.name = name;
    }
}
