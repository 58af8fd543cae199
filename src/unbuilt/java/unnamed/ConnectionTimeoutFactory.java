/*
 * Builds the text for a timed-out connection acquisition, naming the requested side and then
 * dumping the writer pool followed by the reader pool into one string. The text is passed to px3.k
 * with 5, and an SQLException thrown from there is printed and rethrown.
 */
package unnamed;

import android.database.SQLException;

public final class ConnectionTimeoutFactory implements dj0 {
    public final ks pools;
    public final boolean isReader;

    public ConnectionTimeoutFactory(ks connectionPools, boolean reader) {
        this.pools = connectionPools;
        this.isReader = reader;
    }

    @Override
    public final Object a() {
        String str = this.isReader ? "reader" : "writer";
        StringBuilder sb = new StringBuilder();
        sb.append("Timed out attempting to acquire a " + str + " connection.");
        sb.append("\n\nWriter pool:\n");
        ks connectionPools = this.pools;
        connectionPools.b.d(sb);
        sb.append("Reader pool:");
        sb.append('\n');
        connectionPools.a.d(sb);
        String message = sb.toString();
        try {
            px3.k(5, message);
            throw null;
        } catch (SQLException e) {
            e.printStackTrace();
            throw e;
        }
    }
}
