package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** load-auth-key [auth-key-file]: reads the key pair and keeps it in auth-key for authorise-token. */
public final class client$load_auth_key extends AFunction {
    private static final Var READ_KEYS = RT.var("com.evrolix.auth.v1.crypt", "read-keys");
    private static final Var AUTH_KEY = RT.var("com.evrolix.auth.v1.client", "auth-key");

    @Override
    public Object invoke(Object authKeyFile) {
        Object keys = READ_KEYS.invoke(authKeyFile);
        // The root binding is seen by all threads. A failing read throws before this line, so the
        // previous key stays in place.
        AUTH_KEY.bindRoot(keys);
        return keys;
    }
}
