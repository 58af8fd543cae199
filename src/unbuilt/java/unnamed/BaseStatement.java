/*
 * Holds the connection and SQL text shared by statement types. Here close and reset only verify
 * the statement is open, raising error code 21 through DbErrors once closed is true.
 */
package unnamed;

public abstract class BaseStatement implements SqlStatement {

   public final DbConnection connection;
   public final String sql;

   public boolean closed;

    public BaseStatement(DbConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void checkOpen() {
        if(closed) {
            DbErrors.raise(21, "statement is closed");
            throw null;
        }
    }

    @Override
    public void close() {
        checkOpen();
    }

    @Override
    public void reset() {
        checkOpen();
    }
}
