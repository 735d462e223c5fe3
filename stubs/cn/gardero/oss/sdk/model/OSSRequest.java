// Stand-in for the OSS object store SDK (the object store is a server that can't be had): the base of its requests.
package cn.gardero.oss.sdk.model;

public class OSSRequest {
}
