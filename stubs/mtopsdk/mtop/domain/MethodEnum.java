// Stand-in for the Taobao MTOP SDK, which no registry serves: only what the app calls.
package mtopsdk.mtop.domain;

public enum MethodEnum { GET, POST, HEAD, PATCH }
