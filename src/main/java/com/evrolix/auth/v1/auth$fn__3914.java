/*
 * Token route handler: gives handle-login only the request's :params map, not headers or body, and
 * returns its response map as is.
 */
package com.evrolix.auth.v1;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** POST "/oauth2/token": handle-login on the request's params. */
public final class auth$fn__3914 extends AFunction {
    private static final Var HANDLE_LOGIN = RT.var("com.evrolix.auth.v1.auth", "handle-login");

    @Override
    public Object invoke(Object request) {
        return HANDLE_LOGIN.invoke(RT.get(request, Keyword.intern("params")));
    }
}
