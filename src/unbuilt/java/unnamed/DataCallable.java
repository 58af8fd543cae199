/*
 * Callable that looks up key in dataSource when invoked; each mode value performs the same lookup
 * call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DataCallable implements Callable {
    public final DataSource dataSource;
    public final String key;
    public final byte mode;

    public DataCallable(DataSource dataSource, String key, byte mode) {
        this.mode = mode;
        this.dataSource = dataSource;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch(mode) {
            case 0: {
                return this.dataSource.lookup(this.key);
            }

            default: {
                return this.dataSource.lookup(this.key);
            }
        }
    }
}
