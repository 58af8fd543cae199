/*
 * Produces a FetchResult on demand, or signals failure with FetchException.
 */
package unnamed;

public interface ResultFetcher {
    FetchResult fetch() throws FetchException;
}
