// Stand-in for a package of the Taobao ANet network SDK (named so in the app's copy of its APM monitor), which no registry serves.
package netinterceptor;

/** Gets the answer to a request. */
public interface Callback {
}
