/*
 * Supplies the list of connect nodes asynchronously through a data callback.
 */
package cn.selberix.ucc.core.connect.connectnode;

import cn.selberix.ucc.core.export.callback.DataCallback;

import java.util.List;

public interface IConnectorFetcher {

  void fetch(DataCallback<List<ConnectNode>> callback);
}
