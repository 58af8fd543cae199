/*
 * Callback interface notified with another listener whenever its peer changes.
 */
package unnamed;

public interface PeerListener {
   void onPeerChanged(final PeerListener peer);
}
