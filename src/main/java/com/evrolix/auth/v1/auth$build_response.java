/*
 * Turns a user map into the token endpoint's success response: the claims map is printed as EDN,
 * encoded as UTF-8, RSA-encrypted with the public half of auth-key and Base64-encoded into the
 * access token.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * build-response [user]: a 200 response with a bearer access token for the user, valid for an
 * hour: {:user-id ... :expires ...} sealed with the public key of the pair that start-server loaded.
 */
public final class auth$build_response extends AFunction {
    private static final Var AUTH_KEY = RT.var("com.evrolix.auth.v1.client", "auth-key");
    private static final Var PR_STR = RT.var("clojure.core", "pr-str");
    private static final Var GET_BYTES = RT.var("com.evrolix.auth.v1.crypt", "get-bytes");
    private static final Var ENCRYPT = RT.var("com.evrolix.auth.v1.crypt", "encrypt");
    private static final Var PUBLIC = RT.var("com.evrolix.auth.v1.crypt", "public");
    private static final Var BASE64_ENCODE = RT.var("com.evrolix.auth.v1.auth", "base64-encode");
    /**
     * Token lifetime in seconds, used for the expires_in field and, times 1000, for the
     * millisecond expiry inside the claims.
     */
    private static final long EXPIRES_IN = 3600;

    @Override
    public Object invoke(Object user) {
        // The :user-id claim comes from the user's :username; e.g. a call at 1,000,000 ms gives
        // :expires 4,600,000, which expired? later compares with the clock.
        Object claims = RT.mapUniqueKeys(Keyword.intern("user-id"), RT.get(user, Keyword.intern("username")),
                Keyword.intern("expires"), System.currentTimeMillis() + EXPIRES_IN * 1000);
        Object sealed = ENCRYPT.invoke(GET_BYTES.invoke(PR_STR.invoke(claims)), PUBLIC.invoke(AUTH_KEY.deref()));
        return RT.mapUniqueKeys(Keyword.intern("status"), 200L, Keyword.intern("body"),
                RT.mapUniqueKeys(Keyword.intern("access_token"), BASE64_ENCODE.invoke(sealed),
                        Keyword.intern("token_type"), "bearer", Keyword.intern("expires_in"), EXPIRES_IN));
    }
}
