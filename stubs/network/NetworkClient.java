// Stand-in for the Taobao ANet network SDK's request API (named so in the app's debug tools), which no registry serves: only what the app calls.
package network;

/** Sends a request and waits for its answer. */
public interface NetworkClient {
    NetworkResponse send(NetworkRequest request, Object context);
}
