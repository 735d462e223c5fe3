// Stand-in for a package of the Taobao TStudio (debug studio) SDK (named so in the app's code), which no registry serves.
package studio;

/** One message to or from the studio: its kind, its action and its payload. */
public class StudioMessage {
    public String type;
    public String action;
    public Object data;

    public StudioMessage(String type, String action, Object data) {
        this.type = type;
        this.action = action;
        this.data = data;
    }
}
