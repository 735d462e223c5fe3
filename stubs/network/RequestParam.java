// Stand-in for the Taobao ANet network SDK's request API (named so in the app's debug tools), which no registry serves: only what the app calls.
package network;

/** One form parameter of a request. */
public interface RequestParam {
    String getKey();

    String getValue();
}
