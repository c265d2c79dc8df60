package com.evrolix.auth.v1;

import clojure.lang.AFunction;

import java.util.Base64;

/** base64-encode [original]: the standard Base64 string of the bytes. */
public final class auth$base64_encode extends AFunction {
    @Override
    public Object invoke(Object original) {
        // Only a byte array is accepted; other values throw ClassCastException, and nil throws
        // NullPointerException.
        return Base64.getEncoder().encodeToString((byte[]) original);
    }
}
