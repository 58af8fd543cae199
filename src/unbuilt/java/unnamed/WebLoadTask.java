/*
 * On run, hands a string to the owner's a target. Kind 0 loads it as UTF-8 HTML into the m34 view,
 * and other kinds pass it to t on the ns3 target. If the target is null when the task runs,
 * nothing happens.
 */
package unnamed;

public final class WebLoadTask implements Runnable {
    public final byte kind;
    public final ms3 owner;
    public final String content;

    public WebLoadTask(ms3 holder, String str, byte b) {
        this.kind = b;
        this.owner = holder;
        this.content = str;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        String str = this.content;
        ms3 holder = this.owner;
        switch (b) {
            case 0:
                m34 webView = holder.a;
                if (webView != null) {
                    webView.loadData(str, "text/html", "UTF-8");
                    return;
                }
                return;
            default:
                ns3 target = holder.a;
                if (target != null) {
                    target.t(str);
                    return;
                }
                return;
        }
    }
}
