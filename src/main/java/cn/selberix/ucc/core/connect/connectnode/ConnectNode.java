/*
 * Describes one server endpoint by name, scheme, host, port and an optional certificate. It can be
 * built from a URI or from a JSON object, and written back to JSON. Equality and hashing use only
 * name, scheme, host and port, so two nodes that differ only in certificate compare equal.
 */
package cn.selberix.ucc.core.connect.connectnode;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectNode {

  public static final String SCHEME_TCP = "tcp";
  public static final String SCHEME_SSL = "ssl";

  private String certificate;
  private String name;
  private String scheme;
  private String host;
  private int port;

  public String getScheme() {
    return scheme;
  }

  public String getName() {
    return name;
  }

  public String getHost() {
    return host;
  }

  public int getPort() {
    return port;
  }

  public String getCertificate() {
    return certificate;
  }

  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }

  public ConnectNode(String name, String scheme, String host, int port) {
    this.name = name;
    this.scheme = scheme;
    this.host = host;
    this.port = port;
  }

  /**
   * 如果connectUrl中以name为key的参数没参数读出来则默认为协议名
   *
   * @param uri 连接地址
   */
  public static ConnectNode parseByUri(Uri uri) {
    if (uri == null) {
      return null;
    }
    String name = uri.getQueryParameter("name"); //读取connectUrl的name参数
    if (name == null || name.length() == 0) {
      name = uri.getScheme(); //读取connectUrl的协议参数
    }
    if (name == null || name.length() == 0) { //如果取不到name，默认为unspecified
      name = "unspecified";
    }
    String scheme = uri.getScheme(); //协议
    String host = uri.getHost(); //host
    int port = uri.getPort();
    // Uri.getPort() returns -1 when the URI has no port, so any non-positive port becomes 80.
    if (port <= 0) { //如果没有port，默认取80
      port = 80;
    }
    return new ConnectNode(name, scheme, host, port);
  }

  public String getAddress() {
    if (port > 0) {
      return scheme + "://" + host + ":" + port;
    }
    return scheme + "://" + host;
  }

  public static ConnectNode fromJson(JSONObject object) {
    if (object == null) return null;
    // Missing keys take the optString and optInt defaults instead of throwing.
    ConnectNode connectNode = new ConnectNode(
        object.optString("name"),
        object.optString("scheme"),
        object.optString("host"),
        object.optInt("port")
    );
    // Set directly because the constructor takes no certificate.
    connectNode.certificate = object.optString("certificate");
    return connectNode;
  }

  public static JSONObject toJson(ConnectNode connectNode) {
    JSONObject jsonObject = new JSONObject();
    // JSONObject.put with a null value removes the key, so a null field, such as an unset
    // certificate, is absent from the output.
    try {
      jsonObject.put("name", connectNode.name);
      jsonObject.put("host", connectNode.host);
      jsonObject.put("scheme", connectNode.scheme);
      jsonObject.put("port", connectNode.port);
      jsonObject.put("certificate", connectNode.certificate);
    } catch (JSONException e) {
      // The error is only printed, and the object built so far is still returned.
      e.printStackTrace();
    }
    return jsonObject;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ConnectNode that = (ConnectNode) o;
    // Certificate is not compared, which matches the fields hashed in hashCode.
    return port == that.port &&
        TextUtils.equals(name, that.name) &&
        TextUtils.equals(scheme, that.scheme) &&
        TextUtils.equals(host, that.host);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal nodes get equal hashes.
    return Arrays.hashCode(new Object[]{name, scheme, host, port});
  }

  @Override
  public String toString() {
    return "ConnectNode{" +
        "name='" + name + '\'' +
        ", scheme='" + scheme + '\'' +
        ", host='" + host + '\'' +
        ", port=" + port +
        ", certificate=" + certificate +
        '}';
  }
}
