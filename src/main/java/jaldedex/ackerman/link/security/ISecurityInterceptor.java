package jaldedex.ackerman.link.security;

import java.security.spec.KeySpec;

/**
 * Encrypts a request body and decrypts the response with a fresh key per request.
 */
public interface ISecurityInterceptor {

    KeySpec randomKey();

    byte[] encrypt(byte[] plain, KeySpec keySpec);

    byte[] decrypt(byte[] cipher, KeySpec keySpec);
}
