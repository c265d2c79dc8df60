/*
 * Answers the root route with plain text naming the login path, read from the ctx-login var at
 * each request.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** GET "/": names the token path. */
public final class auth$fn__3912 extends AFunction {
    private static final Var CTX_LOGIN = RT.var("com.evrolix.auth.v1.auth", "ctx-login");

    @Override
    public Object invoke(Object request) {
        return "Token endpoint: POST " + CTX_LOGIN.deref();
    }
}
