/*
 * Holds only the address text, which cannot change once the item is built.
 */
package unnamed;

/**
 * One row of the shared-locations list.
 */
public final class AddressItem {
    public final String address;

    public AddressItem(String address) {
        this.address = address;
    }
}
