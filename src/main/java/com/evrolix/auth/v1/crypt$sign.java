/*
 * Signs a byte array with a private key, SHA-256 hashing then RSA, through the BC provider; verify
 * checks the result.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;

/** sign [data private-key]: the SHA256withRSA signature of the bytes. */
public final class crypt$sign extends AFunction {
    @Override
    public Object invoke(Object data, Object privateKey) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA", "BC");
            signature.initSign((PrivateKey) privateKey);
            signature.update((byte[]) data);
            // The raw signature is as long as the key's modulus, e.g. 256 bytes for 2048-bit RSA.
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
