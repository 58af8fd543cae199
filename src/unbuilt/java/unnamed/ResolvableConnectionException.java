/*
 * Exception that carries a ConnectionStatus; the constructor accepts only a status with a nonzero
 * code and a non-null resolution.
 */
package unnamed;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionStatus connectionResult;

    public ResolvableConnectionException(ConnectionStatus connectionResult) {
        ListSingleton.require("ResolvableConnectionException can only be created with a connection result containing a resolution.", (connectionResult.statusCode == 0 || connectionResult.resolution == null) ? false : true);
        this.connectionResult = connectionResult;
    }
}
