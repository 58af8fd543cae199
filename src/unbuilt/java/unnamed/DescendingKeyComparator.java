/*
 * Orders objects by the int each gets from a KeyFunction, with larger keys first.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;

public final class DescendingKeyComparator implements Comparator
{
    public final KeyFunction keyProvider;

    public DescendingKeyComparator(KeyFunction keyProvider)
    {
        this.keyProvider = keyProvider;
    }

    @Override
    public final int compare(Object entry1, Object entry2)
    {
        // reading the registry makes sure its class is initialized first
        HashMap registry = KeyRegistry.ENTRIES;
        KeyFunction keyProvider = this.keyProvider;
        int key2 = keyProvider.keyOf(entry2);
        int key1 = keyProvider.keyOf(entry1);
        // Keys 5 for entry1 and 3 for entry2 give 3 - 5 = -2, so entry1 sorts first.
        return key2 - key1;
    }
}
