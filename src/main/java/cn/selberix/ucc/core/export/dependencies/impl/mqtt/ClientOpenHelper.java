/*
 * Builds Paho connect options for one node, with the identity as user name and the token as
 * password. For an ssl node that has certificate text, it adds a TLS socket factory. That
 * factory's trust store holds only the node's certificate, so only a server presenting it passes
 * the handshake.
 */
package cn.selberix.ucc.core.export.dependencies.impl.mqtt;

import android.text.TextUtils;

import cn.selberix.ucc.core.connect.connectnode.ConnectNode;
import cn.selberix.ucc.tools.log.LogProxy;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The MQTT connect options for a node: the identity and token as user name and password, and for
 * an ssl node a socket factory that trusts the node's certificate.
 */
final class ClientOpenHelper {

    private static final String TAG = "[ucc]ClientOpenHelper";

    private ClientOpenHelper() {
    }

    static MqttConnectOptions makeupOption(ConnectNode node, String identity, String token) {
        MqttConnectOptions options = new MqttConnectOptions();
        // Clean session: the broker keeps no subscriptions or queued messages between connections.
        options.setCleanSession(true);
        // Paho does not reconnect by itself, so reconnecting is left to the caller.
        options.setAutomaticReconnect(false);
        options.setUserName(identity);
        // A null token leaves no password set.
        if (token != null) {
            options.setPassword(token.toCharArray());
        }
        // A plain node, or an ssl node with empty certificate text, keeps Paho's default socket
        // factory.
        if (ConnectNode.SCHEME_SSL.equals(node.getScheme()) && !TextUtils.isEmpty(node.getCertificate())) {
            try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            Certificate certificate = factory.generateCertificate(
                    new ByteArrayInputStream(node.getCertificate().getBytes(StandardCharsets.US_ASCII)));
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with nulls creates an empty in-memory store to hold the single entry.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("node", certificate);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // With no key managers, the client presents no certificate of its own.
            sslContext.init(null, tmf.getTrustManagers(), null);
            options.setSocketFactory(sslContext.getSocketFactory());
            } catch (Exception e) {
                // An unreadable certificate leaves the platform's trust in place.
                LogProxy.e(TAG, "bad node certificate", e);
            }
        }
        return options;
    }
}
