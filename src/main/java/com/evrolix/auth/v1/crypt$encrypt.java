/*
 * Seals one short byte array with an RSA public key for decrypt to open with the matching private
 * key.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import javax.crypto.Cipher;

/** encrypt [bytes public-key]: RSA ciphertext of the bytes, with PKCS#1 padding. */
public final class crypt$encrypt extends AFunction {
    @Override
    public Object invoke(Object bytes, Object publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "BC");
            cipher.init(Cipher.ENCRYPT_MODE, (PublicKey) publicKey);
            // PKCS#1 padding takes 11 bytes, so input may be at most the key length less 11, e.g.
            // 245 bytes for a 2048-bit key.
            return cipher.doFinal((byte[]) bytes);
        } catch (GeneralSecurityException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
