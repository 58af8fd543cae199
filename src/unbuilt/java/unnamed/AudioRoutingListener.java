/*
 * Forwards audio routing changes to the owner on the executor from wd4.t(), but only while the
 * owner's e field holds a listener; otherwise the change is dropped.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final s65 owner;

    public AudioRoutingListener(s65 routingOwner) {
        this.owner = routingOwner;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        s65 routingOwner = this.owner;
        if (((AudioRoutingListener) routingOwner.e) == null) {
            return;
        }
        wd4.t().execute(new sg4(routingOwner, audioRouting, (byte) 28));
    }
}
