package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;

/** generate-keys []: a new RSA 2048 key pair from the "BC" provider that the namespace registers. */
public final class crypt$generate_keys extends AFunction {
    @Override
    public Object invoke() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "BC");
            // 2048 bits gives 256-byte ciphertexts and, with PKCS#1 padding in encrypt, 245-byte
            // plaintexts.
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
