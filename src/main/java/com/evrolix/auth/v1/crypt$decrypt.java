/*
 * Opens an RSA block sealed by encrypt, using the provider registered under the name BC.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import javax.crypto.Cipher;

/** decrypt [bytes private-key]: the bytes that encrypt sealed with the pair's public key. */
public final class crypt$decrypt extends AFunction {
    @Override
    public Object invoke(Object bytes, Object privateKey) {
        try {
            // The transformation must match encrypt's; a wrong key or altered bytes make doFinal
            // throw, rethrown unchecked by sneakyThrow.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "BC");
            cipher.init(Cipher.DECRYPT_MODE, (PrivateKey) privateKey);
            return cipher.doFinal((byte[]) bytes);
        } catch (GeneralSecurityException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
