/*
 * Implements SniConfigurer with a configure that leaves the socket unchanged.
 */
package net.alsania;

import javax.net.ssl.SSLSocket;

public class DefaultSniConfigurer implements SniConfigurer {

    @Override
    public void configure(SSLSocket sslSocket, String hostname) {
    }
}
