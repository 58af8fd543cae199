/*
 * Declares a binder interface, since it extends IInterface, through which a caller reads fields of
 * a remote record such as its title, region, tokens and status. It can also push a Bundle to the
 * record and register a RemoteListener for callbacks.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface RemoteDataService extends IInterface {
    public RemoteSettings getSettings();

    public double getScore();

    public String getLabel();

    public void sendBundle(Bundle bundle);

    public RemoteOptions getOptions();

    public RemoteConfig getConfig();

    public String getTitle();

    public String getDescription();

    public List getEntries();

    public List getItems();

    public String getRegion();

    public RemoteHeader getHeader();

    public String getPackageName();

    public RemoteStatus getStatus();

    public String getIdentifier();

    public void setListener(RemoteListener listener);

    public RemoteToken getSecondaryToken();

    public RemoteToken getPrimaryToken();
}
