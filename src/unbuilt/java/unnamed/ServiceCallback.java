/*
 * IInterface callback that passes a string message, or a bundle between two strings.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ServiceCallback extends IInterface {

    void sendMessage(String paramString);

    void sendBundle(String paramString1, Bundle paramBundle, String paramString2);

}
