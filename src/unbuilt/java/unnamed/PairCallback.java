/*
 * Callback interface that receives two string values in one call.
 */
package unnamed;

public interface PairCallback {
    void onPair(String first, String second);
}
