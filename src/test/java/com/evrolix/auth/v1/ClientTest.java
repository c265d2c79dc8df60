/*
 * Exercises the client namespace's token checks without a server. One generated key pair is
 * written to a temp file and read back with load-auth-key, and it then seals tokens: the printed
 * map {:user-id ... :expires ...} is encrypted with the pair's public key and Base64-encoded.
 * authorise-request is called with a request map and identity as the handler, so an accepted
 * request returns the user map and a rejected one returns the 401 response.
 */
package com.evrolix.auth.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.nio.file.Path;
import java.util.Base64;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientTest {
    private static final String NS = "com.evrolix.auth.v1.client";
    private static final IFn IDENTITY = Clojure.var("clojure.core", "identity");
    /**
     * Every rejected request must get exactly this: status 401, a Bearer challenge header and an
     * invalid_token error body.
     */
    private static final Object UNAUTHORISED = Clojure.read(
            "{:status 401 :headers {\"WWW-Authenticate\" \"Bearer\"} :body {:error \"invalid_token\"}}");
    /**
     * Set once in loadKey and shared by all tests. It must be something crypt/public accepts,
     * because token and seal pass it there.
     */
    private static Object keys;

    private static IFn fn(String ns, String name) {
        return Clojure.var(ns, name);
    }

    @BeforeAll
    static void loadKey(@TempDir Path dir) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        String file = dir.resolve("auth.key").toString();
        fn("com.evrolix.auth.v1.crypt", "write-keys").invoke(file, fn("com.evrolix.auth.v1.crypt", "generate-keys").invoke());
        keys = fn(NS, "load-auth-key").invoke(file);
    }

    /** A token in the server's format, sealed with the given pair. */
    private static String token(Object pair, String userId, long expires) {
        // expires is epoch milliseconds. For example, inAnHour gives now plus 3,600,000.
        return seal(pair, RT.printString(Clojure.read("{:user-id \"" + userId + "\" :expires " + expires + "}")));
    }

    private static String seal(Object pair, String text) {
        Object bytes = fn("com.evrolix.auth.v1.crypt", "get-bytes").invoke(text);
        Object publicKey = fn("com.evrolix.auth.v1.crypt", "public").invoke(pair);
        return Base64.getEncoder().encodeToString((byte[]) fn("com.evrolix.auth.v1.crypt", "encrypt").invoke(bytes, publicKey));
    }

    private static Object request(String authorization) {
        // The Authorization header is keyed by the lowercase string "authorization". A null
        // argument gives an empty headers map.
        return RT.map(Keyword.intern("headers"), authorization == null ? RT.map() : RT.map("authorization", authorization));
    }

    private static long inAnHour() {
        return System.currentTimeMillis() + 3_600_000;
    }

    @Test
    void sealedTokenReachesTheHandlerWithItsUserMap() {
        Object userMap = fn(NS, "authorise-request").invoke(request("Bearer " + token(keys, "alice", inAnHour())), IDENTITY);
        assertEquals("alice", RT.get(userMap, Keyword.intern("user-id")));
    }

    @Test
    void tokenForAUserIdMustBeThatUsers() {
        // The scheme is written as lowercase "bearer", and the request is still accepted.
        Object request = request("bearer " + token(keys, "alice", inAnHour()));
        assertEquals("alice", RT.get(fn(NS, "authorise-request").invoke(request, "alice", IDENTITY), Keyword.intern("user-id")));
        // The same valid token is rejected when the required user id is a different user's.
        assertEquals(UNAUTHORISED, fn(NS, "authorise-request").invoke(request, "bob", IDENTITY));
    }

    @Test
    void expiredForeignGarbageAndMissingTokensAreRejected() {
        IFn authorise = fn(NS, "authorise-token");
        // Expiry one millisecond in the past is already rejected.
        assertNull(authorise.invoke(token(keys, "alice", System.currentTimeMillis() - 1)));
        // This token is sealed under a different, fresh pair, so keys cannot open it.
        assertNull(authorise.invoke(token(fn("com.evrolix.auth.v1.crypt", "generate-keys").invoke(), "alice", inAnHour())));
        // This token decrypts correctly but holds a vector rather than a map, so it is rejected.
        assertNull(authorise.invoke(seal(keys, "[:user-id \"alice\"]")));
        // The remaining cases are text that is not Base64, three bytes too short to be ciphertext,
        // and null. Each must give nil rather than throw.
        assertNull(authorise.invoke("not a token!"));
        assertNull(authorise.invoke(Base64.getEncoder().encodeToString(new byte[] {1, 2, 3})));
        assertNull(authorise.invoke(null));
    }

    @Test
    void requestsWithoutABearerTokenGet401() {
        String token = token(keys, "alice", inAnHour());
        assertEquals(UNAUTHORISED, fn(NS, "authorise-request").invoke(request(null), IDENTITY));
        // A valid token sent under the Basic scheme still gets 401.
        assertEquals(UNAUTHORISED, fn(NS, "authorise-request").invoke(request("Basic " + token), IDENTITY));
    }
}
