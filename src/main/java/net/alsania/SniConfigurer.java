/*
 * Callback contract that receives an SSL socket and the hostname it connects to.
 */
package net.alsania;

import javax.net.ssl.SSLSocket;

public interface SniConfigurer {
    void configure(SSLSocket sslSocket, String hostname);
}
