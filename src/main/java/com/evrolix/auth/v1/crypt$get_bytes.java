package com.evrolix.auth.v1;

import clojure.lang.AFunction;

import java.nio.charset.StandardCharsets;

/** get-bytes [str]: the UTF-8 bytes of the string. */
public final class crypt$get_bytes extends AFunction {
    @Override
    public Object invoke(Object str) {
        // UTF-8 here matches the decoding in authorise-token, so the same string comes back.
        return ((String) str).getBytes(StandardCharsets.UTF_8);
    }
}
