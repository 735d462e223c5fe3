// Stand-in for the OSS object store SDK (the object store is a server that can't be had): gives the credential uploads are signed with.
package cn.gardero.oss.sdk.common.auth;

import cn.gardero.oss.sdk.ClientException;

public abstract class OSSFederationCredentialProvider {
    public abstract OSSFederationToken getFederationToken() throws ClientException;
}
