package cn.selberix.ucc.core.export.dependencies;

import cn.selberix.ucc.core.export.callback.DataCallback;

/**
 * Gives the token the long connection signs in with.
 */
public interface ITokenProvider {

    void fetchToken(DataCallback<Token> callback);

    class Token {
        public final String token;
        /** How long the token stays valid, in ms. */
        public final long expireTime;

        public Token(String token, long expireTime) {
            this.token = token;
            this.expireTime = expireTime;
        }
    }
}
