/*
 * Contract for an object that exposes a handle and opens a session from a context and options,
 * returning a SessionFuture.
 */
package unnamed;

public interface SessionFactory {
  Object getHandle();

  SessionFuture openSession(SessionContext roomDatabase, SessionOptions roomOpenHelperFactory);
}
