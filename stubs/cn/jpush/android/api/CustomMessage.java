// Stand-in for the JPush Android SDK (a push service, not served here): a custom message's body
// and its extra data.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    public CustomMessage(String message, String extra) {
        this.message = message;
        this.extra = extra;
    }
}
