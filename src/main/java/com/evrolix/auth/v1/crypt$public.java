package com.evrolix.auth.v1;

import clojure.lang.AFunction;

import java.security.KeyPair;

/** public [keys]: the public key of the pair. */
public final class crypt$public extends AFunction {
    @Override
    public Object invoke(Object keys) {
        // encrypt needs this half; decrypt and sign need the private one.
        return ((KeyPair) keys).getPublic();
    }
}
