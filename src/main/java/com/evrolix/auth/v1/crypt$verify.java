/*
 * Checks a SHA256withRSA signature from sign against the data and a public key, giving a Clojure
 * boolean.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

/** verify [signuture data public-key]: true when sign made the signature over these bytes. */
public final class crypt$verify extends AFunction {
    @Override
    public Object invoke(Object signuture, Object data, Object publicKey) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA", "BC");
            signature.initVerify((PublicKey) publicKey);
            signature.update((byte[]) data);
            // A signature that does not match gives false; an improperly encoded one throws
            // SignatureException, rethrown unchecked.
            return signature.verify((byte[]) signuture) ? Boolean.TRUE : Boolean.FALSE;
        } catch (GeneralSecurityException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
