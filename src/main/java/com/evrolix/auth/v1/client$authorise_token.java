/*
 * Turns a bearer token back into the user map that build-response sealed: Base64-decode,
 * RSA-decrypt with the private half of auth-key, then read as EDN. Each failing step logs a
 * warning and gives nil, which the request gate turns into a 401; the two-argument form reuses the
 * one-argument check and adds an owner test.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/**
 * authorise-token [access-token] gives the user map sealed in the token when it is a map that has
 * not expired, else nil; [user-id access-token] also needs the map's :user-id to be user-id.
 */
public final class client$authorise_token extends AFunction {
    private static final Var AUTH_KEY = RT.var("com.evrolix.auth.v1.client", "auth-key");
    private static final Var EXPIRED = RT.var("com.evrolix.auth.v1.client", "expired?");
    private static final Var DECRYPT = RT.var("com.evrolix.auth.v1.crypt", "decrypt");
    private static final Var PRIVATE = RT.var("com.evrolix.auth.v1.crypt", "private");
    private static final Var READ_STRING = RT.var("clojure.edn", "read-string");
    private static final Var WARN = RT.var("taoensso.timbre", "warn");
    private static final Keyword USER_ID = Keyword.intern("user-id");

    @Override
    public Object invoke(Object accessToken) {
        if (accessToken == null) {
            WARN.invoke("No access token");
            return null;
        }
        Object userMap;
        // Bad Base64, a non-string token, a wrong key or padding, and unreadable EDN all throw and
        // end here as nil.
        try {
            byte[] sealed = Base64.getDecoder().decode((String) accessToken);
            byte[] text = (byte[]) DECRYPT.invoke(sealed, PRIVATE.invoke(AUTH_KEY.deref()));
            userMap = READ_STRING.invoke(new String(text, StandardCharsets.UTF_8));
        } catch (Exception e) {
            WARN.invoke("Unreadable access token:", e.toString());
            return null;
        }
        // A token that decrypts to a number or string instead of a map is refused here, before
        // expired? reads :expires from it.
        if (!(userMap instanceof Map)) {
            WARN.invoke("Access token holds no user map");
            return null;
        }
        if (RT.booleanCast(EXPIRED.invoke(userMap))) {
            WARN.invoke("Expired access token for", RT.get(userMap, USER_ID));
            return null;
        }
        return userMap;
    }

    @Override
    public Object invoke(Object userId, Object accessToken) {
        Object userMap = invoke(accessToken);
        // Util.equiv compares as Clojure = does, so user-id must equal the stored :user-id value;
        // a nil from the one-argument check passes straight through.
        if (userMap != null && !Util.equiv(userId, RT.get(userMap, USER_ID))) {
            WARN.invoke("Access token of", RT.get(userMap, USER_ID), "is not for", userId);
            return null;
        }
        return userMap;
    }
}
