package com.evrolix.auth.v1;

import clojure.lang.AFunction;

import java.security.KeyPair;

/** private [keys]: the private key of the pair. */
public final class crypt$private extends AFunction {
    @Override
    public Object invoke(Object keys) {
        // A non-KeyPair throws ClassCastException. A nil argument throws NullPointerException.
        return ((KeyPair) keys).getPrivate();
    }
}
