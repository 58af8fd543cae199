/*
 * Adds nothing of its own and hands the message to ForwardingBase's constructor.
 */
package unnamed;

public final class PassthroughDelegate extends ForwardingBase {
  public PassthroughDelegate(GeneratedMessageBase msg) {
    super(msg);
  }
}
