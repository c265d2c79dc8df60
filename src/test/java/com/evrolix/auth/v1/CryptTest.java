/*
 * Round-trips a generated key pair through write-keys and read-keys. It then checks that the
 * read-back pair still encrypts and decrypts, and signs and verifies, the bytes of a short EDN
 * string.
 */
package com.evrolix.auth.v1;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CryptTest {
    private static final String NS = "com.evrolix.auth.v1.crypt";

    private static IFn fn(String name) {
        return Clojure.var(NS, name);
    }

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    @Test
    void keysReadBackFromTheirFileStillSealAndSign(@TempDir Path dir) {
        String file = dir.resolve("auth.key").toString();
        fn("write-keys").invoke(file, fn("generate-keys").invoke());
        Object keys = fn("read-keys").invoke(file);
        // The string gives well over four bytes, which the bit flip below needs.
        byte[] data = (byte[]) fn("get-bytes").invoke("{:user-id \"alice\"}");

        byte[] sealed = (byte[]) fn("encrypt").invoke(data, fn("public").invoke(keys));
        // The ciphertext differs from the input, so encrypt really transforms the data.
        assertFalse(Arrays.equals(data, sealed));
        assertArrayEquals(data, (byte[]) fn("decrypt").invoke(sealed, fn("private").invoke(keys)));

        byte[] signature = (byte[]) fn("sign").invoke(data, fn("private").invoke(keys));
        assertEquals(true, fn("verify").invoke(signature, data, fn("public").invoke(keys)));
        // Flips the lowest bit of the fourth byte, after which the unchanged signature must fail
        // to verify.
        data[3] ^= 1;
        assertEquals(false, fn("verify").invoke(signature, data, fn("public").invoke(keys)));
    }
}
